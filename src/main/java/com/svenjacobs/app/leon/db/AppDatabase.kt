/*
 * Declares the database's single DAO; AppDatabase_Impl supplies the table, its migration and the
 * DAO instance.
 */
package com.svenjacobs.app.leon.db

import unnamed.RoomDatabase

/**
 * The app's database, schema version 2: one table, site_parameter, with what the user
 * decided per site and parameter. Version 1 had no decision column: every remembered parameter
 * was one to remove.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun siteParameterDao(): SiteParameterDao
}
