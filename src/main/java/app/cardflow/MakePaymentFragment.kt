/*
 * Runs one of several zero-argument actions chosen by kind, casting receiver and payload to
 * whatever that branch needs. The actions append an empty pair to a list state, forward a selected
 * profile and close the parent bottom sheet, report whether another page should load, start an
 * activity and finish the current one, detach a view listener or lifecycle observer, or build an
 * annotation-style string from a class and a map. Any kind not matched falls to the string
 * builder.
 */
package app.cardflow

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.accessibility.AccessibilityEvent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.UsersViewModel
import com.evravex.renlavex.LoggedoutSuccessActivity
import com.evravex.renlavex.data.UserProfileData
import java.io.File
import java.util.ArrayList
import kotlin.jvm.internal.Lambda
import app.cardflow.UserSelectionFragment as BindingOwner

/** Several lambda bodies in one class; [kind] selects which one runs. */
class MakePaymentFragment(
    val receiver: Any?,
    val kind: Int,
    val payload: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        var iterable: Iterable<Any?> = emptyList()
        var i = 0
        when (kind) {
            0 -> {
                val enabledState = receiver as MutableState<Any?>
                // Adding happens only while the enabled flag is true; the add that brings the size
                // to ten turns the flag off.
                if (enabledState.value as Boolean) {
                    val listState = payload as MutableState<Any?>
                    listState.value = (listState.value as List<*>) +
                        listOf(Pair("", ""))
                    if ((listState.value as List<*>).size >= 10)
                        enabledState.value = false
                }
                return Unit
            }

            1 -> {
                val fragment = receiver as BindingOwner
                (fragment.onUserSelected as Function1<Any?, Any?>).invoke(payload as UserProfileData)
                // The callback runs before the dismiss, so the selection is delivered before the
                // sheet closes; the parent must be a BottomSheetDialogFragment.
                val parentFragment = fragment.parentFragment
                (parentFragment as BottomSheetDialogFragment).dismiss()
                return Unit
            }

            2 -> {
                if ((((receiver as BindingOwner).viewModel as UsersViewModel).hasMorePages.value) as Boolean) {
                    val listState = payload as LazyListState
                    // With no visible item the fallback -9 never reaches a non-negative total
                    // minus six, so nothing loads; e.g. 20 items with last index 14 gives 14 >=
                    // 14, true.
                    val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()
                    // Signals when the last visible item is within six of the end.
                    if ((lastVisible?.index ?: -9) >= listState.layoutInfo.totalItemsCount - 6)
                        i = 1
                }
                // This branch returns a Boolean rather than Unit, false whenever hasMorePages is
                // false.
                return i != 0
            }

            3 -> {
                val activity = receiver as LoggedoutSuccessActivity
                activity.startActivity(payload as Intent)
                // Finishing right after the start removes the current activity from the back
                // stack.
                activity.finish()
                return Unit
            }

            11 -> {
                (receiver as android.view.View).removeOnAttachStateChangeListener(payload as android.view.View.OnAttachStateChangeListener)
                return Unit
            }

            12 -> {
                val observer = payload as androidx.lifecycle.LifecycleObserver
                (receiver as Lifecycle).removeObserver(observer)
                return Unit
            }

            else -> {
                val builder = StringBuilder()
                builder.append('@')
                // Output has the form @Name(key=value, ...); each value is wrapped in an array for
                // deepToString so nested arrays print by content, then the outer brackets are
                // stripped, e.g. intArrayOf(1,2) gives [1, 2].
                builder.append((receiver as Class<*>).canonicalName)
                (payload as Map<*, *>).entries.joinTo(builder, ", ", "(", ")") {
                    "${it.key}=${java.util.Arrays.deepToString(arrayOf(it.value)).removeSurrounding("[", "]")}"
                }
                val s = builder.toString()
                return s
            }
        }
    }
}
