/*
 * On construction it looks up the platform AutofillManager, throwing IllegalStateException if the
 * service is unavailable. It then marks the view as important for autofill, so the framework
 * includes it when building autofill structures.
 */
package autofill

import android.view.View
import android.view.autofill.AutofillManager

/** Connects a view to the platform autofill service. */
class AutofillController(
    private val view: View,
    private val autofillTree: AutofillTree,
) : BindingOwner {

    private val autofillManager: AutofillManager =
        view.context.getSystemService(AutofillManager::class.java)
            ?: throw IllegalStateException("Autofill service could not be located.")

    init {
        view.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
    }
}
