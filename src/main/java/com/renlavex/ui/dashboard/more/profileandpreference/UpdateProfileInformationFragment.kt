/*
 * Shows the editable personal-details form for one user and connects it to
 * UpdateProfileInformationViewModel. onCreate must run first: it copies the account, user and
 * profile from the fragment arguments into the view model and uses the session's roles to decide
 * whether saving is allowed. onViewCreated then builds the role choices and reveals and labels
 * only the views whose tags match the card profile's PERSONAL_INFO fields. It also observes each
 * input, so an edit sets a changed flag and reruns validateRequired. Saving validates the form and
 * opens a bottom sheet, and a one-time observer on updateResponse ends the button's processing
 * state when a new response arrives.
 */
package com.renlavex.ui.dashboard.more.profileandpreference

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.getValueVersion
import com.renlavex.clearspendviews.RenlaVexButton
import com.renlavex.clearspendviews.RenlaVexTextView
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.FieldLabel
import com.evravex.renlavex.data.User
import com.evravex.renlavex.data.UserProfileData
import com.evravex.renlavex.databinding.FragmentUpdateProfileInformationFragmentBinding
import app.phone.PolicyFeature
import app.keys.AppUtils
import com.renlavex.data.enums.ResponseResults
import listeners.DropDownListener as ScreenListener
import java.util.Calendar
import java.util.Date
import app.binding.withViewBinding
import app.profile.uiBinder
import app.profile.uiUserRebindRoleOptionsGroup

class UpdateProfileInformationFragment :
    BaseViewModelFragment<UpdateProfileInformationViewModel, FragmentUpdateProfileInformationFragmentBinding>(),
    ScreenListener {

    /**
     * Role names offered for the user, cleared and rebuilt on each onViewCreated.
     */
    val roleOptions: ArrayList<String> = ArrayList()
    var primaryBottomSheet: ContentBottomSheet? = null
    var fieldList: List<Any?>? = null
    var dateOfBirth: Date = Date()
    private var calendar = Calendar.getInstance()

    var selectedDate = Date()
    var departmentManagerName: String? = null
    /**
     * Passed to the save button's wasProcessing before the button is re-enabled, and cleared when
     * a new update response arrives.
     */
    var isSaving: Boolean = false
    var secondaryBottomSheet: ContentBottomSheet? = null
    var tertiaryBottomSheet: ContentBottomSheet? = null
    /** Set when the user role was picked anew; the submit's analytics report the role change. */
    var isRoleChanged = false

    // Marks required fields with a trailing asterisk
    private fun setFieldLabel(view: RenlaVexTextView, text: String, isOptional: Boolean) {
        // For example, "Tax ID" on a required field becomes "Tax ID *", and an optional field
        // keeps its text unchanged.
        view.text = if (!isOptional) "$text *" else text
    }

    /**
     * Static entry point for callers holding the fragment. A null text becomes empty, so a
     * required field shows just " *".
     */
    companion object {
        @JvmStatic
        fun setFieldLabel(
            fragment: UpdateProfileInformationFragment, view: RenlaVexTextView, text: String?, isOptional: Boolean,
        ) = fragment.setFieldLabel(view, text.orEmpty(), isOptional)
    }

    fun showRoleChangeDialog(
        newRole: String,
        previousRole: String,
        button: RenlaVexButton,
        view: RenlaVexTextView
    ) {
        // With no context (the fragment is detached) no dialog is shown and nothing changes.
        context?.let { ctx ->
            AppUtils.showOkCancelDialog(ctx,
                getString(R.string.user_role_change),
                getString(R.string.role_change_confirm, getString(R.string.admin), getString(R.string.reporting_admin)),
                getString(R.string.yes),
                getString(R.string.role_change_message)
            ) { if (it == ResponseResults.OK) {
                    // Only the OK result applies the new role. The button is enabled only when the
                    // role differs from the previous one, so picking the same role again leaves it
                    // disabled.
                    view.text = newRole
                    button.isEnabled = newRole != previousRole
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The hard cast fails with ClassCastException if the argument holds another type,
            // while the profile's as? cast yields null instead.
            viewModel.selectedAccount = it.getSerializable(
                "AccountToBeUsed",
            ) as AccountResponse?

            viewModel.user = it.getSerializable("UserToBeUsed") as User?
            viewModel.profileData =
                it.getSerializable("userProfileObj") as? UserProfileData

            departmentManagerName = it.getString("departmentManagerName")
        }
        val session = viewModel.sessionContext
        // A reporting admin may not edit their own profile
        if (session.isReportingAdmin &&
            session.loggedInUser?.id == viewModel.user?.id
        ) {
            viewModel.isSaveEnabled.value = false
            return
        }
        // A manager may edit other users; otherwise editing needs the admin role
        viewModel.isSaveEnabled.value =
            if (session.isManagerInSelectedComp &&
                session.loggedInUser?.id != viewModel.user?.id
            ) {
                // A manager editing anyone but themselves may save. When both user ids are null
                // they compare equal, so this case is not taken.
                true
            } else {
                // Covers non-managers and managers on their own profile: saving then depends only
                // on the admin role.
                session.isAdminInSelectedComp
            }
    }

    override fun onResume() {
        super.onResume()
        DashboardActivity_New.readyLiveData.postValue(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // lastEditable lets the button refresh run only when the value actually changes, and the
        // first delivery always passes because it starts as null.
        var lastEditable: Boolean? = null
        viewModel.isSaveEnabled.observe(viewLifecycleOwner) {
            if (lastEditable != it) {
                lastEditable = it
                withViewBinding { binding ->
                    binding.updatePersonalDetailBtn.wasProcessing = isSaving
                    binding.updatePersonalDetailBtn.enableWithDefaultText()
                }
            }
        }
        // Clearing first keeps a re-created view from repeating options. The order is Admin, then
        // Reporting admin only where the policy allows it, then "User".
        roleOptions.clear()
        roleOptions.add(getString(R.string.admin))
        if (sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.REPORTING_ADMIN))
            roleOptions.add(getString(R.string.reporting_admin))
        roleOptions.add("User")
        // With no metadata or no PERSONAL_INFO group the loop runs over an empty list, so no field
        // view is revealed.
        val personalInfoFields = sessionContext.cardProfileMetadata?.groups?.firstOrNull {
            it?.labelName == "PERSONAL_INFO"
        }?.fields

        for (item in (personalInfoFields ?: emptyList()).asSequence()
            .filterNotNull()
            .filter { it.labelName != null }) {
            // Takes the first FieldLabel, in declaration order, whose name contains the label, so
            // a label that is part of several names picks the earliest one. With no match, no
            // tagged view is found.
            val firstOrNull = FieldLabel.values().firstOrNull {
                it.name.contains(item.labelName.toString())
            }
            withViewBinding { binding ->
                binding.root.findViewWithTag<View>(firstOrNull?.name)?.visibility = View.VISIBLE
            }
            // The view model's validation reads these input rules and messages by label name.
            viewModel.fieldInputs[item.labelName] = item.input
            viewModel.fieldErrors[item.labelName] = item.errors
            withViewBinding { binding ->
                binding.root.findViewWithTag<RenlaVexTextView>("${firstOrNull?.name}_title")?.let {
                    setFieldLabel(it, it.text.toString(), item.optional == true)
                }
            }
        }

        // An empty or missing date of birth falls back to the current date. Otherwise the text is
        // parsed by java.util.Date's string constructor.
        dateOfBirth = viewModel.profileData?.dateOfBirth
            ?.takeIf { it.isNotEmpty() }?.let {
                Date(viewModel.profileData?.dateOfBirth)
            } ?: Date()
        selectedDate = dateOfBirth
        // The session's group list goes through addressError, whose observer below copies it into
        // fieldList.
        viewModel.addressError.value = viewModel.sessionContext.groupList

        // The button stays disabled until the isSaveEnabled observer below delivers a value.
        withViewBinding { binding ->
            binding.updatePersonalDetailBtn.isEnabled = false
        }
        // Unlike the first observer, this one runs on every delivery and switches the button and
        // all inputs together.
        viewModel.isSaveEnabled.observe(viewLifecycleOwner) {
            withViewBinding { binding ->
                binding.updatePersonalDetailBtn.isEnabled = it
                binding.firstNameTxtInput.isEnabled = it
                binding.lastNameTxtInput.isEnabled = it
                binding.taxIdTxtInput.isEnabled = it
                binding.socialNumberTxtInput.isEnabled = it
                binding.editTextDateOfBirth.isEnabled = it
                binding.editTxtUserRole.isEnabled = it
                binding.tilUserTitle.isEnabled = it
                binding.employeeTxtInput.isEnabled = it
                binding.titleTxtInput.isEnabled = it
            }
        }
        // Each observer marks its field as changed and checks it with validateRequired, passing
        // the value and the error LiveData to update.
        viewModel.firstName.observe(viewLifecycleOwner) {
            viewModel.isFirstNameChanged = true
            viewModel.validateRequired(viewModel.firstName, viewModel.firstNameError, it)
        }
        viewModel.lastName.observe(viewLifecycleOwner) {
            viewModel.isSecondNameChanged = true
            viewModel.validateRequired(viewModel.lastName, viewModel.lastNameError, it)
        }
        viewModel.taxId.observe(viewLifecycleOwner) {
            viewModel.isTaxIdChanged = true
            viewModel.validateRequired(viewModel.taxId, viewModel.taxIdError, it)
        }
        viewModel.socialNumber.observe(viewLifecycleOwner) {
            viewModel.isSSNChanged = true
            viewModel.validateRequired(viewModel.socialNumber, viewModel.ssnError, it)
        }
        viewModel.title.observe(viewLifecycleOwner) {
            viewModel.isTitleChanged = true
            viewModel.validateRequired(viewModel.title, viewModel.titleError, it)
        }
        viewModel.employeeId.observe(viewLifecycleOwner) {
            viewModel.isEmployeeIdChanged = true
            viewModel.validateRequired(viewModel.employeeId, viewModel.employeeIdError, it)
        }
        viewModel.addressError.observe(viewLifecycleOwner) {
            fieldList = it
        }

        // LiveData hands an observer its current value on subscribe, so the version and hash are
        // captured here to tell that stale value apart from a new response.
        val updateResponse = viewModel.updateResponse
        val initialHash = updateResponse.value?.hashCode() ?: -1
        val initialVersion = updateResponse.getValueVersion()
        updateResponse.observe(this, object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                // Skip the value that was already present when observing started
                if (updateResponse.getValueVersion() == initialVersion &&
                    (value?.hashCode() ?: -1) == initialHash
                ) {
                    // The value is skipped only when both version and hash are unchanged.
                    return
                }
                // The observer removes itself on the first new response, so each subscription
                // handles one response.
                updateResponse.removeObserver(this)
                isSaving = false
                withViewBinding { binding ->
                    binding.updatePersonalDetailBtn.enableWithDefaultText()
                }
            }
        })

        withViewBinding { binding ->
            binding.updatePersonalDetailBtn.setOnClickListener {
                // The sheet opens only when validateForm passes. primaryBottomSheet is read at
                // click time, so it is already assigned by the line below.
                if (viewModel.validateForm()) {
                    primaryBottomSheet?.show(childFragmentManager, null)
                }
            }
        }

        // The SSN and role sheets each get a handler bound to this fragment.
        primaryBottomSheet = ContentBottomSheet(1, UpdateProfileSsnHandler(this))
        tertiaryBottomSheet = ContentBottomSheet(1, UpdateProfileUserRoleHandler(this))
        // The form's values from the profile and its listeners (the send button's request, the
        // SSN/tax id and role drop-downs), which UpdateProfileBindingActions sets up.
        withViewBinding(uiUserRebindRoleOptionsGroup)
        withViewBinding(uiBinder)
    }

}
