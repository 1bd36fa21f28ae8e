/*
 * Bundles many small UI callbacks into one Function1 whose selector, fixed at construction,
 * decides which branch invoke runs and how the four untyped slots aux1 to aux4 are cast. Callers
 * build an instance through one of five constructors, and each constructor stores its arguments
 * into the slots in its own order. The invoke argument's type also depends on the selector: a
 * View, a Pair holding a bottom-sheet controller, a view binding or a dialog. Branches dial or
 * open a URL, configure bottom sheets, validate payer bank fields, apply filter dates and show
 * card-profile results. Profile-update choices go to three private helpers that read the
 * fragment's view model and session.
 */
package app.dashboard.callbacks

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.view.View
import androidx.activity.result.ActivityResult
import app.bottomsheet.BottomSheetController
import app.bottomsheet.Orientation as ButtonOrientation
import app.bottomsheet.SheetContentBuilder as SheetContent
import app.bottomsheet.SheetCornerButton as SheetNavigation
import app.cardflow.CreateVirtualCardFragment
import app.cardflow.MerchantCategoryCodeFragment
import app.lorrirel.CardActionLambda
import app.lorrirel.CardDetailsFragment
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.VirtualCardOperationType
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.Fields
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.MerchantCategoryCodeDetails
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.CreateVirtualCardViewModel
import com.renlavex.ui.dashboard.home.payment.paymenthistory.addPayer.AddPayerActivity
import com.renlavex.ui.dashboard.management.cardprofile.CardProfileFragment
import com.renlavex.ui.dashboard.management.expense.CreateExpenseReportDetailsFragment
import com.renlavex.ui.dashboard.management.expense.FilterFragment
import com.renlavex.ui.dashboard.management.travelPlan.NewTravelPlanActivity
import com.renlavex.ui.dashboard.more.profileandpreference.UpdateProfileInformationFragment
import com.renlavex.ui.dashboard.more.profileandpreference.UpdateProfileInformationViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.Group
import com.evravex.renlavex.data.LocationDetails
import com.evravex.renlavex.data.UserProfileData
import com.evravex.renlavex.data.VirtualAccount
import com.evravex.renlavex.databinding.ActivityAddPayerBinding
import com.evravex.renlavex.databinding.FragmentCardProfileBinding
import com.evravex.renlavex.databinding.FragmentFilterBinding
import com.evravex.renlavex.databinding.FragmentUpdateProfileInformationFragmentBinding
import dates.DateUtils
import dynamicloader.BiometricChecker as ContextUtils
import app.dialogs.showConfirmCancelDialog as showAlertDialog
import app.expense.DateType as DateSelectionType
import app.ui.actions.ViewBindingAction as FooterButtonsLambda
import app.phone.AppUtils as AppUtils2
import profile.ConfirmRoleLambda
import app.profile.MultiActionLambda
import filters.FilterBuilder as RoleNames
import sheetactions.SelectionRefLambda
import app.bravavia.SheetCallbacks
import app.dashboard.actions3.DashboardInitializer as TitleSetupLambda
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

// Shared callback; [selector] picks which body runs on invoke.
class DispatchLambda : Function1<Any?, Any?> {
    /**
     * Fixed for the life of the instance. The third and fifth constructors hard-code 4 and 3, and
     * the others take the value from the caller.
     */
    val selector: Int
    /**
     * The meaning of these untyped slots depends on selector. invoke casts them on use, so a slot
     * holding the wrong type for the chosen branch fails with ClassCastException only when the
     * callback runs.
     */
    val aux1: Any?
    val aux2: Any?
    val aux3: Any?
    val aux4: Any?

    constructor(
        aux1: Any?,
        aux2: Any?,
        aux3: Any?,
        aux4: Any?,
        selector: Int
    ) {
        // Each argument lands in the slot of the same name, so the caller picks the selector and
        // must match the slot contents to that branch.
        this.selector = selector
        this.aux1 = aux1
        this.aux2 = aux2
        this.aux3 = aux3
        this.aux4 = aux4
    }

    /**
     * Parameter order differs from slot order here: the second parameter fills aux4 and the two
     * strings fill aux2 and aux3. This fits branches 0 and 1, where aux2 falls back to aux3 and
     * aux4 is the Context.
     */
    constructor(
        aux1: Any?,
        aux4: Any?,
        aux2: String?,
        aux3: String?,
        selector: Int
    ) {
        this.selector = selector
        this.aux1 = aux1
        this.aux4 = aux4
        this.aux2 = aux2
        this.aux3 = aux3
    }

    /**
     * Always selects branch 4. aux2 is the field type, aux3 the chosen value and aux4 the group id
     * passed on for departments.
     */
    constructor(
        aux2: String,
        aux1: UpdateProfileInformationFragment,
        aux3: String,
        aux4: String
    ) {
        this.selector = 4
        this.aux2 = aux2
        this.aux1 = aux1
        this.aux3 = aux3
        this.aux4 = aux4
    }

    /**
     * This shape fits branches 11 and 12: aux1 carries an ActivityResult or a Bundle, and aux4 is
     * the fragment used to resolve the error color.
     */
    constructor(
        aux2: String?,
        aux3: String?,
        aux1: Parcelable?,
        aux4: CardProfileFragment,
        selector: Int
    ) {
        this.selector = selector
        this.aux2 = aux2
        this.aux3 = aux3
        this.aux1 = aux1
        this.aux4 = aux4
    }

    /**
     * Always selects branch 3, using the flag, activity, sheet and callback in that slot order.
     */
    constructor(
        aux1: Ref.BooleanRef,
        aux2: NewTravelPlanActivity,
        aux3: ContentBottomSheet,
        aux4: () -> Unit
    ) {
        this.selector = 3
        this.aux1 = aux1
        this.aux2 = aux2
        this.aux3 = aux3
        this.aux4 = aux4
    }

    /**
     * Returns Unit on every path, and a selector with no branch falls to else and has no effect. p
     * is cast to the type the branch expects, so a mismatched caller throws ClassCastException.
     */
    override fun invoke(p: Any?): Any? {
        val unit = Unit
        when (selector) {
            0 -> {
                // Runs the aux1 hook with the clicked view first, then opens the dialer with aux2,
                // or with aux3 when aux2 is null. ACTION_DIAL only prefills the number and does
                // not place the call.
                val view = p as View
                (aux1 as (View) -> Unit).invoke(view)
                val intent = Intent(
                    "android.intent.action.DIAL",
                    Uri.parse("tel:" + ((aux2 as String?) ?: (aux3 as String)))
                )
                (aux4 as Context).startActivity(intent)
                return unit
            }
            1 -> {
                val view2 = p as View
                (aux1 as (View) -> Unit).invoke(view2)
                // Same fallback as branch 0: aux2 is used unless it is null, otherwise aux3.
                val url = (aux2 as String?) ?: (aux3 as String)
                // The URL is opened from whatever findActivity returns for the Context in aux4,
                // not from that Context directly.
                AppUtils2.openUrl(
                    ContextUtils.findActivity(aux4 as Context),
                    url,
                    false
                )
                return unit
            }
            // The shared flag is set before the sheet is dismissed, so code triggered by the
            // dismissal that reads the same ref already sees true. The activity's submit state is
            // refreshed next, and the aux4 callback runs last.
            3 -> {
                (aux1 as Ref.BooleanRef).element = true
                NewTravelPlanActivity.updateSubmitState(aux2 as NewTravelPlanActivity)
                (aux3 as ContentBottomSheet).dismiss()
                (aux4 as Function0<*>).invoke()
                return unit
            }
            4 -> {
                // Routes on the field type string. Any type other than SSN, UserRole or Department
                // leaves the form untouched.
                val binding = p as FragmentUpdateProfileInformationFragmentBinding
                val type = aux2 as String
                val selection = aux3 as String
                val fragment = aux1 as UpdateProfileInformationFragment

                when (type) {
                    "SSN" -> updateSsnTypeBinding(binding, fragment, selection)
                    "UserRole" -> updateRoleBinding(binding, fragment, selection)
                    "Department" -> updateDepartmentBinding(binding, selection, fragment, aux4 as String?)
                }
                return unit
            }
            5 -> {
                // The second element of the Pair is the sheet controller, and the first element is
                // not used here.
                val pair4 = p as Pair<*, *>
                val bsController = pair4.second as BottomSheetController

                val header = bsController.state
                header.sheetState = SheetNavigation.Back
                header.stateListener = SheetCallbacks.CLOSE_SHEET
                val vcViewModel = aux1 as CreateVirtualCardViewModel

                // When saving is already enabled the edit label is used, otherwise the add label.
                // A null label becomes an empty title key below.
                val label = if (vcViewModel.isSaveEnabled.value as Boolean)
                    (aux2 as Fields).editlink
                else
                    (aux2 as Fields).addlink

                // The same save flag tells the code fragment whether it is editing.
                // isSaveEnabled.value must be a non-null Boolean or the cast throws.
                val mccFragment = MerchantCategoryCodeFragment((aux3 as List<MerchantCategoryCodeDetails>), vcViewModel.isSaveEnabled.value as Boolean, (aux2 as Fields))
                bsController.state.isHidden = true
                val content = bsController.dataRequest
                content.config.setExpanded(true)
                val title = bsController.options
                title.isSecret = false
                title.key = label ?: ""
                // The fragment is attached through the checked setter, and its callbacks are wired
                // only after attachment.
                SheetContent.setFragmentContentChecked(content, mccFragment)

                // One ObjectRef is shared by both callbacks, so a selection change through
                // MultiActionLambda and the dismiss through SelectionRefLambda work on the same
                // holder.
                val selectionRef = aux4 as Ref.ObjectRef<*>
                mccFragment.onSelectionChanged = MultiActionLambda(vcViewModel, 4, selectionRef)
                mccFragment.dismiss = SelectionRefLambda(selectionRef, 0)
                return unit
            }
            6 -> {
                // Builds an expanded, draggable sheet with the Back corner button and vertical
                // footer buttons around the expense report details fragment in aux1.
                val pair3 = p as Pair<*, *>
                val bsController2 = pair3.second as BottomSheetController

                bsController2.state.sheetState = SheetNavigation.Back
                val content = bsController2.dataRequest
                content.config.setExpanded(true)
                bsController2.state.isDraggable = true
                val footer = bsController2.eventHandler
                footer.orientation = ButtonOrientation.VERTICAL
                SheetContent.setFragmentContent(content, aux1 as CreateExpenseReportDetailsFragment)

                val activity = aux4 as DashboardActivity_New
                // Title setup is delegated to TitleSetupLambda with variant 5, applied to the
                // controller's options.
                TitleSetupLambda(activity, 5).invoke(bsController2.options)

                // The footer item gets aux2, the activity and aux3, with variant 28.
                footer.addItem(FooterButtonsLambda(aux2 as String?, activity, aux3 as String?, 28))
                return unit
            }
            7 -> {
                // Opens the virtual card update form in a sheet. Both its corner action and the
                // form's result go to CardActionLambda on the details fragment, with variants 1
                // and 2.
                val pair2 = p as Pair<*, *>
                val bsController3 = pair2.second as BottomSheetController

                val header = bsController3.state
                header.sheetState = SheetNavigation.Back
                val detailsFragment = aux1 as CardDetailsFragment
                header.stateListener = CardActionLambda(detailsFragment, 1)
                val content = bsController3.dataRequest
                content.config.setExpanded(true)

                val updateFragment = CreateVirtualCardFragment(
                    VirtualCardOperationType.Update,
                    { CardActionLambda(detailsFragment, 2)(it) }
                ).apply {
                    // The form reads its input from these three argument keys. aux2 to aux4 may be
                    // null and are stored as null.
                    val args = Bundle()
                    args.putParcelable("VirtualCardDetails", aux2 as VirtualAccount?)
                    args.putSerializable("PreSelectedAccounts", aux3 as AccountResponse?)
                    args.putSerializable("selectedUserData", aux4 as UserProfileData?)
                    arguments = args
                }

                SheetContent.setFragmentContent(content, updateFragment)
                header.dragTracker.delegate = null

                val title = bsController3.options
                title.isSecret = false
                // getString on the details fragment needs that fragment to be attached when this
                // branch runs.
                title.key = detailsFragment.getString(R.string.virtual_card_details)

                return unit
            }
            8 -> {
                // Validates the payer form and writes an error on each failing field's layout.
                // isValid is only ever set to false, so the caller must start it at true and read
                // it after invoke. Every check runs, so several errors can show at once, and each
                // message is the field label, a space, then the resource text.
                val binding = p as ActivityAddPayerBinding
                val isValid = aux4 as Ref.BooleanRef
                val activity = aux1 as AddPayerActivity

                val routingText = binding.etABARouting.text
                // The required and length checks cannot both fire. Blank text gives the required
                // error, while non-blank text under 9 characters gives the invalid one: 12345678
                // (8) fails and 123456789 passes.
                if (routingText == null || routingText.isBlank()) {
                    val builder = SpannableStringBuilder()
                    AddPayerActivity.appendFieldLabel(builder, binding.etABARouting)
                    val message = builder.append(" ").append(activity.getString(R.string.routing_number_required))
                    isValid.element = false
                    binding.tlABARouting.error = message
                }

                val routingText2 = binding.etABARouting.text
                if (routingText2 != null && !routingText2.isBlank()
                    && binding.etABARouting.text.length < 9
                ) {
                    val builder2 = SpannableStringBuilder()
                    AddPayerActivity.appendFieldLabel(builder2, binding.etABARouting)
                    val message2 = builder2.append(" ").append(activity.getString(R.string.routing_number_invalid))
                    isValid.element = false
                    binding.tlABARouting.error = message2
                }

                // The account checks read aux2 and aux3 rather than the bound fields. They apply
                // only in edit mode or when payerId is "Add", and are skipped otherwise.
                val account = aux2 as String?
                if ((account == null || account.isBlank())
                    && (activity.editMode || activity.payerId == "Add")
                ) {
                    val builder3 = SpannableStringBuilder()
                    AddPayerActivity.appendFieldLabel(builder3, binding.etBankAccount)
                    val message3 = builder3.append(" ").append(activity.getString(R.string.bank_account_required))
                    isValid.element = false
                    binding.tlBankAccount.error = message3
                }

                // The length check trims first, so " 12345 " trims to 5 characters and is flagged
                // invalid, while the required check above only tests isBlank.
                if (account != null && !account.isBlank()
                    && (activity.editMode || activity.payerId == "Add")
                    && account.toString().trim().length < 6
                ) {
                    val builder4 = SpannableStringBuilder()
                    AddPayerActivity.appendFieldLabel(builder4, binding.etBankAccount)
                    val message4 = builder4.append(" ").append(activity.getString(R.string.bank_account_invalid))
                    isValid.element = false
                    binding.tlBankAccount.error = message4
                }

                val confirmAccount = aux3 as String?
                if ((confirmAccount == null || confirmAccount.isBlank())
                    && (activity.editMode || activity.payerId == "Add")
                ) {
                    val builder5 = SpannableStringBuilder()
                    AddPayerActivity.appendFieldLabel(builder5, binding.etConfirmBank)
                    val message5 = builder5.append(" ").append(activity.getString(R.string.confirm_bank_account_required))
                    isValid.element = false
                    binding.tlConfirmBankAccount.error = message5
                }

                // The mismatch test compares untrimmed strings, so "123456" and "123456 " count as
                // different.
                if (confirmAccount != null && !confirmAccount.isBlank()
                    && confirmAccount != account && (activity.editMode || activity.payerId == "Add")
                ) {
                    val builder6 = SpannableStringBuilder()
                    AddPayerActivity.appendFieldLabel(builder6, binding.etConfirmBank)
                    val message6 = builder6.append(" ").append(activity.getString(R.string.confirm_bank_account_mismatch))
                    isValid.element = false
                    binding.tlConfirmBankAccount.error = message6
                }

                // Name and nickname are required in every mode and are read from the bound
                // EditTexts.
                val accountNameText = binding.etAccountName.text
                if (accountNameText == null || accountNameText.isBlank()) {
                    val builder7 = SpannableStringBuilder()
                    AddPayerActivity.appendFieldLabel(builder7, binding.etAccountName)
                    val message7 = builder7.append(" ").append(activity.getString(R.string.account_name_required))
                    isValid.element = false
                    binding.tlAccountName.error = message7
                }

                val nicknameText = binding.etAccountNickname.text
                if (nicknameText == null || nicknameText.isBlank()) {
                    val builder8 = SpannableStringBuilder()
                    AddPayerActivity.appendFieldLabel(builder8, binding.etAccountNickname)
                    val message8 = builder8.append(" ").append(activity.getString(R.string.account_nickname_required))
                    isValid.element = false
                    binding.tlAccountNickname.error = message8
                }

                return unit
            }
            10 -> {
                // If the flag is false, the selected list is rebuilt as the aux3 locations whose
                // name appears in aux4, keeping aux3 order: locations A, B, C with names [C, A]
                // give [A, C]. If the flag is true, the list is left as is. The sheet is dismissed
                // in both cases.
                val dialog2 = p as ContentBottomSheet

                if (!(aux1 as Ref.BooleanRef).element) {
                    val selected = aux2 as ArrayList<Any?>
                    selected.clear()
                    val results = ArrayList<Any?>()
                    for (element in aux3 as ArrayList<*>) {
                        val name = (element as LocationDetails).name
                        if ((aux4 as ArrayList<*>).contains(name)) {
                            results.add(element)
                        }
                    }
                    selected.addAll(results)
                }

                dialog2.dismiss()
                return unit
            }
            11 -> {
                // Shows the action banner with the aux2 and aux3 texts. It is styled as an error
                // only when result data exists and its success extra is explicitly false. A
                // missing extra defaults to true, and null data keeps the success styling.
                val binding2 = p as FragmentCardProfileBinding
                binding2.llActionLayout.visibility = android.view.View.VISIBLE
                binding2.actionTypeText.text = aux2 as String?
                binding2.profileTypeText.text = aux3 as String?

                val activityResult = aux1 as ActivityResult
                val data = activityResult.data
                if (data != null && !data.getBooleanExtra("success", true)) {
                    val summaryFragment = aux4 as CardProfileFragment
                    val backgroundColor = summaryFragment.requireContext().getColor(R.color.status_error_background)
                    binding2.llActionLayout.setBackgroundColor(backgroundColor)
                    binding2.greenTick.visibility = android.view.View.GONE
                    binding2.redWarning.visibility = android.view.View.VISIBLE
                }

                var lastFourList = ArrayList<String>()
                val result2 = activityResult.data
                if (result2 != null) {
                    // A missing lastFour extra keeps the empty list.
                    lastFourList = result2.getStringArrayListExtra("lastFour") ?: lastFourList
                }

                val binding3 = binding2
                // Card numbers are shown only when there is more than one, joined by commas:
                // [1234, 5678] gives 1234,5678. With one or none, the view's visibility is left as
                // it was.
                if (lastFourList.size > 1) {
                    binding3.cardLastFourText.visibility = android.view.View.VISIBLE
                    val mergedText = lastFourList.joinToString(",")
                    binding3.cardLastFourText.text = mergedText
                }

                return unit
            }
            12 -> {
                // Same banner as branch 11, read from a Bundle instead of an ActivityResult.
                // success defaults to true when absent, and lastFour to an empty list.
                val fBinding = p as FragmentCardProfileBinding
                fBinding.llActionLayout.visibility = android.view.View.VISIBLE
                fBinding.actionTypeText.text = aux2 as String?
                fBinding.profileTypeText.text = aux3 as String?

                val bundle = aux1 as Bundle

                if (!bundle.getBoolean("success", true)) {
                    val bgColor = (aux4 as CardProfileFragment).requireContext().getColor(R.color.status_error_background)
                    fBinding.llActionLayout.setBackgroundColor(bgColor)
                    fBinding.greenTick.visibility = android.view.View.GONE
                    fBinding.redWarning.visibility = android.view.View.VISIBLE
                }

                var lastFourList = ArrayList<String>()
                val bundleList = bundle.getStringArrayList("lastFour")
                if (bundleList != null) {
                    lastFourList = bundleList
                }

                if (lastFourList.size > 1) {
                    fBinding.cardLastFourText.visibility = android.view.View.VISIBLE
                    val displayText = lastFourList.joinToString(",")
                    fBinding.cardLastFourText.text = displayText
                }

                return unit
            }
            15 -> {
                // Writes a chosen date into the filter. Ordinal 0 sets the start and ordinal 1 the
                // end, and any other ordinal does nothing.
                val filterBinding = p as FragmentFilterBinding
                val action = aux1 as DateSelectionType
                val dateVal = aux4 as Date
                val filterFrag = aux3 as FilterFragment
                val dateText = aux2 as String?

                when (action.ordinal) {
                    0 -> {
                        filterBinding.startingDate.setText(dateText)
                        // The start stores the date's own millis as the lower bound.
                        filterFrag.dateFrom = DateUtils.toMillis(dateVal)
                    }
                    1 -> {
                        filterBinding.endingDate.setText(dateText)
                        val millisValue = DateUtils.toMillis(dateVal)
                        val dayMillis = TimeUnit.DAYS.toMillis(1L)
                        val oneMs = TimeUnit.MILLISECONDS.toMillis(1L)
                        // The end is moved to one millisecond before the next 24-hour mark, so the
                        // range covers the whole day starting at the date. A date at T gives T +
                        // 86,400,000 − 1, so 0 gives 86,399,999.
                        filterFrag.dateTo = (millisValue + dayMillis) - oneMs
                    }
                }

                return unit
            }
            else -> {
                return unit
            }
        }
    }

    /**
     * Applies a department choice unless the selected role is admin or reporting admin; in that
     * case a confirmation dialog is shown and the department stays as it was. Membership lookups
     * match orgId against the current client id as text, and with no selected client that text is
     * "null".
     */
    private fun updateDepartmentBinding(
        binding: FragmentUpdateProfileInformationFragmentBinding,
        newDepartment: String,
        fragment: UpdateProfileInformationFragment,
        groupId: String?
    ) {
        val profile = (fragment.viewModel as UpdateProfileInformationViewModel).profileData
        // groupName is null when there is no profile, no memberships or no matching one. A null
        // name never equals newDepartment, so the send button is then enabled.
        val groupName = if (profile != null) {
            profile.memberships
                ?.filter { it.orgId == fragment.sessionContext.currentSelectedClient.value?.client?.id.toString() }
                ?.firstOrNull()?.groupName
        } else null

        val selectedRole = binding.userRoleDropDown.text.toString()
        val restrictedRole = fragment.getString(R.string.admin)
        val otherRestrictedRole = fragment.getString(R.string.reporting_admin)

        if (selectedRole != restrictedRole && selectedRole != otherRestrictedRole) {
            // Enabled only on a real change: a current Sales with a new Sales disables it.
            val canEnable = groupName != newDepartment
            binding.sendRequestBtn.isEnabled = canEnable
            binding.departmentDropDown.text = newDepartment
            fragment.secondaryBottomSheet?.dismiss()

            // Store the chosen group on the membership of the current client
            val currentProfile = (fragment.viewModel as UpdateProfileInformationViewModel).profileData
            // single needs exactly one membership for the current client and throws if there are
            // none or several.
            val membership = currentProfile?.memberships
                ?.single { it.orgId == fragment.sessionContext.currentSelectedClient.value?.client?.id.toString() }

            membership?.groupId = groupId

            // first throws unless groupList holds a group with this id. A null groupList gives a
            // null manager name.
            binding.departmentManagerName.text = fragment.sessionContext.groupList
                ?.first { it.id == groupId }?.managerName
        } else {
            // The dialog appears only while the fragment has a context. Its confirm action is
            // ConfirmRoleLambda on the same binding and fragment.
            fragment.context?.let { ctx ->
                val msg = fragment.requireContext().getString(R.string.role_restricted_message, restrictedRole, otherRestrictedRole)
                ctx.showAlertDialog(
                    fragment.getString(R.string.user_role_change),
                    msg,
                    onConfirm = ConfirmRoleLambda(binding, fragment)
                )
            }
        }
    }

    /**
     * Enables sending only when the chosen type differs from the saved taxIdType. It always clears
     * the typed number and both view-model values, so a number entered for the previous type is
     * not carried over.
     */
    private fun updateSsnTypeBinding(
        binding: FragmentUpdateProfileInformationFragmentBinding,
        fragment: UpdateProfileInformationFragment,
        newType: String
    ) {
        val profile = (fragment.viewModel as UpdateProfileInformationViewModel).profileData
        val currentType = profile?.taxIdType

        if (currentType != newType) {
            binding.sendRequestBtn.isEnabled = true
        } else {
            binding.sendRequestBtn.isEnabled = false
        }
        binding.tvSelectSsnTaxid.text = newType
        binding.ssnTaxIDEdit.setText("")
        (fragment.viewModel as UpdateProfileInformationViewModel).taxValueField.value = ""
        (fragment.viewModel as UpdateProfileInformationViewModel).socialNumber.value = ""
        // The primary sheet is dismissed last, after the form shows the new type.
        fragment.primaryBottomSheet?.dismiss()
    }

    /**
     * Decides whether a role choice applies directly or goes through showRoleChangeDialog. role is
     * the display name of the current client's membership class, and is null when none is found.
     */
    private fun updateRoleBinding(
        binding: FragmentUpdateProfileInformationFragmentBinding,
        fragment: UpdateProfileInformationFragment,
        newRole: String
    ) {
        val profile = (fragment.viewModel as UpdateProfileInformationViewModel).profileData
        val role = profile?.memberships
            ?.filter { it.orgId == fragment.sessionContext.currentSelectedClient.value?.client?.id.toString() }
            ?.firstOrNull()?.memberClass
            ?.let { memberClass -> RoleNames.displayName(fragment.requireContext(), memberClass) }

        val profile2 = (fragment.viewModel as UpdateProfileInformationViewModel).profileData
        val memberGroupId = profile2?.memberships
            ?.filter { it.orgId == fragment.sessionContext.currentSelectedClient.value?.client?.id.toString() }
            ?.firstOrNull()?.groupId

        // Top-level groups are those of the current client with no parent group. The list comes
        // from the addressError value and is cast element by element to Group.
        val groupData = (fragment.viewModel as UpdateProfileInformationViewModel).addressError.value as List<*>?
        val teams = groupData?.filter {
            val group = it as Group
            group.client?.id == fragment.sessionContext.currentSelectedClient.value?.client?.id.toString() &&
                group.parentGroupId == null
        }

        // Without a top-level group for the client, the first branch is skipped. Members of that
        // first top-level group may change role without confirmation.
        val firstTeam = (teams ?: emptyList()).firstOrNull() as Group?
        if (firstTeam != null && firstTeam.id == memberGroupId) {
            // isRoleChanged is set even when role equals newRole, in which case the button stays
            // disabled.
            val canEnable = role != newRole
            binding.sendRequestBtn.isEnabled = canEnable
            fragment.isRoleChanged = true
            binding.userRoleDropDown.text = newRole
            fragment.tertiaryBottomSheet?.dismiss()
        } else if (role != fragment.getString(R.string.reporting_admin) && role != fragment.getString(R.string.admin)) {
            if (newRole == fragment.getString(R.string.reporting_admin)) {
                fragment.showRoleChangeDialog(
                    newRole, role ?: "", binding.sendRequestBtn, binding.userRoleDropDown
                )
            } else if (newRole == fragment.getString(R.string.admin)) {
                fragment.showRoleChangeDialog(
                    newRole, role ?: "", binding.sendRequestBtn, binding.userRoleDropDown
                )
            } else {
                binding.sendRequestBtn.isEnabled = role != newRole
                fragment.isRoleChanged = true
                binding.userRoleDropDown.text = newRole
                fragment.tertiaryBottomSheet?.dismiss()
            }
        } else {
            // The current role is admin or reporting admin here, so any new role applies without a
            // dialog.
            val canEnable = role != newRole
            binding.sendRequestBtn.isEnabled = canEnable
            fragment.isRoleChanged = true
            binding.userRoleDropDown.text = newRole
            fragment.tertiaryBottomSheet?.dismiss()
        }
    }
}
