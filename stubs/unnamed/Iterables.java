// Stand-in for Kotlin's CollectionsKt.collectionSizeOrDefault: a collection's size, or the default for an iterable of unknown size.
package unnamed;

import java.util.Collection;

public final class Iterables {
    private Iterables() {
    }

    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }
}
