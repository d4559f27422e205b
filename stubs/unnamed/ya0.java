// Stand-in for a renamed library singleton object; a is its one instance.
package unnamed;

public final class ya0 {
    public static final ya0 a = new ya0();

    private ya0() {
    }
}
