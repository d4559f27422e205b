// Stand-in for a renamed library singleton object; a is its one instance.
package unnamed;

public final class e91 {
    public static final e91 a = new e91();

    private e91() {
    }
}
