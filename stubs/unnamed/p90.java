// Stand-in for a renamed library singleton object; a is its one instance.
package unnamed;

public final class p90 {
    public static final p90 a = new p90();

    private p90() {
    }
}
