/*
 * Shows the company-settings options, each visible only when the session's policies and the user's
 * roles allow it, and wires each one to its click handler. refreshSettings recomputes visibility
 * and runs both when the view is created and on every resume, so policy or role changes show up on
 * return. When e-statements apply to an admin who manages the root group, it also fetches the
 * corporate account's paperless state for PaperlessResponseCallback. The back action is added only
 * if none tagged for this fragment is already on the dashboard stack.
 */
package com.renlavex.ui.dashboard.more

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.renlavex.clearspendviews.RenlaVexSwitch
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.User
import com.evravex.renlavex.databinding.FragmentCompanySettingBinding
import app.phone.PolicyFeature
import app.errors.ErrorHandler
import app.dashboard.callbacks2.CompanySettingConfigurer
import app.dashboard.callbacks2.CompanySettingsClickListener
import app.dashboard.callbacks2.CompanySettingsNavClickListener
import app.dashboard.callbacks2.ConsentUrlClickListener
import app.dashboard.callbacks2.PaperlessClickListener
import app.dashboard.callbacks2.PaperlessResponseCallback

open class CompanySettingFragment : BaseViewModelFragment<BindingViewModel, FragmentCompanySettingBinding>() {
    /**
     * These views are assigned from the binding in onViewCreated before refreshSettings first
     * runs; touching them earlier throws.
     */
    lateinit var welveMexOption: LinearLayout
    lateinit var merchCategoryOption: LinearLayout
    lateinit var thirdPartyOption: LinearLayout
    lateinit  var paperlessOption: RelativeLayout
    lateinit  var paperlessSwitch: RenlaVexSwitch
    /**
     * This is assigned only when the session has a logged-in user. If it was never set, reaching
     * the manager comparison in refreshSettings throws UninitializedPropertyAccessException.
     */
    lateinit  var currentUser: User
    var selectionFlag = false
    var enabledFlag = false

    fun refreshSettings() {
        if (sessionContext.loggedInUser != null) {
            currentUser = sessionContext.loggedInUser!!
        }
        if (sessionContext.checkFunctionAvailabilityByPolicy(
                PolicyFeature.CARD_CONTROLS_ACTIVATION
            ) && !sessionContext.isReportingAdmin
        ) {
            // Card controls need the policy and also a user who is not a reporting admin;
            // otherwise the option is removed from layout.
            welveMexOption.visibility = View.VISIBLE
        } else {
            welveMexOption.visibility = View.GONE
        }
        if (sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.THIRD_PARTY_PERMISSIONS)) {
            // This option is only ever shown here, so when the policy is off its visibility is
            // left as it was.
            thirdPartyOption.visibility = View.VISIBLE
        }
        if (sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.ESTATEMENTS)
            && sessionContext.isAdminInSelectedComp && sessionContext.rootGroup?.managerId == currentUser.id
        ) {
            paperlessOption.visibility = View.VISIBLE
            // This line requires a non-null clientId. The request runs on every refresh where the
            // conditions hold, so each resume fetches the paperless state again.
            this.networkService.fetchSimple(
                sfUtils.corpAccountUrl(sessionContext.clientId!!, currentUser.id), PaperlessResponseCallback(
                    this,
                    0
                ), ErrorHandler(requireActivity())
            )
        }
    }

    override fun onResume() {
        super.onResume()
        refreshSettings()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        welveMexOption = viewBinding.optionActivateCardCtrls
        merchCategoryOption = viewBinding.optionMerchCategoryGroups
        thirdPartyOption = viewBinding.optionThirdPtyPerms
        paperlessOption = viewBinding.optionPaperless
        paperlessSwitch = viewBinding.scEnablePaperlessBill
        if (!sessionContext.isAdminInSelectedComp) {
            // This is decided once per view creation and not rechecked on resume.
            merchCategoryOption.visibility = View.GONE
        }
        refreshSettings()
        welveMexOption.setOnClickListener(CompanySettingsClickListener(this))
        merchCategoryOption.setOnClickListener(CompanySettingsNavClickListener(this))
        thirdPartyOption.setOnClickListener(ConsentUrlClickListener(this))
        paperlessSwitch.setOnClickListener(PaperlessClickListener(this))
        // The back action is registered only once per fragment tag
        val backButtonManager = DashboardActivity_New.backActionStack
        // The early return skips only the registration, since it is the last step.
        val b = backButtonManager.getBackActions()
        if (b.isNotEmpty()) {
            for (backAction in b) {
                if (backAction.tag == "CompanySettingFragment") {
                    return
                }
            }
        }
        DashboardActivity_New.backActionStack.addBackButton(
            CompanySettingConfigurer(this, 0)
        )
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
