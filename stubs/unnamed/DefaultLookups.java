// Stand-in for the lookup answers shared by every lookup: NONE where nothing was found.
package unnamed;

public final class DefaultLookups {
    public static final LookupResult NONE = new LookupResult();

    private DefaultLookups() {
    }
}
