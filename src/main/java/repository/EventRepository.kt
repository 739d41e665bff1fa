package repository

import com.jalderex.analytics.provider.data.local.storage.AnalyticsLocalStorage
import com.jalderex.analytics.provider.data.local.storage.FileStorageImpl
import errors.ErrorReporter
import java.io.File

/**
 * The analytics events stored on disk, one file per event.
 */
class EventRepository(
    val storage: AnalyticsLocalStorage,
    val errorReporter: ErrorReporter,
) {
    /**
     * A storage that can't be read is wiped, then the error is reported; a failed wipe never
     * stops the report.
     */
    fun handleError(e: Exception) {
        synchronized(storage) {
            try {
                (storage as? FileStorageImpl)?.let { File(it.basePath).deleteRecursively() }
            } catch (ignored: Exception) {
            }
        }
        errorReporter.report(e)
    }
}
