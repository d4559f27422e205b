// Stand-in for the database library's Migration: migrate moves the schema one step on an open connection.
package unnamed;

public abstract class Migration {
    public abstract void migrate(SqlConnection connection);
}
