// Stand-in for Compose's AndroidPathMeasure: wraps one android.graphics.PathMeasure.
package unnamed;

import android.graphics.PathMeasure;

public final class g9 {
    public final PathMeasure a;

    public g9(PathMeasure a) {
        this.a = a;
    }
}
