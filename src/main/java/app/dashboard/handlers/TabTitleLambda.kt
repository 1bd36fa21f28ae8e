/*
 * Sets a tab's text on the all-transactions screen from a tab option's string resource, given the
 * Tab, its position and that option. Both caseIndex branches run the same steps. An exception from
 * getString gives an empty title instead of propagating.
 */
package app.dashboard.handlers

import com.renlavex.ui.dashboard.home.ViewAllTransactionsFragment
import kotlin.jvm.internal.Lambda
import com.google.android.material.tabs.TabLayout.Tab
import app.dashboard.handlers.OcrResponseHandler as TransactionTabOption

class TabTitleLambda(private val transactionsFragment: ViewAllTransactionsFragment, private val caseIndex: Int) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    override fun invoke(o1: Any?, o2: Any?, o3: Any?) : Any = when (caseIndex) {
        0 -> {
            val tab = o1 as Tab
            (o2 as Number).toInt()
            // The third argument must be the tab option enum, and any other type throws
            // ClassCastException.
            val tabText = o3 as TransactionTabOption
            tab.setText(
                try {
                    transactionsFragment.getString(tabText.titleRes)
                } catch (ignore: Exception) {
                    null
                } ?: "")
            Unit
        }
        else -> {
            val tab = o1 as Tab
            (o2 as Number).toInt()
            val tabText = o3 as TransactionTabOption
            tab.setText(
                try {
                    transactionsFragment.getString(tabText.titleRes)
                } catch (ignore: Exception) {
                    null
                } ?: "")
            Unit
        }
    }
}
