/*
 * Turns a receipts response into ReceiptRecord items for the given client and binds them through
 * ExpenseSelectionAction.bindCategoryList, passing on the shared views, sheets, backgrounds and
 * selection state it holds. A missing or empty response binds a single placeholder record instead,
 * so the list always gets at least one item. Otherwise the records are saved locally when the
 * client's stored row count differs from the received count, and binding happens after that save.
 */
package app.renlavex.ui

import android.content.Context
import android.database.Cursor
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import app.bottomsheet.BottomSheetController
import com.renlavex.clearspendviews.AddReceiptView
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptItemResponse
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord
import com.evravex.renlavex.databinding.ExpenseReceiptSelectItemBinding
import kotlin.jvm.internal.Ref
import java.lang.ref.WeakReference

class ReceiptsResponseHandler(
  private val state: BottomSheetController,
  private val recyclerView: RecyclerView,
  private val sheet: ContentBottomSheet,
  private val receiptView: AddReceiptView,
  private val selectionList: ArrayList<WeakReference<ExpenseReceiptSelectItemBinding>>,
  private val selectedReceipt: Ref.ObjectRef<ReceiptRecord>,
  private val submitSheet: ContentBottomSheet,
  private val selectedBackground: Drawable,
  private val context: Context,
  private val unselectedBackground: Drawable,
  private val clientId: String,
) : Function1<ResponseResults, Unit> {

  override fun invoke(result: ResponseResults) {
    val response = result.response as? ReceiptItemResponse
    if (response == null || response.getReceipts().isEmpty()) {
      // The placeholder is flagged isLocal, which ReportBindingAction checks before showing the
      // choose-a-receipt prompt.
      val r = ReceiptRecord().also {
        it.isLocal = true
      }
      ExpenseSelectionAction.bindCategoryList(
        state,
        recyclerView,
        sheet,
        receiptView,
        selectionList,
        selectedReceipt,
        submitSheet,
        selectedBackground,
        context,
        unselectedBackground,
        listOf(r)
      )
      return
    }
    val list =
      response.getReceipts().mapIndexed { index: Int, it: ReceiptItemResponse.ReceiptInfo ->
        val receiptRecord = ReceiptRecord(it)
        receiptRecord.also {
          it.clientId = clientId
          // sortIndex keeps the response order, so the third receipt gets 2.
          it.sortIndex = index
        }
      }

    // Only the number of the client's ExpenseReceipt rows is used, and the cursor is closed right
    // after reading it.
    val cursor: Cursor = receiptView.databaseService.database.query(
      "ExpenseReceipt", null, "clientId = ?", arrayOf(clientId), null, null, null
    )
    val count = cursor.count
    cursor.close()
    // Stored receipts are saved only when their row count differs from the response.
    if (list.size != count) {
      // For example, 3 received against 2 stored saves all 3, while 3 against 3 saves none, even
      // if their contents differ.
      list.forEach(receiptView.databaseService::saveExpenseReceipt)
    }
    ExpenseSelectionAction.bindCategoryList(
      state,
      recyclerView,
      sheet,
      receiptView,
      selectionList,
      selectedReceipt,
      submitSheet,
      selectedBackground,
      context,
      unselectedBackground,
      list
    )
  }
}
