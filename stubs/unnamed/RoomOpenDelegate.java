// Stand-in for the database library's RoomOpenDelegate: the schema version and createAllTables, which creates the tables of a new database.
package unnamed;

public abstract class RoomOpenDelegate {
    public final int version;

    protected RoomOpenDelegate(int version) {
        this.version = version;
    }

    public abstract void createAllTables(SqlConnection connection);
}
