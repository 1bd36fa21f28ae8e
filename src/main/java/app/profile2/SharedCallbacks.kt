/*
 * Serves as a TimeSource and ResultCallback configured by a single mode value, plus standalone
 * helpers. It looks up a package's signatures, logs install result codes under the
 * "ProfileInstaller" tag, reports wall-clock time and collapses repeating stack-trace runs. The
 * methods share no state apart from mode, which only toString reads, so they can be called in any
 * order.
 */
package app.profile2

import app.callbacks3.ResultCallback
import app.timing.TimeSource
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.util.Log
import java.io.Serializable

class SharedCallbacks(@JvmField val mode: Int) : TimeSource, ResultCallback {

    private fun recordEvent(o: Any?) {
        return
    }

    private fun recordError(o: Any?) {
        return
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(packageManager: PackageManager, packageName: String): Array<Signature>? {
        // GET_SIGNATURES is the flag that asks for the signatures field; an uninstalled package
        // makes getPackageInfo throw NameNotFoundException, which this method passes on.
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    fun logResult(code: Int, data: Serializable?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors with data as the attached throwable, so data must
        // then be a Throwable or null. An unlisted code such as 9 logs an empty debug message.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
    }

    fun release() {
        return
    }

    override fun now(): Long {
        return System.currentTimeMillis()
    }

    fun newList(): Any {
        return mutableListOf<Any>()
    }

    override fun onResult(result: Any?) {
        val currentMode = mode
    }

    fun onEvent(timestamp: Long, name: String?) {
        return
    }

    fun logCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun toString(): String {
        return when (mode) {
            // Mode 16 gives a fixed label; any other mode uses the default Object text.
            16 -> "SharingStarted.Lazily"
            else -> super.toString()
        }
    }

    // Collapses repeated runs of frames so each repeating sequence appears at most ten times.
    fun collapseStackTrace(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        // Holds the index where each frame was last seen; a revisit at distance d proposes a
        // repeating block of d frames.
        val lastSeenIndex = HashMap<StackTraceElement, Int>()
        val result = stackTrace.copyOf()
        var resultSize = 0
        var nRepetitionsToAdd = 1
        var i = 0
        while (i < stackTrace.size) {
            val element = stackTrace[i]
            val previousIndex = lastSeenIndex.get(element)
            var skipOuterIteration = false
            var nextIndex = i + 1
            if (previousIndex != null) {
                val expectedRepetitionLength = i - previousIndex
                // The proposed repeat must fit in the array: at i=5 with a previous index of 3 the
                // block has 2 frames and needs 7 <= size.
                val lastPossibleStartIndex = i + expectedRepetitionLength
                if (lastPossibleStartIndex <= stackTrace.size) {
                    var repetition = true
                    var j = 0
                    while (j < expectedRepetitionLength) {
                        if (stackTrace[previousIndex + j] != stackTrace[i + j]) {
                            repetition = false
                            break
                        }
                        ++j
                    }
                    if (repetition) {
                        // The first occurrence counts as 1, so at most nine further copies are
                        // kept, ten in all. Later matches are still skipped by the jump below.
                        if (nRepetitionsToAdd < 10) {
                            stackTrace.copyInto(
                                result, resultSize,
                                startIndex = i,
                                endIndex = ((i + expectedRepetitionLength)),
                            )
                            resultSize += expectedRepetitionLength
                            nRepetitionsToAdd += 1
                        }
                        nextIndex = i + expectedRepetitionLength - 1 + 1
                        skipOuterIteration = true
                    }
                }
            }
            if (!skipOuterIteration) {
                val newIndex = resultSize++
                result[newIndex] = stackTrace[i]
                // Any frame that is not part of a repeat restarts the count.
                nRepetitionsToAdd = 1
            }
            lastSeenIndex[element] = i
            i = nextIndex
        }
        var outRepetitionLength = result.sliceArray(IntRange(0, resultSize - 1))
        // If nothing was dropped, the original array is returned, not the copy. For A,B,A,B,A,B
        // every block is kept, so the input comes back.
        val finalCopy = if (resultSize < stackTrace.size) {
            outRepetitionLength
        } else {
            stackTrace
        }
        return finalCopy
    }
}
