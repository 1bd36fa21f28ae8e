/*
 * Runs one of several small UI callbacks chosen by caseId, using the invocation argument together
 * with the captured target and intArg. An ActionLambda2 is built with a fixed caseId and later
 * invoked with a value whose type depends on that case: an Activity, a view binding, a
 * bottom-sheet Pair, a ConfigEntry, an index, a list or a TypedArray. Most branches update
 * dialogs, views or sheet state and return Unit, while branches 4 and 5 return a Boolean. If the
 * value or target does not match what the case expects, the first cast fails with a
 * ClassCastException.
 */
package app.dashboard.callbacks

import android.app.Activity
import android.content.res.TypedArray
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import parsing.AmountParser
import app.autopay.AutoPayFragment
import app.bottomsheet.BottomSheetController
import app.bottomsheet.ConfigEntry
import app.bottomsheet.SheetCornerButton
import app.callbacks3.CountryCodeFragment
import app.cardholder.actions.CardholderVisibilityAction
import app.creditlimit.update.TempCreditBindingLambda
import app.creditlimit.update.UpdateTempCreditLimitFragment
import app.expense.ExpenseDetailsFragment
import app.keys.AppUtils
import app.profile.ContactFieldsLambda
import app.profile.PreferenceUiActions
import app.profile.DISMISS_SHEET_AFTER_SAVE
import app.ui.cardprofile.CardProfileActions
import app.ui.cardprofile.ContactInfoBindingAction
import com.renlavex.ui.dashboard.home.payment.AutoPayViewModel
import com.renlavex.ui.dashboard.management.cardprofile.ContactInfoChangeRequestFragment
import com.renlavex.ui.dashboard.management.expense.ExpenseDetailsActivity
import com.renlavex.ui.dashboard.management.expense.ExpenseReportDetailsActivity
import com.renlavex.ui.dashboard.management.limits.creditlimit.editcdeditlimit.EditCreditLimitViewModel
import com.renlavex.ui.dashboard.more.profileandpreference.UpdateContactInformationFragment
import com.renlavex.ui.dashboard.notification.NotificationDetailsActivity
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentAutoPayBinding
import com.evravex.renlavex.databinding.FragmentUpdateTempCreditLimitBinding
import dynamicloader.BiometricChecker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import text.StringUtils2

class ActionLambda2(val intArg: Int, val target: Any, val caseId: Int) : (Any?) -> Any {
    /**
     * This secondary constructor takes target first and forwards to the primary one, so both
     * argument orders build the same object.
     */
    constructor(target: Any, intArg: Int, caseId: Int) : this(intArg, target, caseId)

    override operator fun invoke(value: Any?): Any {
        // Branches 4 and 5 return their Boolean directly; every other branch falls through to the
        // final return of Unit.
        when (caseId) {
            0 -> {
                val activity = value as Activity

                // In this branch intArg is the count of registered devices, and a count of zero
                // shows the failure message instead of the removal summary.
                if (intArg == 0) {
                    AppUtils.showOkDialogWithDefaults(activity, "Manage device removal", "Unable to remove any devices.", null, null, 12)
                } else {
                    val pair = target as Pair<*, *>
                    // When the pair's first element is zero, statusMessage is set before the
                    // dialog is shown; for intArg 3 and a second element of 2, the dialog reads
                    // "Removed 2 of 3 registered devices."
                    if (((pair.first) as Number).toInt() == 0)
                        CreditLimitEvents.statusMessage.value = "\n\n"
                    AppUtils.showOkDialogWithDefaults(activity, "Manage device removal", "Removed " + pair.second + " of " + intArg + " registered devices.", null, null, 12)
                }
            }

            1 -> {
                val binding = value as FragmentUpdateTempCreditLimitBinding
                val fragment = target as UpdateTempCreditLimitFragment
                // Only a positive intArg reads the temporary limit end date, and the !! throws if
                // that end date is null.
                if (intArg > 0) {

                    val dashBoardActivity = fragment.dashBoardActivity
                    val dattr = ((fragment.viewModel) as EditCreditLimitViewModel).account?.tempCreditLimitEndDate
                    val date = app.util.DateViewHelpers.formatFieldDate(dashBoardActivity, dattr!!, "UTC")
                    // The UTC-formatted date is parsed back with the date_hint pattern, so the two
                    // formats must agree or parse throws a ParseException.
                    val createdAt = SimpleDateFormat(fragment.getString(R.string.date_hint)).parse(date)
                    fragment.createdAt = createdAt
                    binding.tempLimitExpiry.text = ((fragment.viewModel) as EditCreditLimitViewModel).tempLimitEndDate.value as CharSequence?
                    binding.clearTempLimit.visibility = View.VISIBLE
                }
                val updateTempCreditBox: TextView = binding.updateTempCreditBox

                // The temporary limit value is turned into a string, parsed as an amount and
                // formatted as currency with no decimals; the next steps strip the amount_prefix
                // text so the box shows the amount without it.
                val currencyFormat = (fragment.viewModel as EditCreditLimitViewModel).creditLimitApi.formattedNoDecimalCurrencyFromDouble(AmountParser.parseAmount("${(fragment.viewModel as EditCreditLimitViewModel).tempCreditLimit.value}"))
                val string = fragment.getString(R.string.amount_prefix)
                updateTempCreditBox.text = StringUtils2.replace(currencyFormat, string, "")
                fragment.withViewBinding(TempCreditBindingLambda.CLEAR_ACCESSIBILITY)
            }

            2 -> {
                // Only the controller in the pair's first slot is used; the second element is
                // ignored.
                val pair = value as Pair<*, *>
                val controller = pair.first as BottomSheetController
                val action = SheetCornerButton.Cancel
                val state = controller.state
                // The corner button is set to Cancel, then the dismiss action is set and loading
                // is turned off, before the contact fields fill the options and the country-code
                // fragment is attached with intArg.
                state.sheetState = action
                controller.setOnDismissAction(DISMISS_SHEET_AFTER_SAVE)
                controller.setLoading(false)
                val fragment = target as UpdateContactInformationFragment
                val fieldsAction = ContactFieldsLambda(fragment, 5)
                val options = controller.options
                fieldsAction.invoke(options)
                controller.attachToFragment(CountryCodeFragment(intArg, fragment))
            }

            3 -> {
                val entry = value as ConfigEntry
                // Here intArg is a string resource id, and the resolved text becomes the entry's
                // value, the same as in the other ConfigEntry branches below.
                val string = (target as NotificationDetailsActivity).getString(intArg)
                entry.value = string
            }

            4 -> {
                // true unless a foreground colour span at this index already has the colour
                val intValue = (value as Number).toInt()
                // Spans over the single character at intValue are read. With one
                // ForegroundColorSpan whose colour equals intArg, the loop stops on it and the
                // branch returns false. With no colour spans, or only spans of other colours, it
                // returns true.
                val spans = (target as SpannableString).getSpans(intValue, intValue + 1, Any::class.java)
                val list = ArrayList<Any?>()
                var result = false
                for (span in spans) {
                    val obj = span
                    if (obj is ForegroundColorSpan) {
                        list.add(span)
                    }
                }
                if (!list.isEmpty()) {
                    val iterator = list.iterator()
                    do {
                        if (!iterator.hasNext()) {
                            result = true
                            break
                        }
                    } while ((iterator.next() as ForegroundColorSpan).foregroundColor != intArg)
                    return result
                }
                result = true
                return result
            }

            5 -> {
                val list = value as MutableList<Any?>
                // Inserts all of target's elements starting at index intArg and returns whether
                // the list changed; an index larger than the list size throws
                // IndexOutOfBoundsException.
                return list.addAll(intArg, target as Collection<Any?>)
            }

            6 -> {
                val binding = value as FragmentAutoPayBinding
                val instance = Calendar.getInstance()
                // Today's day of the month is taken in UTC rather than in the device's time zone.
                instance.timeZone = TimeZone.getTimeZone("UTC")
                // For intArg 15, the view is shown when the UTC date is the 20th and hidden when
                // it is the 10th.
                if (intArg <= instance[Calendar.DAY_OF_MONTH]) binding.nineteenthTextView.visibility = View.VISIBLE else binding.nineteenthTextView.visibility = View.GONE
                val textView = binding.ninthTextView
                // The string template turns a null payment method into the literal text "null".
                val s = "${((target as AutoPayFragment).viewModel as AutoPayViewModel).paymentMethod}"
                textView.text = s
                binding.fourteenthTextView.text = null
                binding.fourteenthTextView.visibility = View.GONE
            }

            7 -> {
                val intValue = (value as Number).toInt()
                // For intArg 2 this gives 15, which is passed with the incoming value to the
                // action applied to the TypedArray's mData field.
                val i = intArg * 7 + 1
                val visibilityAction = CardholderVisibilityAction(i, intValue, 2)
                BiometricChecker.updateField(target as TypedArray, "mData", visibilityAction, 2)
            }

            8 -> {
                // This follows the same sequence as branch 2, but it uses the card-profile dismiss
                // action and a ContactInfoChangeRequestFragment target.
                val pair = value as Pair<*, *>
                val controller = pair.first as BottomSheetController
                val action = SheetCornerButton.Cancel
                val state = controller.state
                state.sheetState = action
                controller.setOnDismissAction(CardProfileActions.Variant0)
                controller.setLoading(false)
                val fragment = target as ContactInfoChangeRequestFragment
                val bindingAction = ContactInfoBindingAction(fragment, 8)
                val options = controller.options
                bindingAction.invoke(options)
                controller.attachToFragment(CountryCodeFragment(intArg, fragment))
            }

            9 -> {
                val entry = value as ConfigEntry
                val string = (target as ExpenseDetailsActivity).getString(intArg)
                entry.value = string
            }

            10 -> {
                val entry = value as ConfigEntry
                val string = (target as ExpenseDetailsFragment).getString(intArg)
                entry.value = string
            }

            else -> {
                // Any caseId outside 0 to 10 lands here and expects an
                // ExpenseReportDetailsActivity as the target.
                val entry = value as ConfigEntry
                val string = (target as ExpenseReportDetailsActivity).getString(intArg)
                entry.value = string
            }
        }
        return Unit
    }
}
