/*
 * Routes several manage-card dialog and selection callbacks through one two-argument function,
 * choosing the behaviour by the branch fixed at construction. Branches 0 and 2 act on a confirm
 * dialog's result: on OK they send a network request built from the fragment's view model, either
 * a paperless-settings URL or a pin_unblock GET. Branch 1 handles a selected action string and can
 * open a confirm dialog whose callback is a new instance with branch 0, so branch 1 feeds branch
 * 0. Any other branch greys a dialog button and makes it dismiss the dialog.
 */
package app.cards.ui

import com.evravex.renlavex.R
import android.app.Dialog
import android.content.Intent
import app.creditlimit.update.ManageCardFailureCallback
import app.creditlimit.update.ManageCardResultCallback
import app.errors.RequestManager
import app.keys.AppUtils
import app.data.ForwardingCallback
import app.network2.JsonRequest2
import com.renlavex.clearspendviews.RenlaVexTextView
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardFragment
import com.evravex.renlavex.paperless.PaperLessOptInActivity

class ManageCardDialogCallback(val fragment: ManageCardFragment, val branch: Int) : Function2<Any?, Any?, Unit> {

    /**
     * Arguments are cast without checks, so callers must match the branch: 0 and 2 need a Dialog
     * and a ResponseResults, 1 needs a String in p2 and ignores p1, and any other branch needs a
     * Dialog and a text view, or a ClassCastException is thrown.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (branch) {
            0 -> { val dialog = p1 as Dialog; val dialogResult = p2 as ResponseResults; if (dialogResult == ResponseResults.OK) {
                    if (fragment.viewModel.account != null) {
                        fragment.viewModel.run {
                            val userId = account?.userId.toString()
                            val accountId = account?.id.toString()
                            BindingViewModel.getLoggingId("PaperlessScreenVM.updatePaperlessSettings")
                            // With no selected client the company id becomes an empty string here,
                            // while branch 2 calls toString on the same nullable value instead.
                            val companyId = sessionContext.currentSelectedClient.value?.client?.id ?: ""
                            val isUpdatesAvailable = false
                            val paperlessUrl = environmentConfig.paperlessUrl(companyId, userId, accountId, isUpdatesAvailable)
                            networkService.execute(
                                paperlessUrl,
                                ManageCardResultCallback(this, 7),
                                ManageCardFailureCallback(this, 8)
                            )
                        }
                    }
                } else {
                    fragment.buildActions()
                } }
            // A reporting admin viewing another user's card only gets the actions rebuilt, and
            // this check runs before the action string is looked at.
            1 -> { val selectedAction = p2 as String; if (fragment.sessionContext.isReportingAdmin && fragment.sessionContext.loggedInUser?.id != fragment.viewModel.user?.id) {
                    fragment.buildActions()
                } else if (selectedAction == "LOCK_CARD") {
                    // run passes the account into lockToggle, and nothing happens when the account
                    // is null.
                    fragment.viewModel.account?.run(fragment::lockToggle)
                } else if (fragment.viewModel.account?.paperless.equals("true", ignoreCase = false)) {
                    fragment.context?.run {
                        // The dialog's result comes back through branch 0 of a new callback on the
                        // same fragment.
                        AppUtils.showConfirmCancelDialogWithDefaults(context = this, R.string.forgot_pin, R.string.forgot_pin_message, R.string.reset_pin_title, R.string.cancel, null, ManageCardDialogCallback(fragment, 0))
                    }
                } else {
                    fragment.buildActions()
                    val intent = Intent(fragment.requireActivity(), PaperLessOptInActivity::class.java)
                    // The opt-in screen is started with this flag false and the current account
                    // attached as an extra.
                    intent.putExtra("RESPONSE_TO_COMPANY_SETTINGS", false)
                    intent.putExtra("ACCOUNT_TO_BE_USED", fragment.viewModel.account)
                    fragment.startActivity(intent)
                } }
            // Unlike branch 0, any result other than OK does nothing here.
            2 -> { val dialog = p1 as Dialog; val dialogResult = p2 as ResponseResults; if (dialogResult == ResponseResults.OK) {
                    fragment.viewModel.run {
                        val userId = user?.id.toString()
                        val companyId = sessionContext.currentSelectedClient.value?.client?.id.toString()
                        val accountId = account?.id.toString()
                        // For example, company c1, user u1 and account a1 give the API v1 base
                        // followed by /c1/users/u1/accounts/a1/pin_unblock.
                        val subtoken_create_url =
                            environmentConfig.apiV1Url() + "/" + companyId + "/users/" + userId + "/accounts/" + accountId + "/pin_unblock"
                        // GET request without a body, queued directly on the network service's request queue
                        val request = JsonRequest2(
                            0,
                            subtoken_create_url,
                            null,
                            ForwardingCallback(ManageCardResultCallback(this, 3), 0),
                            ManageCardFailureCallback(this, 3)
                        )
                        // The request goes onto the service's queue through RequestManager instead
                        // of through networkService.execute as in branch 0.
                        RequestManager.add(networkService.requestQueue, request)
                    }
                } }
            else -> { val dialog = p1 as Dialog; val button = p2 as RenlaVexTextView
                    button.setTextColor(fragment.resources.getColor(R.color.app_gray))
                    // The greyed button then closes the dialog it belongs to when clicked.
                    button.setOnClickListener(DismissDialogClickListener(dialog, 0)) }
        }
    }

}
