/*
 * Routes a network response by the call site fixed at construction. A JSON array of statement
 * timestamps becomes a list of longs, which is stored on the view model's session context. A list
 * of strings becomes the view model's account list. Each instance serves one call site, so the
 * cast applied to the response depends on the enum value passed in.
 */
package garbelia.lambdas

import com.android.volley.Response
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.cardholders.cardholderpaview.GarbeLiaViewViewModel
import org.json.JSONArray

class AccountDataCallback(
    private val viewModel: GarbeLiaViewViewModel,
    private val whichCallSite: WhichCallSite,
) : Response.Listener<Any> {
    enum class WhichCallSite {
        FROM_ResponseItemInternal_AccountListObj,
        FROM_AccountResponse
    }
    override fun onResponse(it: Any?) {
        when (whichCallSite) {
            WhichCallSite.FROM_ResponseItemInternal_AccountListObj -> {
                // A null array still overwrites the session context, with an empty list. For
                // example, [5, "abc", 7] gives [5, 7].
                val array = it as JSONArray?
                val list: List<Long> = if (array == null) {
                    emptyList()
                } else {
                    val dates = ArrayList<Long>()
                    for (index in 0 until array.length()) {
                        // entries that cannot be read as a Long are skipped
                        val date: Long? = try {
                            array.getLong(index)
                        } catch (e: Exception) {
                            null
                        }
                        if (date != null) {
                            dates.add(date)
                        }
                    }
                    dates
                }
                // The list is stored before the flag is set, so anything observing
                // statementDatesLoaded reads the new dates.
                viewModel.sessionContext.setCurrentSelectedAccountStatementDateList(list)
                viewModel.statementDatesLoaded.value = true
            }
            WhichCallSite.FROM_AccountResponse -> {
                it as List<String>
                BindingViewModel.postError("GarbeLiaViewViewModel.AccountObject")
                viewModel.accounts.value = it
            }
        }
    }
}
