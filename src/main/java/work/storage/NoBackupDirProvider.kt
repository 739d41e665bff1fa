/*
 * Returns the directory that Context.noBackupFilesDir reports for the given Context.
 */
package work.storage

import android.content.Context
import java.io.File

internal object NoBackupDirProvider {
    fun getNoBackupDir(context: Context): File {
        val result = context.noBackupFilesDir
        return result
    }
}
