// Stand-in for a Kotlin lambda class with a kind: kinds 21 (auto-migration specs) and 22 (type converters) word the rejection of a missing required class (owner set) or an unclaimed supplied object (owner null).
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

public final class RejectionMessage implements Function2 {
    public final byte kind;

    public RejectionMessage(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object owner, Object subject) {
        switch (kind) {
            case 21:
                return owner == null
                        ? "Unexpected auto migration spec " + subject.getClass().getName() + " found."
                        : "A required auto migration spec (" + ((KClass) subject).getQualifiedName() + ") for " + ((KClass) owner).getQualifiedName() + " is missing in the database configuration.";
            case 22:
                return owner == null
                        ? "Unexpected type converter " + subject.getClass().getName() + " found."
                        : "A required type converter (" + ((KClass) subject).getQualifiedName() + ") for " + ((KClass) owner).getQualifiedName() + " is missing in the database configuration.";
            default:
                throw new IllegalStateException("Unknown lambda kind " + kind);
        }
    }
}
