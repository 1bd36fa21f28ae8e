/*
 * Packs eight one-argument operations into one Lambda subclass: invoke picks one by switchingId
 * each time it runs, and the companion keeps one shared instance per id. Ids 0 to 3 read the weak
 * activity references in ActivityTracker.activityRefs or the index sets in
 * AppStateHolder.stateKeys. The others build a size pair, do nothing, or reset fields and
 * backgrounds of a LoginScreenBinding. KEEP_ENTRY and TO_REFERENCE give ids 0 and 1 typed
 * signatures by casting their results.
 */
package app.callbacks3

import android.app.Activity
import android.graphics.Color
import app.util.ScreenHelpers

import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.LoginScreenBinding

import java.lang.ref.WeakReference

import kotlin.jvm.internal.Lambda

import app.dashboard.callbacks.AppStateHolder
import app.dashboard.callbacks.Utils

class ActivityStateMapper(
    arity: Int,
    val switchingId: Int,
) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    /**
     * Each branch casts p1 to the type it expects, so passing the wrong kind of argument for the
     * id throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (switchingId) {
        0 -> {
            val index = (p1 as Number).toInt()
            // getOrNull makes an out-of-range index give false instead of failing, and a cleared
            // reference also gives false; case 1 uses plain get and has no such guard.
            ActivityTracker.activityRefs.getOrNull(index)?.get() != null
        }
        1 -> {
            val index = (p1 as Number).toInt()
            ActivityTracker.activityRefs.get(index)
        }
        2 -> {
            val ref = p1 as WeakReference<*>
            ref.get() == null
        }
        3 -> {
            val index = (p1 as Number).toInt()
            // Returns the first key whose index collection contains the index; if no collection
            // holds it, the result is the empty string rather than null.
            AppStateHolder.stateKeys.entries.find { (_, indices) ->
                index in indices
            }?.key ?: ""
        }
        4 -> {
            val size = ScreenHelpers.dpToPx(50f)
            // The first element is always null; the second is 50dp converted to pixels by
            // ScreenHelpers.
            Pair(null, size)
        }
        5 -> {
            Unit
        }
        6 -> {
            val binding = p1 as LoginScreenBinding
            Utils.clearField(binding.email)
            Unit
        }
        else -> {
            // Reached for id 7 and for any id not matched above.
            val binding = p1 as LoginScreenBinding
            binding.llEmail.setBackgroundColor(Color.TRANSPARENT)
            binding.email.setBackgroundResource(R.drawable.edittext_selector)
            binding.llPassword.setBackgroundColor(Color.TRANSPARENT)
            binding.password.setBackgroundResource(R.drawable.edittext_selector)
            Unit
        }
    }

    companion object {
        @JvmField
        val IS_ALIVE_CHECK = ActivityStateMapper(1, 0)

        @JvmField
        val GET_REFERENCE = ActivityStateMapper(1, 1)

        @JvmField
        val IS_CLEARED = ActivityStateMapper(1, 2)

        @JvmField
        val FIND_STATE_KEY = ActivityStateMapper(1, 3)

        @JvmField
        val CREATE_BUTTON_STYLE = ActivityStateMapper(1, 4)

        @JvmField
        val ON_ACTIVITY_RESULT = ActivityStateMapper(1, 5)

        @JvmField
        val BIND_EMAIL_STYLE = ActivityStateMapper(1, 6)

        @JvmField
        val BIND_PASSWORD_STYLE = ActivityStateMapper(1, 7)

        /** IS_ALIVE_CHECK and GET_REFERENCE typed, as the pause task filters and maps with them. */
        @JvmField
        val KEEP_ENTRY: (Int) -> Boolean = { IS_ALIVE_CHECK(it) as Boolean }

        /**
         * The cast checks only that the result is a WeakReference; the Activity element type is
         * not verified at runtime.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val TO_REFERENCE: (Int) -> WeakReference<Activity> = { GET_REFERENCE(it) as WeakReference<Activity> }
    }
}
