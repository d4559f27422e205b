// Stand-in for a renamed library class holding a long, e.g. a next id started at 1.
package unnamed;

public final class yx2 {
    public long a;

    public yx2(long a) {
        this.a = a;
    }
}
