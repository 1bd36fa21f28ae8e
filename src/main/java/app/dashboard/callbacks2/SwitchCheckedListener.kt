/*
 * Serves as the checked-change listener for switches and checkboxes on several screens. The mode
 * given at construction chooses the screen, and the target is cast to that screen's type, so a
 * mismatched pair throws ClassCastException on the first change. Mode 0 sends a
 * notification-setting change to the server. Modes 1 to 6 update a visibility, a flag, an expense
 * field, an expense filter, an expense-type choice or a bulk selection, and any other mode records
 * paperless consent. Network modes pair startingRequest or trackRequest with mode 1 callbacks that
 * handle the result.
 */
package app.dashboard.callbacks2

import android.widget.CompoundButton
import app.dashboard.actions2.UrlBuilder
import app.dashboard.callbacks.ExpenseActionFunction
import app.network2.JsonRequest2
import app.errors.RequestManager
import app.phone.ConsumeBooleanLambda
import app.phone.PreferenceUtils
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.management.expense.ExpenseDetailsCardHolderFragment
import com.renlavex.ui.dashboard.management.expense.ExpensePendingTabViewModel
import com.renlavex.ui.dashboard.management.expense.ExpenseTabFragment
import com.renlavex.ui.dashboard.management.expense.SelectExpenseTypeFragment
import com.renlavex.ui.dashboard.management.expense.SubmitMultipleExpensesFragment
import com.renlavex.ui.dashboard.more.NotifyCardControlSettingFragment
import com.evravex.renlavex.data.ChangeNotifySettings
import com.evravex.renlavex.databinding.FragmentApplyContactInfoToCardBinding
import com.evravex.renlavex.paperless.PaperLessOptInActivity
import com.evravex.renlavex.paperless.PaperlessScreenViewModel
import kotlin.jvm.internal.Ref
import app.dashboard.handlers.SystemMessageFragment as OptOutScreen
import paperless.PaperlessConsentCallback as AccountErrorCallback
import paperless.AccountResponseCallback
import org.json.JSONException
import org.json.JSONObject
import com.google.gson.Gson

class SwitchCheckedListener(
    private val mode: Int,
    private val target: Any,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean,
    ) {

        when (mode) {
            0 -> {
                val fragment = target as NotifyCardControlSettingFragment

                // Changes are ignored until alertFlag is true. NotifySettingsSuccessCallback and
                // NotifySettingsErrorCallback set it in mode 0.
                if (fragment.alertFlag) {
                    if (!fragment.savingFlag && isChecked) {
                        // Setting savingFlag before the permission request makes later ticks skip
                        // this block. As a result, the request is made at most once while
                        // savingFlag stays true.
                        fragment.savingFlag = true
                        val context = fragment.requireContext()

                        PreferenceUtils.requestNotificationPermission(
                            context,
                            fragment.databaseService,
                            fragment.sfUtils,
                            ConsumeBooleanLambda.shared,
                        )
                    }
                    val notifySettings = ChangeNotifySettings()
                    // The switch's tag supplies the setting id, and a null tag gives "".
                    notifySettings.id = (buttonView.tag ?: "").toString()
                    val objectRef = Ref.ObjectRef<String>()
                    // This starts empty, and ExpenseActionFunction in mode 1 may fill it through
                    // withViewBinding. Whatever it holds becomes the last path piece of the URL.
                    objectRef.element = ""

                    fragment.withViewBinding(
                        ExpenseActionFunction(
                            buttonView, objectRef, notifySettings, isChecked, 1,
                        ),
                    )
                    val sfUtils = fragment.sfUtils
                    val clientId = fragment.sessionContext.clientId.orEmpty()
                    val userId = fragment.sessionContext.userId
                    // The pieces, in order, are the base URL, "/", clientId, "/users/", userId,
                    // "/notificationsettings/", the setting id, "/" and the value from objectRef.
                    val formatted = UrlBuilder.concatEnd(
                        UrlBuilder.concatStart(sfUtils.baseUrl(), "/", clientId, "/users/", userId),
                        "/notificationsettings/",
                        notifySettings.id,
                        "/",
                        objectRef.element,
                    )
                    // NotifySettingsSuccessCallback or NotifySettingsErrorCallback in mode 1 ends
                    // this request, using the same tag.
                    fragment.startingRequest("NotifCardControlSettingsFrag.changeNotifSettings")
                    val networkService = fragment.networkService
                    val success = NotifySettingsSuccessCallback(fragment, 1)
                    val failure = NotifySettingsErrorCallback(fragment, 1)

                    try {
                        val request = JsonRequest2(2, formatted, JSONObject(Gson().toJson(notifySettings)), success, failure)
                        RequestManager.addToQueue(networkService.requestQueue, request)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
            1 -> {
                val binding = target as FragmentApplyContactInfoToCardBinding

                // 0 and 8 are View.VISIBLE and View.GONE, so the deselect-cards message shows only
                // while the box is unticked.
                binding.updateProfileMsgDeselectCards.setVisibility(if (!isChecked) 0 else 8)
            }
            2 -> {
                val screen = target as OptOutScreen

                screen.optOutEnabled = isChecked
            }

            3 -> {
                val expenseDetailsCardHolderFragment = target as ExpenseDetailsCardHolderFragment

                // Only ticking writes paidBy; unticking leaves the previous value in place.
                if (isChecked) {
                    expenseDetailsCardHolderFragment.paidBy = "Personal_Expense"
                }
            }

            4 -> {
                val fragment = target as ExpenseTabFragment
                // The tab's viewModel must be an ExpensePendingTabViewModel, or this cast throws.
                val expenseTabViewModel = fragment.viewModel as ExpensePendingTabViewModel
                if (isChecked) {
                    expenseTabViewModel.reportFilterTemplate =
                        UrlBuilder.concat(
                            "_AND_nextApproverId_IN_", fragment.sessionContext.companyPAIds,
                        )

                    // Both branches reload with -1 after changing the filter, so the list is
                    // rebuilt with the new template either way.
                    fragment.loadExpenses(-1)
                } else {
                    expenseTabViewModel.reportFilterTemplate = ""

                    fragment.loadExpenses(-1)
                }
            }

            5 -> {
                val selectExpenseTypeFragment = target as SelectExpenseTypeFragment
                SelectExpenseTypeFragment.selectExpenseType(selectExpenseTypeFragment, buttonView, isChecked)
            }
            6 -> {
                val multipleExpensesFragment = target as SubmitMultipleExpensesFragment
                // This acts only while the view is pressed, so checked changes made from code
                // without a touch leave the transactions untouched.
                if (buttonView.isPressed) {
                    for (transactionListWrapper in multipleExpensesFragment.transactions) {
                        transactionListWrapper.isSelected = isChecked
                    }
                    val expenseAdapter = multipleExpensesFragment.adapter

                    // The adapter may be null, in which case the flags change but nothing is
                    // redrawn.
                    expenseAdapter?.notifyDataSetChanged()
                }
            }
            else -> {


                val paperLessOptInActivity = target as PaperLessOptInActivity
                // Unticked, the box turns the submit off (isLoading); only a ticked box accepts the
                // terms (its answer turns the submit on).
                if (!isChecked) {
                    (paperLessOptInActivity.viewModel as PaperlessScreenViewModel).isLoading.setValue(
                        false,
                    )
                    return
                }
                val viewModel = paperLessOptInActivity.viewModel
                // A null text becomes "" before it is sent as the domain.
                val domain = paperLessOptInActivity.text ?: ""
                val url = viewModel.repository.consentUrl()
                // The request is tracked under "TocVM.acceptConsent" before the post, and the mode
                // 1 callbacks built on the view model receive its result.
                BindingViewModel.trackRequest("TocVM.acceptConsent")
                val body = JSONObject()
                body.put("userId", viewModel.userId)
                body.put("type", "Paperless")
                body.put("domain", domain)
                val success = AccountResponseCallback(viewModel, 1)
                val failure = AccountErrorCallback(viewModel, 1)
                viewModel.apiService.post(url, body, success, failure)
            }
        }
    }
}
