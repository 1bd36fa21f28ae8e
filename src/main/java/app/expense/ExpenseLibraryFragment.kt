/*
 * Shows the receipt library as a paged RecyclerView list. Cached receipts and a trailing draft
 * placeholder are shown while the next page is fetched from the expense-management receipts
 * endpoint. loadReceipts rebuilds receiptList, redraws through refreshAdapter, then sends the
 * request. Its response clears the progress view and records currentPage, and a scroll listener
 * uses currentPage to ask for the following page. refreshAdapter reuses the existing LastAdapter
 * or creates one bound to receipt_image_layout. Bottom sheets, the receipt overlay and the remove
 * dialog are opened from row handlers through the public helpers at the end.
 */
package app.expense

import app.dashboard.handlers.GeneratedFragmentComponent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.management.expense.ExpenseHelpers
import com.renlavex.ui.dashboard.management.expense.ExpenseLibraryTabViewModel
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord
import com.evravex.renlavex.R
import com.evravex.renlavex.data.Expenses
import com.evravex.renlavex.databinding.FragmentExpenseLibraryBinding
import encoding.FilterQueryEncoder
import javax.inject.Inject
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.ItemType
import app.text.ItemScrollListeners
import app.cards.ui.MultiActionClickListener
import app.renlavex.ui.PaymentStepNavigation
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.github.nitrico.lastadapter.Holder
import app.expense.ExpenseUiLambda
import tabs.RefreshableTab

class ExpenseLibraryFragment : InjectedFragmentWithDetails<ExpenseLibraryTabViewModel, FragmentExpenseLibraryBinding>(), RefreshableTab {

    @Inject lateinit var expenseHelper: ExpenseHelpers

    /**
     * Sent as the pageSize query parameter, so each request asks for 2 receipts unless this is
     * changed.
     */
    var pageSize = 2
    /**
     * Holds the last page whose request did not fail. It starts at -1, so the retry button's first
     * press runs the clearing branch and the first scroll asks for page 0.
     */
    private var currentPage = -1
    /**
     * Shared with the adapter by reference: LastAdapter is built with this list and later given it
     * again through setDataList.
     */
    val receiptList = arrayListOf<ReceiptRecord>()
    var onRefresh: () -> Any? = {}

    /**
     * Runs the caller's onRefresh hook, then reloads with the default page -1, so a
     * pull-to-refresh wipes the cache before fetching page 0.
     */
    override fun refresh(onComplete: () -> Unit) {
        onRefresh()
        loadReceipts(onDone = { onComplete() })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The picker callback ignores the picked media and simply reloads page 0.
        mediaPickerLauncher =
            registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
                loadReceipts(0)
            }
    }

    override fun onResume() {
        super.onResume()
        withViewBinding { refreshAdapter() }
    }

    // Pagination scroller
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = viewBinding
        // Retries the current page. Before any page has loaded, this is -1 and clears the cache.
        binding.reportExpenseMgmtBtn.setOnClickListener { loadReceipts(currentPage) }

        // Asks for the page after the last one that did not fail.
        ItemScrollListeners.attachScrollListener(binding.recyclerView) { loadReceipts(currentPage + 1) }

        viewModel.libraryItems.observe(viewLifecycleOwner) {
            refreshAdapter()
        }

    }

    // Receipt load pagination call; page -1 clears the local receipt cache
    fun loadReceipts(
        page: Int = -1,
        onDone: (ResponseResults) -> Unit = {},
    ) {
        val progress = viewBinding.root.findViewById<View>(R.id.fragmentExpenseLibraryLinearLayout)!!
        val emptyState = viewBinding.lnOuterExpenseDetail
        // Clamps -1 to 0, so a clearing reload still requests the first page and records
        // currentPage as 0.
        val safePage = maxOf(0, page)
        // Any old draft is removed first, so each call leaves exactly one draft, at the end of the
        // list.
        receiptList.removeIf { it.isDraft }

        // Page -1 empties the ExpenseReceipt table (no selection is given) and the in-memory list,
        // so the draft is the only row until the response arrives.
        if (page == -1) {
            databaseService.database.delete("ExpenseReceipt", null, null)
            receiptList.clear()
        } else {
            val cached = databaseService.getReceipts(clientId())
            // Membership uses equals, so receipts already in the list are not added twice. Sorting
            // runs before the draft is appended, so the draft stays last.
            val unique = cached.filter { it !in receiptList }
            receiptList.addAll(unique)
            if (receiptList.size > 1) receiptList.sortBy { it.sortIndex }
        }
        // Placeholder entry appended after the loaded receipts
        val draftRecord = ReceiptRecord().also { it.isDraft = true }
        receiptList.add(draftRecord)
        refreshAdapter()

        emptyState.visibility = View.GONE
        progress.visibility = View.VISIBLE

        val helper = expenseHelper
        val onResponse: (ResponseResults) -> Unit = { result ->
            progress.visibility = View.GONE
            if (result == ResponseResults.ERROR) {
                emptyState.visibility = View.VISIBLE
            } else {
                // currentPage moves only on a non-error result, so a failed page is requested
                // again by the next scroll or button press.
                currentPage = safePage
                app.notification.NotificationActionLambda(this, safePage, emptyState, viewBinding.expenseList, null, 3).invoke(result)
            }
            onDone(result)
        }
        val clientInfo = helper.currentClientInfo
        // The client id comes from helper.currentClientInfo, not from clientId(). If it is null or
        // empty, the code reports ERROR without sending any request, and the empty state is shown.
        val requestClientId = clientInfo.clientId ?: ""
        val userId = clientInfo.userId.orEmpty()
        if (requestClientId.isEmpty()) {
            onResponse(ResponseResults.ERROR)
        } else {
            // substringAfter falls back to the whole id, so "DELETED_u1" is sent as "u1" and "u1"
            // is sent unchanged.
            val filter = FilterQueryEncoder.encode(
                "clientId" to requestClientId,
                "userId" to userId.substringAfter("DELETED_", userId),
                "attachmentStatus" to "Not_Attached",
            )
            // The server pages start at 1, so safePage 0 yields pageNum=1&pageSize=2.
            val url = "${helper.urlProvider.baseUrl()}/expense-management" + "/receipts?filter=" + filter +
                "&pageNum=" + (safePage + 1) + "&pageSize=" + pageSize
            helper.apiClient.fetchJson(
                url,
                { receipts -> onResponse(ResponseResults.ok(receipts)) },
                { _ -> onResponse(ResponseResults.ERROR) },
            )
        }
    }

    // Receipt list view adapter
    fun refreshAdapter() {
        // If the view binding is not ready, the redraw is deferred through withViewBinding instead
        // of touching the views.
        if (!isViewBindingReady()) {
            withViewBinding { refreshAdapter() }
            return
        }


        // An empty list triggers a load instead. loadReceipts always appends the draft before it
        // calls back here, so this branch cannot recurse twice in a row.
        if (receiptList.isEmpty()) {
            loadReceipts(currentPage)
            return
        }

        val binding = viewBinding
        // The adapter is reused when one is already attached, so repeated redraws only refresh the
        // data and do not rebuild the item binding.
        val existingAdapter = binding.recyclerView.adapter as? LastAdapter
        if (existingAdapter != null) {
            existingAdapter.setDataList(receiptList)
            existingAdapter.notifyDataSetChanged()
        } else {
            val adapter = LastAdapter(receiptList, 3, true)
            // The row layout that ExpenseLibraryHandler binds (ReceiptImageLayoutBinding); filter_list_item has no such binding.
            val itemBinder = ItemType(R.layout.receipt_image_layout, null)
            itemBinder.setOwner(this)
            // Each row's views (status, image, remove) are bound by ExpenseLibraryHandler, which nothing registered.
            ExpenseLibraryHandler(this, ExpenseHandlerType.EXPENSE_ADAPTER_INIT).invoke(itemBinder)
            adapter
                .map(ReceiptRecord::class.java, itemBinder)
                .into(viewBinding.recyclerView)
        }
    }

    fun showExpenseBottomSheet(type: ExpenseSheetType, expenses: Expenses?) {
        val content = GeneratedFragmentComponent(type, expenses, this, 27)
        ContentBottomSheet(1, content).showFromFragmentActivity(requireActivity(), null)
    }

    /** Loads the receipt thumbnails of the rows (ContentSheetCallback reads it as viewModelLazy). */
    val viewModelLazy = lazy { Glide.with(this) }
    val imageRequestManager: RequestManager get() = viewModelLazy.value

    /** Shows the receipt in its sheet (as the expense details screen does). */
    fun openReceiptInDialogOverlay(record: ReceiptRecord) =
        ContentBottomSheet(1, PaymentStepNavigation(record, 4)).showFromFragment(this, null)

    /** Asks in the remove-receipt dialog before the receipt is deleted (MultiActionClickListener's dialog case). */
    fun requestRemoveReceipt(holder: Holder, record: ReceiptRecord) =
        MultiActionClickListener(this, holder, record, 14).onClick(viewBinding.root)

    /**
     * Returns an empty string when no client is selected.
     */
    fun clientId() = sessionContext.currentSelectedClient.value?.client?.id.orEmpty()

}
