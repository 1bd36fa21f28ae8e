/*
 * Shows a card-controls menu for one account and user: it reads both from the fragment arguments,
 * adds a row for each control the session policy allows, and binds the rows to a list. It also
 * observes the view model's loading and closed state, and a result stream kept in the companion
 * object. When a User arrives on that stream, it sets the lock-card checkbox and replaces the view
 * model's user. The top-bar title stays hidden while the view exists and is shown again on detach.
 */
package com.renlavex.ui.dashboard.management.limits.refactored

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.welvemex.CardControlItem
import app.welvemex.CardControlType
import app.dashboard.adapters.MultiTypeRecyclerAdapter
import app.phone.PolicyFeature
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.management.limits.MyCardLimitsViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.User
import com.evravex.renlavex.data.User as UserResponse
import com.evravex.renlavex.databinding.FragmentMyCardLimitNewBinding

/**
 * Fragment class with the logic for My Card Limit UI
 */
class MyCardLimitFragment :
    BaseViewModelFragment<MyCardLimitsViewModel, FragmentMyCardLimitNewBinding>() {

    companion object {
        /**
         * Because it lives in the companion, every instance shares this one stream and it outlives
         * any single fragment.
         */
        val resultLiveData = MutableLiveData<Any>()
    }

    var adapter: MultiTypeRecyclerAdapter? = null
    /**
     * This is set after the first view creation, so a view rebuilt for the same instance keeps a
     * result posted in the meantime instead of clearing it.
     */
    private var resultCleared = false
    val items = ArrayList<CardControlItem>()

    /**
     * Shows the top bar view of the dashboard again when the fragment is detached.
     */
    override fun onDetach() {
        super.onDetach()
        if (activity is DashboardActivity_New)
            dashBoardActivity.viewBinding.topbar.titleText.visibility = View.VISIBLE

    }

    /**
     * Initialize the fragment.
     *
     * @param view contains the information about the view fragment.
     * @param savedInstanceState contains the saved fragment state instance.
     */
    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?,
    ) {
        // A missing argument gives null through the safe call, but a value of another type makes
        // the cast throw.
        viewModel.account = arguments?.getSerializable("AccountToBeUsed") as AccountResponse?
        viewModel.user = arguments?.getSerializable("UserToBeUsed") as User?
        dashBoardActivity.viewBinding.topbar.titleText.visibility = View.INVISIBLE
        // The items field survives view re-creation, so clearing it stops duplicate rows; the list
        // ends with zero, one or two rows, spending limits first.
        items.clear()
        if (sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.SPENDING_LIMITS)) {
            items.add(
                CardControlItem(
                    R.drawable.spending_image,
                    "Spending limits", CardControlType.SPENDING_LIMITS
                )
            )
        }

        if (sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.ADVANCED_CARD_CONTROLS)) {
            items.add(
                CardControlItem(
                    R.drawable.merchant_image,
                    "Merchant category groups", CardControlType.MERCHANT_CATEGORY_GROUPS
                )
            )
        }

        adapter = MultiTypeRecyclerAdapter(items, this)

        withViewBinding {
            secondList.layoutManager = LinearLayoutManager(requireContext())
            secondList.adapter = adapter
        }

        viewModel.loading.observe(viewLifecycleOwner, Observer { LoadingUtil.toggleVisibility(viewBinding.loader, it)
        })

        viewModel.closedState.observe(viewLifecycleOwner, Observer { viewBinding.lockCard.toggleState(it)
        })

        // A fresh instance drops a result left by an earlier instance before observing.
        if (!resultCleared && savedInstanceState == null) resultLiveData.value = null
        resultCleared = true
        // LiveData hands its latest value to a new observer once the view starts, so the reset
        // must come before this call; the null posted there is ignored because it is not a User.
        resultLiveData.observe(viewLifecycleOwner, Observer { result ->
            withViewBinding {
                if (result is UserResponse) {
                    if (sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.OPEN_LOOP_ACCOUNT))
                        viewBinding.lockCard.checkbox.visibility = View.VISIBLE
                    else viewBinding.lockCard.checkbox.visibility = View.INVISIBLE
                    viewModel.user = result
                }
            }
        })
        // This runs on every view creation, so coming back from the back stack reloads the rules.
        viewModel.loadCardRules()
    }

}
