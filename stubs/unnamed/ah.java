// Stand-in for the database library's Migration: a moves the schema one step on an open connection.
package unnamed;

public abstract class ah {
    public abstract void a(SqlConnection connection);
}
