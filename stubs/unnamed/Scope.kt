// Stand-in for kotlinx.coroutines' CoroutineScope implementation: a scope over a context, equal by context (LinkExtractor's Scope() marker).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

class Scope(val context: CoroutineContext = EmptyCoroutineContext) : CoroutineScope {
    override val coroutineContext: CoroutineContext get() = context

    /**
     * Equal by context here; kotlinx.coroutines' ContextScope keeps identity equality.
     */
    override fun equals(other: Any?): Boolean = other is Scope && other.context == context

    override fun hashCode(): Int = context.hashCode()
}
