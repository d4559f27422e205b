// Stand-in for a handle registry: handles by key id.
package unnamed;

import java.util.HashMap;

public final class Registry {
    public final HashMap<Object, Handle> handles = new HashMap<>();
}
