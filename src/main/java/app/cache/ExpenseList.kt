package app.cache

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.MerchantCategoryCodeWithCheckState

/**
 * The rows of the merchant-category-code list with their check and enabled states, the state list
 * that MerchantCategoryCodeFragment keeps (mutableStateListOf) and the row and selection callbacks
 * read.
 */
typealias ExpenseList = SnapshotStateList<MerchantCategoryCodeWithCheckState>
