// Stand-in for the database library's migration container: b maps a start version to its migrations by end version.
package unnamed;

import java.util.LinkedHashMap;

public final class rs3 {
    public final LinkedHashMap b = new LinkedHashMap();

    public rs3(byte kind) {
    }
}
