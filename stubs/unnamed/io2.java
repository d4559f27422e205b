// Stand-in for a renamed library file class: a is a shared slot whose default is n90.a.
package unnamed;

public final class io2 {
    public static final fj0 a = new fj0((it0) () -> n90.a, (byte) 1);

    private io2() {
    }
}
