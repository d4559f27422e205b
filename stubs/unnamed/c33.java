// Stand-in for a renamed library file class: a is a shared slot whose default is ya0.a.
package unnamed;

public final class c33 {
    public static final fj0 a = new fj0((it0) () -> ya0.a, (byte) 1);

    private c33() {
    }
}
