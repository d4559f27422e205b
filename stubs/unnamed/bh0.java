// Stand-in for a renamed library factory class whose kind, fixed at construction, picks what it builds.
package unnamed;

public final class bh0 {
    public final byte kind;

    public bh0(byte kind) {
        this.kind = kind;
    }
}
