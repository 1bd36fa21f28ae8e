/*
 * Binds expense details and their comment rows, with one behaviour per mode. Mode 0 updates the
 * segment display from a string list and marks it approved when the view model's action state type
 * is "Approved". Any mode other than 0, 1 or 2 shows the comments views and builds a LastAdapter
 * over the comments. Mode 2 attaches a mode 1 instance as the row binder of an ItemType, and mode
 * 1 formats each row's date and divider. The list passes from the outer instance into every nested
 * instance it creates.
 */
package app.expense

import android.view.View

import app.util.DateViewHelpers
import com.renlavex.ui.dashboard.management.expense.ExpenseViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.Comment
import com.evravex.renlavex.databinding.FragmentExpenseDetailsBinding
import com.evravex.renlavex.databinding.LayoutCommentsBinding
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.ItemType
import kotlin.jvm.internal.Lambda

class ExpenseDetailsLambda : Lambda<Unit>, Function1<Any?, Unit> {
    val mode: Int
    /**
     * Segment strings in mode 0 and comments in the other modes. Mode 1 reads only the list's
     * size.
     */
    val items: List<*>
    val presenter: ExpenseDetailsFragment

    constructor(data: List<*>, presenter: ExpenseDetailsFragment, mode: Int) : super(1) {
        this.mode = mode
        items = data
        this.presenter = presenter
    }

    /**
     * Stores the same fields as the other constructor; only the order of the first two parameters
     * differs.
     */
    constructor(presenter: ExpenseDetailsFragment, data: List<*>, mode: Int) : super(1) {
        this.mode = mode
        this.presenter = presenter
        items = data
    }

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val binding = p1 as FragmentExpenseDetailsBinding
                val items = items
                val type = (presenter.viewModel as ExpenseViewModel).actionResultData.value?.state?.type
                // Approval is true only for the exact type "Approved". A missing action result,
                // state or type counts as not approved.
                binding.segmentDisplay.updateSegments(items as MutableList<String>,
                                         type == "Approved")

            }
            1 -> {
                val b = p1 as Holder

                val binding = b.binding as LayoutCommentsBinding
                binding.item?.apply {
                    binding.date.text = DateViewHelpers.formatDate(
                        presenter.context,
                        commentDateTime,
                        null
                    )
                    // The row at index size-1 is the last one. For example, with 3 comments only
                    // position 2 hides its divider. A detached holder reports -1 and shows the
                    // divider.
                    if (b.adapterPosition == items.size - 1) {
                        binding.divider.visibility = View.GONE
                    } else {
                        binding.divider.visibility = View.VISIBLE
                    }
                }
            }
            2 -> {
                val h = p1 as ItemType
                val items = items
                h.onBind = ExpenseDetailsLambda(presenter, items, 1)
            }
            else -> {
                val list = items
                val binding = p1 as FragmentExpenseDetailsBinding
                // An empty list leaves these views as the layout sets them, but the adapter is
                // still built and attached.
                if (list.isNotEmpty()) {
                    binding.run {
                        commentsList.visibility = View.VISIBLE
                        dateText.visibility =
                            View.VISIBLE
                    }
                }
                val itemCount = 3
                val adapter = LastAdapter(list, itemCount)
                val b = ItemType(R.layout.layout_comments)
                // Sets up the ItemType before it is mapped, so bound rows use a mode 1 instance
                // that shares this same list.
                ExpenseDetailsLambda(presenter, list, 2).invoke(b)
                adapter.map(Comment::class.java, b).into(binding.commentsList)
            }
        }
    }
}
