/*
 * Two shared callables chosen by action. CLOSE_SHEET dismisses the ContentBottomSheet it receives
 * and returns Unit, while GET_ADDED_OBJ returns a RuleDefinitionList's addedObjToRequestJson. Any
 * action other than 0 behaves like GET_ADDED_OBJ.
 */
package app.bravavia

import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.evravex.renlavex.data.RuleDefinitionList

class SheetCallbacks(val action: Int) : (Any?) -> Any? {

    companion object {
        @JvmField
        val CLOSE_SHEET = SheetCallbacks(0)

        @JvmField
        val GET_ADDED_OBJ = SheetCallbacks(1)
    }

    override fun invoke(oBj: Any?): Any? {
        when (action) {
            0 -> {
                val bottomSht = oBj as ContentBottomSheet
                bottomSht.dismiss()
                return Unit
            }

            else -> {
                val rule = oBj as RuleDefinitionList
                return rule.addedObjToRequestJson
            }
        }
    }

}
