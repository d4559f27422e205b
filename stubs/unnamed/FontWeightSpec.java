// Stand-in for Compose's FontWeight: a weight from 1 to 1000; DEFAULT is FontWeight.Normal (400).
package unnamed;

public final class FontWeightSpec {
    public static final FontWeightSpec DEFAULT = new FontWeightSpec(400);

    public final int weight;

    /**
     * Any int is accepted here, while Compose's FontWeight throws for a weight outside 1 to 1000.
     */
    public FontWeightSpec(int weight) {
        this.weight = weight;
    }

    public static final FontWeightSpec BOLD = new FontWeightSpec(700);

    /** Weights are equal by value, as Compose's FontWeight is. */
    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeightSpec && ((FontWeightSpec) other).weight == this.weight;
    }

    @Override
    public int hashCode() {
        return this.weight;
    }
}
