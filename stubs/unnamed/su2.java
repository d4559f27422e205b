// Stand-in for a renamed library class holding an int, e.g. a counter started at 0.
package unnamed;

public final class su2 {
    public int a;

    public su2(int a) {
        this.a = a;
    }
}
