// Stand-in for a renamed library class built from an e91 and a kind.
package unnamed;

public final class fi {
    public final e91 a;
    public final byte kind;

    public fi(e91 a, byte kind) {
        this.a = a;
        this.kind = kind;
    }
}
