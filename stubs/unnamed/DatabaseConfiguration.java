// Stand-in for the database library's configuration: what the connection manager opens the database with.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.coroutines.CoroutineContext;

public final class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final MigrationContainer migrationContainer;
    public final ArrayList typeConverters;
    public final ArrayList autoMigrationSpecs;
    public final JournalPolicy journalPolicy;

    /**
     * The builder hands in its callbacks, journal mode, destructive versions, auto-migration specs,
     * transaction id and coroutine context too; the mode is already in the journal policy, and the
     * rest has no use here, since the database is built without callbacks or destructive fallback.
     */
    public DatabaseConfiguration(Context context, String name, MigrationContainer migrations, ArrayList callbacks, JournalMode journalMode, LinkedHashSet destructiveVersions, ArrayList typeConverters, ArrayList autoMigrationSpecs, ArrayList providedSpecs, SuspendingTransactionId transactionId, CoroutineContext coroutineContext, JournalPolicy journalPolicy) {
        this.context = context;
        this.name = name;
        this.migrationContainer = migrations;
        this.typeConverters = typeConverters;
        this.autoMigrationSpecs = autoMigrationSpecs;
        this.journalPolicy = journalPolicy;
    }
}
