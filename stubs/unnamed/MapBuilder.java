// Stand-in for Kotlin's MapsKt.mapCapacity: the hash map capacity that holds an expected number of entries without growing.
package unnamed;

public final class MapBuilder {
    private MapBuilder() {
    }

    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        // 1 << 30, the largest power of two an int capacity takes.
        if (expectedSize < 1073741824) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
