/*
 * Loads the client's transaction categories, showing the progress bar and hiding the save button
 * before the request is queued. Responses go to SpendingCategorySuccessCallback or
 * SpendingCategoryErrorCallback, and SpendingCategoryBinder handles view setup (selectors 1 then
 * 0) and the back action (selector 2). The selection list is rebuilt from scratch on every view
 * creation.
 */
package com.renlavex.ui.dashboard.more

import com.github.nitrico.lastadapter.LastAdapter
import android.os.Bundle
import android.view.View
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.evravex.renlavex.data.SelectedCategories
import com.evravex.renlavex.databinding.FragmentSpendingCategoryBinding
import app.data.JsonResponseParser
import app.errors.RequestManager
import app.dashboard.callbacks2.InjectableViewModelFragment
import app.dashboard.callbacks2.SpendingCategoryBinder
import app.dashboard.callbacks2.SpendingCategoryErrorCallback
import app.dashboard.callbacks2.SpendingCategorySuccessCallback
import app.network2.StringRequest

class SpendingCategoryFragment : InjectableViewModelFragment<BindingViewModel, FragmentSpendingCategoryBinding>() {
    /**
     * This is cleared at the start of each onViewCreated, so selections do not survive view
     * recreation.
     */
    var selectedCategories: ArrayList<SelectedCategories> = ArrayList()
    lateinit var adapter: LastAdapter


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        withViewBinding(SpendingCategoryBinder(this, 1))
        viewBinding.itemsProgressBar.visibility = View.VISIBLE
        viewBinding.save.visibility = View.GONE
        selectedCategories.clear()
        // A missing client id falls back to an empty string rather than throwing.
        var clientId = sessionContext.clientId
        if (clientId == null) clientId = ""
        val url = sfUtils.transactionCategoriesUrl(clientId, clientId)
        val queue = networkService.requestQueue
        val successCallback = SpendingCategorySuccessCallback(this, 0)
        val errorCallback = SpendingCategoryErrorCallback(this, 0)
        RequestManager.addToQueue(
            queue, StringRequest(
                0,
                url,
                JsonResponseParser(successCallback, errorCallback, 5),
                errorCallback
            )
        )
        // This runs after the request is queued, so the binding work in selector 0 happens before
        // any response can arrive on the main thread.
        withViewBinding(SpendingCategoryBinder(this, 0))
        DashboardActivity_New.backActionStack.addBackButton(
            SpendingCategoryBinder(this, 2)
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0

        // Counts the selected categories that are not the "other" category
        @JvmStatic
        fun countSelectedCategories(fragment: SpendingCategoryFragment): Int {
            // Example: other-category flags [false, true, false] give 2, and an empty list gives
            // 0.
            return fragment.selectedCategories.count { !it.isOtherCategoryFlg }
        }
    }
}
