package app.terms

import android.view.View
import com.evravex.renlavex.databinding.TermsConditionBinding

/** Hides a top-bar view, the agree button and the success message. */
object TermsHideViewsBinder : (Any?) -> Unit {
    /**
     * p1 must be a TermsConditionBinding. GONE frees the layout space these views used.
     */
    override fun invoke(p1: Any?) {
        (p1 as TermsConditionBinding).let { b ->
            b.layoutTopBar.contentLayout.visibility = View.GONE
            b.btnAgree.visibility = View.GONE
            b.tvSuccessMsg.visibility = View.GONE
        }
    }
}
