// Stand-in for Compose's Density under another name: it is Compose's Density.
package unnamed;

import androidx.compose.ui.unit.Density;

public interface DensityInfo extends Density {
}
