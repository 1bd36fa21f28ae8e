package com.renlavex.ui.dashboard.management.welvemex

import android.os.Bundle
import android.view.View
import app.bravavia.WelveMexClickListener
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.databinding.FragmentWelveMexOptionsBinding

class WelveMexRoot : BaseViewModelFragment<BindingViewModel, FragmentWelveMexOptionsBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The index argument tells the shared listener class which of the two options was tapped.
        getViewBinding().cardSpendingLimits.setOnClickListener(WelveMexClickListener(this, 0))
        getViewBinding().cardMerchantGroups.setOnClickListener(WelveMexClickListener(this, 1))
    }

    /**
     * The back action's set-up when the merchant category groups open (WelveMexClickListener 1):
     * the view models this screen keeps are dropped; nothing else shows what the model holds.
     */
    fun destroyCategoryModel() = viewModelStore.clear()
}
