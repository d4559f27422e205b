// Stand-in for Kotlin's EmptyMap: g is the empty map.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class cl0 {
    public static final Map g = Collections.emptyMap();

    private cl0() {
    }
}
