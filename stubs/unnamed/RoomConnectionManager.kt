// Stand-in for the database library's connection manager: opens the database file on Android's SQLite, creates or migrates its schema, and runs work on a connection.
package unnamed

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.util.TreeMap

class RoomConnectionManager(configuration: DatabaseConfiguration, delegate: RoomOpenDelegate, private val transactionContext: DatabaseMethodRef) {
    val helper: SQLiteOpenHelper = object : SQLiteOpenHelper(configuration.context, configuration.name, null, delegate.version) {
        override fun onCreate(db: SQLiteDatabase) {
            delegate.createAllTables(SqlConnection(db))
        }

        // Without an onDowngrade override, a lower target version throws SQLiteOpenHelper's
        // default SQLiteException, where Room would look for a downgrade migration or a
        // destructive fallback.
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            // Each step takes the migration reaching furthest without passing the target.
            var version = oldVersion
            while (version < newVersion) {
                @Suppress("UNCHECKED_CAST")
                val step = (configuration.migrationContainer.migrations[version] as TreeMap<Int, Migration>?)?.floorEntry(newVersion)
                    ?: throw IllegalStateException("A migration from $oldVersion to $newVersion was required but not found.")
                step.value.migrate(SqlConnection(db))
                version = step.key
            }
        }
    }.also { configuration.journalPolicy.configure(it) }

    /**
     * Runs block on a connection in the database's context; a write runs in one transaction, so a
     * failing block leaves the tables as they were.
     */
    suspend fun <R> perform(write: Boolean, block: suspend (SqlConnection) -> R): R {
        @Suppress("UNCHECKED_CAST")
        val inContext = transactionContext as suspend (suspend () -> R) -> R
        return inContext {
            val database = helper.writableDatabase
            if (write) {
                database.beginTransaction()
                try {
                    block(SqlConnection(database)).also { database.setTransactionSuccessful() }
                } finally {
                    database.endTransaction()
                }
            } else {
                block(SqlConnection(database))
            }
        }
    }
}
