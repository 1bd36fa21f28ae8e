package com.renlavex.ui.dashboard.management.limits.creditlimit.editcdeditlimit

import android.os.Bundle
import android.view.View
import com.evravex.renlavex.BaseActivity
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.User
import com.evravex.renlavex.databinding.ActivityEditCreditLimitBinding
import com.evravex.renlavex.views.SpendlabsEditText
import app.creditlimit.edit.CreditLimitActions
import app.creditlimit.edit.CreditLimitBindingAction
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import app.phone.PolicyFeature
import app.dashboard.callbacks.AppStateHolder

// Page for editing credit limits
@AndroidEntryPoint
class EditCreditLimitActivity : Hilt_EditCreditLimitActivity<EditCreditLimitViewModel,
    ActivityEditCreditLimitBinding>() {
    // true if the page was opened with the "UserAccountControl" extra set
    var userAccountControl = false
    var pendingSave = false
    var startTime = Date()
    private var startObserversAttached = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observe the shared app state
        AppStateHolder.state.observe(
            this,
            LiveDataObserver(0, CreditLimitBindingAction(this, 3))
        )
        // Pick up the account and user
        viewModel.account = intent.extras?.getSerializable("AccountToBeUsed") as AccountResponse?
        viewModel.user = intent.extras?.getSerializable("UserToBeUsed") as User?

        val featureFlag = PolicyFeature.HIDE_TEMPORARY_CREDIT_LIMIT_MUFG
        // pre-fill temp credit limit fields to display in different UI situations depending on permissions
        if (!viewModel.sessionContext.checkFunctionAvailabilityByPolicy(featureFlag)) {
            // The temp-limit fields are filled only when the policy check for
            // HIDE_TEMPORARY_CREDIT_LIMIT_MUFG fails. Otherwise they keep the ViewModel defaults:
            // 0, false, false and null.
            val acct = viewModel.account


            // postValue delivers later on the main thread. The observers attached further down
            // still get the latest value when they start.
            viewModel.tempCreditLimit.postValue(acct?.tempCreditLimit?.toInt() ?: 0)
            // A zero or negative temp limit counts as no temp limit.
            val hasLimitValue = (acct != null && acct.tempCreditLimit > 0)
            viewModel.hasTempLimit.postValue(hasLimitValue)
            // The end date must be a numeric string of epoch milliseconds, or toLong() throws. If
            // activityRef no longer holds an activity, the date shows as "".
            val parsedEndDate = acct?.tempCreditLimitEndDate?.toLong()?.let { endDateMillis ->
                (viewModel.activityRef.get() as BaseActivity?)
                    ?.let {
                        app.util.DateViewHelpers.formatFieldDate(
                            it,
                            endDateMillis,
                            null
                        )
                    }
            }
            val endDate = parsedEndDate ?: ""
            val editableTemp = viewModel.tempLimitEditable
            if (acct != null && acct.tempCreditLimit > 0) {
                // Cardholders never edit an existing temp limit, and neither does a manager on
                // their own record. Every other role may edit it.
                if (!viewModel.sessionContext.isCardholder) {
                    if (viewModel.sessionContext.isManagerInSelectedComp &&
                        viewModel.sessionContext.loggedInUser?.id.equals(viewModel.user?.id)
                    ) {
                        editableTemp.postValue(false)
                    } else {
                        editableTemp.postValue(true)
                    }
                } else {
                    editableTemp.postValue(false)
                }
                viewModel.tempLimitEndDate.postValue(endDate)
            } else {
                // With no temp limit, the value is reset to 0 and left editable so a new limit can
                // be entered.
                viewModel.tempCreditLimit.postValue(0)
                editableTemp.postValue(true)
            }
        }
        // Keep track of the fixed credit limit
        viewModel.fixedCreditLimit.postValue(viewModel.account?.fixedCreditLimit ?: 0)
        // read the user account control flag and set up the view binding
        userAccountControl = intent.getBooleanExtra("UserAccountControl", false)

        withViewBinding(CreditLimitBindingAction(this, 1))
        withViewBinding(CreditLimitBindingAction(this, 2))
        // Opened with UserAccountControl, the page hides the comment label and input.
        if (userAccountControl) {
            viewBinding.tvAddComment.visibility = View.GONE
            viewBinding.etComment.visibility = View.GONE
        }

        // initate check whether the current session/user can edit
        viewModel.updateEditPermission()
        // wire up the UI and behavior for edit permission state changes
        viewModel.editPermission.observe(
            this,
            LiveDataObserver(0, CreditLimitBindingAction(this, 4))
        )
    }

    /**
     * These observers attach after onCreate has posted the initial values, so each receives the
     * current value on attach.
     */
    override fun onStart() {
        super.onStart()
        if (startObserversAttached) return
        startObserversAttached = true
        // wire the save result handler
        viewModel.saveResult.observe(
            this,
            LiveDataObserver(0, CreditLimitActions(viewModel, this, 0))
        )
        // wire the visibility change handler for temp limit area
        viewModel.tempLimitVisible.observe(
            this,
            LiveDataObserver(0, CreditLimitActions(this, viewModel, 2))
        )
        // wire the visibility change handler for permanent limit area
        viewModel.permanentVisible.observe(
            this,
            LiveDataObserver(0, CreditLimitActions(this, viewModel, 4))
        )
        // wire up the temp limit end date display handler
        viewModel.tempLimitEndDate.observe(
            this,
            LiveDataObserver(0, CreditLimitActions(this, viewModel, 6))
        )
    }

    companion object {
        /**
         * Only an empty field is changed: it gets the zero_value text and the cursor moves to its
         * end. Text already present is left as is.
         */
        fun restoreDefaultText(activity: EditCreditLimitActivity, input: SpendlabsEditText) {
            val textEmpty = input.text == null || input.text!!.isEmpty()
            if (textEmpty) {
                input.setText(activity.getString(R.string.zero_value))
                if (input.text != null) {
                    input.setSelection(input.text!!.length)
                }
            }
        }
    }
}
