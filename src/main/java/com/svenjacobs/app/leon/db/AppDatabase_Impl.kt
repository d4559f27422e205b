/*
 * Supplies the version 2 schema, the single auto-migration from version 1, the write counter that
 * the DAO bumps after each write, and one DAO shared by every caller. execute() prepares a
 * statement, steps it once and closes it, even when step throws. Table creation and the migration
 * both go through execute().
 */
package com.svenjacobs.app.leon.db

import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.Migration
import unnamed.RoomOpenDelegate
import unnamed.SqlConnection

/** The implementation the database builder looks up by name: the schema and its migration. */
class AppDatabase_Impl : AppDatabase() {
    /**
     * Created on the first call; every later call returns the same instance.
     */
    private val dao by lazy { SiteParameterDao_Impl(this) }

    override fun siteParameterDao(): SiteParameterDao = dao

    override fun createAutoMigrations(specs: Map<*, *>): List<Migration> = listOf(AutoMigration_1_2_Impl())

    /**
     * Starts at 0; observeAll reads the table again on each new value.
     */
    override fun createWriteCount(): MutableStateFlow<Int> = MutableStateFlow(0)

    override fun createOpenDelegate(): RoomOpenDelegate = object : RoomOpenDelegate(2) {
        override fun createAllTables(connection: SqlConnection) {
            // The primary key (site, parameter) allows at most one row per parameter of a site,
            // which the DAO's INSERT OR REPLACE relies on to overwrite a decision.
            execute(connection, "CREATE TABLE IF NOT EXISTS `site_parameter` (`site` TEXT NOT NULL, `parameter` TEXT NOT NULL, `decision` TEXT NOT NULL, PRIMARY KEY(`site`, `parameter`))")
        }
    }

    // The schema needs no auto-migration specs or type converters.
    override fun getRequiredAutoMigrationSpecClasses(): Set<*> = emptySet<Any>()

    override fun getRequiredTypeConverterClasses(): Map<*, *> = emptyMap<Any, Any>()

    override fun getRequiredAutoMigrationSpecClassesByMigration(): Map<*, *> = emptyMap<Any, Any>()

    companion object {
        fun execute(connection: SqlConnection, sql: String) {
            val statement = connection.prepare(sql)
            try {
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}

/** Version 2 added the decision column; the rows of version 1 were all parameters to remove. */
class AutoMigration_1_2_Impl : Migration() {
    override fun migrate(connection: SqlConnection) {
        // SQLite accepts a NOT NULL column added to a table with rows only when it has a default,
        // so every existing row becomes REMOVE.
        AppDatabase_Impl.execute(connection, "ALTER TABLE `site_parameter` ADD COLUMN `decision` TEXT NOT NULL DEFAULT 'REMOVE'")
    }
}
