// Stand-in for Compose foundation's columnMeasurePolicy: one shared policy for the default arrangement and alignment.
package unnamed;

import androidx.compose.ui.Alignment;

public final class ColumnPolicies {
    static final ColumnPolicy DEFAULT_POLICY = new ColumnPolicy(VerticalArrangements.DEFAULT, HorizontalAlignments.DEFAULT);

    private ColumnPolicies() {
    }

    /** The defaults share one policy, as in Compose; any other pair gets its own. */
    public static ColumnPolicy columnPolicy(VerticalArrangements arrangement, Alignment.Horizontal alignment, UiComposer composer, int changed) {
        if (arrangement == VerticalArrangements.DEFAULT && alignment.equals(HorizontalAlignments.DEFAULT)) {
            return DEFAULT_POLICY;
        }
        // A new policy is built on every call and composer and changed are ignored. Compose
        // remembers one policy per arrangement and alignment pair.
        return new ColumnPolicy(arrangement, alignment);
    }
}
