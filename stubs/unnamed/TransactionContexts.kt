// Stand-in for the database library's transaction-context helper: runs a block in the database's own coroutine context.
package unnamed

import kotlinx.coroutines.withContext

object TransactionContexts {
    @JvmStatic
    suspend fun <R> withTransactionContext(database: RoomDatabase, block: suspend () -> R): R =
        withContext(database.coroutineScope.coroutineContext) { block() }
}
