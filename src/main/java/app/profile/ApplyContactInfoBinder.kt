/*
 * Fills the apply-contact-info screen from a binding passed as an untyped argument. The user's
 * name, email and member class come from the view model, and a header is shown or hidden by
 * whether the pending request reports changed data. Several labels are formatted with the
 * contact-info short name. It then attaches listeners to the terms and consent checkboxes, the
 * email field and both buttons, and observes canEdit for the fragment's view lifecycle. The
 * account list is built only when the fragment has open accounts, by handing
 * ApplyContactInfoCallback kind 4 to withViewBinding.
 */
package app.profile

import android.view.View
import androidx.core.view.isVisible
import app.cards.ui.ClickListener as ViewClickDispatcher
import app.renlavex.ui.ActionClickListener
import app.renlavex.ui.ViewBindingLambda
import app.creditlimit.edit.CompoundCheckListener
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import app.creditlimit.update.DispatchingTextWatcher
import app.dashboard.callbacks2.SwitchCheckedListener
import app.terms.ViewClickDispatcher as ClickListener
import com.renlavex.ui.dashboard.more.profileandpreference.ApplyContactInfoToCardFragment
import com.renlavex.ui.dashboard.more.profileandpreference.ApplyContactInfoToCardViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentApplyContactInfoToCardBinding
import filters.FilterBuilder

class ApplyContactInfoBinder(
    private val fragment:ApplyContactInfoToCardFragment,
) : Function1<Any?, Unit /* = kotlin.Unit */> {
    override fun invoke(p1: Any?) {
        // Local extension, so the setup reaches the binding's views directly; it runs only after
        // the safe cast below succeeds.
        fun FragmentApplyContactInfoToCardBinding.configureUI() {
            // The shown name is the first and last name joined by one space.
            labelSeven.text =
                (fragment.viewModel as ApplyContactInfoToCardViewModel).userProfileData?.firstName + " " + (fragment.viewModel as ApplyContactInfoToCardViewModel).userProfileData?.lastName
            labelSix.text = (fragment.viewModel as ApplyContactInfoToCardViewModel).userProfileData?.email
            val viewModel = fragment.viewModel as ApplyContactInfoToCardViewModel
            val context = fragment.requireContext()
            // The last membership of the selected client decides the member class.
            viewModel.userProfileData?.memberships?.filter { info ->
                info.orgId == viewModel.sessionContext.currentSelectedClient.value?.client?.id.toString()
            }?.forEach { info ->
                viewModel.memberClass = info.memberClass.toString()
            }
            // If no membership matches the current client, memberClass keeps its earlier value; a
            // null memberClass leaves the footer empty.
            footerText.text = viewModel.memberClass?.let { FilterBuilder.memberClassLabel(context, it) }?.toString().orEmpty()
            sectionTitle.apply {
                // The header appears only when the request says nothing changed. On the profile
                // path the flag is nullable, so isDataChanged false shows the header, while true
                // or a null request hides it.
                if (fragment.viewModel.isFromUserProfile) {
                    if ((fragment.viewModel as ApplyContactInfoToCardViewModel).userProfileRequest?.isDataChanged != false) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        text = fragment.getString(
                            R.string.changed_email_address_label,
                            fragment.getString(R.string.contact_info_tilte_shortname)
                        )
                    }
                } else {
                    // The card path asks cardProfileRequest directly: true hides the header, and
                    // false shows it with the same text as the profile path.
                    if ((fragment.viewModel as ApplyContactInfoToCardViewModel).cardProfileRequest.isDataChanged()) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        text = fragment.getString(
                            R.string.changed_email_address_label,
                            fragment.getString(R.string.contact_info_tilte_shortname)
                        )
                    }
                }
            }

            // These four labels use different resources, but all take the same short-name string
            // as their argument.
            labelOne.text =
                fragment.getString(
                    R.string.contact_info_desc,
                    fragment.getString(R.string.contact_info_tilte_shortname)
                )
            labelThree.text = fragment.getString(
                R.string.safe_email_header,
                fragment.getString(R.string.contact_info_tilte_shortname)
            )
            labelFour.text =
                fragment.getString(
                    R.string.n_credit_email,
                    fragment.getString(R.string.contact_info_tilte_shortname)
                )
            labelFive.text =
                fragment.getString(
                    R.string.under_16_hce_error,
                    fragment.getString(R.string.contact_info_tilte_shortname)
                )
            // The terms checkbox is set up only outside the profile path, so profile users never
            // get this listener.
            if (!fragment.viewModel.isFromUserProfile) {
                labelTwo.text = fragment.getString(R.string.we_ve_confirmed_y_email)
                termsCheckBox.apply {
                    isEnabled = true
                    // Resetting to unchecked means the next line always shows labelFive at setup.
                    isChecked = false
                    labelFive.isVisible = !isChecked
                    setOnCheckedChangeListener(CompoundCheckListener(fragment, 2, this@configureUI))
                }
            }
            // Every edit of the email field is reported through a watcher of kind 1 on the
            // fragment.
            emailInput.addTextChangedListener(DispatchingTextWatcher(1, fragment))
            (fragment.viewModel as ApplyContactInfoToCardViewModel).canEdit.observe(
                fragment.viewLifecycleOwner,
                LiveDataObserver(16, ViewBindingLambda(fragment, 18, this))
            )
            // A null or empty account list shows only the second group; otherwise the first group
            // shows and the callback fills itemList with selectable cards.
            if (fragment.openAccounts.isNullOrEmpty()) {
                firstGroup.isVisible = false
                secondGroup.isVisible = true
            } else {
                firstGroup.isVisible = true
                secondGroup.isVisible = false
                fragment.withViewBinding(
                    ApplyContactInfoCallback(
                        fragment,
                        4
                    )
                )
            }
            consentCheckBox.apply {
                // The consent box gets both a click listener and a checked-change listener, and
                // each is given this binding.
                setOnClickListener(ViewClickDispatcher(this@configureUI, 7, fragment))
                setOnCheckedChangeListener(SwitchCheckedListener(1, this@configureUI))
            }
            // Submit sends the details (ClickListener 13: asks first when no comment was typed);
            // cancel goes back (ActionClickListener 1 pops the back stack).
            submitButton.setOnClickListener(ClickListener(13, fragment))
            cancelButton.setOnClickListener(ActionClickListener(1))
        }
        // A safe cast: null or any other type leaves the screen untouched.
        val binding = p1 as? FragmentApplyContactInfoToCardBinding
        binding?.configureUI()
    }
}
