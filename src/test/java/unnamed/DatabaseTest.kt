package unnamed

import android.app.ActivityManager
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.svenjacobs.app.leon.db.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Every database opened is kept here so close can shut its helper even when a case fails
     * partway through.
     */
    private val opened = ArrayList<AppDatabase>()

    /**
     * Kind 1 makes the provider return the database; building it through the provider gives the
     * same journaling and migrations the app gets.
     */
    private fun open(): AppDatabase =
        (DatabaseProvider(SingletonComponent(), ApplicationContextModule(context), 1).get() as AppDatabase).also { opened.add(it) }

    private fun journalMode(database: AppDatabase): String =
        database.connectionManager.helper.writableDatabase.rawQuery("PRAGMA journal_mode", null).use { it.moveToFirst(); it.getString(0) }

    @After
    fun close() = opened.forEach { it.connectionManager.helper.close() }

    @Test
    fun decisionsPersistInTheDatabaseFile() = runBlocking {
        val first = open()
        first.siteParameterDao().insert(SiteParameter("example.com", "utm_source", ParameterDecision.REMOVE))
        // Closing the first instance makes the second open read the file from disk rather than
        // reuse a live connection.
        first.connectionManager.helper.close()

        assertTrue(context.getDatabasePath("leon").exists())
        assertEquals("wal", journalMode(open()))
        // opened[1] is the instance the journalMode call just opened.
        assertEquals(listOf(SiteParameter("example.com", "utm_source", ParameterDecision.REMOVE)), opened[1].siteParameterDao().getAll())
    }

    @Test
    fun lowRamDeviceJournalsByTruncating() {
        // The low-RAM flag is set before open, so the database is built with truncate journaling
        // instead of WAL.
        shadowOf(context.getSystemService(ActivityManager::class.java)).setIsLowRamDevice(true)
        assertEquals("truncate", journalMode(open()))
    }

    @Test
    fun versionOneRowsMigrateAsRemovals() = runBlocking {
        // openOrCreateDatabase needs the folder to exist, and a fresh sandbox may not have it yet.
        context.getDatabasePath("leon").parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("leon"), null).use { old ->
            old.execSQL("CREATE TABLE site_parameter (site TEXT NOT NULL, parameter TEXT NOT NULL, PRIMARY KEY(site, parameter))")
            old.execSQL("INSERT INTO site_parameter (site, parameter) VALUES (?, ?)", arrayOf("example.com", "ref"))
            // Marking the file as version 1 makes the next open run the migration to the current
            // schema.
            old.version = 1
        }
        val dao = open().siteParameterDao()
        dao.insert(SiteParameter("example.com", "id", ParameterDecision.KEEP))

        // The migrated ref row gets REMOVE, and rows come back by site, then parameter, so id
        // comes before ref.
        assertEquals(
            listOf(SiteParameter("example.com", "id", ParameterDecision.KEEP), SiteParameter("example.com", "ref", ParameterDecision.REMOVE)),
            dao.getAll(),
        )
    }

    @Test
    fun everyDecisionIsReadBySiteThenParameter() = runBlocking {
        val dao = open().siteParameterDao()
        val rows = listOf(
            SiteParameter("b.org", "a", ParameterDecision.KEEP),
            SiteParameter("a.org", "z", ParameterDecision.REMOVE),
            SiteParameter("a.org", "b", ParameterDecision.KEEP),
        )
        rows.forEach { dao.insert(it) }

        // Inserted out of order, the rows come back as a.org b, a.org z, b.org a.
        assertEquals(listOf(rows[2], rows[1], rows[0]), dao.getAll())
    }

    @Test
    fun anUnknownDecisionFailsTheWholeRead() {
        val database = open()
        runBlocking { database.siteParameterDao().insert(SiteParameter("a.org", "a", ParameterDecision.KEEP)) }
        // Raw SQL goes around the DAO to store a decision string that has no matching value.
        database.connectionManager.helper.writableDatabase.execSQL("INSERT INTO site_parameter VALUES (?, ?, ?)", arrayOf("b.org", "b", "MAYBE"))

        // The one bad row makes the whole getAll fail, so the valid row is not returned either.
        assertThrows(IllegalArgumentException::class.java) { runBlocking { database.siteParameterDao().getAll() } }
    }

    @Test
    fun forgettingDeletesRowsAndTheStateShowsWhatIsLeft() = runBlocking {
        val dao = open().siteParameterDao()
        val utm = SiteParameter("a.org", "utm", ParameterDecision.REMOVE)
        val ref = SiteParameter("a.org", "ref", ParameterDecision.KEEP)
        val tag = SiteParameter("b.org", "tag", ParameterDecision.REMOVE)
        listOf(utm, ref, tag).forEach { dao.insert(it) }
        // flowOf(true) feeds the enabled flag, which every state emitted must carry.
        val model = SiteParametersModel(dao, flowOf(true))
        // The state updates some time after each forget, so rows waits up to five seconds for the
        // expected row count.
        suspend fun rows(count: Int) = withTimeout(5000) { model.state.first { it.sites.count() == count } }.let { state ->
            assertTrue(state.enabled)
            state.sites.toList()
        }

        // Inside a.org the rows are ordered by parameter, so ref comes before utm.
        assertEquals(listOf(ref, utm, tag), rows(3))
        model.onForgetClick(utm)
        assertEquals(listOf(ref, tag), rows(2))
        model.onForgetSiteClick("a.org")
        assertEquals(listOf(tag), rows(1))
        model.onForgetAllClick()
        assertEquals(emptyList<Any>(), rows(0))
    }

    @Test
    fun theOtherKindsGiveTheContextAndOneStorePerFile() = runBlocking {
        val module = ApplicationContextModule(context)
        // With only the module, the provider hands back a holder for the application context.
        assertEquals(context.applicationContext, (DatabaseProvider(module).get() as ApplicationContextHolder).context)
        // Kinds 2 and 5 each give a store with its own file, and the first write creates that file
        // under files/datastore.
        for ((kind, file) in listOf(2 to "settings", 5 to "state")) {
            val store = DatabaseProvider(SingletonComponent(), module, kind.toByte()).get() as SettingsStore
            store.edit { it[stringPreferencesKey("key")] = file }
            assertTrue(context.filesDir.resolve("datastore/$file.preferences_pb").exists())
        }
    }
}
