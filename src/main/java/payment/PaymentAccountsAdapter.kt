/*
 * Serves five kinds of rows from one adapter. Each public constructor fixes a code from 0 to 4 in
 * viewType and stores its arguments in the untyped items, listener and context slots, which
 * onCreateViewHolder, onBindViewHolder and getItemCount cast back according to that code, so every
 * row in an instance is of the same kind. Payer rows keep a single selection across binds through
 * selectedPayer and by reusing context to hold the checked radio button. Data that doesn't match
 * the code fails at those casts.
 */
package payment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.DateViewHelpers
import com.renlavex.clearspendviews.RenlaVexRadioButton
import com.renlavex.ui.dashboard.management.limits.spendinglimit.refactored.SpendingLimitFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.GroupData
import com.evravex.renlavex.data.Payers
import com.evravex.renlavex.data.PaymentHistoryModel
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.UserClients
import com.evravex.renlavex.databinding.AdapterPastPaymentBinding
import com.evravex.renlavex.databinding.LayoutSpendingLimitChangeRecyclerViewItemBinding
import com.evravex.renlavex.databinding.LayoutSpendingLimitRecyclerViewItemBinding
import com.evravex.renlavex.databinding.PaymentAccountRowItemBinding
import com.evravex.renlavex.databinding.RowPaymentAccountsBinding
import app.dashboard.adapters.PaymentAccountViewHolder as PaymentAccountItemViewHolder
import ui.payment.schedule.FilterOptionPair
import app.dashboard.callbacks.UiUtils
import app.limits.SpendingLimitFilterHolder
import app.cards.ui.MultiActionClickListener
import app.cards.ui.BaseBindingViewHolder

/**
 * Codes: 0 payers, 1 clients or groups, 2 spending limit changes, 3 spending limits, 4 past
 * payments.
 */
class PaymentAccountsAdapter private constructor(
    val viewType: Int,
    var items: List<Any?>?,
    var listener: Any?,
    var context: Any?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Payer rows; the caller assigns items, listener and context
    constructor() : this(0, null, null, null)

    // The payer last checked in payer rows, or null while the default payer is still in effect
    private var selectedPayer: Payers? = null

    // Client rows, or group rows when there are no clients
    constructor(
        clients: List<UserClients>?,
        groups: List<GroupData>?,
        onItemClick: ((Any?) -> Unit)?
    ) : this(
        1,
        clients,
        groups,
        onItemClick
    )

    // Spending limit change rows
    constructor(
        items: ArrayList<out Any?>,
        clickListener: app.bridge.DelegatingWrapper,
        sessionContext: SessionContext
    ) : this(
        2,
        items,
        clickListener,
        sessionContext
    )

    // Spending limit rows
    constructor(
        items: ArrayList<out Any?>,
        fragment: SpendingLimitFragment?,
        sessionContext: SessionContext
    ) : this(
        3,
        items,
        fragment,
        sessionContext
    )

    // Past payment rows
    constructor(
        paymentHistoryList: List<PaymentHistoryModel>,
        context: Context?,
        uiUtils: UiUtils
    ) : this(
        4,
        paymentHistoryList,
        context,
        uiUtils
    )


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Chooses by the instance's code, not by the per-row viewType argument, which is never
        // read.
        return when (this.viewType) {
            0 -> {
                val binding =
                    RowPaymentAccountsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The binding is attached right away because the holder's radioButton reads it.
                PaymentAccountViewHolder(binding.root).also { it.binding = binding }
            }

            1 -> {
                val binding =
                    PaymentAccountRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // This is the imported app.dashboard.adapters holder under its alias, not the
                // payer holder declared in this package.
                PaymentAccountItemViewHolder(binding)
            }

            2 -> {
                val binding =
                    LayoutSpendingLimitChangeRecyclerViewItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                // For code 2, listener holds the click wrapper and context holds the session.
                SpendingLimitFilterHolder(binding, listener as app.bridge.DelegatingWrapper, context as SessionContext)
            }

            3 -> {
                val binding = LayoutSpendingLimitRecyclerViewItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // For code 3, listener holds the fragment.
                SpendingLimitFilterHolder(binding, listener as SpendingLimitFragment, context as SessionContext)
            }

            else -> {
                val binding =
                    AdapterPastPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Any code above 3, which the constructors only produce as 4 from the past-payment
                // constructor.
                FilterOptionPair(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> run {
                holder as PaymentAccountViewHolder
                val details = items!![position] as Payers
                // A picked payer that a reloaded list no longer holds (changed or removed) gives way
                // to the default payer again
                if (selectedPayer != null && !items!!.contains(selectedPayer)) selectedPayer = null

                if (details.default) {
                    // With no pick yet the default payer is checked; once a payer is picked, the
                    // default is checked only if it is that payer.
                    holder.radioButton.isChecked = selectedPayer?.let { it == details } ?: true
                    holder.binding!!.defaultIndicator.visibility = View.VISIBLE
                } else {
                    // Compares with equals, so a reloaded payer equal to the picked one stays
                    // checked.
                    holder.radioButton.isChecked = selectedPayer == details
                    holder.binding!!.defaultIndicator.visibility = View.GONE
                }

                holder.radioButton.text = details.nickName
                if (holder.radioButton.isChecked) {
                    // In payer mode context holds the last checked button, starting as null, so a
                    // later click can uncheck it.
                    context = holder.radioButton
                }
                // A default payer is reported to the listener once, on its first bind.
                if (holder.radioButton.isChecked && selectedPayer == null) run {
                    // Recording the payer makes later rebinds skip this report.
                    selectedPayer = details
                    (listener as (Payers) -> Unit).invoke(details)
                }

                holder.radioButton.setOnClickListener {
                    // Move the selection from the previously checked payer to this one
                    (context as RenlaVexRadioButton?)?.isChecked = false
                    holder.radioButton.isChecked = true
                    context = holder.radioButton
                    selectedPayer = details
                    (listener as (Payers) -> Unit).invoke(details)
                }
            }

            1 -> run {
                val holder = holder as PaymentAccountItemViewHolder
                val listData = this.items
                val obj: Any?

                when {
                    // Clients take precedence when the list has entries; otherwise the group list
                    // kept in listener is indexed at the same position.
                    listData != null && listData.isNotEmpty() -> {
                        obj = listData[position] as UserClients
                    }

                    this.listener != null -> {
                        obj = (this.listener as List<*>)[position] as GroupData
                    }

                    else -> {
                        // With neither list, the row shows empty text and its click reports null.
                        obj = null
                    }
                }

                with(holder.binding.nickName) {
                    text = when (obj) {
                        is UserClients -> obj.client.name
                        is GroupData -> obj.name
                        else -> ""
                    }

                    // Clicks send the bound client, group or null to the callback kept in context;
                    // with no callback nothing happens.
                    setOnClickListener {
                        (this@PaymentAccountsAdapter.context as ((Any?) -> Unit)?)?.invoke(obj)
                    }
                }
            }

            2 -> run {

                holder as BaseBindingViewHolder
                // Code 2 and 3 rows both hand their item to the holder's bindData; items must be
                // an ArrayList, which these constructors require.
                holder.bindData((items as ArrayList<*>)[position], position)
            }

            3 -> {
                holder as BaseBindingViewHolder
                holder.bindData((items as ArrayList<*>)[position], position)
            }

            else -> {
                // For code 4, listener holds the Android Context and context holds UiUtils.
                holder as FilterOptionPair
                val item = items!![position] as PaymentHistoryModel
                val receiptNum = item.confirmationNumber

                with(holder.binding) {

                    // A payment without a confirmation number shows the details view, and the
                    // cell's texts are left as they were.
                    if(receiptNum==null) {
                        paymentCell.visibility = View.GONE
                        paymentDetails.visibility = View.VISIBLE
                    }
                    else {
                        paymentCell.visibility = View.VISIBLE
                        paymentDetails.visibility = View.GONE
                        val ctx = listener as Context?
                        val date = item.paymentDate
                        // The date is formatted only when both a Context and a date exist;
                        // otherwise the text is cleared.
                        paymentDate.text =
                            if (ctx != null && date != null) DateViewHelpers.formatFieldDate(ctx, date.toLong(), null) else null
                        // The amount gets the minus string resource as a prefix, or no prefix
                        // without a Context; a null amount is passed to formatAmount as null.
                        paymentAmount.text =
                            ctx?.getString(R.string.minus).orEmpty() + (this@PaymentAccountsAdapter.context as UiUtils).formatAmount(
                                item.amount?.toDouble()
                            )

                        paymentTitle.text = item.description
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> {
                // Codes 0 and 4 need items set, which the no-argument payer constructor leaves to
                // the caller.
                this.items!!.size
            }

            1 -> {
                // Counts the same way bind reads rows: clients if there are any, else groups, else
                // 0. Example: an empty client list and three groups give 3.
                val list = this.items
                if (list != null) {
                    if (list.isNotEmpty()) {
                        list.size
                    } else {
                        (this.listener as List<*>?)?.size
                    }
                } else {
                    (this.listener as List<*>?)?.size
                }?: 0
            }

            2 -> {
                (this.items as ArrayList<out Any?>).size
            }

            3 -> {
                (this.items as ArrayList<out Any?>).size
            }

            else -> {
                this.items!!.size
            }
        }
    }
}

/* The rows' views under the names this adapter binds: a payer row's default mark, and the name of
 * a client or group row. */
private val RowPaymentAccountsBinding.defaultIndicator get() = accountName
private val PaymentAccountRowItemBinding.nickName get() = labelText
