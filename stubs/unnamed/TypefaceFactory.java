// Stand-in for Compose's PlatformTypefaces: builds an Android typeface for a family, weight and style.
package unnamed;

import android.graphics.Typeface;

public interface TypefaceFactory {
    Typeface createDefault(FontWeightSpec weight, int style);

    Typeface createNamed(FontFamilySpec family, FontWeightSpec weight, int style);
}
