// Stand-in for a renamed library singleton object; a is its one instance.
package unnamed;

public final class n90 {
    public static final n90 a = new n90();

    private n90() {
    }
}
