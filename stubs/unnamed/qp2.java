// Stand-in for the database library's journal mode.
package unnamed;

public enum qp2 {
    TRUNCATE,
    WRITE_AHEAD_LOGGING
}
