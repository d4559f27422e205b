// Stand-in for the database library's JournalMode.
package unnamed;

public enum JournalMode {
    TRUNCATE,
    WRITE_AHEAD_LOGGING
}
