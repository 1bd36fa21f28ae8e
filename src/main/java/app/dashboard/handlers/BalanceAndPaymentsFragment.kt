/*
 * Drives the balance and payments dashboard screen. onViewCreated ties view-model and session
 * LiveData to the summary highlight, the autopay label and the refresh views. It then passes click
 * wiring to BalancePaymentButtonBinder and BalancePaymentViewsBinder, whose
 * BalancePaymentClickListener instances call back into this fragment. sessionContext holds the
 * shared state: the bill payment id cleared at view creation gates both the resume-time schedule
 * reload and the id observer, and payment history and the autopay frequency are written back into
 * it.
 */
package app.dashboard.handlers

import app.binding.withViewBinding
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.cards.ui.SwitchObserver
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.home.BalanceAndPaymentsViewModel
import com.renlavex.ui.dashboard.home.payment.MakePaymentActivity
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.databinding.FragmentBalanceAndPaymentBinding
import java.io.Serializable

class BalanceAndPaymentsFragment : BaseViewModelFragment<BalanceAndPaymentsViewModel,
        FragmentBalanceAndPaymentBinding>() {

    /**
     * Caches the view model on first read, so each later withViewModel call gets that same
     * instance.
     */
    val viewModelLazy = lazy { viewModel }

    /**
     * Read by click action 0 on the summary action view; null or empty shows an error toast
     * instead of opening a URL.
     */
    var ssoLink: String? = null

    /** The bank's currency symbol, stripped from the amounts that SummaryObserverLambda (kind 3) passes on. */
    val currencyLambda = lazy { utils.currencySymbol() }

    /** Runs [action] on this screen's view model. */
    fun withViewModel(action: (BalanceAndPaymentsViewModel) -> Unit) = action(viewModelLazy.value)

    companion object {
        // Bottom-navigation menu position used by the footer action when no tab label matches the
        // statements string.
        const val DEFAULT_INDEX = 0
    }

    /**
     * Both autopay flags are always true, so switchToAutopayTab only picks the starting tab:
     * action 1 passes false and action 2 passes true.
     */
    fun openMakePayment(switchToAutopayTab: Boolean) {
        val intent = Intent(activity, MakePaymentActivity::class.java).apply {
            putExtra("IS_AUTOPAY_VISIBLE", true)
            putExtra(
                "SWITCH_TO_AUTOPAY_TAB",
                switchToAutopayTab
            )
            putExtra("IS_ONLY_AUTOPAY_VISIBLE", true)
            // Current navigationLiveData value cast to Serializable?; null goes in as a null
            // extra, and a non-Serializable value throws ClassCastException here.
            putExtra(
                "SELECTED_PAYER",
                viewModel.navigationLiveData.value as Serializable?
            )
        }
        // Reload data when the payment screen returns a result
        com.bumptech.glide.d.registerForResult(requireContext()) { withViewModel { vm -> vm.dataHasChanged() } }.launch(intent)
    }

    override fun onResume() {
        super.onResume()
        // onViewCreated runs first and sets this to "", so the first resume of a new view skips
        // the reload until a non-empty id is stored.
        val readValue = sessionContext.billPaymentIdInContext.value
        if (readValue?.isNotEmpty() == true) {
            viewModel.loadRecurringScheduleData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        sessionContext.billPaymentIdInContext.value = ""

        // Only true shows the refresh view; false and null both hide it.
        viewModel.refreshLiveData.observe(viewLifecycleOwner) { visible ->
            withViewBinding { it -> it.refresh.visibility = if (visible == true) {
                View.VISIBLE
            } else {
                View.GONE
            } }
        }
        // Due date and minimum payment both feed setHighlight, so whichever emitted last is what
        // the highlight shows.
        viewModel.paymentDueDate.observe(viewLifecycleOwner) {
            withViewBinding { binding -> binding.summaryHighlight.setHighlight(it) }
        }
        viewModel.minimumPaymentDue.observe(viewLifecycleOwner) {
            withViewBinding { binding -> binding.summaryHighlight.setHighlight(it) }
        }
        // True blanks both texts and shows the spinner; false only hides the spinner and leaves
        // the value text to later titleLiveData emissions; null changes nothing.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (it == true) {
                withViewBinding { binding ->
                    binding.summaryHighlight.setValueText("")
                    binding.summaryHighlight.setLabelText("")
                    binding.summaryHighlight.setLoadingView(View.VISIBLE)
                }
            }

            if (it == false) {
                withViewBinding { it ->
                    it.summaryHighlight.setLoadingView(View.GONE)
                }
            }
        }
        viewModel.titleLiveData.observe(viewLifecycleOwner) { title ->
            withViewBinding { it -> it.summaryHighlight.setValueText(title) }
        }
        viewModel.creditLimit.observe(viewLifecycleOwner) { credit ->
            withViewBinding { it -> it.summaryHighlight.setLabelHighlight(credit) }
        }

        sessionContext.dashboardSelectedViewBy.observe(
            viewLifecycleOwner,
            Observer {
                withViewModel { vm ->
                    vm.setSelectedAccount(it)
                }
            }
        )
        viewModel.selectedAccount.observe(viewLifecycleOwner, SwitchObserver(this, 2))
        // The selected account's figures (SwitchObserver 2) bound to their views, and the rewards
        // answers: the points, the issuer's program and the SSO link.
        withViewBinding(SummaryObserverLambda(this, 2))
        viewModel.clientService.loadingLiveData.observe(viewLifecycleOwner, FunctionObserver(29, SummaryObserverLambda(this, 9)))
        viewModel.clientService.errorLiveData.observe(viewLifecycleOwner, FunctionObserver(29, SummaryObserverLambda(this, 6)))
        viewModel.clientService.resultLiveData.observe(viewLifecycleOwner, FunctionObserver(29, SummaryObserverLambda(this, 7)))

        // readyLiveData is reached through the activity class; on true the reload flags drop, the
        // top menu is enabled, and invalidateOptionsMenu makes the activity rebuild its menu.
        DashboardActivity_New.readyLiveData.observe(viewLifecycleOwner) { firstTime ->
            if (firstTime == true) {
                viewModel.reloadShown.value = false
                viewModel.reloadSummaryShown.value = false
                sessionContext.showTopMenu = true
                requireActivity().invalidateOptionsMenu()
            }
        }

        // Copies the first listed payment into the session; an empty or null payments list writes
        // null to both, while null details leave the old values.
        viewModel.paymentHistoryLiveData.observe(viewLifecycleOwner) { details ->
            if (details != null) {
                sessionContext.lastPaymentDate.value = details.payments?.firstOrNull()?.date
                sessionContext.lastPaymentAmount.value = details.payments?.firstOrNull()?.amount?.value
            }
        }

        withViewBinding { binding -> BalancePaymentButtonBinder(this).invoke(binding) }

        // A non-null schedule shows the label with its frequency; a null one only tints the label
        // background white and leaves its text and visibility as they were.
        viewModel.recurringScheduleLiveData.observe(viewLifecycleOwner) { schedule ->
            withViewBinding { it ->
                if (schedule != null) {
                    it.autoPayOnLabel.visibility = View.VISIBLE
                    it.autopayOnFrequency.text = schedule.frequencyAmount
                    // Either a paused frequency or an end date counts as paused: a null
                    // pausedFrequencyAmount with a non-empty endDate still lands here, hiding the
                    // body and keeping the current tint.
                    if (schedule.pausedFrequencyAmount?.isNotEmpty() == true || schedule.endDate?.isNotEmpty() == true) {
                        it.autoPayOnLabel.text =
                            context?.getString(R.string.str_auto_pay_set_up_paused)
                        it.autopayOnFrequencyBody.visibility = View.GONE
                    } else {
                        it.autopayOnFrequencyBody.visibility = View.VISIBLE
                        // Only an active schedule stores its frequency in the session; the paused
                        // branch keeps the previous value.
                        sessionContext.userAutoPayFrequency = schedule.frequencyAmount
                        it.autoPayOnLabel.text =
                            context?.getString(R.string.str_auto_pay_on_caps)
                        it.autoPayOnLabel.getBackground()
                            .setTint(
                                ContextCompat.getColor(
                                    this@BalanceAndPaymentsFragment.requireActivity(),
                                    R.color.teal
                                )
                            )
                    }
                    it.autoPayOnLabel.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                } else {
                    it.autoPayOnLabel.getBackground()
                        .setTint(ContextCompat.getColor(requireContext(), R.color.white))
                }
            }
        }

        sessionContext.billPaymentIdInContext.observe(viewLifecycleOwner) { id ->
            val mid = id
            // Reloads only for a non-null, non-blank id. The "" set at view creation is skipped.
            // The id brings the payers (the default one is the payment screens' SELECTED_PAYER),
            // the recurring schedule and the scheduled payments (SummaryObserverLambda 13).
            if (mid != null && mid.isNotBlank() && mid.isNotEmpty()) {
                SummaryObserverLambda(this, 13).invoke(mid)
            }
        }

        // Binds buttonSecond, buttonThird, buttonFirst and footerText to click actions 1, 2, 3 and
        // 4.
        withViewBinding(BalancePaymentViewsBinder(this))
    }
}
