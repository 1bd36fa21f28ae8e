package detail

import android.content.Context
import androidx.fragment.app.Fragment
import app.bottomsheet.ContentItem
import app.expense.ExpenseItemActions
import com.evravex.renlavex.R

/**
 * The cancel action of the expense approve/decline sheet ([owner] the details activity, kind 24,
 * or the details fragment): it closes the sheet; [extras] style it as the secondary action.
 */
class DetailsCallback(val owner: Any, val kind: Int, val extras: Any?) : (ContentItem) -> Unit {
    override fun invoke(item: ContentItem) {
        val context = if (owner is Fragment) owner.requireContext() else owner as Context
        item.id = "cancel"
        item.title = context.getString(R.string.cancel)
        item.isVisible = true
        item.isEnabled = true
        item.iconRes = 2132017152
        item.extras = extras as Map<*, *>?
        item.onClick = ExpenseItemActions.CANCEL_CLICK
    }
}
