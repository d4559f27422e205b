// Stand-in for the database library's journal policy for TRUNCATE: the rollback journal, truncated after each transaction.
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class TruncateJournalPolicy implements JournalPolicy {
    public static final TruncateJournalPolicy INSTANCE = new TruncateJournalPolicy();

    @Override
    public void configure(SQLiteOpenHelper helper) {
        helper.setOpenParams(new SQLiteDatabase.OpenParams.Builder().setJournalMode("TRUNCATE").build());
    }
}
