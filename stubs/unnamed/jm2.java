// Stand-in for Kotlin's renamed reflection helper: a turns a Java class into its class reference.
package unnamed;

public final class jm2 {
    private jm2() {
    }

    public static xv a(Class type) {
        return new xv(type);
    }
}
