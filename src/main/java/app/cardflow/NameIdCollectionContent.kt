/*
 * Wraps BottomBarContent in a Material 3 BottomAppBar whose height comes from the icon_size
 * dimension and whose background uses the badge_text color. Only contentPadding is consumed here,
 * by the app bar itself. Every other argument passes through unchanged in the same order.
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
import com.evravex.renlavex.R
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.NameIdCollectionViewModel

@Composable
fun NameIdCollectionContent(
    contentPadding: PaddingValues,
    allowEmptySelection: Boolean,
    enabled: Boolean,
    fragment: NameIdCollectionFragment,
    selectedEntries: MutableState<List<*>>,
    viewModel: NameIdCollectionViewModel,
    config: NameIdCollectionConfig
) {
        // Modifier.height fixes the bar at that size, whatever height its column of divider,
        // buttons and spacer asks for.
        BottomAppBar(
            modifier = Modifier.height(dimensionResource(R.dimen.icon_size)),
            containerColor = colorResource(R.color.badge_text),
            contentPadding = contentPadding
        ) {
            BottomBarContent(
                allowEmptySelection,
                enabled,
                fragment,
                selectedEntries,
                viewModel,
                config
            )
        }
}
