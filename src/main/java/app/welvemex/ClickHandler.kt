/*
 * One click listener is shared by several lists, and type decides both what a tap does and how
 * model and owner are cast. The cases cover card control rows, manage card rows, notifications,
 * segment dropdown choices, statement year choices and statement downloads. position is fixed when
 * the handler is made at bind time. Each branch casts without checking, so whoever creates a
 * handler must pair the type with a matching model and owner.
 */
package app.welvemex

import app.dashboard.adapters.DropdownAdapter
import app.dashboard.adapters.NotificationAdapter
import app.dashboard.adapters.StatementsYearsViewHolder
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.limits.LimitItemViewHolder as ManageCardViewHolder
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.management.limits.MyCardLimitsViewModel
import com.renlavex.ui.dashboard.management.limits.refactored.MyCardLimitFragment
import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardFragment
import com.renlavex.util.firebase.FirebaseLogEvents
import com.evravex.renlavex.R
import com.evravex.renlavex.data.NotificationData
import com.evravex.renlavex.data.SegmentValue
import app.cards.ui.ManageCardItem
import segments.SegmentValueCallback
import statements.ItemSelectionHandler
import app.statements.StatementsAdapter
import java.io.Serializable

class ClickHandler(val position: Int, val model: Any?, val owner: Any?, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                with(model as CardControlItem) {
                    val listener = owner as CardControlViewHolder
                    // A row disabled by CardLimitsSetup type 3 ignores taps.
                    if (!this.isDisabled) {
                        val fragment = listener.listener as MyCardLimitFragment
                        // The control type is read from fragment.items at the captured position,
                        // not from the model itself.
                        if (fragment.items[position].cardControlItemType == CardControlType.SPENDING_LIMITS) {
                            // The back action is pushed before navigating, so going back re-titles
                            // the bar with the limits header.
                            DashboardActivity_New.backActionStack.addBackAction(CardLimitsSetup(fragment, 1))
                            fragment.navController?.apply {
                                val bundle = Bundle().apply {
                                    putSerializable("AccountToBeUsed", (fragment.viewModel as MyCardLimitsViewModel).account)
                                    putSerializable("UserToBeUsed", (fragment.viewModel as MyCardLimitsViewModel).user)
                                    // RuleToBeUsed is only added when rules exist, so the
                                    // receiving screen gets no such key when there are none.
                                    if (!(fragment.viewModel as MyCardLimitsViewModel).cardRules.isNullOrEmpty()) {
                                        putSerializable("RuleToBeUsed", (fragment.viewModel as MyCardLimitsViewModel).cardRules as Serializable)
                                    }
                                }
                                navigate(R.id.myCardLimitsSetupFragment, bundle)
                            }
                        }
                        // A row has one control type, so at most one of these two checks
                        // navigates.
                        if (fragment.items[position].cardControlItemType == CardControlType.MERCHANT_CATEGORY_GROUPS) {
                            DashboardActivity_New.backActionStack.addBackAction(CardLimitsSetup(fragment, 2))
                            fragment.navController?.apply {
                                val bundle = Bundle().apply {
                                    putSerializable("AccountToBeUsed", (fragment.viewModel as MyCardLimitsViewModel).account)
                                    putSerializable("UserToBeUsed", (fragment.viewModel as MyCardLimitsViewModel).user)
                                }
                                navigate(R.id.myMerchantCategoryGroupCardLimitFragment, bundle)
                            }
                        }
                    }
                }
            }
            1 -> {
                with(model as ManageCardItem) {
                    val holder = owner as ManageCardViewHolder
                    // A card marked lost or stolen, or one whose controls may not be edited,
                    // ignores taps.
                    if (!this.isLostStolen) {
                        if (this.isCardControlEditAllowed) {
                            val fragment = holder.listener as ManageCardFragment
                            fragment.onActionClicked(position)
                        }
                    }
                }
            }
            2 -> {
                val adapter = model as NotificationAdapter
                val data = owner as NotificationData
                (adapter.listener as (Any?, Any?) -> Any?).invoke(data, position)
                // The adapter's listener runs first, then the item is marked read; getOrNull skips
                // marking when position is out of range.
                adapter.notificationList.getOrNull(position)?.isRead = true
                adapter.notifyItemChanged(position)
            }
            3 -> {
                val adapter = model as DropdownAdapter
                val value = owner as SegmentValue
                (adapter.source as SegmentValueCallback).invoke(value, position)
                // Selection changes after the callback; notifyDataSetChanged redraws every row so
                // the old highlight clears.
                adapter.selectedPosition = position
                adapter.notifyDataSetChanged()
            }
            4 -> {
                val adapter = model as DropdownAdapter
                val holder: RecyclerView.ViewHolder = owner as StatementsYearsViewHolder
                // The old selection is saved so both rows redraw; for example, moving from 2 to 5
                // refreshes rows 2 and 5.
                val previousPosition = adapter.selectedPosition
                adapter.selectedPosition = holder.absoluteAdapterPosition
                adapter.notifyItemChanged(previousPosition)
                adapter.notifyItemChanged(adapter.selectedPosition)
                // The selection uses the holder's current absoluteAdapterPosition, but the item is
                // looked up by the position captured at bind time.
                val item = (adapter.source as List<*>)[position]
                (adapter.items as ItemSelectionHandler).invoke(item)
            }
            else -> {
                val adapter = owner as StatementsAdapter
                // An analytics event is logged before the download callback gets the statement.
                FirebaseLogEvents.Feature.Dashboard.DownloadStatements.invoke(
                    (model as FirebaseLogEvents.UserLevels).replacePrefix(),
                    "Download"
                )
                val item = adapter.statements[position]
                (adapter.context as (Any?, Any?) -> Any?).invoke(item, position)
            }
        }

    }
}
