// Stand-in for the database library's RoomDatabase: the generated implementation supplies the schema, the builder fills the fields.
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class RoomDatabase {
    /** The scope the database's work runs in. */
    public CoroutineScope coroutineScope;
    /** Runs the database's background tasks: the dispatcher's own executor where it has one. */
    public Executor queryExecutor;
    public RoomConnectionManager connectionManager;
    /** Counts the writes, so readers can watch the tables change. */
    public MutableStateFlow<Integer> writeCount;
    /** Set by the builder before it makes the connection manager. */
    public boolean i;
    public final LinkedHashMap typeConverters = new LinkedHashMap();
    public final LinkedHashMap autoMigrationSpecs = new LinkedHashMap();

    /** The auto migrations, given the specs the builder matched to the required spec classes. */
    public abstract List<Migration> createAutoMigrations(Map specs);

    public abstract MutableStateFlow<Integer> createWriteCount();

    public abstract RoomOpenDelegate createOpenDelegate();

    /** The auto-migration spec classes (KClass) the schema requires. */
    public abstract Set getRequiredAutoMigrationSpecClasses();

    /** Type converter classes required per access-object class. */
    public abstract Map getRequiredTypeConverterClasses();

    /** Auto-migration spec classes required per auto migration. */
    public abstract Map getRequiredAutoMigrationSpecClassesByMigration();
}
