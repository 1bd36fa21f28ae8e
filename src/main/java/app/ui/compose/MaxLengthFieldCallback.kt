/*
 * Limits typed text for one of two fields. Index 0 reads field1's maximum length and any other
 * index reads field2's, both from the first mapFields entry. The text is passed through
 * TextLimits.truncate and the result goes to onValueChanged.
 */
package app.ui.compose

import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.Fields
import textutil.TextLimits

class MaxLengthFieldCallback(val onValueChanged: (String) -> Unit, val fields: Fields, val index: Int) : Function1<String, Unit> {
    override operator fun invoke(value: String) {
        val fieldLength = if (index == 0) fields.mapFields[0].field1.fieldMaxLength else fields.mapFields[0].field2.fieldMaxLength

        onValueChanged(TextLimits.truncate(fieldLength, value))
    }
}
