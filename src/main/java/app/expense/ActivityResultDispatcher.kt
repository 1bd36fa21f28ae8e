/*
 * Receives activity results for ExpenseDetailsFragment and routes them by _mode. Mode 0 treats the
 * result as a picked media Uri and passes its string to the fragment's onReceivePath. Any other
 * mode treats the result as an ActivityResult and, on success, replaces the segments of one split
 * of the expense held in the fragment's ExpenseViewModel.
 */
package app.expense

import android.app.Activity
import android.net.Uri
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import collections.ListUtils
import com.renlavex.ui.dashboard.management.expense.ExpenseViewModel
import com.evravex.renlavex.data.Expenses
import com.evravex.renlavex.data.SplitTxnDetails

class ActivityResultDispatcher(
    val _target: ExpenseDetailsFragment,
    val _mode: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (_mode) {
            0 -> {
                val uri = result as Uri?
                if (uri != null) {
                    _target.onReceivePath.invoke(uri.toString())
                } else {
                    Log.d("PhotoPicker", "No media selected")
                }
            }
            else -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // If actionResultData holds null, or the expense has no splitDetail, target
                    // stays null and nothing is updated.
                    val expense = (_target.viewModel as ExpenseViewModel).actionResultData.value as Expenses?
                    val splits = expense?.splitDetail
                    var target: SplitTxnDetails? = null
                    if (expense != null && splits != null) {
                        for (item in splits) {
                            // The first split whose splitId equals the split_id extra wins. When
                            // the result has no data, the extra is null, so only a split with a
                            // null splitId would match.
                            if ((item as SplitTxnDetails).splitId == activityResult.data?.getStringExtra("split_id")) {
                                target = item
                                break
                            }
                        }
                    }
                    if (target != null) {
                        val segments = activityResult.data?.getStringArrayListExtra("split_segment")
                        // A missing split_segment extra sets the segments to an empty list.
                        target.segments = ListUtils.copyList(segments ?: emptyList())
                    }
                }
            }
        }
    }
}
