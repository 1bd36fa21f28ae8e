/*
 * Wires the update-profile screen's binding to its listeners and fills the view model and
 * department dropdown from session and profile data. Most entry points take the fragment as
 * receiver and hand a binding action to withViewBinding. The error setters do this by passing an
 * UpdateProfileErrorBinder with a distinct index from 0 to 5. The getter properties wrap the
 * private setup steps as UpdateProfileBindingActions or as ConfigEntry title setters. uiBinder
 * attaches listeners, uiUserRefreshDepartmentLabel fills the department dropdown, and
 * uiUserRebindRoleOptionsGroup ignores its binding and copies profile data into view-model
 * LiveData.
 */
package app.profile

import android.view.View
import app.bottomsheet.ConfigEntry
import app.cards.ui.ClickListener
import app.renlavex.ui.ActionModeCallback
import app.creditlimit.update.DispatchingTextWatcher
import app.creditlimit.update.FocusChangeHandler
import filters.FilterBuilder
import com.renlavex.ui.dashboard.more.profileandpreference.UpdateProfileInformationFragment
import com.renlavex.ui.dashboard.more.profileandpreference.UpdateProfileInformationViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.GroupData
import com.evravex.renlavex.databinding.FragmentUpdateProfileInformationFragmentBinding

typealias UpdateProfileBindingActions = (FragmentUpdateProfileInformationFragmentBinding) -> Unit

/**
 * Attaches an UpdateProfileTextWatcher with indices 0 to 3 to the name, employee id and tax id
 * fields and a DispatchingTextWatcher to the comments field. It also puts ProfileClickHandler
 * indices 0 to 2 on the buttons; index 3 is used by the department dropdown.
 */
private fun UpdateProfileInformationFragment.uiUpdateProfileInformationFragmentSetup(
    binding: FragmentUpdateProfileInformationFragmentBinding
) {
    binding.apply {
        val onEmail = UpdateProfileTextWatcher(this@uiUpdateProfileInformationFragmentSetup, this, 0)
        firstNameEdit.addTextChangedListener(onEmail)
        val onLast = UpdateProfileTextWatcher(this@uiUpdateProfileInformationFragmentSetup, this, 1)
        lastNameEdit.addTextChangedListener(onLast)
        addCommentsUpdate.addTextChangedListener(DispatchingTextWatcher(2, binding))
        employeeIdEdit.addTextChangedListener(UpdateProfileTextWatcher(this@uiUpdateProfileInformationFragmentSetup, this, 2))
        // The tax id field gets three hooks: a focus change handler, text watcher index 3 and a
        // selection action mode callback.
        ssnTaxIDEdit.onFocusChangeListener = FocusChangeHandler(1, binding)
        ssnTaxIDEdit.addTextChangedListener(UpdateProfileTextWatcher(this@uiUpdateProfileInformationFragmentSetup, this, 3))
        ssnTaxIDEdit.customSelectionActionModeCallback = ActionModeCallback(1)
        llBirthDate.setOnClickListener(ClickListener(this@uiUpdateProfileInformationFragmentSetup, 10, binding))
        sendRequestBtn.setOnClickListener(ProfileClickHandler(this@uiUpdateProfileInformationFragmentSetup, 0))
        tvSelectSsnTaxid.setOnClickListener(ProfileClickHandler(this@uiUpdateProfileInformationFragmentSetup, 1))
        userRoleDropDown.setOnClickListener(ProfileClickHandler(this@uiUpdateProfileInformationFragmentSetup, 2))
    }
}

internal fun UpdateProfileInformationFragment.uiRoleDropdownToggled(expanded: Boolean) {
    withViewBinding(MultiActionLambda(expanded, 0, this))
}

/**
 * The six error setters differ only in the index passed to UpdateProfileErrorBinder, from 0 here
 * to 5 for postcode, so these indices must stay in step with that binder.
 */
internal fun UpdateProfileInformationFragment.uiShowEmailError(message: String?) {
    withViewBinding(UpdateProfileErrorBinder(message, this, 0))
}

internal fun UpdateProfileInformationFragment.uiShowPhoneError(message: String?) {
    withViewBinding(UpdateProfileErrorBinder(message, this, 1))
}

internal fun UpdateProfileInformationFragment.uiShowDobError(message: String?) {
    withViewBinding(UpdateProfileErrorBinder(message, this, 2))
}

internal fun UpdateProfileInformationFragment.uiShowNationalityError(message: String?) {
    withViewBinding(UpdateProfileErrorBinder(message, this, 3))
}

internal fun UpdateProfileInformationFragment.uiShowCountryError(message: String?) {
    withViewBinding(UpdateProfileErrorBinder(message, this, 4))
}

internal fun UpdateProfileInformationFragment.uiShowPostcodeError(message: String?) {
    withViewBinding(UpdateProfileErrorBinder(message, this, 5))
}

private fun UpdateProfileInformationFragment.uiRefreshDepartmentLabel(
    binding: FragmentUpdateProfileInformationFragmentBinding
) {
    val groupList = sessionContext.groupList
    // The dropdown gets its arrow and click handler only when groupList has items, but its text
    // and visibility are set below in either case.
    if (!groupList.isNullOrEmpty()) {
        binding.apply {
            departmentDropDown.visibility = View.VISIBLE
            departmentDropDown.setText(sessionContext.currentSelectedClient.value?.group?.name)
            app.util.DateViewHelpers.addDropDownArrow(departmentDropDown, 23)
            departmentDropDown.setOnClickListener(ProfileClickHandler(this@uiRefreshDepartmentLabel, 3))
        }
    }
    // Builds the selection with string templates, so a missing client or group yields the literal
    // "null" for both id and name.
    sessionContext.dashboardSelectedViewBy.value = GroupData().apply {
        id = "${sessionContext.currentSelectedClient.value?.group?.id}"
        name = "${sessionContext.currentSelectedClient.value?.group?.name}"
    }
    binding.departmentDropDown.apply {
        setText(sessionContext.currentSelectedClient.value?.group?.name)
        visibility = View.VISIBLE
    }
    // fieldList is replaced by the session group list on every refresh, and becomes null when that
    // list is null.
    fieldList = sessionContext.groupList as MutableList<GroupData>?
}

/**
 * The groups argument is unused; any change just reruns the department refresh on the current
 * binding.
 */
internal fun UpdateProfileInformationFragment.uiGroupListChanged(groups: List<*>?) {
    withViewBinding(uiUserRefreshDepartmentLabel)
}

private fun UpdateProfileInformationFragment.uiSetEntryTitle(entry: ConfigEntry, titleRes: Int) {
    entry.title = getString(titleRes)
}

private fun UpdateProfileInformationFragment.uiRebindRoleOptionsGroup() {
    (viewModel as UpdateProfileInformationViewModel).run {
        profileData?.let {
            emailError.value = it.firstName
            phoneError.value = it.lastName
            dateOfBirthError.value = it.dateOfBirth
            // A null or empty tax id type maps to ""; otherwise FilterBuilder.taxIdTypeLabel
            // supplies the label.
            nationalityError.value =
                if (it.taxIdType.isNullOrEmpty()) "" else it.taxIdType?.let { type -> FilterBuilder.taxIdTypeLabel(type) }
            // A tax id of "null" in any letter case counts as empty, and so does a null or empty
            // one.
            countryError.value =
                if (it.taxIdValue.isNullOrEmpty() || it.taxIdValue.equals("null", ignoreCase = true)) "" else it.taxIdValue
            // The client id goes through toString, so with no selected client it is compared as
            // "null".
            val filteredData = it.memberships?.filter { member -> member.orgId == sessionContext.currentSelectedClient.value?.client?.id.toString() }
            // Each matching membership overwrites the same three values, so when several match the
            // last one in the list wins; with no match they keep their earlier values.
            filteredData?.forEach { member ->
                postcodeError.value = member.employeeId
                cityError.value = member.groupName
                streetError.value = member.memberClass?.let { clz -> FilterBuilder.memberClassLabel(requireContext(), clz) }
            }
            middleNameError.value = this@uiRebindRoleOptionsGroup.departmentManagerName
        }
    }
}

/**
 * Each access builds a new lambda bound to this fragment.
 */
internal val UpdateProfileInformationFragment.uiBinder: UpdateProfileBindingActions
    get() = { uiUpdateProfileInformationFragmentSetup(it) }

internal val UpdateProfileInformationFragment.uiUserRefreshDepartmentLabel: UpdateProfileBindingActions
    get() = { uiRefreshDepartmentLabel(it) }

internal val UpdateProfileInformationFragment.uiUserRebindRoleOptionsGroup: UpdateProfileBindingActions
    get() = { _ -> uiRebindRoleOptionsGroup() }

/**
 * These three setters differ only in the string resource written to the entry title.
 */
internal val UpdateProfileInformationFragment.uiTitleConfig: (ConfigEntry) -> Unit
    get() = { uiSetEntryTitle(it, R.string.address_title) }

internal val UpdateProfileInformationFragment.uiOptionTitleConfig: (ConfigEntry) -> Unit
    get() = { uiSetEntryTitle(it, R.string.select_title) }

internal val UpdateProfileInformationFragment.uiAlternateOptionTitleConfig: (ConfigEntry) -> Unit
    get() = { uiSetEntryTitle(it, R.string.select_suffix) }
