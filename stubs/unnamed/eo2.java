// Stand-in for a renamed library singleton object; a is its one instance.
package unnamed;

public final class eo2 {
    public static final eo2 a = new eo2();

    private eo2() {
    }
}
