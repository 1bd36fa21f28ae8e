/*
 * Packs several small one-argument actions into a single function type, and invoke picks the
 * action by the integer kind. The companion exposes named instances for kinds 0 to 9, and the
 * view-model constructor builds kind 10. Each branch casts its argument to the type it expects, so
 * a wrong argument type throws ClassCastException. Kinds 0, 2 and 5 return a Boolean, a trimmed
 * String and a key String; the other branches return Unit or whatever the view call returns.
 */
package app.cardholder.actions

import android.view.View
import android.widget.TextView
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.cardholders.CardholderViewModel
import com.evravex.renlavex.data.ErrorResponse
import com.evravex.renlavex.data.VirtualCardFilterItem
import com.evravex.renlavex.databinding.FragmentCardholderBinding

/**
 * Single-argument actions shared by the cardholder screens; [kind] selects the action.
 */
class CardholderActions(val kind: Int) : (Any?) -> Any? {
    /**
     * The view model argument is not stored. This constructor only builds kind 10, which falls
     * into the error-posting else branch.
     */
    constructor(model: CardholderViewModel) : this(10)

    /**
     * Kinds 4, 7, 8 and 9 behave identically. Any kind outside 0 to 9 casts its argument to
     * ErrorResponse and posts a fixed error tag.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // This is a type test and never throws; a null argument gives false.
        0 -> { p1 is TextView }
        1 -> { val p0 = p1 as FragmentCardholderBinding; p0.layer.setVisibility(View.GONE) }
        2 -> { val p0 = p1 as String; p0.trim() }
        // The trailing Unit makes the result Unit even when the text is null and nothing is
        // cleared.
        3 -> { val p0 = p1 as FragmentCardholderBinding; p0.editTextView.getText()?.clear(); Unit }

        4 -> { val p0 = p1 as ContentBottomSheet; p0.dismiss() }
        5 -> {
            val p0 = p1 as VirtualCardFilterItem
            // An item with null data or a null apiKey yields an empty string.
            p0.data?.apiKey ?: ""
        }
        6 -> { val p0 = p1 as View; p0.visibility = View.GONE }
        7 -> { val p0 = p1 as ContentBottomSheet; p0.dismiss() }

        8 -> { val p0 = p1 as ContentBottomSheet; p0.dismiss() }

        9 -> { val p0 = p1 as ContentBottomSheet; p0.dismiss() }

        else -> { p1 as ErrorResponse; BindingViewModel.postError("CardholderViewModel.getPayerList"); Unit }
    }

    companion object {
        @JvmField
        val IS_TEXT_VIEW = CardholderActions(0)

        @JvmField
        val HIDE_BINDING_LIST = CardholderActions(1)

        @JvmField
        val TRIM_TEXT = CardholderActions(2)

        @JvmField
        val CLEAR_SEARCH_TEXT = CardholderActions(3)

        @JvmField
        val DISMISS_SHEET = CardholderActions(4)

        @JvmField
        val API_KEY_OR_EMPTY = CardholderActions(5)

        @JvmField
        val HIDE_VIEW = CardholderActions(6)

        @JvmField
        val DISMISS_SHEET_ON_CLICK = CardholderActions(7)

        @JvmField
        val DISMISS_SHEET_ON_SELECT = CardholderActions(8)

        @JvmField
        val DISMISS_SHEET_ON_CHANGE = CardholderActions(9)
    }
}
