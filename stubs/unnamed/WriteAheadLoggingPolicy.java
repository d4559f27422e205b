// Stand-in for the database library's journal policy for WRITE_AHEAD_LOGGING: readers don't wait for the writer.
package unnamed;

import android.database.sqlite.SQLiteOpenHelper;

public final class WriteAheadLoggingPolicy implements JournalPolicy {
    @Override
    public void configure(SQLiteOpenHelper helper) {
        helper.setWriteAheadLoggingEnabled(true);
    }
}
