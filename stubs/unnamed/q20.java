// Stand-in for the database library's journal policy: a sets the journaling of the database before it opens.
package unnamed;

import android.database.sqlite.SQLiteOpenHelper;

public interface q20 {
    void a(SQLiteOpenHelper helper);
}
