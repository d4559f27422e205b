package com.svenjacobs.app.leon.db

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import unnamed.SiteParameter
import unnamed.SqlConnection
import unnamed.ParameterDecision
import kotlinx.coroutines.ExperimentalCoroutinesApi

class SiteParameterDao_Impl(private val database: AppDatabase) : SiteParameterDao {

    // TEMPORARY until SuspendTask compiles: the same read as SuspendTask block 11.
    override suspend fun getAll(): List<SiteParameter> = database.c.perform(false) { connection ->
        val statement = connection.prepare("SELECT * FROM site_parameter ORDER BY site, parameter")
        try {
            val rows = ArrayList<SiteParameter>()
            while (statement.step()) {
                rows.add(SiteParameter(statement.getText(0), statement.getText(1), ParameterDecision.valueOf(statement.getText(2))))
            }
            rows
        } finally {
            statement.close()
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun observeAll(): Flow<List<SiteParameter>> = database.d.mapLatest { getAll() }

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
        database.c.perform(true) { connection: SqlConnection ->
            val statement = connection.prepare(sql)
            try {
                values.forEachIndexed { index, value -> statement.bindText(index + 1, value) }
                statement.step()
            } finally {
                statement.close()
            }
        }
        // Watchers of the table read it again.
        database.d.update { it + 1 }
    }
}
