/*
 * Runs site_parameter SQL through the database's connection manager, with perform(false) for the
 * read and perform(true) for the writes. Each write binds its strings in order and then bumps
 * writeCount. observeAll maps each count to a fresh getAll(), so watchers see the table after
 * every write made through this DAO.
 */
package com.svenjacobs.app.leon.db

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import unnamed.SiteParameter
import unnamed.SqlConnection
import unnamed.Completion
import unnamed.SuspendTask
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.ExperimentalCoroutinesApi

class SiteParameterDao_Impl(private val database: AppDatabase) : SiteParameterDao {

    @Suppress("UNCHECKED_CAST")
    override suspend fun getAll(): List<SiteParameter> = database.connectionManager.perform(false) { connection ->
        // SuspendTask block 11 reads the rows; it takes its continuation as a Completion.
        suspendCoroutineUninterceptedOrReturn { continuation ->
            SuspendTask(null, null, 11).invoke(connection, object : Completion {
                override val context = continuation.context
                override fun resumeWith(result: Result<Any?>) = continuation.resumeWith(result)
            })
        } as List<SiteParameter>
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun observeAll(): Flow<List<SiteParameter>> = database.writeCount.mapLatest { getAll() }

    /**
     * The decision is stored by its enum name.
     */
    override suspend fun insert(siteParameter: SiteParameter) = write(
        "INSERT OR REPLACE INTO `site_parameter` (`site`, `parameter`, `decision`) VALUES (?, ?, ?)",
        siteParameter.site, siteParameter.parameter, siteParameter.decision.name,
    )

    override suspend fun delete(siteParameter: SiteParameter) = write(
        "DELETE FROM `site_parameter` WHERE `site` = ? AND `parameter` = ?",
        siteParameter.site, siteParameter.parameter,
    )

    override suspend fun deleteSite(site: String) = write("DELETE FROM `site_parameter` WHERE `site` = ?", site)

    override suspend fun deleteAll() = write("DELETE FROM `site_parameter`")

    private suspend fun write(sql: String, vararg values: String) {
        database.connectionManager.perform(true) { connection: SqlConnection ->
            val statement = connection.prepare(sql)
            try {
                // SQLite parameters are numbered from 1, so values[0] binds to ?1.
                values.forEachIndexed { index, value -> statement.bindText(index + 1, value) }
                statement.step()
            } finally {
                statement.close()
            }
        }
        // Watchers of the table read it again.
        database.writeCount.update { it + 1 }
    }
}
