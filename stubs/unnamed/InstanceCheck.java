// Stand-in for a Kotlin lambda class with a kind: kinds 18 (auto-migration specs) and 19 (type converters) tell whether a supplied object is of a required class.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

public final class InstanceCheck implements Function2 {
    public final byte kind;

    public InstanceCheck(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object type, Object supplied) {
        switch (kind) {
            case 18:
            case 19:
                return ((KClass) type).isInstance(supplied);
            default:
                throw new IllegalStateException("Unknown lambda kind " + kind);
        }
    }
}
