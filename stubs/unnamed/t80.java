// Stand-in for the database library's configuration: what the connection manager opens the database with.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.coroutines.CoroutineContext;

public final class t80 {
    public final Context a;
    public final String name;
    public final rs3 b;
    public final ArrayList f;
    public final ArrayList g;
    public final q20 k;

    /**
     * The builder hands in its callbacks, journal mode, destructive versions, auto-migration specs,
     * transaction id and coroutine context too; the mode is already in the journal policy, and the
     * rest has no use here, since the database is built without callbacks or destructive fallback.
     */
    public t80(Context context, String name, rs3 migrations, ArrayList callbacks, qp2 journalMode, LinkedHashSet destructiveVersions, ArrayList typeConverters, ArrayList autoMigrationSpecs, ArrayList providedSpecs, rw2 transactionId, CoroutineContext coroutineContext, q20 journalPolicy) {
        this.a = context;
        this.name = name;
        this.b = migrations;
        this.f = typeConverters;
        this.g = autoMigrationSpecs;
        this.k = journalPolicy;
    }
}
