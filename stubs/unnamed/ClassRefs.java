// Stand-in for Kotlin's Reflection.getOrCreateKotlinClass: a Java class seen as a Kotlin class.
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ClassRefs {
    private final KClass<?> kotlinClass;

    private ClassRefs(KClass<?> kotlinClass) {
        this.kotlinClass = kotlinClass;
    }

    public static ClassRefs of(Class<?> cls) {
        return new ClassRefs(JvmClassMappingKt.getKotlinClass(cls));
    }

    public String qualifiedName() {
        return this.kotlinClass.getQualifiedName();
    }
}
