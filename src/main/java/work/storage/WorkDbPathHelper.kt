/*
 * A non-instantiable holder for a WorkManager log tag and the database file suffixes -journal,
 * -shm and -wal.
 */
package work.storage

import androidx.work.Logger

internal abstract class WorkDbPathHelper private constructor() {
    companion object {

        val TAG = Logger.tagWithPrefix("WrkDbPathHelper")
        val SUFFIXES = arrayOf("-journal", "-shm", "-wal")

    }

}
