/*
 * Shows the merchant category sheet's full-width OK button, enabled as the caller says; a tap
 * passes the selection held in the shared state to the fragment, then dismisses it.
 */
package app.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.cardflow.MerchantCategoryCodeFragment
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.MerchantCategoryCodeDetails

/** The merchant category sheet's bar: OK hands the selected codes to the form and closes the sheet. */
@Composable
fun MerchantCategoryBottomBarActions(enabled: Boolean, fragment: MerchantCategoryCodeFragment, selectedState: MutableState<*>) {
    // The state's value is cast to a list of MerchantCategoryCodeDetails, so the caller must keep
    // one there; the selection is handed over before dismiss.
    Button(
        onClick = {
            @Suppress("UNCHECKED_CAST")
            fragment.onSelectionChanged(selectedState.value as List<MerchantCategoryCodeDetails>)
            fragment.dismiss()
        },
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
    ) {
        Text(text = stringResource(android.R.string.ok))
    }
}
