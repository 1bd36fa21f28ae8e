package app.cardflow

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

// Mode 0 renders the screen content, any other mode wraps it in a surface
@Composable
fun ScreenContentLambda(
    fragment: MerchantCategoryCodeFragment,
    mode: Int
) {
        when (mode) {
            0 -> fragment.RenderWithUpdateData(fragment.getViewModel(), fragment.updateDataList, fragment.isEditable)
            else -> Surface {
                // The inner call uses mode 0, so the surface nests only one level and the
                // recursion always ends.
                ScreenContentLambda(fragment, 0)
            }
        }
}
