package br.com.jalrelix.imoveis.remoteconfig.extensions

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await

/**
 * Awaits the completion of a task and then runs [onSuccess].
 *
 * @param onSuccess The block to execute after the task completed.
 * @return The result of the task, or null if awaiting the task or running the block throws an exception.
 */
suspend fun <T> Task<T>.awaitCatching(onSuccess: () -> Unit = {}): T? {
    // A failed task, a throwing onSuccess and a task that succeeds with null all return null
    // alike.
    return try {
        val result = await()
        onSuccess()
        result
    } catch (e: Exception) {
        null
    }
}
