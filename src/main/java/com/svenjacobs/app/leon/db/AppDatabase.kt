package com.svenjacobs.app.leon.db

import unnamed.rp2

/**
 * The app's database, schema version 2: one table, site_parameter, with what the user
 * decided per site and parameter. Version 1 had no decision column: every remembered parameter
 * was one to remove.
 */
abstract class AppDatabase : rp2() {
    abstract fun siteParameterDao(): SiteParameterDao
}
