// Stand-in for a UI library's read-only list: counted, indexed and iterated.
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ItemList implements Iterable {
    private final List items;

    public ItemList(List items) {
        this.items = items;
    }

    public int count() {
        return items.size();
    }

    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public Iterator iterator() {
        return items.iterator();
    }
}
