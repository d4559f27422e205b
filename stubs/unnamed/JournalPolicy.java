// Stand-in for the database library's journal policy: configure sets the journaling of the database before it opens.
package unnamed;

import android.database.sqlite.SQLiteOpenHelper;

public interface JournalPolicy {
    void configure(SQLiteOpenHelper helper);
}
