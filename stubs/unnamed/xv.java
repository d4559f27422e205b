// Stand-in for Kotlin's class reference: b gives back the Java class.
package unnamed;

public final class xv {
    public final Class type;

    public xv(Class type) {
        this.type = type;
    }

    public Class b() {
        return type;
    }
}
