/*
 * One callable for `TermsOfConditionFragment` whose `kind` picks a job. Kind 0 sets the title and
 * icons on a `BackAction_Dashboard`. Kind 1 shows received PDF bytes and turns on the download
 * icon. Kind 2 indents the disclaimer text. Any higher kind checks the expense-settings flag and a
 * visibility argument, then reruns this binder as kind 2 through `withViewBinding`.
 */
package app.terms

import app.dashboard.actions.CardScreenAction
import com.renlavex.ui.backButtonImpl.BackAction_Dashboard
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.TermsConditionBinding
import com.evravex.renlavex.termsandconditions.TermsOfConditionFragment

/** Small lambda bag for [TermsOfConditionFragment]: title setup, PDF
 * display with download icon, and the expense-settings padding tweak. */
class TermsFragmentBinder(
    val fragment: TermsOfConditionFragment,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // `p1` must be a `BackAction_Dashboard`; any other type throws `ClassCastException`.
            0 -> (p1 as BackAction_Dashboard).apply {
                setTitle(fragment.getString(R.string.term_title))
                setUserIcon(false)
                setHelpFaqIcon(false)
            }
            1 -> {
                fragment.withViewBinding(CardScreenAction(p1 as ByteArray, 6, fragment))
                fragment.backAction.setDownloadIcon(true)
                fragment.backAction.downloadIconClick = ViewClickDispatcher(1, fragment)
                // Called last, after both the download icon and its click handler are set.
                fragment.backAction.reloadAction()
            }
            2 -> {
                val tv = (p1 as TermsConditionBinding).incDisclaimer.tvDisclaimer
                // Only the start padding changes, to `dimen_44dp` in pixels; top, end and bottom
                // keep their current values.
                tv.setPaddingRelative(
                    fragment.resources.getDimensionPixelSize(
                        R.dimen.dimen_44dp
                    ), tv.paddingTop, tv.paddingEnd, tv.paddingBottom
                )
            }
            else -> {
                // A null or false value, or an expense-setting flag that is not true, leaves the
                // view untouched.
                val isVisible = p1 as Boolean?
                if (fragment.sessionContext.isExpenseSettingAlive == true && isVisible == true) fragment.withViewBinding(TermsFragmentBinder(fragment, 2))
            }
        }
    }
}
