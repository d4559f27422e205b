// Stand-in for a name lookup's answer; DefaultLookups.NONE is the answer for nothing found.
package unnamed;

public final class LookupResult {
}
