/*
 * Seven shared, stateless callbacks take a dialog and a text view and set that view to GONE. Each
 * takes two arguments, matching the arity of 2 passed to Lambda.
 */
package app.expense

import android.app.Dialog
import android.view.View
import com.renlavex.clearspendviews.RenlaVexTextView
import kotlin.jvm.internal.Lambda

// Every instance hides the view it is given; the index only tells the instances apart.
class DialogHideAction(arity: Int, val index: Int) : Lambda<Unit>(arity), (Dialog, RenlaVexTextView) -> Unit {
    override fun invoke(dialog: Dialog, view: RenlaVexTextView) {
        view.setVisibility(View.GONE)
    }

    /**
     * All seven hold arity 2 and indexes 0 through 6 and behave identically, so a caller can pick
     * any of them.
     */
    companion object {
        @JvmField val HIDE_VIEW_0 = DialogHideAction(2, 0)
        @JvmField val HIDE_VIEW_1 = DialogHideAction(2, 1)
        @JvmField val HIDE_VIEW_2 = DialogHideAction(2, 2)
        @JvmField val HIDE_VIEW_3 = DialogHideAction(2, 3)
        @JvmField val HIDE_VIEW_4 = DialogHideAction(2, 4)
        @JvmField val HIDE_VIEW_5 = DialogHideAction(2, 5)
        @JvmField val HIDE_VIEW_6 = DialogHideAction(2, 6)
    }
}
