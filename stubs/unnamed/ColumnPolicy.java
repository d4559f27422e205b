// Stand-in for Compose foundation's column measure policy: the arrangement and alignment a column node lays its children out by.
package unnamed;

import androidx.compose.ui.Alignment;

public final class ColumnPolicy {
    public final VerticalArrangements arrangement;
    public final Alignment.Horizontal alignment;

    ColumnPolicy(VerticalArrangements arrangement, Alignment.Horizontal alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
