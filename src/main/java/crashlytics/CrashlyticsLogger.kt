/*
 * Writes Android log messages under the FirebaseCrashlytics tag, gated by level, and builds
 * process records for the app's own processes. getSameUidProcesses asks ActivityManager for the
 * running processes and keeps those whose uid matches the app's, turning each into a ProcessInfo
 * through ProcessInfoBuilder. getCurrentProcess picks the entry with this process's pid. If none
 * is listed, it builds a record from whatever process name the OS version provides.
 * createProcessInfo and the companion loop fill the builder the same way and set the same flag
 * bits.
 */
package crashlytics

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.util.Log
import processdetails.ProcessInfo
import processdetails.ProcessInfoBuilder
import processdetails.ProcessRecord

class CrashlyticsLogger {
    /**
     * Levels 4 and up (INFO, WARN and ERROR in android.util.Log) always pass, while lower levels
     * pass only when enabled for the tag. So logWarning, which passes 5, always logs, but
     * logVerbose, which passes 2, depends on the tag setting.
     */
    fun isLoggable(i: Int): Boolean {
        return 4 <= i || Log.isLoggable("FirebaseCrashlytics", i)
    }

    fun logDebug(str: String) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", str, null)
        }
    }

    fun createProcessInfo(
        processName: String,
        pid: Int,
        importance: Int = 0,
        isDefaultProcess: Boolean = false
    ): ProcessInfo {

        val builder = ProcessInfoBuilder()

        builder.processName = processName
        builder.pid = pid
        // Bits 1, 2 and 4 are ORed into the builder's existing flags, so no bit already set is
        // cleared; starting from 0, the stored byte is 7.
        var flags = (builder.flags.toByte().toInt() or 1).toByte()
        builder.importance = importance
        builder.defaultProcess = isDefaultProcess
        flags = (flags.toByte().toInt() or 2).toByte()
        flags = (flags.toByte().toInt() or 4).toByte()
        builder.flags = flags

        return builder.build()
    }

    fun getCurrentProcess(context: Context): ProcessRecord {
        val pid = Process.myPid()
        val processes = getSameUidProcesses(context)
        val currentProcess: ProcessRecord? = processes.firstOrNull { it.pid == pid }

        // If this pid is not listed, a record is built with importance 0 and not marked default.
        // Its name comes from Process.myProcessName on API 33 and up, Application.getProcessName
        // on 28 to 32, and an empty string otherwise.
        return currentProcess ?: run {
            val processName: String = if (Build.VERSION.SDK_INT >= 33) {
                Process.myProcessName()
            } else if (Build.VERSION.SDK_INT >= 28) {
                Application.getProcessName() ?: ""
            } else ""

            createProcessInfo(processName = processName, pid = pid)
        }
    }

    fun logVerbose(str: String) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", str, null)
        }
    }

    fun logWarning(str: String, th: Exception) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", str, th)
        }
    }

    companion object {

        /**
         * The class has no fields, so primary and secondary behave identically.
         */
        @JvmField
        val primary: CrashlyticsLogger = CrashlyticsLogger()

        @JvmField
        val secondary: CrashlyticsLogger = CrashlyticsLogger()

        @JvmStatic
        fun getSameUidProcesses(context: Context): ArrayList<ProcessInfo> {
            val uid = context.applicationInfo.uid
            val defaultProcessName = context.applicationInfo.processName
            // "activity" is the ActivityManager service name; a missing manager or a null process
            // list both yield an empty result.
            val systemService = context.getSystemService("activity")
            val activityManager =
                if (systemService is ActivityManager) systemService else null

            val runningAppProcesses: List<ActivityManager.RunningAppProcessInfo> =
                activityManager?.runningAppProcesses ?: emptyList()
            val runningAppProcessesList = runningAppProcesses.toMutableList()

            val runningAppProcessesToInspect: MutableList<ActivityManager.RunningAppProcessInfo> = ArrayList()
            val processInfos = ArrayList<ProcessInfo>()
            for (process in runningAppProcessesList) {
                if (process.uid == uid) {
                    runningAppProcessesToInspect.add(process)
                }
            }
            for (info in runningAppProcessesToInspect) {
                val builder = ProcessInfoBuilder()

                // A listed process without a name aborts the whole call with NullPointerException
                // rather than being skipped.
                val processName = info.processName
                    ?: throw NullPointerException("Null processName")
                builder.processName = processName
                builder.pid = info.pid
                var flags = (builder.flags.toByte().toInt() or 1).toByte()
                builder.importance = info.importance
                flags = (flags.toByte().toInt() or 2).toByte()
                // A process counts as default when its name equals the application's own process
                // name.
                builder.defaultProcess = processName == defaultProcessName
                val flagBits = flags.toInt()
                // These are the same 1, 2 and 4 bits that createProcessInfo sets.
                val allFlags = flagBits or 4
                builder.flags = allFlags.toByte()
                processInfos.add(builder.build())
            }
            return processInfos
        }
    }
}
