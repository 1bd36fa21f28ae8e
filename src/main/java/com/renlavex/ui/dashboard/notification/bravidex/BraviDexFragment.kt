/*
 * Shows one transaction authorization opened from a notification. onCreate copies the transaction,
 * the notification and the matching logged-in account from the arguments into the view model, and
 * onViewCreated reads them back, so the arguments must be in place before the view is built. The
 * outbox flag picks how the status area looks: inbox items toggle the merchant link and the
 * cancelled-card actions, while outbox items get a status message. Merchant, card digits, amount
 * and time are filled in for both.
 */
package com.renlavex.ui.dashboard.notification.bravidex

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.AuthTxnResponse
import com.evravex.renlavex.data.NotificationData
import com.evravex.renlavex.data.enums.TxnStatus
import com.evravex.renlavex.databinding.FragmentBraviDexBinding
import bravidex.AuthorizationBindingHandler
import java.text.DecimalFormat

class BraviDexFragment :
    BaseViewModelFragment<TxnAuthorizationViewModel, FragmentBraviDexBinding>() {

    /**
     * Read from the IS_OUTBOX_NOTIFICATION argument, and false when that key is absent; it decides
     * which status branch onViewCreated takes.
     */
    var isOutboxNotification: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

            // A safe cast, so a missing or differently typed TXN_DETAILS leaves the response null
            // and each read below falls back to its null case.
            viewModel.authTxnResponse =
                (it.getSerializable("TXN_DETAILS") as? AuthTxnResponse)
            viewModel.selectedAccount =
                sessionContext.loggedInUsersAccounts.find { account ->
                    account.id == viewModel.authTxnResponse?.slAccountId
                }

            isOutboxNotification = it.getBoolean("IS_OUTBOX_NOTIFICATION")

            // Unlike the transaction, this is a hard cast: the NOTIFICATION argument must hold a
            // NotificationData or onCreate throws.
            viewModel.notificationData =
                (it.getSerializable("NOTIFICATION") as NotificationData)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {

            if (!isOutboxNotification) {
                if (viewModel.authTxnResponse?.txnStatus != TxnStatus.PENDING) {
                    tvWarning.visibility = View.GONE
                    // Shown only when the requestor app URL has at least one character; a null
                    // notification, args or URL counts as length zero and hides it.
                    navigateMerchantapp.isVisible =
                        !((viewModel.notificationData?.args?.threeDSRequestorAppURL?.length ?: 0) == 0)
                }
                if (viewModel.authTxnResponse?.txnStatus == TxnStatus.CANCELLED) {
                    with(getViewBinding()) {
                        viewContactUs.visibility = View.VISIBLE
                        viewLockUnlockCard.visibility = View.VISIBLE
                        tvInfo3.visibility = View.VISIBLE
                        tvInfo4.visibility = View.VISIBLE
                    }
                    // A missing account or status passes an empty string, which leaves the lock
                    // label as it is.
                    updateLockUnlockText(viewModel.selectedAccount?.status ?: "")
                }
            } else {
                tvWarning.visibility = View.VISIBLE
                // Compares the raw status string with the enum names; a status that matches none
                // of the four keeps the existing warning text.
                if (viewModel.authTxnResponse?.status == TxnStatus.COMPLETE.toString())
                    tvWarning.text = getString(R.string.transaction_auth_complete)
                else if (viewModel.authTxnResponse?.status == TxnStatus.FAILED.toString())
                    tvWarning.text = getString(R.string.transaction_auth_failed)
                else if (viewModel.authTxnResponse?.status == TxnStatus.CANCELLED.toString())
                    tvWarning.text = getString(R.string.transaction_auth_cancel)
                else if (viewModel.authTxnResponse?.status == TxnStatus.TIMEDOUT.toString())
                    tvWarning.text =
                        getString(
                            R.string.transaction_auth_timeout,
                            viewModel.authTxnResponse?.merchant
                        )
            }

            if (viewModel.authTxnResponse?.txnStatus != TxnStatus.PENDING) {
                llWarning.visibility = View.GONE
            }

            tvMerchantName.text = viewModel.authTxnResponse?.merchant

            tvCardInfo.text = viewModel.authTxnResponse?.cardLastFour

            val amount = viewModel.authTxnResponse?.amount
            // Two decimals with no grouping, so 1234.5 shows as 1234.50 after the currency; a null
            // amount shows 0.00.
            tvAmount.text =
                "${viewModel.authTxnResponse?.currency} ${
                    if (amount != null) DecimalFormat("0.00").format(amount) else "0.00"
                }"
            tvDatetime.text =
                "${
                    viewModel.authTxnResponse?.let {
                        app.util.DateViewHelpers.formatDateTimeGmt(requireContext(), it.authStartTime)
                    }
                } GMT"

            withViewBinding(AuthorizationBindingHandler(this@BraviDexFragment, 1))
        }
    }

    fun updateLockUnlockText(selectedAccountStatus: String) {
        with(getViewBinding()) {
            // An empty status changes nothing; "L" selects the unlock label, and any other value
            // selects the lock label.
            if (selectedAccountStatus.isNotEmpty())
                tvLockUnlock.text =
                    if (selectedAccountStatus.contentEquals("L")) {
                        this@BraviDexFragment.getString(R.string.unlock_card)
                    } else {
                        this@BraviDexFragment.getString(R.string.lock_card)
                    }
        }

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
