/*
 * Handles successful spending-category responses. Mode 0 passes the received list and the fragment
 * to a ViewBindingLambda through withViewBinding. Any other mode ends the "updateSelectedCats"
 * request and then reads "responseString". A match with "true" deletes the client's rows from the
 * categories table and goes back; anything else is shown as a toast.
 */
package app.dashboard.callbacks2

import com.android.volley.Response
import app.phone.AppUtils
import app.renlavex.ui.ViewBindingLambda
import com.renlavex.ui.dashboard.more.SpendingCategoryFragment
import org.json.JSONException
import org.json.JSONObject
import text.StringUtils2

class SpendingCategorySuccessCallback(
    private val fragment: SpendingCategoryFragment,
    private val mode: Int,
) : Response.Listener<Any> {

    override fun onResponse(
        response: Any?,
    ) {
        when (mode) {
            0 -> {

                val types = response as List<*>?
                fragment.withViewBinding(
                    ViewBindingLambda(
                        types,
                        16,
                        fragment,
                    ),
                )
            }
            else -> {

                // A null response makes this cast throw, since the target type is non-nullable.
                val jResponse = response as JSONObject
                fragment.endingRequest("SpendingCatFrag.updateSelectedCats")
                try {
                    // A missing "responseString" key throws JSONException, which is caught below.
                    // The request has already ended by then, but nothing is deleted, shown or
                    // navigated.
                    if (StringUtils2.equalsText(jResponse.getString("responseString"), "true", true)) {
                        val databaseService = fragment.databaseService
                        databaseService.database.delete("categories", "clientId is ?", arrayOf(fragment.sessionContext.clientId))
                        fragment
                            .requireActivity().onBackPressed()
                    } else {
                        AppUtils.showToast(
                            fragment.requireContext(),
                            jResponse.getString("responseString"),
                        )
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
