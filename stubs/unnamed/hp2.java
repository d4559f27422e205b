// Stand-in for a renamed library class built fresh with no arguments.
package unnamed;

public final class hp2 {
}
