// Stand-in for Compose's Measurable: a child a layout measures.
package unnamed;

public interface MeasureTarget {
}
