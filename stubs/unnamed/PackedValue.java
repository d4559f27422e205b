// Stand-in for Compose's Offset: two floats packed in one long, x in the upper 32 bits.
package unnamed;

public final class PackedValue {
    private final long packed;

    public PackedValue(long packed) {
        this.packed = packed;
    }

    static PackedValue of(float x, float y) {
        return new PackedValue(((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL));
    }

    public float x() {
        return Float.intBitsToFloat((int) (this.packed >>> 32));
    }

    public float y() {
        return Float.intBitsToFloat((int) this.packed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedValue && ((PackedValue) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }
}
