/*
 * Shows a sheet of name/number rows for the virtual card form, inside a ComposeView whose
 * composition ends with the view tree's lifecycle. On first composition, the card's invoices or
 * merchants are stored on the view model, and NameIdListLoader fills the shared rows and canAdd
 * states from them. The same two states drive the rows content, the add row and the bottom bar,
 * whose confirm passes the rows to config.onSave. When the sheet is not editable, it shows the
 * rows as read-only text lines instead.
 */
package app.cardflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.viewbinding.ViewBinding
import app.virtualcard.flow.VirtualCardFlowLambda
import com.evravex.renlavex.base.BaseViewModelFragment
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.Fields
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.Invoice
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.MerchantDetails
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.NameIdCollectionViewModel
import kotlinx.coroutines.CoroutineScope

/** What the list sheet's confirm does with the filled rows. */
class NameIdCollectionConfig(val onSave: (List<Pair<String, String>>) -> Unit)

/**
 * The virtual card form's sheet of name/number pairs (invoices, or merchants): rows are added up to
 * ten (MakePaymentFragment kind 0) and removed (RemoveListItemAction); the list starts from the
 * card's invoices or merchants, through the view model's names or ids (NameIdListLoader).
 */
class NameIdCollectionFragment(
    val screenType: AccountsQueryFactory,
    val updateDataList: List<*>,
    val isEditable: Boolean,
    val fieldsMetaData: Fields,
) : BaseViewModelFragment<NameIdCollectionViewModel, ViewBinding>() {

    /**
     * It does nothing until the owner assigns it.
     */
    var onCloseAction: () -> Unit = {}
    /**
     * By default, the rows that confirm passes to onSave are dropped.
     */
    var config = NameIdCollectionConfig {}
    /** The sheet's field metadata, under the name the invoice rows' content reads. */
    val screenContent: Fields get() = fieldsMetaData

    @Composable
    fun composeScreen(screenType: AccountsQueryFactory, updateDataList: List<*>, isEditable: Boolean) {
        // Both states are remembered across recompositions. The rows start empty until the loader
        // fills them.
        val rows: MutableState<List<*>> = remember { mutableStateOf(emptyList<Any>()) }
        val canAdd = remember { mutableStateOf(true) }
        val viewModel = getViewModel() as NameIdCollectionViewModel
        // The key is Unit, so the loading runs once when the screen enters composition. Later
        // changes to screenType or updateDataList do not reload the rows.
        LaunchedEffect(Unit) {
            // The card's invoices or merchants become the rows.
            if (screenType == AccountsQueryFactory.INVOICE) viewModel.names = updateDataList.filterIsInstance<Invoice>()
            else viewModel.ids = updateDataList.filterIsInstance<MerchantDetails>()
            @Suppress("UNCHECKED_CAST")
            (NameIdListLoader(screenType, viewModel, rows, canAdd, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
        // The first map field supplies both placeholders. With no map fields, the labels are null
        // and each placeholder prints as "".
        val labels = fieldsMetaData.mapFields.firstOrNull()
        Scaffold(bottomBar = {
            NameIdCollectionContent(PaddingValues(0.dp), true, isEditable, this, rows, viewModel, config)
        }) { padding ->
            Column(Modifier.padding(padding)) {
                // The weight gives the rows all remaining height, which keeps the add row under
                // them at the bottom of the column.
                Box(Modifier.weight(1f)) {
                    if (isEditable) {
                        // The rows for editing: the sheet's own content (VirtualCardFlowLambda case 1).
                        VirtualCardFlowLambda(this@NameIdCollectionFragment, rows, canAdd, 1).invoke(PaddingValues(0.dp), currentComposer, 0)
                    } else Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
                        fieldsMetaData.subTitle?.let { Text(it) }
                        rows.value.forEach { row ->
                            val (first, second) = row as Pair<*, *>
                            // Example: placeholders "Name" and "Number" with the row ("Acme",
                            // "42") give "Name Acme   Number 42".
                            Text("${labels?.field1?.fieldPlaceholder ?: ""} $first   ${labels?.field2?.fieldPlaceholder ?: ""} $second", Modifier.padding(vertical = 8.dp))
                        }
                    }
                }
                // The add row only shows while the sheet is editable and canAdd is true. Once
                // canAdd turns false, the row disappears.
                if (isEditable && canAdd.value) {
                    // Each tap makes a new MakePaymentFragment of kind 0 over the same canAdd and
                    // rows states, and invokes it at once.
                    Row(Modifier.fillMaxWidth().clickable { MakePaymentFragment(canAdd, 0, rows)() }.padding(12.dp)) {
                        AddButtonContent.addButtonLambda()
                        Text(fieldsMetaData.addTitle ?: "")
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it does
            // not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The screen in a surface (ContentLambda kind 1 around kind 0).
            @Suppress("UNCHECKED_CAST")
            setContent(ContentLambda(this@NameIdCollectionFragment, 1) as @Composable () -> Unit)
        }

    companion object {
        @JvmField
        val UNSET_FLAG = -1
    }
}
