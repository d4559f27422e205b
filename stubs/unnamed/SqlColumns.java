// Stand-in for the database library's statement helpers: finds a result column by name.
package unnamed;

public final class SqlColumns {
    private SqlColumns() {
    }

    public static int indexOf(SqlStatement statement, String name) {
        return statement.cursor().getColumnIndexOrThrow(name);
    }
}
