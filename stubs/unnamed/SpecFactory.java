// Stand-in for an animation library's spec builder.
package unnamed;

public final class SpecFactory {
    private SpecFactory() {
    }

    public static SpecValue create(int first, int second, Object easing) {
        return new SpecValue(first, second, easing);
    }
}
