// Stand-in for kotlinx's Dispatchers: i is the IO dispatcher.
package unnamed;

public final class ha0 {
    public static final v50 i = xe0.a;

    private ha0() {
    }
}
