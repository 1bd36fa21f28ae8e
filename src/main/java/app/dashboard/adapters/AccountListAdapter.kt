/*
 * Binds each account in accounts to one ChRowLayoutBinding row showing the name, lower-cased
 * email, account type, a coloured status badge, the available amount and spend progress, plus two
 * nested CardNestedAdapter lists over the same cards. sessionContext policy checks decide which
 * controls show, and so does whether a reporting admin owns the row. Row, status-text and icon
 * taps go to AccountRowClickListener. The lock switch goes to AccountSwitchListener, which gets
 * this adapter, the item and the bound position.
 */
package app.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cardholder.actions.CardholderActionLambda
import app.dashboard.callbacks.UiUtils
import app.phone.PolicyFeature
import app.text.StringUtils
import app.ui.cardflow.ClickAction
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.CardDerivedStatusCode
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.databinding.ChRowLayoutBinding

class AccountListAdapter(
    val uiUtils: UiUtils,
    val sessionContext: SessionContext,
    val navigator: CardholderActionLambda,
    val onCardAction: ClickAction,
    val onAccountAction: ClickAction,
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A plain property: assigning a new list does not notify the adapter, so the caller must
     * request a refresh afterwards.
     */
    var accounts: List<AccountResponse> = emptyList()

    override fun getItemCount(): Int = accounts.size
    /**
     * Converts the account id to Long; an account without an id maps to -1.
     */
    override fun getItemId(position: Int): Long = accounts[position].id?.toLong() ?: -1L

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ChRowViewHolder(
        ChRowLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ChRowViewHolder.
        val holder = viewHolder as ChRowViewHolder
        val item = accounts[position]
        holder.binding.apply {
            // Line 1 — Name
            detailText.text = if (!item.cardholderName.isNullOrEmpty()) item.cardholderName else item.userName
            // Line 2 — Email, lower-cased
            subtitleText.text = item.userEmailId?.lowercase() ?: ""
            // Line 3 — Card status description
            badgeText.text = item.cardStatus?.derivedStatus?.description?.let { StringUtils.toSentenceCase(it) }
            // Line 4 — Account type
            valueText.text = item.accountType
            // Shown only with the payments policy and the reporting admin's payment capability
            statusText.visibility = if (
                sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.ENABLE_PAYMENTS) && sessionContext.isReportingAdminHasPaymentCapability
            ) View.VISIBLE else View.GONE
            val rowContext = root.context
            // Lock toggle: a reporting admin sees it only on their own row; it also needs the card lock/unlock
            // policy, a card that is neither closed nor lost/stolen, and not a "ControlAccount" with billing type "C"
            toggleSwitch.apply {
                // A user who is not a reporting admin passes the first part outright; a reporting
                // admin passes only when the row's userId equals the logged-in user's id.
                if ((!sessionContext.isReportingAdmin ||
                            (sessionContext.isReportingAdmin && item.userId == sessionContext.loggedInUser?.id))
                    && sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.CARD_LOCK_UNLOCK)
                ) {
                    // The comparisons are case-sensitive: accountType "ControlAccount" with
                    // billingType "C" hides the switch, while "controlaccount" with "C", or
                    // "ControlAccount" with "D", keeps it. A card with no derived status code
                    // passes both status checks.
                    if (item.cardStatus?.derivedStatus?.code != CardDerivedStatusCode.CLOSED.toString() &&
                        item.cardStatus?.derivedStatus?.code != CardDerivedStatusCode.LOST_STOLEN.toString() &&
                        (!item.accountType.equals("ControlAccount", ignoreCase = false) ||
                                !item.billingType.equals("C", ignoreCase = false))
                    ) {
                        // footerText follows the switch's visibility in all three branches.
                        visibility = View.VISIBLE
                        footerText.visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                        footerText.visibility = View.GONE
                    }
                } else {
                    visibility = View.GONE
                    footerText.visibility = View.GONE
                }
            }
            // Checked only when status is exactly "L"; a null or differently-cased status leaves
            // it unchecked.
            toggleSwitch.isChecked = item.status.equals("L", ignoreCase = false)
            // Attached after isChecked is set, so that assignment does not reach this new
            // listener; the captured position is the one at bind time.
            toggleSwitch.setOnCheckedChangeListener(
                AccountSwitchListener(toggleSwitch, this@AccountListAdapter, position, item)
            )
            // Status badge text and colours
            badgeText.text = item.accountStatusToShowInUi(sessionContext)
            // The first element colours the text and the second the badge background, resolved
            // with the adapter's context rather than the row's.
            val (textColor, backgroundColor) = item.getStatusBgAndTextColor(context)
            badgeText.setTextColor(textColor)
            badgeText.setBackgroundColor(backgroundColor)
            // Nested card-list rows
            trailingList.adapter = CardNestedAdapter(
                cardList = item.cardList,
                viewType = CardNestedAdapter.VIEW_TYPE_CARD_NUMBER
            )
            holder.itemView.setOnClickListener(AccountRowClickListener(item, this@AccountListAdapter))
            statusText.setOnClickListener(AccountRowClickListener(this@AccountListAdapter, item, 1))
            iconImage.setOnClickListener(AccountRowClickListener(this@AccountListAdapter, item, 2))
            labelText.text = uiUtils.formatAmount(item.availableAmount)
            // A second nested list over the same cards, in balance mode; both nested adapters are
            // created anew on every bind.
            leadingList.adapter = CardNestedAdapter(
                cardList = item.cardList,
                viewType = CardNestedAdapter.VIEW_TYPE_BALANCE
            )
            // Spend-limit progress
            app.util.DateViewHelpers.setSpendProgress(progressIndicator, item.balanceAmount, item.creditLimit)
        }
    }
}
