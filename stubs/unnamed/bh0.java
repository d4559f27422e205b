// Stand-in for a renamed library factory class, built with a kind; nothing here asks it to build.
package unnamed;

public final class bh0 {
    public bh0(byte kind) {
    }
}
