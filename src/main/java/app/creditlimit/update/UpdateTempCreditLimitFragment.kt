/*
 * Fragment for editing a temporary credit limit. It reads the limits, account, user and end date
 * from its arguments into the view model. It then observes app state, edit permission and save
 * results, each through UpdateTempCreditLimitCallback with a different mode number. saveResult
 * uses the fragment as lifecycle owner and is subscribed once per instance. The other observers
 * use the view lifecycle, so they are added again each time the view is recreated.
 */
package app.creditlimit.update

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.bottomsheet.ContentBottomSheetListener
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import app.dashboard.callbacks.ActionLambda2
import app.dashboard.callbacks.AppStateHolder
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.limits.creditlimit.editcdeditlimit.EditCreditLimitViewModel
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.User
import com.evravex.renlavex.databinding.FragmentUpdateTempCreditLimitBinding
import java.util.Date

class UpdateTempCreditLimitFragment : BaseViewModelFragment<EditCreditLimitViewModel, FragmentUpdateTempCreditLimitBinding>(),
    ContentBottomSheetListener {
    /**
     * Defaults to a no-op that takes three values and returns Unit.
     */
    var onResult: (Any?, Any?, Any?) -> Any? = { _, _, _ -> }
    lateinit var tempEndDateText: String
    lateinit var fixedLimitText: String
    var confirmTitle: String? = null
    var confirmMessage: String? = null

    var createdAt: Date = Date()
    val isLoading = MutableLiveData<Boolean>(false)
    val errorMessage: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * Guards onStart so saveResult gets only one observer, since onStart runs each time the
     * fragment becomes visible.
     */
    private var saveResultObserved = false
    override fun onContentBottomSheet(data: ContentBottomSheet) {
    }

    override fun onStart() {
        super.onStart()
        if (!saveResultObserved) {
            saveResultObserved = true
            viewModel.saveResult.observe(this, LiveDataObserver(9, UpdateTempCreditLimitCallback(this, 11)))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppStateHolder.stateLiveData.observe(viewLifecycleOwner, LiveDataObserver(9, UpdateTempCreditLimitCallback(this, 6)))

        arguments?.let { args ->
            viewModel.fixedCreditLimit.value = args.getInt("FIXED_CREDIT_LIMIT", 0)
            viewModel.tempLimitEditable.value = args.getString("IS_TEMP_LIMIT_ENABLED").toBoolean()
            viewModel.tempCreditLimit.value = args.getInt("TEMP_CREDIT_LIMIT_VALUE")
            // If the value is absent or of another type, the safe cast leaves account or user
            // null.
            viewModel.account = args.getSerializable("ACCOUNT_TOBE_USED") as? AccountResponse
            viewModel.user = args.getSerializable("USER_TOBE_USED") as? User
            viewModel.tempLimitEndDate.value = args.getString("TEMP_CREDIT_END_DATE")
            val intValue = viewModel.tempCreditLimit.value ?: 0
            withViewBinding(ActionLambda2(intValue, this, 1))
        }
        // Refreshes the edit permission before it is observed, so the observer gets the current
        // value.
        viewModel.updateEditPermission()
        viewModel.editPermission.observe(viewLifecycleOwner, LiveDataObserver(9, UpdateTempCreditLimitCallback(this, 7)))
        withViewBinding(UpdateTempCreditLimitCallback(this, 8))
    }

}
