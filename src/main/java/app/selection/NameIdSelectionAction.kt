package app.selection

import app.cardflow.NameIdCollectionConfig
import app.cardflow.NameIdCollectionFragment
import androidx.compose.runtime.MutableState
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.NameIdCollectionViewModel

/** The list sheet's confirm button (kind 1): the filled rows (blank ones dropped) go to the sheet's save. */
class NameIdSelectionAction(
    private val viewModel: NameIdCollectionViewModel,
    private val config: NameIdCollectionConfig,
    private val fragment: NameIdCollectionFragment,
    private val entries: MutableState<List<*>>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        config.onSave(entries.value.map { it as Pair<*, *> }.map { it.first.toString() to it.second.toString() }
            .filter { it.first.isNotBlank() || it.second.isNotBlank() })
    }
}
