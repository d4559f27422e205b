/*
 * Declares reads and writes on site_parameter, keyed by site and parameter. Everything suspends
 * except observeAll, which returns a Flow.
 */
package com.svenjacobs.app.leon.db

import kotlinx.coroutines.flow.Flow
import unnamed.SiteParameter

/** Access to site_parameter. */
interface SiteParameterDao {
    /** Every row, ordered by site, then parameter. */
    suspend fun getAll(): List<SiteParameter>

    /** getAll again after every write. */
    fun observeAll(): Flow<List<SiteParameter>>

    /** A new decision for a site's parameter replaces the old one. */
    suspend fun insert(siteParameter: SiteParameter)

    suspend fun delete(siteParameter: SiteParameter)

    suspend fun deleteSite(site: String)

    suspend fun deleteAll()
}
