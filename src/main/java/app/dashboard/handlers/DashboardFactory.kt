package app.dashboard.handlers

import com.google.android.material.tabs.TabLayout
import com.renlavex.ui.dashboard.home.ViewAllTransactionsFragment

/** Titles a tab of the transaction list after its key (an [OcrResponseHandler]); both kinds alike. */
class DashboardFactory(val fragment: ViewAllTransactionsFragment, val kind: Int) :
    (TabLayout.Tab, Int, Any?) -> Unit {
    override fun invoke(tab: TabLayout.Tab, position: Int, key: Any?) {
        tab.text = fragment.getString((key as OcrResponseHandler).titleRes)
    }
}
