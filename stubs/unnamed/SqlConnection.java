// Stand-in for the database library's SQLite connection: prepares statements on an Android SQLiteDatabase.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class SqlConnection {
    public final SQLiteDatabase database;

    public SqlConnection(SQLiteDatabase database) {
        this.database = database;
    }

    public SqlStatement prepare(String sql) {
        return new SqlStatement(database, sql);
    }
}
