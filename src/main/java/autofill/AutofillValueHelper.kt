/*
 * Forwards each call unchanged to ViewStructure or AutofillValue, so callers can reach these
 * platform members through plain functions.
 */
package autofill

import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue

object AutofillValueHelper {
    fun getAutofillId(structure: ViewStructure) = structure.autofillId
    fun isDate(value: AutofillValue) = value.isDate
    fun isList(value: AutofillValue) = value.isList
    fun isText(value: AutofillValue) = value.isText
    fun isToggle(value: AutofillValue) = value.isToggle
    fun setAutofillHints(structure: ViewStructure, hints: Array<String>) =
        structure.setAutofillHints(hints)
    /**
     * virtualId names a virtual child beneath parent.
     */
    fun setAutofillId(structure: ViewStructure, parent: AutofillId, virtualId: Int) =
        structure.setAutofillId(parent, virtualId)
    fun setAutofillType(structure: ViewStructure, type: Int) = structure.setAutofillType(type)
    /**
     * The platform throws IllegalStateException when the value is not text, so call isText first.
     */
    fun getTextValue(value: AutofillValue): CharSequence = value.textValue
}
