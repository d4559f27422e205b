// Stand-in for a renamed library default: a shared value slot built from a default factory (an it0, or a bh0 chosen by kind).
package unnamed;

public final class fj0 {
    public final Object factory;
    public final byte kind;

    public fj0(Object factory, byte kind) {
        this.factory = factory;
        this.kind = kind;
    }
}
