// Stand-in for the database library's open delegate: the schema version a and b, which creates the tables of a new database.
package unnamed;

public abstract class dh {
    public final int a;

    protected dh(int version) {
        this.a = version;
    }

    public abstract void b(SqlConnection connection);
}
