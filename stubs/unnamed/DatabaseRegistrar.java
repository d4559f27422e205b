// Stand-in for a Kotlin lambda class with a kind bound to a database: kind 0 registers an auto-migration spec, kind 1 a type converter, under its class.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DatabaseRegistrar implements Function2 {
    public final RoomDatabase database;
    public final byte kind;

    public DatabaseRegistrar(RoomDatabase database, byte kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object type, Object supplied) {
        switch (kind) {
            case 0:
                database.autoMigrationSpecs.put(type, supplied);
                break;
            default:
                database.typeConverters.put(type, supplied);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
