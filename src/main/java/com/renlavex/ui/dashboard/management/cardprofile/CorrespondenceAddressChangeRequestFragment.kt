/*
 * Shows a card profile's address choices and sends a request to change which stored address is
 * used as the card, home and statement address. onViewCreated runs the setup in order: it copies
 * the arguments into the view model, binds the session's address fields, works out whether the
 * profile can be edited, detects business and alternate addresses, and only then registers
 * observers and the click binding. Clicks on the three address rows open a bottom sheet keyed
 * "CARD", "HOME" or "STATEMENT". The send view passes the comments text to the view model, which
 * builds and posts the request.
 */
package com.renlavex.ui.dashboard.management.cardprofile

import android.os.Bundle
import android.view.View

import androidx.lifecycle.valueVersion

import app.autopay.ViewBindingAction
import app.dashboard.handlers.GeneratedFragmentComponent as FieldBindingAction
import app.ui.cardprofile.CardProfileActions as BindingActions
import app.ui.cardprofile.CorrespondenceAddressAction
import app.cards.ui.ObserverFunctionAdapter
import app.cards.ui.SwitchObserver as SubmittingStateAction
import app.cards.ui.VersionGuardObserver

import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.CardProfileForAccountResponse
import com.evravex.renlavex.data.User
import com.evravex.renlavex.databinding.ActivityCorrespondenceAddressChangeRequestBinding

import kotlin.jvm.internal.Ref

class CorrespondenceAddressChangeRequestFragment : BaseViewModelFragment<CorrespondenceAddressChangeRequestViewModel, ActivityCorrespondenceAddressChangeRequestBinding>(),
    View.OnClickListener {
    /**
     * Holds only the sheet opened from the apply view; the address-type sheets are created and
     * shown without being kept.
     */
    var bottomSheet: ContentBottomSheet? = null
    /** The texts of the dialogs that follow a submitted or a failed change request. */
    val successMessage get() = getString(R.string.request_submitted)
    val failureMessage get() = getString(R.string.e200)
    var selectedAddressType: String? = null
    /**
     * Set by onViewCreated's address lookups; together with hasAlternateAddress it decides whether
     * any click is handled.
     */
    private var hasBusinessAddress: Boolean = false
    private var hasAlternateAddress: Boolean = false
    override fun onClick(v: View?) {
        // With neither a business nor an alternate address on the profile, every click is ignored,
        // including send and apply.
        if (!hasBusinessAddress && !hasAlternateAddress) {
            return
        }

        // The layout's rows, send and apply views (CorrespondenceAddressAction 0 sets this listener).
        when (v?.id) {
            // Each branch matches either the layout resource id or the bound view's id; the key
            // strings are the same three that the view model's setAddressTypeFor switches on.
            R.id.card_address, viewBinding.cardAddress.id -> showAddressTypeSheet("CARD")
            R.id.correspondence_address, viewBinding.homeAddress.id -> showAddressTypeSheet("HOME")
            R.id.statement_address, viewBinding.statementAddress.id -> showAddressTypeSheet("STATEMENT")
            R.id.submit_button, viewBinding.sendRequestBtn.id -> viewModel.updateCardProfile(viewBinding.commentsUpdate.text.toString())
            R.id.input_toolbar_with_back_title, viewBinding.applyBtn.id -> {
                bottomSheet = ContentBottomSheet(toCall = CorrespondenceAddressAction(this, 8))
                bottomSheet!!.showFromFragment(this, null)
            }
        }
    }

    val enabled = true
    var addressTypeKey:String? =null
    var addressTypeLabel:String? =null
    /** The text of the sheet's save action (set with the apply button's text). */
    var saveButtonText: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            // These casts throw if an argument is missing or of another type, so the caller must
            // supply all three objects.
            viewModel.setAccountToBeUsed(it.getSerializable("AccountToBeUsed") as AccountResponse)
            viewModel.setUserToBeUsed(it.getSerializable("UserToBeUsed") as User)
            viewModel.setCardProfileForAccountObj(it.getSerializable("cardProfileForAccountObj") as CardProfileForAccountResponse)
            // The address type argument is required
            it.getString("AddressType")!!
            // Defaults to false when the caller omits it.
            viewModel.otherCards = it.getBoolean("OtherCards", false)
            // A missing or mistyped array leaves accountResponses untouched; otherwise the list's
            // contents are replaced with the array.
            val data = (it.getSerializable("accountResponses") as? Array<AccountResponse>)
            if(data != null) {
                viewModel.accountResponses.clear()
                viewModel.accountResponses.addAll(data)
            }
        }

        // Each field in the session metadata group labelled "ADDRESS_INFO" gets its own binding
        // action; a missing metadata object, group or field list binds nothing.
        sessionContext.getCardProfileMetadata()?.groups?.find { x -> x?.labelName == "ADDRESS_INFO" }?.fields?.forEach { item->
            val labelName = item?.labelName
            withViewBinding(FieldBindingAction(labelName, this, item, 15))
        }


        // Reporting admins cannot edit their own profile; managers can edit other users' profiles
        val sessionContext = viewModel.sessionContext
        // The first matching branch wins. For example, a reporting admin opening their own profile
        // gets false even if also an admin; a manager opening someone else's profile gets true;
        // any other case falls back to isAdminInSelectedComp, including a manager viewing their
        // own profile.
        viewModel.canEdit.value = if (sessionContext.isReportingAdmin && sessionContext.getLoggedInUser()?.id == viewModel.getUserToBeUsed()?.id) {
            false
        } else if (sessionContext.isManagerInSelectedComp && sessionContext.getLoggedInUser()?.id != viewModel.getUserToBeUsed()?.id) {
            true
        } else {
            sessionContext.isAdminInSelectedComp
        }

        try {
            // Throws when there is no business address
            viewModel.getCardProfileForAccountObj().data.address.first { it.addressType == "BUSINESS" }
            hasBusinessAddress = true
            viewModel.setAllAddressTypes("BUSINESS")

            // Runs only when a business address exists, because the line above throws otherwise.
            withViewBinding(BindingActions.Variant11)
        } catch (e: Exception) {
            hasBusinessAddress = false
        }

        try {
            // Throws when there is no alternate address
            viewModel.getCardProfileForAccountObj().data.address.first { it.addressType == "ALTERNATE" }
            hasAlternateAddress = true
            // Business takes precedence: when both addresses exist, all three types stay
            // "BUSINESS". This relies on the business block running first.
            if(!hasBusinessAddress)
                viewModel.setAllAddressTypes("ALTERNATE")
        } catch (e: Exception) {
            hasAlternateAddress = false
        }

        // canEdit already has its value here, so LiveData delivers it to this observer as soon as
        // the view lifecycle is active.
        viewModel.canEdit.observe(viewLifecycleOwner, ObserverFunctionAdapter(CorrespondenceAddressAction(this, 1), 27))

        // Observer that is given the value and version present at registration time
        val isSubmitting = viewModel.isSubmitting
        val submittingAction = SubmittingStateAction(this, 10)
        val observerRef = Ref.ObjectRef<VersionGuardObserver>()
        // Falls back to -1 only if isSubmitting holds null; the view model starts it at false.
        val initialHash = isSubmitting.value?.hashCode() ?: -1
        val valueVersion = isSubmitting.valueVersion
        val submittingObserver = VersionGuardObserver(observerRef, initialHash, isSubmitting, valueVersion, submittingAction, 12)
        // The reference is filled after construction, so the observer can reach itself through
        // observerRef.
        observerRef.element = submittingObserver
        // This observer is bound to viewLifecycleOwner, as canEdit is.
        isSubmitting.observe(viewLifecycleOwner, submittingObserver)

        // Registered last, after arguments, flags and address types are in place.
        withViewBinding(CorrespondenceAddressAction(this, 0))

    }
    val items = arrayListOf<Any?>()

    /**
     * A new sheet is created on each click and shown under the tag "AddressType"; the key is
     * passed to its action unchanged.
     */
    private fun showAddressTypeSheet(it: String){
        ContentBottomSheet(
            toCall = ViewBindingAction(this, 29, it)
        ).showFromFragment(this, "AddressType")
    }

    companion object{
        const val DEFAULT_INDEX = 0
    }

}
