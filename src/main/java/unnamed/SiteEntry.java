/*
 * Holds one site's name, fixed at construction, for a list row to pass on.
 */
package unnamed;

/** A site with remembered parameters, listed by its name. */
public final class SiteEntry {
    public final String name;

    public SiteEntry(String name) {
        this.name = name;
    }
}
