/*
 * Coroutine scope over a supplied context, whose close() cancels the context's Job.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class CloseableCoroutineScope(val context: CoroutineContext) : AutoCloseable, CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = context

    override fun close() {
        // If the context holds no Job, close() does nothing.
        context[Job]?.cancel(null)
    }
}
