// Stand-in for a renamed library default: a shared value slot built from a default factory (a bh0); nothing here reads it.
package unnamed;

public final class fj0 {
    public fj0(Object factory, byte kind) {
    }
}
