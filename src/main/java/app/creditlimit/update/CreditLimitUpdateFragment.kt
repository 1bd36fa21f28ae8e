/*
 * Runs the credit limit edit screen: it copies the screen's arguments into an
 * EditCreditLimitViewModel, observes request state, edit permission and the save result through
 * ConsentType callbacks, and turns submit on or off from the entered values. All four field change
 * hooks feed one check that writes submitEnabled. The save-result observer is tied to the
 * fragment's own lifecycle and is registered once. The other two observers follow the view
 * lifecycle and are registered again each time the view is created.
 */
package app.creditlimit.update

import app.creditlimit.update.UpdateCreditLimitLambda as ConsentType
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.bottomsheet.ContentBottomSheetListener
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import app.dashboard.callbacks.AppStateHolder
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.limits.creditlimit.editcdeditlimit.EditCreditLimitViewModel
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.User
import com.evravex.renlavex.databinding.FragmentUpdateCreditLimitBinding

class CreditLimitUpdateFragment : BaseViewModelFragment<EditCreditLimitViewModel, FragmentUpdateCreditLimitBinding>(),
    ContentBottomSheetListener {

    companion object {
        /**
         * Fallback for the fixed limit when the arguments do not carry one.
         */
        const val DEFAULT_VALUE = 0
    }

    var tempLimitText: String? = null
    var fixedLimitText: String? = null
    var creditLimitDisplay: String? = null
    var errorText: String? = null
    var bottomSheet: ContentBottomSheet? = null
    /**
     * Starts as a no-op that accepts five values of any type, so calling it before it is replaced
     * does nothing.
     */
    var pendingAction: (Any?, Any?, Any?, Any?, Any?) -> Unit = { _, _, _, _, _ -> }
    var isEditable: Boolean = true
    /**
     * Starts false, so submit stays off until a change hook runs the check.
     */
    val submitEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    var pendingSheet: ContentBottomSheet? = null
    var commentsEnabled: Boolean = true
    var actionLabel: String? = null
    var headerText: String? = null
    var confirmTitle: String? = null
    var confirmMessage: String? = null
    /**
     * Lets onStart register the save-result observer only once in the fragment's lifetime.
     */
    private var saveResultObserved = false

    override fun onContentBottomSheet(contentBottomSheet: ContentBottomSheet?) {
        // Keeps only the latest sheet passed in; each call replaces the previous one.
        pendingSheet = contentBottomSheet
    }

    // The change hooks of the limit, temporary limit, expiry and comment fields
    fun onCreditLimitChanged() = updateSubmitEnabled()
    fun onTempCreditLimitChanged() = updateSubmitEnabled()
    fun onTempCreditLimitExpiryChanged() = updateSubmitEnabled()
    fun onCommentsChanged() = updateSubmitEnabled()

    /** Submit needs a positive limit and, when a temporary limit is asked for, its amount and expiry. */
    private fun updateSubmitEnabled() = withViewBinding {
        // Blank or non-numeric text becomes 0.0 and turns submit off. For example, "1500" turns it
        // on when tempLimitApplied is false, but when tempLimitApplied is true the temporary
        // amount and expiry must also be non-blank.
        submitEnabled.value = (updateCreditBox.text.toString().toDoubleOrNull() ?: 0.0) > 0.0 &&
            (!viewModel.tempLimitApplied || (tempCreditLimit.text.isNotBlank() && tempLimitExpiry.text.isNotBlank()))
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground; without this check each run would add
        // another observer, and every save result would be handled several times.
        if (saveResultObserved) return
        saveResultObserved = true
        (viewModel as EditCreditLimitViewModel).saveResult.observe(
            this,
            LiveDataObserver(
                8,
                ConsentType(
                    this,
                    5
                )
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers here use viewLifecycleOwner, so they are removed with the view and added again
        // when the view is recreated.
        AppStateHolder.requestState.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                8,
                ConsentType(this, 1)
            )
        )
        // Arguments fill the view model before the permission update runs. Missing integers fall
        // back to 0, a missing temp flag parses to false, and the account and user casts throw if
        // their entries are absent.
        arguments?.apply {
            (viewModel as EditCreditLimitViewModel).fixedCreditLimit.value =
                getInt("FIXED_CREDIT_LIMIT", DEFAULT_VALUE)
            (viewModel as EditCreditLimitViewModel).tempLimitEditable.value =
                java.lang.Boolean.parseBoolean(getString("IS_TEMP_LIMIT_ENABLED"))
            (viewModel as EditCreditLimitViewModel).tempCreditLimit.value =
                getInt("TEMP_CREDIT_LIMIT_VALUE")
            (viewModel as EditCreditLimitViewModel).account =
                getSerializable("ACCOUNT_TOBE_USED") as AccountResponse
            (viewModel as EditCreditLimitViewModel).user =
                getSerializable("USER_TOBE_USED") as User
            (viewModel as EditCreditLimitViewModel).tempLimitEndDate.value =
                getString("TEMP_CREDIT_END_DATE")
        }
        // Called before editPermission is observed; if a value is already set, the observer
        // receives it as soon as it is attached.
        viewModel.updateEditPermission()
        (viewModel as EditCreditLimitViewModel).editPermission.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                8,
                ConsentType(this, 2)
            )
        )
        // Binding setup runs ConsentType case 8 first, then case 0.
        withViewBinding(ConsentType(this, 8))
        withViewBinding(ConsentType(this, 0))
    }
}
