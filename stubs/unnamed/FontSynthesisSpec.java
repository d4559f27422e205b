// Stand-in for Compose's FontSynthesis: which of weight and style may be faked when the font lacks them (bit 1 weight, bit 2 style).
package unnamed;

public final class FontSynthesisSpec {
    public final int value;

    public FontSynthesisSpec(int value) {
        this.value = value;
    }
}
