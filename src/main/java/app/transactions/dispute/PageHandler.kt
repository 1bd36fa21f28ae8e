package app.transactions.dispute

import androidx.recyclerview.widget.RecyclerView
import com.renlavex.ui.dashboard.transactions.ReviewTransactionsActivity
import kotlin.jvm.internal.Ref

/**
 * Loads the review screen's next page when its list is scrolled to the end while the loading row
 * (a placeholder with an empty id) ends it. [requested] holds the offset last asked for
 * ([TransactionsHandler.INSTANCE] before any), so each page is asked for once.
 */
class PageHandler(val activity: ReviewTransactionsActivity, val requested: Ref.ObjectRef<Any>) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (recyclerView.canScrollVertically(1)) return
        val list = activity.viewModel.transactionsLiveData.value?.second ?: return
        if (list.lastOrNull()?.let(ReviewActions.IS_ID_EMPTY) != true) return
        val pageFrom = list.size - 1
        if (requested.element == pageFrom) return
        requested.element = pageFrom
        activity.loadTransactionsPage(pageFrom)
    }
}
