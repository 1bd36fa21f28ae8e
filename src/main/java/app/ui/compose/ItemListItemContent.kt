package app.ui.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.MerchantCategoryCodeWithCheckState

/**
 * One row of the merchant category code list (ExpenseActionFunction kind 2): the code's check box
 * and name, ticked when its state is checked or its code is [selectedId], enabled when the list
 * and the row are; a click hands the row to [onItemClicked].
 */
@Composable
fun ItemListItemContent(
    items: List<MerchantCategoryCodeWithCheckState>,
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
            onCheckedChange = { onItemClicked(item) },
            enabled = enabled && item.isEnabled.value
        )
        Text(text = details.toString())
    }
}
