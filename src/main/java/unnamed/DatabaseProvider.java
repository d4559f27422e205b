/*
 * Builds, on each get() call, one object from the Context stored in holder: a new context wrapper,
 * one of two preference stores, or a fully assembled AppDatabase. The database path starts from
 * empty builder state and picks a journal mode from whether the device reports low RAM. It creates
 * a configuration and instantiates the generated database, then attaches a connection manager. It
 * then checks and files auto migrations and matches type converters and auto migration specs.
 * Last, it gives the database a supervisor scope and query executor on the IO dispatcher. Failed
 * checks go through Preconditions and return null if that call returns, and nothing built here is
 * cached between calls.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import com.svenjacobs.app.leon.db.AppDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import kotlin.collections.MapsKt;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * kind selects what get() produces from the Context in holder.applicationContext. The one-argument
 * constructor always uses kind 0, and kinds other than 0 to 2 fall to the default branch.
 */
public final class DatabaseProvider implements Provider<Object> {
    /**
     * Read once per get() to pick a branch; being final, it makes each provider instance always
     * produce the same kind of object.
     */
    public final byte kind;
    /**
     * Only its applicationContext field is read, and every branch casts it to Context.
     */
    public final ApplicationContextModule holder;

    public DatabaseProvider(ApplicationContextModule holder) {
        this.kind = 0;
        this.holder = holder;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                Context context = (Context) holder.applicationContext;
                // The cast above fails for a non-Context value, and getClass() then throws if
                // holder.applicationContext was null.
                context.getClass();
                // A new wrapper is created on every call, since the provider keeps no instance of
                // its own.
                return new ApplicationContextHolder(context);
            case 1:
                Context context1 = (Context) holder.applicationContext;
                context1.getClass();
                // The fixed name is not blank, so isBlank is false and the build below runs; the
                // else branch handles a blank name through throwIllegalState.
                String name = "leon";
                if (!StringsKt.isBlank(name)) {
                    KClass databaseType = Reflection.getOrCreateKotlinClass(AppDatabase.class);
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList();
                    ArrayList arrayList3 = new ArrayList();
                    // Every call starts from new empty lists and sets and a new migration
                    // container, so nothing from an earlier build carries over.
                    MigrationContainer migrationContainer = new MigrationContainer((byte) 2);
                    LinkedHashSet destructiveMigrationVersions = new LinkedHashSet();
                    LinkedHashSet migrationStartVersions = new LinkedHashSet();
                    ArrayList autoMigrationSpecs = new ArrayList();
                    SuspendingTransactionId suspendingTransactionId = new SuspendingTransactionId((byte) 10);
                    // A version found in both the start-version set and the destructive set is
                    // rejected, and null is returned if Preconditions.throwIllegalArgument returns.
                    Iterator it = migrationStartVersions.iterator();
                    while (it.hasNext()) {
                        int version = ((Number) it.next()).intValue();
                        if (destructiveMigrationVersions.contains(Integer.valueOf(version))) {
                            Preconditions.throwIllegalArgument(StringTemplates.concat("Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: ", version));
                            return null;
                        }
                    }
                    Object systemService = context1.getSystemService(Context.ACTIVITY_SERVICE);
                    ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
                    // isLowRamDevice true selects TRUNCATE; a null or non-ActivityManager service
                    // counts as not low-RAM and keeps WRITE_AHEAD_LOGGING.
                    JournalMode journalMode = (activityManager == null || !activityManager.isLowRamDevice()) ? JournalMode.WRITE_AHEAD_LOGGING : JournalMode.TRUNCATE;
                    // The journal policy follows the mode: TruncateJournalPolicy.INSTANCE for
                    // TRUNCATE and a new WriteAheadLoggingPolicy otherwise.
                    JournalPolicy journalPolicy = journalMode == JournalMode.TRUNCATE ? TruncateJournalPolicy.INSTANCE : new WriteAheadLoggingPolicy();
                    // The IO dispatcher serves as the configuration's coroutine context and,
                    // further down, as the source of the database scope and the query executor.
                    CoroutineDispatcher coroutineContext = Dispatchers.getIO();
                    // The migrationContainer handed over here is the same object that the loop
                    // over createAutoMigrations fills later.
                    DatabaseConfiguration configuration = new DatabaseConfiguration(context1, name, migrationContainer, arrayList, journalMode, destructiveMigrationVersions, arrayList2, arrayList3, autoMigrationSpecs, suspendingTransactionId, coroutineContext, journalPolicy);
                    // Instantiation goes by AppDatabase.class first; a null result retries with
                    // the Java class taken from databaseType, which was made from the same type.
                    RoomDatabase database = (RoomDatabase) GeneratedImplementations.instantiate(AppDatabase.class);
                    if (database == null) {
                        Class databaseClass = JvmClassMappingKt.getJavaClass(databaseType);
                        databaseClass.getClass();
                        database = (RoomDatabase) GeneratedImplementations.instantiate(databaseClass);
                    }
                    // If both instantiation attempts return null, this null check throws before
                    // any database field is written.
                    database.getClass();
                    database.i = true;
                    // The open delegate is null-checked next and, together with the configuration,
                    // feeds the connection manager.
                    RoomOpenDelegate openDelegate = database.createOpenDelegate();
                    openDelegate.getClass();
                    database.connectionManager = new RoomConnectionManager(configuration, openDelegate, new DatabaseMethodRef(2, database, TransactionContexts.class, "withTransactionContext", "withTransactionContext(Landroidx/room3/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1, (byte) 2));
                    database.writeCount = database.createWriteCount();
                    // Every auto migration below is filed under start version 1 and end version 2,
                    // which are fixed here and not read from the migration objects.
                    Integer endVersion = 2;
                    Integer startVersion = 1;
                    LinkedHashMap autoMigrationSpecsByClass = new LinkedHashMap();
                    Set requiredAutoMigrationSpecs = database.getRequiredAutoMigrationSpecClasses();
                    int size = autoMigrationSpecs.size();
                    // used has one slot per supplied spec and marks each one claimed by a required
                    // class, so specs left over after matching can be caught.
                    boolean[] used = new boolean[size];
                    // each required spec takes the last supplied spec that matches it
                    for (KClass clazz : (Set<KClass>) requiredAutoMigrationSpecs) {
                        int foundIndex = -1;
                        // Example: supplied specs [a1, a2], both instances of required class A,
                        // give foundIndex 1, so a2 is mapped and a1 stays unmarked, which the
                        // leftover check below then rejects.
                        for (int index = autoMigrationSpecs.size() - 1; index >= 0; index--) {
                            if (clazz.isInstance(autoMigrationSpecs.get(index))) {
                                used[index] = true;
                                foundIndex = index;
                                break;
                            }
                        }
                        // A required spec with no match stops the build, and null is returned if
                        // Preconditions.throwIllegalArgument returns.
                        if (foundIndex < 0) {
                            clazz.getClass();
                            Preconditions.throwIllegalArgument(StringTemplates.concat("A required auto migration spec (", clazz.getQualifiedName(), ") is missing in the database configuration."));
                            return null;
                        } else {
                            autoMigrationSpecsByClass.put(clazz, autoMigrationSpecs.get(foundIndex));
                        }
                    }
                    String message = "Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.";
                    // Any supplied spec left unmarked ends the build through throwIllegalState;
                    // with no supplied specs this loop does not run.
                    for (int index = autoMigrationSpecs.size() - 1; index >= 0; index--) {
                        if (index >= size || !used[index]) {
                            Preconditions.throwIllegalState(message);
                            return null;
                        }
                    }
                    // createAutoMigrations receives the class-to-spec map built by the matching
                    // loop above.
                    Iterator<Migration> migrationIterator = database.createAutoMigrations(autoMigrationSpecsByClass).iterator();
                    while (migrationIterator.hasNext()) {
                        Migration migration = migrationIterator.next();
                        migration.getClass();
                        LinkedHashMap migrations = migrationContainer.migrations;
                        boolean alreadyPresent;
                        // alreadyPresent is true once the container holds a 1-to-2 entry, so with
                        // three auto migrations only the first is stored and the other two are
                        // skipped.
                        if (migrations.containsKey(startVersion)) {
                            Map existing = (Map) migrations.get(startVersion);
                            // A start version mapped to null counts as an empty map, so it reports
                            // no existing end version.
                            if (existing == null) {
                                existing = MapsKt.emptyMap();
                            }
                            alreadyPresent = existing.containsKey(endVersion);
                        } else {
                            alreadyPresent = false;
                        }
                        if (!alreadyPresent) {
                            Object obj = migrations.get(startVersion);
                            if (obj == null) {
                                // A TreeMap keeps the end versions under each start version
                                // sorted.
                                obj = new TreeMap();
                                migrations.put(startVersion, obj);
                            }
                            TreeMap treeMap = (TreeMap) obj;
                            if (treeMap.containsKey(endVersion)) {
                                Log.w("ROOM", "Overriding migration " + treeMap.get(endVersion) + " with " + migration);
                            }
                            treeMap.put(endVersion, migration);
                        }
                    }
                    // Type converters are matched first, then auto migration specs, each with a
                    // required-class map, the configured objects and helpers built from different
                    // byte codes; DatabaseRegistrar gets this database with code 1 here and 0
                    // below.
                    Map requiredTypeConverterClasses = database.getRequiredTypeConverterClasses();
                    InstanceCheck typeConverterFilter = new InstanceCheck((byte) 19);
                    RejectionMessage typeConverterRejection = new RejectionMessage((byte) 22);
                    DatabaseRegistrar typeConverterRegistrar = new DatabaseRegistrar(database, (byte) 1);
                    RequiredObjects.match(requiredTypeConverterClasses, configuration.typeConverters, typeConverterFilter, typeConverterRejection, typeConverterRegistrar);
                    Map autoMigrationSpecClassesByMigration = database.getRequiredAutoMigrationSpecClassesByMigration();
                    InstanceCheck autoMigrationSpecFilter = new InstanceCheck((byte) 18);
                    RejectionMessage autoMigrationSpecRejection = new RejectionMessage((byte) 21);
                    DatabaseRegistrar autoMigrationSpecRegistrar = new DatabaseRegistrar(database, (byte) 0);
                    RequiredObjects.match(autoMigrationSpecClassesByMigration, configuration.autoMigrationSpecs, autoMigrationSpecFilter, autoMigrationSpecRejection, autoMigrationSpecRegistrar);
                    // A dispatcher used as a whole context holds no Job element, so parentJob is
                    // null and the SupervisorJob has no parent.
                    Job parentJob = coroutineContext.get(Job.Key);
                    // The database scope runs in coroutineContext with a SupervisorJob that takes
                    // the context's Job.Key element as its parent.
                    database.coroutineScope = CoroutineScopeKt.CoroutineScope(coroutineContext.plus(SupervisorKt.SupervisorJob(parentJob)));
                    // With a dispatcher as the whole context, this lookup returns that dispatcher
                    // itself.
                    CoroutineContext.Element dispatcherElement = coroutineContext.get(ContinuationInterceptor.Key);
                    // This throws if coroutineContext has no ContinuationInterceptor.Key element,
                    // and the cast below fails unless that element is a CoroutineDispatcher.
                    dispatcherElement.getClass();
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) dispatcherElement;
                    ExecutorCoroutineDispatcher executorDispatcher = dispatcher instanceof ExecutorCoroutineDispatcher ? (ExecutorCoroutineDispatcher) dispatcher : null;
                    // reuse the dispatcher's own executor when it has one
                    Executor executor;
                    if (executorDispatcher == null || (executor = executorDispatcher.getExecutor()) == null) {
                        // Otherwise asExecutor wraps the dispatcher itself as the executor.
                        executor = ExecutorsKt.asExecutor(dispatcher);
                    }
                    // The executor is assigned last, after the scope and connection manager, just
                    // before the cast and return.
                    database.queryExecutor = executor;
                    // The cast throws ClassCastException if the instantiated database is not an
                    // AppDatabase.
                    return (AppDatabase) database;
                } else {
                    Preconditions.throwIllegalState("Cannot build a database with empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().");
                }
                // Reached only when throwIllegalState returns instead of throwing.
                return null;
            case 2:
                Object context2 = holder.applicationContext;
                ((Context) context2).getClass();
                // Kind 2 and the default differ only in the byte passed to PreferencesFileProducer:
                // 1 here and 0 below.
                return PreferenceStoreFactory.create(new PreferencesFileProducer((Context) context2, (byte) 1));
            default:
                Object context3 = holder.applicationContext;
                ((Context) context3).getClass();
                // Kinds 3 and up and all negative kinds land here with producer code 0.
                return PreferenceStoreFactory.create(new PreferencesFileProducer((Context) context3, (byte) 0));
        }
    }

    /**
     * kind is stored as given with no range check, so the switch in get() alone decides what it
     * means.
     */
    public DatabaseProvider(SingletonComponent owner, ApplicationContextModule holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }
}
