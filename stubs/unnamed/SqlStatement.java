// Stand-in for the database library's SQLite statement: a query steps through a cursor, anything else runs once on step().
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public final class SqlStatement {
    public final SQLiteDatabase database;
    public final String sql;
    // Bound values by 1-based index, as SQLite numbers its placeholders.
    public final ArrayList<String> arguments = new ArrayList<>();
    public Cursor cursor;

    public SqlStatement(SQLiteDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    public void bindText(int index, String value) {
        while (arguments.size() < index) {
            arguments.add(null);
        }
        arguments.set(index - 1, value);
    }

    // Column names are known before the first step, so the cursor opens on first use.
    public Cursor cursor() {
        if (cursor == null) {
            cursor = database.rawQuery(sql, arguments.toArray(new String[0]));
        }
        return cursor;
    }

    public boolean step() {
        if (sql.trim().toUpperCase().startsWith("SELECT")) {
            return cursor().moveToNext();
        }
        database.execSQL(sql, arguments.toArray());
        return false;
    }

    public String getText(int column) {
        return cursor.getString(column);
    }

    public void close() {
        if (cursor != null) {
            cursor.close();
        }
    }
}
