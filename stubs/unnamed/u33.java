// Stand-in for the database library's journal policy for TRUNCATE: the rollback journal, truncated after each transaction.
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class u33 implements q20 {
    public static final u33 a = new u33();

    @Override
    public void a(SQLiteOpenHelper helper) {
        helper.setOpenParams(new SQLiteDatabase.OpenParams.Builder().setJournalMode("TRUNCATE").build());
    }
}
