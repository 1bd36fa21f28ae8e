/*
 * Builds the merchant category screen's bottom app bar with the same icon_size height and
 * badge_text container color as the name/ID bar, and fills it with
 * MerchantCategoryBottomBarActions. The enabled flag, fragment and selection state pass through
 * unchanged, and contentPadding goes to the bar itself.
 */
package app.cardflow

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.material3.BottomAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.components.MerchantCategoryBottomBarActions
import com.evravex.renlavex.R

@Composable
fun StyledBoxContent(
    contentPadding: PaddingValues,
    enabled: Boolean,
    fragment: MerchantCategoryCodeFragment,
    selectedState: MutableState<*>
) {
        BottomAppBar(
            modifier = Modifier.height(dimensionResource(R.dimen.icon_size)),
            containerColor = colorResource(R.color.badge_text),
            contentPadding = contentPadding
        ) {
            MerchantCategoryBottomBarActions(enabled, fragment, selectedState)
        }
}
