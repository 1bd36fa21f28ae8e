/*
 * Runs the AutoPay setup screen for one Payers value. It turns the chosen schedule into an
 * authorization dialog, copies the form into a RecurringSchedules and sends that schedule as a
 * JSON update request. Most of the wiring goes through helper objects, each built with this
 * fragment and a kind number that picks its branch. In updateAutoPay, ScheduleBindingLambda must
 * write the form into the schedule before the body is read from it. The reply returns through
 * successCallback or failureCallback.
 */
package app.autopay

import app.autopay.AutoPayBindingAction as LambdaFactory
import app.autopay.AutoPayResponseHandler as ActionClickListener
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import app.dashboard.handlers.ActionHandler as ViewBindingLambda
import app.dashboard.actions3.Injectable
import app.callbacks3.ResultCallback as DialogCallback
import app.dispatch2.CallbackDispatcher
import app.errors.RequestManager
import app.format.toAmount
import app.keys.AppUtils
import app.keys.showOkDialogWithDefaults
import app.network.callbacks.ResultCallback
import app.network2.JsonRequest2
import app.screens.ScreenRefresher
import app.spans.makeClickable
import app.text.joinText
import app.util.DateViewHelpers
import com.renlavex.ui.dashboard.home.payment.AutoPayViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.Payers
import com.evravex.renlavex.data.RecurringSchedules
import com.evravex.renlavex.databinding.FragmentAutoPayBinding
import org.json.JSONObject
import kotlin.jvm.internal.Ref

/**
 * [AutoPayFragment] Auto pay screen lets user select the conditions for
 * AutoPay
 */
class AutoPayFragment(val payers: Payers) : BaseViewModelFragment<AutoPayViewModel, FragmentAutoPayBinding>(), Injectable, ScreenRefresher {

    /**
     * Built on the first read by ProviderLambda with kind 2, which takes its else branch: a
     * ContentBottomSheet configured with LambdaFactory kind 14's sibling, kind 19. The instance is
     * then cached for the life of the fragment.
     */
    val sheet by lazy(ProviderLambda(this, 2))


    /**
     * ProviderLambda kind 0 gives a ContentBottomSheet configured with LambdaFactory kind 14. It
     * is created only when first read.
     */
    val monthlySheet by lazy(ProviderLambda(this, 0))

    /**
     * ProviderLambda kind 1 casts the host activity to MakePaymentActivity on the first read. The
     * cast throws if there is no activity yet or the activity is of another type.
     */
    val makePaymentActivity by lazy(ProviderLambda(this, 1))

    override fun refreshScreen() {
        // Re-applies the screen state by running LambdaFactory kind 13 against the binding.
        withViewBinding(LambdaFactory(this, 13))
    }

    var statusText: String? = null


    /**
     * Error side of the update request sent by updateAutoPay. It is also handed out as
     * removeErrorListener.
     */
    val failureCallback =
        ResultCallback(22, this)

    /**
     * Success side of the update request, a kind-2 ActionClickListener bound to this fragment.
     */
    val successCallback =
        ActionClickListener(this, 2)

    /**
     * Amount copied by ScheduleBindingLambda into the schedule's paymentAmount, and into
     * paymentDayLive by updateAutoPay. It stays null until something assigns it.
     */
    var paymentAmount: String? = null

    /**
     * When true, ScheduleBindingLambda empties payerRegistrationId and fills the embedded source
     * from the edit texts. This forces the embeddedPaymentSource branch of the request body.
     */
    var useEmbeddedSource: Boolean = false

    /**
     * Does nothing if the fragment is detached and context is null. Confirm is routed through
     * CallbackDispatcher kind 19 to the given callback, and showCancel only reaches
     * OkCancelDialogConfigurer.
     */
    fun showDialog(title: String, message: String, callback: DialogCallback, showCancel: Boolean) {
        context?.let { context ->
            AppUtils.showConfirmCancelDialogWithDefaults(context,
                title, message,
                dialogConfig = { dialog, binding -> OkCancelDialogConfigurer(showCancel)(dialog, binding) },
                onConfirm = CallbackDispatcher(19, callback)
            )

        }
    }

    /**
     * Kind 0 and kind 1 ActionClickListeners. The kind-1 instance is also exposed below as
     * removeResponseListener.
     */
    val viewClickListener = ActionClickListener(this, 0)
    val notesClickListener = ActionClickListener(this, 1)

    // The remove request's listeners under the names the confirm handler hands them on, and the
    // account-type switch's flag of the emptied account fields: the typed account is then sent
    // (useEmbeddedSource, which updateAutoPay reads).
    val removeResponseListener get() = notesClickListener
    val removeErrorListener get() = failureCallback
    /**
     * Delegating to this::useEmbeddedSource gives both names one shared value: setting either one
     * changes what the other reads.
     */
    var accountFieldsCleared by this::useEmbeddedSource

    var title: String = ""

    /**
     * Overwritten by updateFooterMessage. If dateType is neither Due_Date nor Custom, message and
     * boldText keep their values from the previous call.
     */
    var message: String = ""

    var boldText = ""

    /**
     * Chooses the schedule type from recurringScheduleType when isPastMonth is true, otherwise
     * from scheduleType. Due_Date handles three types and Custom adds Current_Balance. Each branch
     * fills the blank_balance template with an amount phrase and a timing phrase, then embeds that
     * in the authorization template. An unmatched type clears message, which suppresses the dialog
     * below.
     */
    fun updateFooterMessage(schedules: RecurringSchedules, isPastMonth: Boolean) {
        if (schedules.dateType == "Due_Date") {
            val type = if (isPastMonth) schedules.recurringScheduleType else schedules.scheduleType
            message = when (type) {
                "Last_Statement_Balance" -> {
                    boldText =
                        getString(R.string.blank_balance, getString(R.string.last_statement), getString(R.string.due_date))
                    getString(R.string.making_a_payment_using_autopay_authorize_template, boldText)
                }

                "Minimum_Due" -> {
                    boldText = getString(R.string.blank_balance, getString(R.string.minimum), getString(R.string.due_date))
                    getString(R.string.making_a_payment_using_autopay_authorize_template, boldText)
                }

                "Fixed_Amount" -> {
                    // The ?. leaves amount null when paymentDayLive has no value. updateAutoPay
                    // fills paymentDayLive from paymentAmount.
                    val amount = (viewModel as AutoPayViewModel).paymentDayLive.value
                        ?.toAmount(getString(R.string.currency_symbol))
                    boldText = getString(R.string.blank_balance, amount, getString(R.string.due_date))
                    getString(R.string.making_a_payment_using_autopay_authorize_template, boldText)

                }

                else -> ""
            }
        } else if (schedules.dateType == "Custom") {
            val type = if (isPastMonth) schedules.recurringScheduleType else schedules.scheduleType
            message = when (type) {
                "Last_Statement_Balance" -> {

                    // The Custom branches derive a suffix from paymentMethod and join it back onto
                    // paymentMethod to form the timing phrase, in place of the due-date label.
                    val daysCount = DateViewHelpers.ordinalSuffix((viewModel as AutoPayViewModel).paymentMethod)
                    boldText =
                        getString(
                            R.string.blank_balance,
                            getString(R.string.last_statement),
                            (viewModel as AutoPayViewModel).paymentMethod.joinText(daysCount)
                        )
                    getString(R.string.making_a_payment_using_autopay_authorize_template, boldText)
                }

                "Current_Balance" -> {
                    val daysCount = DateViewHelpers.ordinalSuffix((viewModel as AutoPayViewModel).paymentMethod)
                    boldText =
                        getString(
                            R.string.blank_balance,
                            getString(R.string.running),
                            (viewModel as AutoPayViewModel).paymentMethod.joinText(daysCount)
                        )
                    getString(R.string.making_a_payment_using_autopay_authorize_template, boldText)
                }

                "Minimum_Due" -> {
                    val daysCount = DateViewHelpers.ordinalSuffix((viewModel as AutoPayViewModel).paymentMethod)
                    boldText = getString(
                        R.string.blank_balance,
                        getString(R.string.minimum),
                        (viewModel as AutoPayViewModel).paymentMethod.joinText(daysCount)
                    )
                    getString(R.string.making_a_payment_using_autopay_authorize_template, boldText)
                }

                "Fixed_Amount" -> {
                    val amount = (viewModel as AutoPayViewModel).paymentDayLive.value
                        ?.toAmount(getString(R.string.currency_symbol))
                    val daysCount = DateViewHelpers.ordinalSuffix((viewModel as AutoPayViewModel).paymentMethod)
                    boldText = getString(
                        R.string.blank_balance,
                        amount,
                        (viewModel as AutoPayViewModel).paymentMethod.joinText(daysCount)
                    )

                    getString(R.string.making_a_payment_using_autopay_authorize_template, boldText)
                }

                else -> ""
            }
        }

        // The dialog appears only when a template was matched and the fragment is still attached
        // to a context.
        if (message.isNotEmpty() && boldText.isNotEmpty()) {
            context?.let { context ->
                val spannable = SpannableString(message)
                // Bold the part from the highlighted text up to the "Click" prompt
                val start = message.indexOf(boldText)
                // The bold range runs from boldText up to the prompt word, or to the end of
                // boldText when the prompt word does not follow it.
                val end = message.indexOf(getString(R.string.click)).takeIf { it >= start }
                    ?: (start + boldText.length)
                // For example, if boldText starts at 10 with length 20 and the prompt word is at
                // 45, indices 10 to 44 are bolded. A prompt at 5, or a missing prompt (-1), fails
                // takeIf, so only 10 to 29 are bolded.
                spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The prompt word becomes a link that runs LambdaFactory kind 15. Dismissing with
                // OK runs kind 16.
                spannable.makeClickable(getString(R.string.click), onClick = LambdaFactory(this, 15))
                context.showOkDialogWithDefaults(
                    R.string.autopay, spannable,
                    onOk = LambdaFactory(this, 16)
                )
            }
        }
    }



    /**
     * Marks the request start under the tag below. It then takes the first stored recurring
     * schedule, or a new empty one when the list is empty, fills it from the form and sends it.
     */
    fun updateAutoPay() {
        startingRequest("AutoPayFrag.updateAutoPay")

        val pmnt = (viewModel as AutoPayViewModel).recurringSchedules.getOrNull(0) ?: RecurringSchedules()
        // This must run before the body is built, because it writes dayOfMonth, the amount, the
        // types, the payer id and the embedded source into pmnt.
        withViewBinding(ScheduleBindingLambda(pmnt, this))

        (viewModel as AutoPayViewModel).paymentDayLive.value = paymentAmount

        // A schedule without an id contributes an empty string to the URL.
        val scheduleUrl = sfUtils.recurringScheduleItemUrl(
            sessionContext.billPaymentIdInContext.value.toString(),
            pmnt.recurringScheduleId ?: ""
        )

        val startDate = (viewModel as AutoPayViewModel).startTimeMillis

        // Fixed constant sent as endDate on every request, independent of the form.
        val endDateFormatted: Long = 1959186600000

        // If building or enqueueing throws, the stack trace is printed and no request is queued,
        // so neither callback runs.
        try {
            val body = JSONObject()
            body.put("beginDate", startDate)
            body.put("endDate", endDateFormatted)
            body.put("intervalType", pmnt.intervalType)
            body.put("dayOfMonth", pmnt.dayOfMonth)
            body.put("paymentAmount", pmnt.paymentAmount)
            body.put("recurringScheduleType", pmnt.recurringScheduleType)
            body.put("dateType", pmnt.dateType)
            // A non-empty registered payer id is sent alone. Otherwise the typed bank details go
            // as a nested embeddedPaymentSource object, and payerRegistrationId is sent as an
            // empty string.
            if (!pmnt.payerRegistrationId.isNullOrEmpty()) {
                body.put("payerRegistrationId", pmnt.payerRegistrationId)
            } else {
                val source = JSONObject()
                source.put("routingNumber", pmnt.embeddedPaymentSource.routingNumber)
                source.put("bankAccountNumber", pmnt.embeddedPaymentSource.bankAccountNumber)
                source.put("accountNumberLastFour", pmnt.embeddedPaymentSource.accountNumberLastFour)
                source.put("typeOfAccount", pmnt.embeddedPaymentSource.typeOfAccount)
                body.put("embeddedPaymentSource", source)
                body.put("payerRegistrationId", "")
            }
            // The reply is delivered to successCallback or failureCallback once RequestManager
            // puts the request on the network queue.
            val request = JsonRequest2(2, scheduleUrl, body, successCallback, failureCallback)
            RequestManager.enqueue(networkService.requestQueue, request)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * ScheduleBindingLambda stores this label as typeOfAccount: the payer_details string if the
     * first radio is checked, otherwise the bank_accounts string.
     */
    fun resolvePaymentLabel(): String {
        return if ((viewBinding as FragmentAutoPayBinding).firstRadioButton.isChecked) getString(R.string.payer_details)
        else getString(R.string.bank_accounts)
    }

    override fun injectDependencies(action: () -> Unit) {
        // Runs the action at once on the calling thread, with no injection step around it.
        action()
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // View setup is delegated to LambdaFactory kind 18, run against the binding.
        withViewBinding(LambdaFactory(this, 18))

    }


    /**
     * Starts out valid. ViewBindingLambda kind 24 gets the shared Ref and may set it to false. The
     * value is read right after withViewBinding returns, so only changes made during that call
     * count.
     */
    fun isFormValid(): Boolean {
        val isValid = Ref.BooleanRef()
        isValid.element = true
        withViewBinding(ViewBindingLambda(this, 24, isValid))
        return isValid.element
    }
}
