/*
 * Implements one three-argument callback whose behaviour is picked by a case number given at
 * construction, and which closes over a single captured object such as a fragment or view model.
 * Cases 6, 7, 8 and the default case set tab titles when tabs are attached, and the default case
 * also adds count badges to the pending expense tabs. Cases 9 to 11 draw a list-state indicator as
 * a lazy-list item. Case 2 applies a credit-limit edit result and passes a summary on. Case 12
 * prepares a receipt for display.
 */
package app.ui.cardflow

import android.app.Dialog
import android.view.View
import android.widget.ProgressBar
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.MutableLiveData
import app.cardflow.FundingAccountsFragment
import app.cardflow.UserSelectionFragment
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import app.creditlimit.update.CreditLimitUpdateFragment
import app.dashboard.handlers.ObserverWrapper as CardholderTabOption
import com.google.android.material.tabs.TabLayout
import app.dashboard.handlers.CardDetailsNumberAdapter as Option
import app.dashboard.handlers.TransactionTab as Option2
import app.dashboard.handlers.TransactionTabFragment
import app.expense.BadgeCountLambda
import app.expense.DialogCancelListener
import app.expense.ExpenseLibraryFragment
import app.expense.ExpenseTab
import app.expense.FilterPredicates
import app.expense.ReceiptLoadedCallback
import app.expense.ReceiptProgressCallback
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.home.PA_DH_DashboardFragment
import com.renlavex.ui.dashboard.home.cardholders.cardholderpaview.GarbeLiaViewFragment
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.ListState
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.ActiveFundingAccountsViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.MerchantCategoryCodeViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.UsersViewModel
import com.renlavex.ui.dashboard.management.expense.ExpenseMgmtFragment
import com.renlavex.ui.dashboard.management.expense.ExpenseReceiptManager
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord
import com.renlavex.ui.dashboard.management.limits.creditlimit.editcdeditlimit.EditCreditLimitViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse

/**
 * Three-argument lambda whose body is chosen by [caseId]; [captured] is the value that body closes over.
 */
class MultiCaseLambda(val caseId: Int, val captured: Any?) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Each case casts the three arguments and the captured object to the types that case needs, so
     * a caller that passes the wrong types for the chosen case gets a ClassCastException. Every
     * case returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseId) {
            // Handles a credit-limit result given as (amount, end date text, saved flag), with the
            // captured CreditLimitUpdateFragment.
            2 -> {
                val amount = p1 as Int?
                val endDate = p2 as String?
                val isSaved = p3 as Boolean?
                var isSuccess = true
                val creditLimitUpdateFragment = captured as CreditLimitUpdateFragment
                // The bottom sheet is dismissed first, so it closes whether the save succeeded or
                // not.
                creditLimitUpdateFragment.bottomSheet?.dismiss()
                // Message choice, for example: isSaved true on an editable fragment gives
                // credit_limit_saved, and isSaved false or null on a read-only one gives
                // limit_change_request_sent. isSuccess becomes false whenever isSaved is not true.
                val message: String
                if (isSaved == true) {
                    message = if (creditLimitUpdateFragment.isEditable) creditLimitUpdateFragment.getString(R.string.credit_limit_saved)
                    else creditLimitUpdateFragment.getString(R.string.credit_limit_request_sent)
                } else {
                    message = if (creditLimitUpdateFragment.isEditable) creditLimitUpdateFragment.getString(R.string.credit_limit_request_failed)
                    else creditLimitUpdateFragment.getString(R.string.limit_change_request_sent)
                    isSuccess = false
                }
                // The new amount and end date go into the view model's LiveData before the account
                // is changed, and the account fields below read them back from there.
                val editCreditLimitViewModel = creditLimitUpdateFragment.viewModel as EditCreditLimitViewModel
                editCreditLimitViewModel.tempCreditLimit.value = amount
                editCreditLimitViewModel.tempLimitEndDate.value = endDate
                // The loaded account object is changed directly only when the fragment is not
                // editable.
                if (!creditLimitUpdateFragment.isEditable) {
                    val account = editCreditLimitViewModel.account
                    if (account != null) {
                        val value = editCreditLimitViewModel.tempCreditLimit.value
                        // A null amount is stored as 0.0 in the account's temporary limit.
                        account.tempCreditLimit = if (value != null) value.toDouble() else 0.0
                    }
                    val endDateAccount = editCreditLimitViewModel.account
                    if (endDateAccount != null) {
                        var endDateMillis: Long? = null
                        val value = editCreditLimitViewModel.tempLimitEndDate.value
                        if (value != null) {
                            // The end date text is turned into milliseconds with
                            // DateViewHelpers.parseServerDate. A null date leaves the account's
                            // end date null.
                            endDateMillis = app.util.DateViewHelpers.parseServerDate(value)
                        }
                        endDateAccount.tempCreditLimitEndDate = endDateMillis
                    }
                    val limit = editCreditLimitViewModel.tempCreditLimit.value
                    // A positive temporary limit becomes the account's credit limit, for example
                    // 500 gives 500.0. Zero or null falls back to fixedCreditLimit and clears the
                    // temporary limit to 0.0.
                    if ((limit ?: 0) > 0) {
                        val limitAccount = editCreditLimitViewModel.account
                        if (limitAccount != null) {
                            val value = editCreditLimitViewModel.tempCreditLimit.value
                            limitAccount.creditLimit = if (value != null) value.toDouble() else 0.0
                        }
                    } else {
                        val limitAccount = editCreditLimitViewModel.account
                        if (limitAccount != null) {
                            val fixedAccount = editCreditLimitViewModel.account
                            limitAccount.creditLimit = if (fixedAccount != null) fixedAccount.fixedCreditLimit.toDouble() else 0.0
                        }
                        val tempAccount = editCreditLimitViewModel.account
                        if (tempAccount != null) {
                            tempAccount.tempCreditLimit = 0.0
                        }
                    }
                }
                val mapListener = creditLimitUpdateFragment.pendingAction
                val string = creditLimitUpdateFragment.getString(R.string.temp_limit_end)
                // A null amount gives the text "null" here, because toString is called on a
                // nullable Int.
                val amountText = amount.toString()
                // Throws a NullPointerException if the view model has no account loaded, after the
                // LiveData and account updates above have already run.
                val account = editCreditLimitViewModel.account!!
                (mapListener as Function5<String, String, String, AccountResponse, Boolean, Any?>)
                    .invoke(string, message, amountText, account, isSuccess)
                return Unit
            }
            // Sets a tab's title from the tab option passed as the third argument. Any exception
            // from getString gives an empty title instead of crashing the tab setup.
            6 -> {
                val tab = p1 as TabLayout.Tab
                val option = p3 as Option
                val pADHDashboardFragment = captured as PA_DH_DashboardFragment
                val title = try {
                    pADHDashboardFragment.getString(option.titleRes)
                } catch (e: Exception) {
                    null
                }
                tab.text = title ?: ""
                return Unit
            }
            // Same title logic as case 6, using the TransactionTab option and
            // TransactionTabFragment.
            7 -> {
                val tab = p1 as TabLayout.Tab
                val option = p3 as Option2
                val transactionTabFragment = captured as TransactionTabFragment
                val title = try {
                    transactionTabFragment.getString(option.titleRes)
                } catch (e: Exception) {
                    null
                }
                tab.text = title ?: ""
                return Unit
            }
            // Same title logic again, except that the title comes from the option's stringRes.
            8 -> {
                val tab = p1 as TabLayout.Tab
                val option = p3 as CardholderTabOption
                val garbeLiaViewFragment = captured as GarbeLiaViewFragment
                val title = try {
                    garbeLiaViewFragment.getString(option.stringRes)
                } catch (e: Exception) {
                    null
                }
                tab.text = title ?: ""
                return Unit
            }
            // Draws a list-state indicator as a lazy-list item that fills the parent's width, with
            // the state taken from the ActiveFundingAccountsViewModel.
            9 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the item scope's bits in changed are zero, the composer is asked whether
                // itemScope changed, and 4 or 2 is ORed in. Example: changed 16 with an unchanged
                // scope gives dirty 18.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(itemScope)) 4 else 2) else changed
                // With dirty 18, the masked value equals 18, so while the composer is skipping,
                // the whole group is skipped and the indicator is not redrawn.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                com.bumptech.glide.c_2.listStateIndicator(
                    ((captured as FundingAccountsFragment).viewModel as ActiveFundingAccountsViewModel).listState as ListState?,
                    with(itemScope) { Modifier.fillParentMaxWidth() }, composer, 0
                )
                return Unit
            }
            // Same indicator as case 9, but the captured object is the
            // MerchantCategoryCodeViewModel itself, read through listState.value.
            10 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(itemScope)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                com.bumptech.glide.c_2.listStateIndicator(
                    (captured as MerchantCategoryCodeViewModel).listState.value as ListState?,
                    with(itemScope) { Modifier.fillParentMaxWidth() }, composer, 0
                )
                return Unit
            }
            // Same indicator again, with the state read from the UsersViewModel's loadingState.
            11 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(itemScope)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                com.bumptech.glide.c_2.listStateIndicator(
                    ((captured as UserSelectionFragment).viewModel as UsersViewModel).loadingState.value as ListState?,
                    with(itemScope) { Modifier.fillParentMaxWidth() }, composer, 0
                )
                return Unit
            }
            // Prepares a receipt for display in a dialog and reports the outcome through the
            // LiveData passed as the third argument.
            12 -> {
                val dialog = p1 as Dialog
                val receiptRecord = p2 as ReceiptRecord
                val data = p3 as MutableLiveData<ResponseResults>
                val imageUri = receiptRecord.imageUri
                // A receipt without an image URI is reported as ERROR at once, and no progress bar
                // or cancel listener is set.
                if (imageUri == null) {
                    data.value = ResponseResults.ERROR
                } else {
                    val progressBar: ProgressBar? = dialog.findViewById(R.id.progress_indicator)
                    // The cancel listener is bound to the same LiveData, so cancelling the dialog
                    // can report through it.
                    dialog.setOnCancelListener(DialogCancelListener(1, data))
                    if (progressBar != null) {
                        progressBar.visibility = View.VISIBLE
                    }
                    val id = receiptRecord.id
                    val download = captured as ExpenseLibraryFragment
                    // A receipt with a non-empty id is loaded through expenseHelper unless it
                    // already has an OCR response, in which case OK is posted straight away.
                    if (id != null && id.isNotEmpty()) {
                        if (receiptRecord.ocrResponse == null) {
                            download.expenseHelper.loadReceipt(id, FilterPredicates.RECEIPT_CALLBACK)
                        } else {
                            data.value = ResponseResults.OK
                        }
                    } else {
                        // A receipt with no id, or an empty one, is decoded from its image URI.
                        // Progress goes to the progress bar and the result goes to
                        // ReceiptLoadedCallback with the same LiveData.
                        val context = download.requireContext()
                        com.bumptech.glide.d.decodeBitmap(
                            imageUri, context,
                            { ReceiptProgressCallback(progressBar, 7, download)(it) },
                            ReceiptLoadedCallback(data, download, receiptRecord, progressBar, imageUri)
                        )
                    }
                }
                return Unit
            }
            else -> {
                val tab = p1 as TabLayout.Tab
                val expenseTab = p3 as ExpenseTab
                val pending = ExpenseTab.Pending
                val expenseMgmtFragment = captured as ExpenseMgmtFragment
                if (expenseTab == pending) {
                    // Badge setup and observer registration run only while the tab has no badge.
                    if (tab.badge == null) {
                        val badge = tab.orCreateBadge
                        badge.setBackgroundColor(expenseMgmtFragment.resources.getColor(R.color.badge_background, null))
                        badge.setBadgeTextColor(expenseMgmtFragment.resources.getColor(R.color.badge_text, null))
                        // The badge starts hidden. BadgeCountLambda, reached through the observer,
                        // receives each new value of the shared pending count.
                        badge.setVisible(false)
                        val pendingCount = ExpenseMgmtFragment.pendingCount
                        val viewLifecycleOwner = expenseMgmtFragment.viewLifecycleOwner
                        val badgeCountLambda = BadgeCountLambda(tab, 0)
                        // The observer is tied to the view lifecycle, so it stops when the
                        // fragment's view is destroyed.
                        pendingCount.observe(viewLifecycleOwner, LiveDataObserver(10, badgeCountLambda))
                    }
                } else if (expenseTab == ExpenseTab.Pending_PA) {
                    if (tab.badge == null) {
                        val badge = tab.orCreateBadge
                        badge.setBackgroundColor(expenseMgmtFragment.resources.getColor(R.color.badge_background, null))
                        badge.setBadgeTextColor(expenseMgmtFragment.resources.getColor(R.color.badge_text, null))
                        badge.setVisible(false)
                        val pendingPaCount = ExpenseMgmtFragment.pendingPaCount
                        val viewLifecycleOwner = expenseMgmtFragment.viewLifecycleOwner
                        // The second argument is 1 here and 0 for the Pending tab, which selects a
                        // different body inside BadgeCountLambda.
                        val badgeCountLambda = BadgeCountLambda(tab, 1)
                        pendingPaCount.observe(viewLifecycleOwner, LiveDataObserver(10, badgeCountLambda))
                    }
                }
                val stringPrint: String
                if (expenseTab == pending) {
                    val settings = expenseMgmtFragment.sessionContext.settingResponse
                    // The Pending tab shows the expense_management string only when the session
                    // settings exist and their mode is EXPENSE_REPORT. Missing settings or any
                    // other mode give the tab's own title.
                    stringPrint = if ((if (settings != null) settings.expenseManagementModeType else null) == "EXPENSE_REPORT") {
                        expenseMgmtFragment.getString(R.string.expense_management)
                    } else {
                        expenseMgmtFragment.getString(expenseTab.titleRes)
                    }
                } else {
                    stringPrint = expenseMgmtFragment.getString(expenseTab.titleRes)
                }
                tab.text = stringPrint
                return Unit
            }
        }
    }
}
