package app.ui.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.MerchantCategoryCodeWithCheckState

/**
 * One row of a merchant-category-code list: its check box and "code - description". The row is
 * ticked when its state is checked or its code is [selectedId]; it takes clicks while the list is
 * [enabled] and the row's own state is enabled, and a click hands the row's details on.
 */
@Composable
fun ItemListItemContent(
    items: SnapshotStateList<MerchantCategoryCodeWithCheckState>,
    selectedId: String,
    enabled: Boolean,
    onItemClicked: (Any?) -> Unit,
    position: Int
) {
    val item = items[position]
    val details = item.merchantCategoryCodeDetails
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(
            checked = item.isChecked.value || details.code == selectedId,
            onCheckedChange = { onItemClicked(details) },
            enabled = enabled && item.isEnabled.value
        )
        Text(text = "${details.code} - ${details.description}")
    }
}
