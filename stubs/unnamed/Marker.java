// Stand-in for a logging library's marker: what a level filter is matched against.
package unnamed;

public interface Marker {
}
