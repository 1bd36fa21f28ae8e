/*
 * Serves three lists from one adapter, in a mode fixed by the constructor used: 0 for payment
 * accounts with a name-based highlight, 1 for card rows, and 2 for expandable notification stacks.
 * Only the chosen constructor's fields are filled, and each mode's bind code dereferences its own
 * fields with !!. items is held as Any? and cast to a list at each use. Mode 2 keeps expansion
 * under key 1 of expandedStates and remembers the last bound stack for toggleExpanded.
 */
package app.dashboard.adapters

import android.app.Dialog
import android.content.Context
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cards.ui.ClickListener
import app.renlavex.ui.CompanySelectionHandler
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.UiUtils
import app.dashboard.items.NotificationItem
import app.dashboard.items.StackViewHolder
import app.phone.DashboardCallback
import app.text.StringUtils
import com.renlavex.clearspendviews.expandableview.StackExpandableView
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.databinding.CardItemRowBinding
import com.evravex.renlavex.databinding.PaymentAccountRowItemBinding
import com.evravex.renlavex.databinding.VirtualCardBubbleItemRvBinding
import app.dispatch2.CallbackDispatcher as StackExpansionListener
import app.dispatch3.MultiCaseLambda as StackRefreshCallback
import androidx.core.content.ContextCompat

class DashboardSectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    constructor(
        selectedItemName: String,
        uiUtils: UiUtils,
        list: List<AccountResponse>,
        sessionContext: SessionContext,
        context: Context,
        callback: (AccountResponse) -> Unit
    ) {
        // The property initializers declared below run before this body, so their = null defaults
        // do not undo these assignments.
        viewType = 0
        selectedItem = selectedItemName
        this.uiUtils = uiUtils
        items = list
        this.sessionContext = sessionContext
        // handler is lateinit and assigned only here; reading it in modes 1 or 2 would throw.
        handler = callback
    }

    constructor(
        activity: DashboardActivity_New,
        list: List<Any>,
        dialog: Dialog?,
        sfUtils: ApiUrls?,
        sessionContext: SessionContext
    ) {
        viewType = 1
        dashboardActivity = activity
        items = list
        this.dialog = dialog
        // sfUtils may be null; mode-1 binding dereferences it only when the session has no card
        // image level.
        this.sfUtils = sfUtils
        this.sessionContext = sessionContext
    }

    constructor(
        dashboardActivityNew: DashboardActivity_New,
        mVcStatusList: List<*>,
        dashboardCallback: DashboardCallback
    ) {
        viewType = 2
        dashboardActivity = dashboardActivityNew
        // Starts with its own empty list; the passed list is not kept
        items = ArrayList<Any>()
        callback = dashboardCallback
        // A missing key reads as false, so stacks bind collapsed until expandClicked stores true
        // under key 1.
        expandedStates = SparseBooleanArray()
    }

    var selectedItem: String? = null
    var uiUtils: UiUtils? = null
    var items: Any? = null
    var sessionContext: SessionContext? = null

    lateinit var handler: (AccountResponse) -> Unit

    var viewType: Int? = null
    var dashboardActivity: DashboardActivity_New? = null
    var dialog: Dialog? = null

    var sfUtils: ApiUrls? = null
    var callback: DashboardCallback? = null
    var expandedStates: SparseBooleanArray? = null
    var expandedView: StackExpandableView? = null

    override fun getItemCount(): Int {
        // In mode 2 the count is 0 until items is replaced, because the constructor stores an
        // empty list.
        return when (viewType) {
            0 -> (items as List<*>).size
            1 -> (items as List<*>).size
            else -> (items as List<*>).size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Uses the mode property, not the parameter; a null mode falls through to the stack
        // holder.
        return when (this.viewType) {
            0 -> {
                val binding = PaymentAccountRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PaymentAccountViewHolder(binding)
            }

            1 -> {
                val binding = CardItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CardItemViewHolder(binding)
            }

            else -> StackViewHolder(
                VirtualCardBubbleItemRvBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        when (viewType) {
            0 -> {
                val holder = viewHolder as PaymentAccountViewHolder
                val list = items as List<AccountResponse>
                val item = list[position]
                val binding: PaymentAccountRowItemBinding = holder.binding
                binding.valueText.text = item.name
                binding.valueText.setOnClickListener(ClickListener(this, 21, item))
                // The last row shows the session's current selected client balance as given,
                // instead of the account's formatted balance; with four accounts, position 3 takes
                // it.
                if (position == list.size - 1) {
                    binding.labelText.text = sessionContext!!.currentSelectedClientCurrentBalance
                } else {
                    binding.labelText.text = uiUtils!!.formatAmount(item.balanceAmount)
                }
                // Rows are matched to the selection by name, so accounts with equal names are all
                // highlighted: on the brand fill under white text (0 clears a recycled row's fill).
                binding.root.setBackgroundResource(if (item.name == selectedItem) R.color.primaryColor else 0)
                // Both branches set both colours, so a recycled row loses a previous highlight.
                if (item.name == selectedItem) {
                    binding.valueText.setTextColor(holder.getContext().getColor(R.color.whiteGlobal))
                    binding.labelText.setTextColor(holder.getContext().getColor(R.color.whiteGlobal))
                } else {
                    binding.valueText.setTextColor(holder.getContext().getColor(R.color.slateGlobal))
                    binding.labelText.setTextColor(holder.getContext().getColor(R.color.slateGlobal))
                }
            }

            1 -> {
                val holder = viewHolder as CardItemViewHolder
                val list = items as List<AccountResponse>
                val item = list[position]

                // The highlight uses equality against the session's selected account; 0 clears the
                // fill on recycled rows.
                holder.itemView.setBackgroundResource(
                    if (item == sessionContext!!.currentSelectedAccount) R.color.fill_drawable_bg else 0
                )
                val binding: CardItemRowBinding = holder.binding
                binding.icon.background = ContextCompat.getDrawable(
                    dashboardActivity!!, R.drawable.round_gradiant_gray_bg
                )
                // The session's cardImageSpaLevel is preferred; sfUtils.cardBackgroundUrl() is
                // read only when that is null.
                app.util.DateViewHelpers.loadCardImage(
                    binding.icon,
                    sessionContext!!.cardImageSpaLevel ?: sfUtils!!.cardBackgroundUrl()
                )
                // A blank nameOnCard such as "  " falls back to cardholderName.
                binding.detail.text = if (item.nameOnCard
                        ?.isNotBlank() == true
                ) item.nameOnCard else item.cardholderName

                // A null lastFour becomes an empty string before trimming and prefixing.
                binding.amount.text = StringUtils.withPrefix((item.lastFour ?: "").trim(), "...")
                binding.label.text = String.format(
                    "Exp. date: %s", app.util.DateViewHelpers.formatCardExpiry(item.expiryYYMM)
                )

                // Here the item comes first and the adapter last, the reverse of the mode-0
                // ClickListener call.
                holder.itemView.setOnClickListener(
                    ClickListener(
                        item, 26, this
                    )
                )
            }

            else -> {
                val stackHolder = viewHolder as StackViewHolder
                val notificationItem = (items as List<*>)[position] as NotificationItem
                val stackExpandableView = stackHolder.binding.stackView
                // toMutableList gives the stack its own copy, and items!! requires every
                // NotificationItem to carry a list.
                stackExpandableView.items = notificationItem.items!!.toMutableList()
                stackExpandableView.refresh(StackRefreshCallback(0, stackExpandableView))
                // Every row reads key 1 regardless of position, so all stacks share one expansion
                // state; binding applies it with false, where toggleExpanded passes true.
                if (expandedStates!![1]) {
                    StackExpandableView.Companion.expand(stackExpandableView, false)
                } else {
                    StackExpandableView.Companion.collapse(stackExpandableView, false)
                }

                // Set the expansion state change listener
                stackExpandableView.setOnExpansionChangedListener(
                    StackExpansionListener(this, notificationItem)
                )

                // Only the most recently bound stack is kept, so toggleExpanded acts on that one.
                expandedView = stackExpandableView
            }
        }
    }

    /**
     * The stack was opened from outside its own toggle (the dashboard opens it again after a
     * dismissal): its rows stay open on their next binds, which read key 1.
     */
    fun expandClicked() {
        // In modes 0 and 1 expandedStates is null, and this does nothing.
        expandedStates?.put(1, true)
    }

    /**
     * Does nothing before any stack is bound and leaves expandedStates unchanged, so the next bind
     * reapplies the stored key-1 state.
     */
    fun toggleExpanded() {
        if (expandedView != null) {
            if (expandedView!!.expanded) {
                StackExpandableView.Companion.collapse(expandedView!!, true)
            } else {
                StackExpandableView.Companion.expand(expandedView!!, true)
            }
        }
    }
}
