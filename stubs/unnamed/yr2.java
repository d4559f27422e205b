// Stand-in for a renamed library class over a map it stores entries in.
package unnamed;

import java.util.LinkedHashMap;

public final class yr2 {
    public final LinkedHashMap a;

    public yr2(LinkedHashMap a) {
        this.a = a;
    }
}
