package app.viewmodelactions

import app.bottomsheet.ConfigEntry
import com.evravex.renlavex.R
import com.renlavex.ui.dashboard.viewmodels.DashboardViewModel

/**
 * Kind 2: the title entry of the sheet that submits several expenses at once (ViewModelStateUpdater),
 * named like the expense-type option that opens that screen.
 */
class DashboardViewModelAction(private val model: DashboardViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(entry: Any?) {
        (entry as ConfigEntry).value = model.getStringOrThrow(R.string.spend_management_submit_multiple_expenses_text)
    }
}
