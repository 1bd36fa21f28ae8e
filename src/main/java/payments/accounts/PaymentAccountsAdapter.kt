/*
 * RecyclerView adapter that shows one row per entry in payers. It binds registered payers to the
 * account layout and unregistered ones to the detail layout. Menu clicks go to ClickDispatcher2
 * with this adapter, code 5 and the payer. Because payers is a plain list, callers must notify the
 * adapter after replacing it.
 */
package payments.accounts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.handlers.ClickDispatcher2
import app.phone.PolicyFeature
import app.text.StringUtils
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.Payers
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.databinding.PaymentsAccountsRowItemBinding

class PaymentAccountsAdapter(private val sessionContext: SessionContext) :
    RecyclerView.Adapter<PaymentAccountsViewHolder>() {

    var payers: List<Payers> = emptyList()
    val selectionLiveData = MutableLiveData<Payers>()

    override fun getItemCount(): Int = payers.size

    override fun onBindViewHolder(holder: PaymentAccountsViewHolder, position: Int) {
        val model = payers[position]
        with(holder.binding) {
            // A null registrationId marks an unregistered payer, whose row shows only the detail
            // layout.
            if (model.registrationId != null) {
                statusText.text = model.nickName
                ownerText.text = model.routingNumber
                balanceText.text = StringUtils.withPrefix(model.accountNumberLastFour, "...")
                nameText.text = model.nameAsOnCheck
                // The type label appears only for the default payer.
                typeText.visibility = if (model.default) View.VISIBLE else View.GONE
                // Visible when a reporting admin has the TEMP_ALLOW_RA_PAYMENTS policy. Otherwise
                // it is visible unless the user is a reporting admin viewing another user's
                // cardholder account, or a reporting admin whose dashboard view-by is an
                // AccountResponse. A user who is not a reporting admin always sees the menu.
                menuButton.visibility =
                    if ((sessionContext.isReportingAdmin &&
                                sessionContext.checkFunctionAvailabilityByPolicy(
                                    PolicyFeature.TEMP_ALLOW_RA_PAYMENTS
                                )
                                ) ||
                        (!(sessionContext.isReportingAdmin && sessionContext.cardholderAccountInContext != null &&
                                sessionContext.loggedInUser?.id != sessionContext.cardholderAccountInContext?.userId) &&
                                (!sessionContext.isReportingAdmin || sessionContext.dashboardSelectedViewBy.value !is AccountResponse))
                    ) View.VISIBLE else View.GONE
                // The listener is set on every bind, so a recycled row reports its current payer.
                menuButton.setOnClickListener(ClickDispatcher2(this@PaymentAccountsAdapter, 5, model))
                accountLayout.visibility = View.VISIBLE
                detailLayout.visibility = View.GONE
            } else {
                accountLayout.visibility = View.GONE
                detailLayout.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Rows inflate unattached, and RecyclerView attaches them itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentAccountsViewHolder {
        val binding = PaymentsAccountsRowItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PaymentAccountsViewHolder(binding)
    }
}
