/*
 * Callable for `TermsConditions` whose `kind` picks a job. Kind 0 hides the top bar's card and
 * right icon and loads the logo. Kind 1 passes a `Pair` to `VisibilitySetter` mode 2. Other kinds
 * show received bytes through `CardScreenAction` mode 5.
 */
package app.terms

import app.creditlimit.edit.VisibilitySetter
import app.dashboard.actions.CardScreenAction
import android.view.View
import app.util.DateViewHelpers
import com.evravex.renlavex.databinding.TermsConditionBinding
import com.evravex.renlavex.termsandconditions.TermsConditions

/** Toolbar setup and result handler for [TermsConditions]. */
class TermsLayoutBinder(
    val conditions: TermsConditions,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Throws `ClassCastException` if the argument is not a `TermsConditionBinding`.
                val b = p1 as TermsConditionBinding
                with(b.layoutTopBar) {
                    card.visibility = View.GONE
                    DateViewHelpers.loadLogo(
                        logotop, conditions.sfUtils.logoUrl()
                    )
                    rightIcon.visibility = View.GONE
                }
            }
            // `p1` must be a `Pair`; its contents are not checked here.
            1 -> conditions.withViewBinding(VisibilitySetter(p1 as Pair<*, *>, 2))
            else -> conditions.withViewBinding(
                CardScreenAction(p1 as ByteArray, 5, conditions)
            )
        }
    }
}
