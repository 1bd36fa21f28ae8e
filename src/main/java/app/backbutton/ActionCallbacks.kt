/*
 * Shared back-handling callbacks: mostly no-op receivers and small predicates, plus
 * ON_ACTIVITY_CLEAR, the only one that navigates. ON_ACTIVITY_CLEAR ignores SecureFragment
 * instances when it picks the top fragment, and finishes the activity when no other fragment is
 * left.
 */
package app.backbutton

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.obroto.SecureFragment
import com.renlavex.clearspendviews.RenlaVexTextView
import java.lang.reflect.ParameterizedType

object ActionCallbacks {
    val IGNORE_BACK: BackAction.() -> Unit = {}

    val ON_BOOLEAN: (Boolean) -> Unit = {}

    @JvmField val ON_DIALOG_DISMISS: Dialog.() -> Unit = {}

    val ON_TEXT_VIEW: (RenlaVexTextView) -> Unit = {}

    val ON_VIEW: (View) -> Unit = {}

    /**
     * Destructures the pair into the stack and the popped action, and returns true when the stack
     * is empty or its last entry differs from popped, compared by buttonType and tag.
     */
    val FINISH_IF_EMPTY: (Pair<List<*>, BackAction>) -> Boolean = { (stack, popped) ->
        stack.lastOrNull() != popped
    }

    // Navigates up in the top fragment or pops the back stack; finishes the activity when no fragment is left.
    val ON_ACTIVITY_CLEAR: (Activity) -> Unit = { activity ->
        if (activity !is FragmentActivity) {
            activity.finish()
        } else {
            // SecureFragment instances are dropped, so they never count as the top fragment and
            // never keep the activity open.
            val fragments =
                activity.supportFragmentManager
                    .fragments
                    .filter { fragment ->
                        fragment !is SecureFragment
                    }

            if (fragments.isEmpty()) {
                activity.finish()
            } else {
                val topFragment =
                    fragments.last()

                if (topFragment is NavHostFragment) {
                    // navigateUp returns false at the graph's start destination, so the fragment
                    // manager's back stack is popped instead.
                    if (!topFragment.navController.navigateUp()) {
                        activity.supportFragmentManager
                            .popBackStack()
                    }
                } else {
                    activity.supportFragmentManager
                        .popBackStack()
                }
            }
        }
    }

    // Resolves the first type argument of the class's generic superclass.
    val ON_STRING_FILTER: (Class<*>) -> Class<*> = { item ->
        (item.genericSuperclass as ParameterizedType)
            .actualTypeArguments
            .firstNotNullOf { it as Class<*> }
    }

    val ON_CLASS_ARG: BackAction.() -> Unit = {}

    val ON_ITEM_TYPE: (Any) -> Unit = {}

    val ON_DIALOG_CLOSE: Dialog.() -> Unit = {}

    /**
     * Returns a Boolean typed as Any?, which is true for empty or whitespace-only strings.
     */
    val ON_NON_NULL_STRING: (String) -> Any? = {
        it.isBlank()
    }

    val HAS_ANIMATION: (View) -> Boolean = {
        it.animation != null
    }

    /**
     * Reads view.animation without a null check, so the view must already pass HAS_ANIMATION.
     */
    val HAS_ANIMATION_ENDED: (View) -> Boolean = {
        it.animation.hasEnded()
    }
}
