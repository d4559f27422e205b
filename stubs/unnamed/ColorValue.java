// Stand-in for Compose's Color boxed as an object: a packed colour long, as local values carry it.
package unnamed;

public final class ColorValue {
    /** Color.Unspecified's packed value: "take the colour from elsewhere". */
    static final long UNSPECIFIED = 16L;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}
