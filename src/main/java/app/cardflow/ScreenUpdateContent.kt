package app.cardflow

import androidx.compose.runtime.Composable
import app.model.MerchantCategoryItem

@Composable
fun ScreenUpdateContent(
    fragment: MerchantCategoryCodeFragment,
    text: String,
    showPlainText: Boolean,
    enabled: Boolean,
    item: MerchantCategoryItem
) {
        // Row rendering goes to the fragment, with every argument passed unchanged.
        fragment.renderCheckableRow(text, showPlainText, enabled, item)
}
