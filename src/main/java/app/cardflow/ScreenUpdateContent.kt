/*
 * Composable that delegates straight to the fragment's CheckableWithSpaceRow, passing the text,
 * plain-text flag, enabled flag and item callback unchanged.
 */
package app.cardflow

import androidx.compose.runtime.Composable

@Composable
fun ScreenUpdateContent(
    fragment: MerchantCategoryCodeFragment,
    text: String,
    showPlainText: Boolean,
    enabled: Boolean,
    item: () -> Unit
) {
        fragment.CheckableWithSpaceRow(text, showPlainText, enabled, item)
}
