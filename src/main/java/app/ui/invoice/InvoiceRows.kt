package app.ui.invoice

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.runComposable
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.Fields

/** The rows of the virtual card's list fields (invoices, merchants): a name and a number each. */
object InvoiceRows {
    /**
     * Row [number]: the two values, edited through [onFirstChange] and [onSecondChange], with a
     * remove mark ([onRemove]); the field labels come from [fields].
     */
    @JvmStatic
    fun invoiceRow(
        number: Int,
        first: String,
        second: String,
        onFirstChange: (String) -> Unit,
        onSecondChange: (String) -> Unit,
        onRemove: () -> Unit,
        fields: Fields,
        composer: Composer,
        changed: Int,
    ) = composer.runComposable(changed) {
        val labels = fields.mapFields.firstOrNull()
        Row(Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) {
            Text("$number", Modifier.padding(top = 16.dp, end = 8.dp))
            OutlinedTextField(first, onFirstChange, Modifier.weight(1f),
                label = { Text(labels?.field1?.fieldPlaceholder ?: "") })
            OutlinedTextField(second, onSecondChange, Modifier.weight(1f).padding(start = 8.dp),
                label = { Text(labels?.field2?.fieldPlaceholder ?: "") })
            Text("✕", Modifier.padding(12.dp).clickable { onRemove() })
        }
    }
}
