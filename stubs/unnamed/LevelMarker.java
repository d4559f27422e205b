// Stand-in for a logging library's level marker: a marker carrying a numeric level.
package unnamed;

public final class LevelMarker implements Marker {
    public final int level;

    public LevelMarker(int level) {
        this.level = level;
    }
}
