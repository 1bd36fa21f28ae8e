/*
 * Draws the bottom bar of a name/ID selection screen as one column: a divider, a clear-all
 * secondary button, a spacer and a primary confirm button. The primary button's label and enabled
 * state come from the allowEmptySelection flag, the caller's enabled flag and the current
 * selection list. Both buttons hand their clicks to action objects. The clear-all action gets only
 * the fragment, while the confirm action also gets the view model, config and selection state.
 */
package app.cardflow

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.click.FragmentClickAction
import app.selection.NameIdSelectionAction
import app.ui.PrimaryButton
import app.ui.SecondaryButton
import com.evravex.renlavex.R
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.NameIdCollectionViewModel

@Composable
fun BottomBarContent(
    allowEmptySelection: Boolean,
    enabled: Boolean,
    fragment: NameIdCollectionFragment,
    selectedEntries: MutableState<List<*>>,
    viewModel: NameIdCollectionViewModel,
    config: NameIdCollectionConfig
) {
        Column {
            val dividerThickness = dimensionResource(R.dimen.divider_thickness)
            // Padding comes before shadow, so the xlarge gap stays below the divider and outside
            // the shadowed area. The shadow elevation uses the same dimension as the divider's
            // thickness.
            Divider(
                modifier = Modifier
                    .padding(bottom = dimensionResource(R.dimen.spacing_xlarge))
                    .shadow(dimensionResource(R.dimen.divider_thickness)),
                thickness = dividerThickness
            )
            // This click action receives only a code and the fragment, not the selection state or
            // the view model.
            SecondaryButton(
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_large)),
                text = stringResource(R.string.clear_all),
                onClick = FragmentClickAction(3, fragment)
            )
            Spacer(
                modifier = Modifier.fillMaxWidth().height(dimensionResource(R.dimen.bottom_bar_height))
            )
            val buttonModifier = Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_large))
            // The label depends only on allowEmptySelection, not on how many entries are selected.
            val text = if (allowEmptySelection) {
                stringResource(R.string.view_all)
            } else {
                stringResource(R.string.done)
            }
            // An empty selection can always be confirmed when empty selections are allowed
            val buttonEnabled = if (selectedEntries.value.isEmpty() && allowEmptySelection) true else enabled
            // Reading selectedEntries.value during composition makes this button recompose when
            // the list changes. For example, allowEmptySelection = false with enabled = false
            // stays disabled even when the list is empty, and allowEmptySelection = true with a
            // non-empty list falls back to enabled.
            PrimaryButton(
                modifier = buttonModifier,
                text = text,
                onClick = NameIdSelectionAction(viewModel, config, fragment, selectedEntries, 1),
                enabled = buttonEnabled
            )
        }
}
