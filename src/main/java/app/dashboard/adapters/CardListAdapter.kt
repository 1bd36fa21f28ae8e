/*
 * Feeds one RecyclerView from either of two data sources, picked once by which constructor runs: a
 * list of manage-card items whose own type field selects one of four view holders, or a list of
 * virtual accounts bound into one row layout. Every override branches on mode, so mode 0 relies on
 * items, onClickListener and context, while mode 1 relies on virtualCardList, sessionCtx, context,
 * uiUtils and the two action callbacks. Taps in mode 1 are passed on to the injected handlers
 * along with the row position and account. Binding a virtual card row also removes that card's
 * unread notifications from the shared session context.
 */
package app.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.welvemex.CardControlViewHolder
import app.cardholder.actions.CardDetailsActionHandler
import app.cardholder.actions.CardMoreOptionsLambda
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.CardStatusType
import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.NotificationData
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.User
import com.evravex.renlavex.data.VirtualAccount
import com.evravex.renlavex.databinding.LayoutManageCardDividerRecyclerViewItemBinding
import com.evravex.renlavex.databinding.LayoutManageCardGoogleWalletItemBinding
import com.evravex.renlavex.databinding.LayoutManageCardRecyclerViewItemBinding
import com.evravex.renlavex.databinding.LayoutManageCardSwitchRecyclerViewItemBinding
import com.evravex.renlavex.databinding.VirtualCardRowItemBinding
import dynamicloader.BiometricChecker
import dynamicloader.canViewCardDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.limits.LimitItemViewHolder
import app.cards.ui.BaseBindingViewHolder
import app.cards.ui.DataModelViewHolder
import app.cards.ui.ManageCardDialogCallback
import app.cards.ui.ManageCardItem
import app.dashboard.callbacks.UiUtils
import app.text.StringUtils
import util2.ContextCompatHelper

// mode 0 shows the manage card settings list, mode 1 shows the virtual card list
class CardListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for colours, strings and drawables, and handed to the mode 0 view holders; it is read
     * with !!, so it must be non-null by the time rows are created or bound.
     */
    var context: Context? = null
    /**
     * Set only by the mode 0 constructor and stays null in mode 1; every !! read of it sits inside
     * a mode 0 branch.
     */
    var items: ArrayList<ManageCardItem>? = null
    /**
     * Only 0 is tested for; any other value takes the virtual card path in every override.
     */
    var mode: Int = 0
    var sessionCtx: SessionContext? = null
    var callback: ManageCardDialogCallback? = null
    var user: User? = null
    /**
     * Receives row taps in mode 0 and is passed to the view holders it creates; the mode 1
     * constructor leaves it null.
     */
    var onClickListener: ManageCardFragment? = null
    /**
     * The mode 0 constructor never assigns this, so reading it in that mode throws
     * UninitializedPropertyAccessException; the mode 1 constructor starts it empty, so no virtual
     * card rows appear until a caller assigns a list.
     */
    lateinit var virtualCardList: List<VirtualAccount>
    var cardMoreOptionsLambda: CardMoreOptionsLambda? = null
    var cardDetailsActionHandler: CardDetailsActionHandler? = null
    var uiUtils: UiUtils? = null

    /**
     * Settings-list mode: keeps the fragment, session, user and optional dialog callback, and
     * leaves the mode 1 fields unset.
     */
    constructor(
        items: ArrayList<ManageCardItem>,
        onClickListener: ManageCardFragment,
        context: Context?,
        sessionCtx: SessionContext,
        user: User?,
        callback: ManageCardDialogCallback?
    ) {
        this.items = items
        this.context = context
        this.onClickListener = onClickListener
        this.user = user
        this.sessionCtx = sessionCtx
        this.callback = callback
        mode = 0
    }

    /**
     * Virtual card mode: items, user, callback and onClickListener stay null, and the list starts
     * empty.
     */
    constructor (
        sessionCtx: SessionContext,
        context: Context?,
        uiUtils: UiUtils,
        cardMoreOptionsLambda: CardMoreOptionsLambda?,
        cardDetailsActionHandler: CardDetailsActionHandler?
    ) {
        virtualCardList = emptyList()
        this.uiUtils = uiUtils
        mode = 1
        this.cardMoreOptionsLambda = cardMoreOptionsLambda
        this.cardDetailsActionHandler = cardDetailsActionHandler
        this.context = context
        this.sessionCtx = sessionCtx
    }

    /**
     * In mode 0 the item's own manageCardListItemType becomes the view type and must equal one of
     * the four companion constants, or onCreateViewHolder throws. In mode 1 the default type from
     * super is used, because only one layout exists there.
     */
    override fun getItemViewType(position: Int): Int {
        when (mode) {
            0 -> {
                return items!![position].manageCardListItemType
            }

            else -> {
                return super.getItemViewType(position)
            }
        }
    }

    /**
     * Maps each mode 0 view type to a layout and holder. Every holder except the divider also gets
     * the fragment and context, both dereferenced with !!.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (mode) {
            0 -> {
                when (viewType) {
                    TOGGLE_CARD_CONTROLS -> return CardControlViewHolder(
                        LayoutManageCardGoogleWalletItemBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                        ),
                        onClickListener!!,
                        context!!
                    )

                    CARD_SETTINGS_LIMIT_ITEM -> return LimitItemViewHolder(
                        LayoutManageCardRecyclerViewItemBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                        ),
                        onClickListener!!,
                        context!!
                    )

                    // Reuses LimitItemViewHolder with the switch layout and adds the dialog
                    // callback, so a toggle item requires a non-null callback even though the
                    // constructor accepts null.
                    CARD_SETTINGS_TOGGLE_ITEM -> return LimitItemViewHolder(
                        LayoutManageCardSwitchRecyclerViewItemBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                        ),
                        onClickListener!!,
                        context!!, callback!!
                    )

                    // Dividers get only their binding, with no listener or context.
                    CARD_DIVIDER -> return DataModelViewHolder(
                        LayoutManageCardDividerRecyclerViewItemBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                        )
                    )

                    else -> throw IllegalArgumentException("Invalid data")
                }
            }

            else -> {
                // Mode 1 ignores viewType, so every position gets the same holder.
                return VirtualCardViewHolder(
                    VirtualCardRowItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

        }
    }

    /**
     * Mode 0 casts every holder to BaseBindingViewHolder and lets it fill itself. Mode 1 binds
     * each field of the account here and wires its tap targets.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                (holder as BaseBindingViewHolder).bindData(
                    items!![position], position
                )
                // The lambda captures the bind-time position and reads the item from items again
                // when the tap happens.
                holder.itemView.setOnClickListener { v: View ->
                    (onClickListener as ManageCardFragment).onItemClick(
                        items!![position], position
                    )
                }
            }

            else -> {
                // virtualCardList and getItemCount must agree, or this index goes out of range.
                val account = virtualCardList[position]
                val viewHolder = holder as VirtualCardViewHolder
                viewHolder.binding.ivMoreMenu.visibility = View.VISIBLE
                viewHolder.binding.ivMoreMenu.setOnClickListener { v: View ->
                    cardMoreOptionsLambda!!.invoke(
                        position, account
                    )
                }
                viewHolder.binding.vcStatus.text = account.data.cardStatus
                // Status text picks its colours by exact match: the locked status gets error
                // colours, the active status gets done-text on the active background, and any
                // other value, including null, gets muted text on the inactive background.
                if (account.data.cardStatus == CardStatusType.LOCKED.status) {
                    viewHolder.binding.vcStatus.setTextColor(
                        context!!.getColor(R.color.status_error_text)
                    )
                    viewHolder.binding.vcStatus.setBackgroundColor(
                        context!!.getColor(R.color.status_error_background)
                    )
                } else if (account.data.cardStatus == CardStatusType.ACTIVE.status) {
                    viewHolder.binding.vcStatus.setTextColor(
                        context!!.getColor(R.color.status_done_text)
                    )
                    viewHolder.binding.vcStatus.setBackgroundColor(
                        context!!.getColor(R.color.status_active_background)
                    )
                } else {
                    viewHolder.binding.vcStatus.setTextColor(
                        context!!.getColor(R.color.muted_text)
                    )
                    viewHolder.binding.vcStatus.setBackgroundColor(
                        context!!.getColor(R.color.status_inactive_background)
                    )
                }

                // an unread notification for this card shows the "new" indicator
                var isNotificationExist = false
                // Stops at the first notification whose virtualCardId equals this card's id; a
                // notification with no args is compared as an empty id.
                for (notification in sessionCtx!!.virtualCardUnreadNotificationList) {
                    val cardID: String = notification.args?.virtualCardId ?: ""
                    if (cardID == account.data.id) {
                        isNotificationExist = true
                        break
                    }
                }

                // The check above must run before this step, because this write-back removes every
                // notification for this card from the session list. A later bind of the same card
                // then finds no match and hides the indicator.
                val unreadNotificationListFiltered =
                    sessionCtx!!.virtualCardUnreadNotificationList
                        .filter { n: NotificationData -> (n.args?.virtualCardId ?: "") != account.data.id }
                sessionCtx!!.virtualCardUnreadNotificationList =
                    unreadNotificationListFiltered.toMutableList()
                if (isNotificationExist) {
                    viewHolder.binding.newCardIndicator.visibility = View.VISIBLE
                    CoroutineScope(Dispatchers.Main).launch {
                        viewHolder.binding.newCardIndicator.visibility = View.GONE
                    }
                } else {
                    viewHolder.binding.newCardIndicator.visibility = View.GONE
                }
                // The same permission check controls all four view and copy controls, so they are
                // either all shown or all hidden.
                viewHolder.binding.viewVcCardNumber.visibility =
                    if (BiometricChecker.canViewCardDetails(account, sessionCtx!!))
                        View.VISIBLE
                    else
                        View.GONE
                viewHolder.binding.copyVcCardNumber.visibility =
                    if (BiometricChecker.canViewCardDetails(account, sessionCtx!!))
                        View.VISIBLE
                    else
                        View.GONE
                viewHolder.binding.viewVcCvvNumber.visibility =
                    if (BiometricChecker.canViewCardDetails(account, sessionCtx!!))
                        View.VISIBLE
                    else
                        View.GONE
                viewHolder.binding.copyVcCvvNumber.visibility =
                    if (BiometricChecker.canViewCardDetails(account, sessionCtx!!))
                        View.VISIBLE
                    else
                        View.GONE
                // The name is formatted only when present; otherwise the text view gets null.
                viewHolder.binding.cardHolderName.text =
                    account.data.nameOnCard?.let { StringUtils.formatName(it) }
                // The comparison ignores case, so "Y" or "y" shows the single-use label. Any other
                // value, including null, shows the multi-use label.
                viewHolder.binding.typeOfCard.text =
                    if (account.data.singleUse.equals(
                            "Y",
                            true
                        )
                    ) context!!.getString(
                        R.string.virtual_card_single_use
                    ) else context!!.getString(
                        R.string.virtual_card_multi_use
                    )
                viewHolder.binding.vcCardNumber.text = account.data.cardLastFour
                viewHolder.binding.cardExpDate.text = StringUtils.formatCardExpiry(
                    account.data.cardExp
                )
                // A missing credit limit is formatted as 0.0 instead of leaving the field blank.
                viewHolder.binding.vcAmount.setText(
                    uiUtils!!.formatAmount(
                        account.data.creditLimit?.amount ?: 0.0
                    )
                )

                // the last argument tells the handler which of the four card detail actions was tapped
                viewHolder.binding.viewVcCvvNumber.setOnClickListener { v: View? ->
                    cardDetailsActionHandler!!.handle(
                        position,
                        account,
                        0
                    )
                }
                // Action codes in use: 0 view CVV, 1 view card number, 2 copy CVV, 3 copy card
                // number.
                viewHolder.binding.viewVcCardNumber.setOnClickListener { v: View? ->
                    cardDetailsActionHandler!!.handle(
                        position,
                        account,
                        1
                    )
                }

                viewHolder.binding.copyVcCvvNumber.setOnClickListener { v: View? ->
                    cardDetailsActionHandler!!.handle(
                        position,
                        account,
                        2
                    )
                }
                viewHolder.binding.copyVcCardNumber.setOnClickListener { v: View? ->
                    cardDetailsActionHandler!!.handle(
                        position,
                        account,
                        3
                    )
                }
                // The copied flags are stored on the account data, so a rebind of the row shows
                // the copied icon again; this method never clears them.
                if (account.data.isCardNumberCopied) {
                    showCopiedIcon(viewHolder.binding.copyVcCardNumber, position)
                }
                if (account.data.isCVVCopied) {
                    showCopiedIcon(viewHolder.binding.copyVcCvvNumber, position)
                }
            }

        }
    }

    // shows the "copied" icon, then puts the copy icon back four seconds later
    fun showCopiedIcon(copyCard: ImageView, position: Int) {
        // The normal copy drawable is loaded before the icon is swapped. delayedImageUpdate
        // receives that drawable, this adapter and the row position.
        val editCard = ContextCompatHelper.getDrawable(
            context, R.drawable.ic_copy
        )
        copyCard.setImageResource(R.drawable.ic_copied)
        CoroutineScope(Dispatchers.Main).launch {
            copyCard.delayedImageUpdate(editCard, this@CardListAdapter, position)
        }
    }

    /**
     * Counts whichever list the mode uses; mode 0 needs items to be non-null.
     */
    override fun getItemCount(): Int {
        when (mode) {
            0 -> return items!!.size
            else -> return virtualCardList.size
        }
    }

    /**
     * Values for manageCardListItemType. CARD_DIVIDER shares 0 with the default view type used in
     * mode 1, which does not matter because mode 1 ignores viewType.
     */
    companion object {
        const val CARD_DIVIDER: Int = 0
        const val CARD_SETTINGS_LIMIT_ITEM: Int = 1
        const val CARD_SETTINGS_TOGGLE_ITEM: Int = 2
        const val TOGGLE_CARD_CONTROLS: Int = 3
    }
}
