// Stand-in for an animation library's spec value: two numbers and an optional easing.
package unnamed;

public final class SpecValue {
    public final int first;
    public final int second;
    public final Object easing;

    public SpecValue(int first, int second, Object easing) {
        this.first = first;
        this.second = second;
        this.easing = easing;
    }
}
