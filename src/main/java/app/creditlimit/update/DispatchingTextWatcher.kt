/*
 * Routes text edits from several screens through one TextWatcher class: tag picks the behaviour,
 * and target is cast to the fragment or view binding that behaviour expects. A target of the wrong
 * type throws ClassCastException. The search screens (tags 4 and 7, plus the fallback branch) work
 * as a pair. onTextChanged drops every pending message on the screen's handler, and
 * afterTextChanged posts a new search one second later. Only the last edit in any one-second pause
 * starts a search. Other tags update error views, buttons, counters or filter text right away.
 */
package app.creditlimit.update

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.callbacks3.CountryCodeFragment
import app.dashboard.callbacks.UiUtils
import app.analytics.TaskRunnable
import app.dispatch.ActionRunnable
import app.expense.ExpenseSearchRunnable
import app.notification.ProcessRequestBindingAction
import app.notification.ProcessRequestFragment
import app.phone.PhoneNumberFormatter
import collections.ListUtils
import com.renlavex.ui.dashboard.home.ViewTransactionFragment
import com.renlavex.ui.dashboard.home.payment.paymenthistory.ScheduledPaymentFragment
import com.renlavex.ui.dashboard.management.welvemex.CategoryGroupsFragment
import com.renlavex.ui.dashboard.management.expense.ExpenseDetailsCardHolderFragment
import com.renlavex.ui.dashboard.management.expense.ExpensePendingTabFragment
import com.renlavex.ui.dashboard.more.profileandpreference.ApplyContactInfoToCardFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ActivityActivateCardBinding
import com.evravex.renlavex.databinding.ExpenseUploadReciptLayoutBinding
import com.evravex.renlavex.databinding.FragmentAutoPayBinding
import com.evravex.renlavex.databinding.FragmentShareFeedbackBinding
import com.evravex.renlavex.databinding.FragmentUpdateProfileInformationFragmentBinding
import kotlin.text.Regex
import app.text.StringUtils
import text.StringUtils2

/**
 * Text watcher shared by several screens; [tag] selects the behaviour applied to [target].
 */
class DispatchingTextWatcher(
    val tag: Int,
    val target: Any
) : TextWatcher {
    /**
     * Runs after the text has changed. For the debounced tags, it runs after onTextChanged has
     * already cleared the handler.
     */
    override fun afterTextChanged(sp0: Editable?) {
        when (tag) {
            0 -> {
                val fragment = target as UpdateTempCreditLimitFragment
                // Passes this fragment to UpdateTempCreditLimitCallback in mode 2 through its view
                // binding.
                fragment.withViewBinding(UpdateTempCreditLimitCallback(fragment, 2))
            }
            1 -> {
                (target as ApplyContactInfoToCardFragment).viewModel.messageText.value = sp0.toString()
            }
            2 -> {
                // The submit button is enabled only while the field holds at least one character.
                // Whitespace counts as a character.
                val changedText: String = sp0.toString()

                if (changedText.isEmpty()) {
                    (target as FragmentUpdateProfileInformationFragmentBinding).sendRequestBtn.isEnabled =false
                }else{
                    (target as FragmentUpdateProfileInformationFragmentBinding).sendRequestBtn.isEnabled =true
                }
            }
            3 -> return
            4 -> {
                val fragment = target as ViewTransactionFragment
                if (sp0 != null && sp0.length != 0) {
                    // Schedules the search one second ahead. If another keystroke arrives first,
                    // onTextChanged for tag 4 removes it.
                    fragment.mainHandler.postDelayed(TaskRunnable(28, fragment, sp0, false), 1000L)
                } else {
                    // Empty query: clear the search and reload from the first page
                    fragment.searchText = ""
                    // The reload is not delayed, so clearing the field reloads the list at once,
                    // passing 0 as the last argument.
                    fragment.loadTransactions(fragment.selectedDateRange, fragment.selectedPeriod, 0)
                }
            }
            5 -> {
                val binding = target as FragmentAutoPayBinding
                // One watcher can serve all three fields: the changed editable is compared with
                // each field's editable, and only the matching field's error is cleared.
                if (sp0 == binding.etAccountName.editableText) {
                    binding.etAccountName.error = null
                    binding.tvAccountNameError.visibility = View.GONE
                } else if (sp0 == binding.etSortCode.editableText) {
                    binding.etSortCode.error = null
                    binding.tvSortCodeError.visibility = View.GONE
                } else if (sp0 == binding.etAccountNumber.editableText) {
                    binding.etAccountNumber.error = null
                    binding.tvAccountNumberError.visibility = View.GONE
                }
            }
            6 -> return
            7 -> {
                // Skips the search when the trimmed text is one character long. Empty text still
                // schedules one, which lets the list refresh after clearing. For example, " a "
                // trims to "a" and does nothing, while "ab" searches after one second.
                if (!StringUtils2.isEmpty(sp0) && StringUtils.trim(sp0).length < 2) return
                (target as ScheduledPaymentFragment).handler.postDelayed(ActionRunnable(19,target), 1000L)
            }
            10 -> let {
                val binding = target as FragmentShareFeedbackBinding
                if (sp0 != null && sp0.isEmpty()) {
                    // Shows the live character count, for example "hello" shows 5.
                    binding.counterText.text = "0"
                } else {
                    binding.counterText.text = sp0.toString().length.toString()
                }
            }
            11 -> return
            12 -> {
                (target as CategoryGroupsFragment).filterText = sp0.toString()
            }
            13 -> {
                (target as ExpenseDetailsCardHolderFragment).updateSubmitButton(false)
            }
            14 -> return
            else -> let {
                val sp0String = sp0?.toString()
                val longEnough = StringUtils.trim(sp0String ?: "").toString().length >= 2
                if (longEnough || sp0 == null || sp0.isEmpty()) {
                    val searchRunnable = target as ExpensePendingTabFragment

                    with(searchRunnable) {
                        handler.postDelayed(
                            ExpenseSearchRunnable(11, this, sp0, false), 1000L
                        )
                    }
                }
            }
        }
    }

    override fun beforeTextChanged(sp0: CharSequence?, sp1: Int, sp2: Int, sp3: Int) {
    }

    override fun onTextChanged(sp0: CharSequence?, sp1: Int, sp2: Int, sp3: Int) {
        when (tag) {
            // These tags react only in afterTextChanged.
            0, 1, 2 -> return
            3 -> {
                val targetFragment = target as ProcessRequestFragment
                // Outside the expense flow, edits do not trigger this binding action.
                if (targetFragment.isExpenseFlow) {
                    targetFragment.withViewBinding(ProcessRequestBindingAction(targetFragment,2))
                }
            }
            4 -> {
                val targetFragment = target as ViewTransactionFragment
                // Passing null removes every pending callback and message, which cancels the
                // search queued by the previous keystroke.
                targetFragment.mainHandler.removeCallbacksAndMessages(null)
            }
            5 -> return
            6 -> let {
                val fragment_ = target as CountryCodeFragment
                // Filters countryCodes to names that contain the typed text, ignoring case. A copy
                // of the result becomes the adapter's list. If the adapter is null, nothing is
                // shown. Empty input restores the full countries list.
                if (sp0?.length ?: 0 > 0) {
                    PhoneNumberFormatter.countryCodes
                            .filter { item ->
                                StringUtils.containsIgnoreCase(
                                        item.countryName, sp0.toString(), true
                                )
                            }.let {
                                val listCopy = ListUtils.copyOf(it)
                                fragment_.adapter?.let { adapter ->
                                    adapter.countries = listCopy
                                    adapter.notifyDataSetChanged()
                                }
                            }
                } else {
                    fragment_.adapter?.let { adapter ->
                        adapter.countries = PhoneNumberFormatter.countries
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            7 -> {
                val activity = target as ScheduledPaymentFragment
                activity.handler.removeCallbacksAndMessages(null)
            }
            8 -> return
            9 -> return
            10 -> return
            11 -> {
                val targetFragment = target as ActivityActivateCardBinding
                with(targetFragment) {
                    tvError.visibility = View.GONE
                    // The activate button is enabled from three characters on, for example "12"
                    // disables it and "123" enables it. Any earlier error is hidden on every edit.
                    val enable: Boolean = sp0 != null && sp0.length >= 3
                    if (enable) {
                        UiUtils.setButtonEnabled(btnActivate, true)
                    } else {
                        UiUtils.setButtonEnabled(btnActivate, false)
                    }
                }
            }
            12 -> return
            13 -> return
            14 -> {
                val targetFragment = target as ExpenseUploadReciptLayoutBinding
                with(targetFragment) {
                    receiptView.binding.nfcContainer.visibility = View.GONE

                    val btnUpload = targetFragment.uploadButton
                    val etNoteInput = targetFragment.noteInput
                    val tvTitle = titleText

                    // Accepts empty text or text made only of letters, digits, spaces and the
                    // characters $ & # _ \ ' -. For example, "Lunch #2" passes, while "café" fails
                    // because é is outside a–z. On failure the title warning shows, the note input
                    // changes background and upload is disabled.
                    if (sp0 == null || sp0.isEmpty() || Regex("^[0-9a-zA-Z \$&#_\\\\'-]+\$").matches(sp0.toString())) {
                        tvTitle.visibility = View.GONE
                        etNoteInput.setBackgroundResource(R.drawable.bg_layer_radius_8dp)
                        btnUpload.isEnabled = true
                    } else {
                        tvTitle.visibility = View.VISIBLE
                        etNoteInput.setBackgroundResource(R.drawable.bg_common_layer_radius_8dp)
                        btnUpload.isEnabled = false
                    }
                }
            }
            else -> {
                val group = target as ExpensePendingTabFragment
                // Cancels the pending search that the fallback branch in afterTextChanged posted.
                group.handler.removeCallbacksAndMessages(null)
            }
        }
    }
}
