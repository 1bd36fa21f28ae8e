/*
 * Wraps Android logging under the tag FirebaseCrashlytics. Levels INFO and above are emitted
 * unconditionally, and lower levels only when that tag is enabled. The companion also builds
 * ProcessDetails records through ReportBuilder, either for one given process or for every running
 * process sharing the app's uid. A shared instance is kept in the companion.
 */
package crashlytics.process

import android.app.ActivityManager
import android.content.Context
import android.util.Log
import builders.ReportBuilder
import report.ProcessDetails

class CrashlyticsLogger {

    fun isLoggable(logLevel: Int): Boolean {
        // Log.INFO is 4, so WARN (5) always passes. DEBUG (3) and VERBOSE (2) pass only if
        // Log.isLoggable reports the tag as enabled for that level.
        return Log.INFO <= logLevel || Log.isLoggable("FirebaseCrashlytics", logLevel)
    }

    fun logDebug(message: String) {
        if (isLoggable(Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, null)
        }
    }

    fun logVerbose(message: String) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
    }

    fun logWarning(message: String, throwable: Exception?) {
        if (isLoggable(Log.WARN)) {
            Log.w("FirebaseCrashlytics", message, throwable)
        }
    }

    companion object {
        @JvmField
        val instance: CrashlyticsLogger = CrashlyticsLogger()

        /**
         * For example, mask 6 has the 4 bit set, so importance becomes 0, while mask 3 keeps the
         * given importance. The built record is never marked as the default process.
         */
        @JvmStatic
        fun buildProcessDetails(pid: Int, importance: Int, mask: Int, processName: String): ProcessDetails {
            var importance = importance
            // bit 4 of the mask means the importance falls back to 0
            if ((4 and mask) != 0) {
                importance = 0
            }
            val builder = ReportBuilder(7, false)
            builder.processName = processName
            builder.pid = pid
            builder.importance = importance
            builder.defaultProcess = false
            return builder.build()
        }

        /**
         * Keeps only running processes with the app's uid, and a missing ActivityManager or
         * process list gives an empty result. defaultProcess is true only for the entry whose name
         * equals the application's processName. An entry without a name throws
         * NullPointerException.
         */
        @JvmStatic
        fun getAppProcesses(context: Context): ArrayList<ProcessDetails> {
            val uid = context.applicationInfo.uid
            val processName = context.applicationInfo.processName
            val runningAppProcesses = ((context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.runningAppProcesses ?: emptyList()).filterNotNull()
            val arrayList = ArrayList<ActivityManager.RunningAppProcessInfo>()
            for (info in runningAppProcesses) {
                if (info.uid == uid) {
                    arrayList.add(info)
                }
            }
            val arrayList2 = ArrayList<ProcessDetails>(arrayList.size)
            for (runningAppProcessInfo in arrayList) {
                val builder = ReportBuilder(7, false)
                builder.processName = runningAppProcessInfo.processName ?: throw NullPointerException("Null processName")
                builder.pid = runningAppProcessInfo.pid
                builder.importance = runningAppProcessInfo.importance
                builder.defaultProcess = runningAppProcessInfo.processName == processName
                arrayList2.add(builder.build())
            }
            return arrayList2
        }
    }
}
