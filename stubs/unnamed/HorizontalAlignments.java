// Stand-in for Compose's Alignment companion as a column reads it: DEFAULT is the served Alignment.Start.
package unnamed;

import androidx.compose.ui.Alignment;

public final class HorizontalAlignments {
    public static final Alignment.Horizontal DEFAULT = Alignment.Companion.getStart();

    private HorizontalAlignments() {
    }
}
