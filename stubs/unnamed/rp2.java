// Stand-in for the database library's RoomDatabase: the generated implementation supplies the schema, the builder fills the fields.
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class rp2 {
    /** The scope the database's work runs in. */
    public CoroutineScope a;
    /** Runs the database's background tasks: the dispatcher's own executor where it has one. */
    public Executor b;
    public pp2 c;
    /** Counts the writes, so readers can watch the tables change. */
    public MutableStateFlow<Integer> d;
    /** Set by the builder before it makes the connection manager. */
    public boolean i;
    public final LinkedHashMap typeConverters = new LinkedHashMap();
    public final LinkedHashMap autoMigrationSpecs = new LinkedHashMap();

    /** The auto migrations, given the specs the builder matched to the required spec classes. */
    public abstract List<Migration> a(Map specs);

    public abstract MutableStateFlow<Integer> b();

    public abstract RoomOpenDelegate c();

    /** The auto-migration spec classes (KClass) the schema requires. */
    public abstract Set e();

    /** Type converter classes required per access-object class. */
    public abstract Map f();

    /** Auto-migration spec classes required per auto migration. */
    public abstract Map g();
}
