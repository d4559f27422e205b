// Stand-in for a renamed library file class: a is a shared slot whose default is p90.a.
package unnamed;

public final class x82 {
    public static final fj0 a = new fj0((it0) () -> p90.a, (byte) 1);

    private x82() {
    }
}
