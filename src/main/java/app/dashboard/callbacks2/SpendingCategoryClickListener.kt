/*
 * Handles the two buttons of the spending-category screen, chosen by mode. Mode 0 submits the
 * selection: it requires exactly seven selected categories, builds a WebChartCategory from the
 * selected ids and queues a JsonRequest2. That request's success and error callbacks, both in mode
 * 1, end the "SpendingCatFrag.updateSelectedCats" request started here. Any other mode navigates
 * back.
 */
package app.dashboard.callbacks2

import com.android.volley.VolleyError
import android.view.View
import android.widget.Toast
import app.errors.RequestManager
import app.network2.JsonRequest2
import com.renlavex.ui.dashboard.more.SpendingCategoryFragment
import com.evravex.renlavex.data.WebChartCategory
import org.json.JSONException
import org.json.JSONObject
import com.google.gson.Gson

class SpendingCategoryClickListener(
    private val fragment: SpendingCategoryFragment,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(
        view: View,
    ) {
        when (mode) {
            0 -> {

                // Any count other than 7, such as 6 or 8, only shows the toast and sends nothing.
                if (SpendingCategoryFragment.countSelectedCategories(fragment) != 7) {
                    Toast.makeText(
                        fragment.requireContext(), "Select 7 Categories",
                        Toast.LENGTH_LONG,
                    ).show()
                } else {
                    fragment.startingRequest("SpendingCatFrag.updateSelectedCats")
                    // A null clientId becomes "", and the same value is passed as both arguments
                    // of chartCategoriesUrl.
                    val cId =
                        fragment.sessionContext.clientId ?: ""
                    val url =
                        fragment.sfUtils.chartCategoriesUrl(
                            cId,
                            cId,
                        )
                    val category = WebChartCategory()
                    val categories = ArrayList<String>()
                    for (ch in fragment.selectedCategories) {
                        // Categories flagged isOtherCategoryFlg are left out, so the body can hold
                        // fewer than seven ids. For example, seven selected with one such entry
                        // sends six.
                        if (!ch.isOtherCategoryFlg) {
                            categories.add(ch.id)
                        }
                    }
                    category.chartCategories = categories

                    val networkService = fragment.networkService
                    val success = SpendingCategorySuccessCallback(fragment, 1)
                    val failure = SpendingCategoryErrorCallback(fragment, 1)
                    try {
                        val request = JsonRequest2(
                            1, url, JSONObject(Gson().toJson(category)), success, failure,
                        )
                        RequestManager.addToQueue(networkService.requestQueue, request)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        // Routing the parse failure through the error callback still ends the
                        // request started above, since its mode 1 calls endingRequest.
                        failure.onErrorResponse(VolleyError("An error has occurred."))
                    }
                }
            }
            else -> {
                fragment.requireActivity().onBackPressed()
            }
        }
    }
}
