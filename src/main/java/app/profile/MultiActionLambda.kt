package app.profile

import android.view.View
import android.widget.DatePicker
import androidx.recyclerview.widget.LinearLayoutManager
import app.backbutton.QueryBuilder
import app.dashboard.adapters.ApprovalStepsAdapter
import app.dashboard.adapters.MultiTypeRecyclerAdapter
import app.notification.InboxBindingAction
import app.notification.InboxFragment
import app.notification.InboxTabFragment
import app.notification.NotificationGroup
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.NotificationsFilter
import com.evravex.renlavex.databinding.ActivityNotificationDetailsBinding
import com.evravex.renlavex.databinding.FragmentFraudAlertConfirmationBinding
import com.evravex.renlavex.databinding.FragmentFraudAlertDetailBinding
import com.evravex.renlavex.databinding.FragmentInboxBinding
import com.evravex.renlavex.databinding.FragmentNotificationsFilterBinding
import com.evravex.renlavex.databinding.FragmentUpdateProfileInformationFragmentBinding
import com.renlavex.data.model.ApprovalStepDetails
import com.renlavex.ui.dashboard.notification.NotificationDetailsActivity
import com.renlavex.ui.dashboard.notification.NotificationViewModel
import java.util.Locale

/**
 * One action of a screen, picked by kind: first and second are the values that the action needs,
 * and invoke receives the binding, view or item that it acts on.
 */
class MultiActionLambda(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            // The role list of the profile form opens or closes: the arrow of the dropdown turns.
            0 -> {
                val binding = arg as FragmentUpdateProfileInformationFragmentBinding
                binding.userRoleDropDown.isActivated = first as Boolean
            }
            // Virtual card form: the merchant categories picked in the list become the card's.
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val picked = arg as List<com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.MerchantCategoryCodeDetails>
                val viewModel = first as com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.CreateVirtualCardViewModel
                viewModel.mccList.clear()
                viewModel.mccList.addAll(picked)
                viewModel.onValidationEvent(app.changes.MccUpdated(true))
            }
            // Fraud alert screens: texts follow the language of the alert.
            10 -> {
                val binding = arg as FragmentFraudAlertConfirmationBinding
                val locale = Locale.forLanguageTag(second as String)
                binding.titleText.textLocale = locale
                binding.messageText.textLocale = locale
                binding.footerText.textLocale = locale
            }
            11 -> {
                val binding = arg as FragmentFraudAlertDetailBinding
                val locale = Locale.forLanguageTag(second as String)
                binding.alertTitle.textLocale = locale
                binding.primaryText.textLocale = locale
                binding.tvContent.textLocale = locale
            }
            // Inbox tab: the count of the chosen filters shows over the list.
            12 -> {
                val binding = arg as FragmentInboxBinding
                val fragment = first as InboxTabFragment
                val selected = second as List<*>
                binding.filterBinding.filterGroup.visibility = View.VISIBLE
                binding.filterBinding.footerText.text = fragment.getString(R.string.dot_filter_selected, selected.size)
            }
            // Notification details: the card that the request is about.
            14 -> {
                val binding = arg as ActivityNotificationDetailsBinding
                val activity = second as NotificationDetailsActivity
                binding.cardDetailsView.visibility = View.VISIBLE
                binding.cardDetailsView.loadCardDetails(first as AccountResponse?, activity.sfUtils, activity.sessionContext, activity.networkService, false)
            }
            // Notification details: the steps of the approval and who takes them.
            15 -> {
                val binding = arg as ActivityNotificationDetailsBinding
                val activity = first as NotificationDetailsActivity
                @Suppress("UNCHECKED_CAST")
                val steps = second as List<ApprovalStepDetails>
                binding.approverLayout.visibility = if (steps.isEmpty()) View.GONE else View.VISIBLE
                binding.approverList.layoutManager = LinearLayoutManager(activity)
                binding.approverList.adapter = ApprovalStepsAdapter(activity, steps)
            }
            // The filter of the accounts of a virtual card request: the card's account.
            17 -> {
                (arg as QueryBuilder).addClause(second as String, "id")
            }
            // Start of a custom date range: from 90 days back until today.
            19 -> {
                val picker = arg as DatePicker
                val now = app.util.DateViewHelpers.currentTimeMillis()
                picker.maxDate = now
                picker.minDate = now - 90L * 24 * 60 * 60 * 1000
            }
            // Outbox tab: a filter chip is removed and the list reloads without it.
            20 -> {
                val fragment = first as InboxFragment
                val binding = second as FragmentInboxBinding
                val filter = arg as NotificationsFilter
                val viewModel = fragment.viewModel as NotificationViewModel
                viewModel.selectedFiltersLiveData.value?.remove(filter)
                val left = viewModel.selectedFiltersLiveData.value?.size ?: 0
                if (filter.group == NotificationGroup.Date || left == 0) viewModel.resetDefaultDateRange()
                binding.filterBinding.filterGroup.visibility = if (left == 0) View.GONE else View.VISIBLE
                binding.filterBinding.footerText.text = fragment.getString(R.string.dot_filter_selected, left)
                binding.filterBinding.filterRecyclerView.adapter?.notifyDataSetChanged()
                fragment.notifications.clear()
                fragment.loadNotifications(InboxFragment.INITIAL_INDEX)
            }
            // Outbox tab: the list is empty (true) or has rows.
            21 -> {
                val binding = arg as FragmentInboxBinding
                val fragment = second as InboxFragment
                val empty = first as Boolean? == true
                binding.contentLayout.visibility = if (empty) View.VISIBLE else View.GONE
                val filtered = fragment.searchQuery.isNotEmpty() || (fragment.viewModel as NotificationViewModel).selectedFiltersLiveData.value?.isNotEmpty() == true
                if (empty && filtered) {
                    binding.emptyLayoutDescription.visibility = View.INVISIBLE
                    binding.emptyLayoutImage.setImageResource(R.drawable.ic_search_errormsg)
                    binding.emptyLayoutText.text = fragment.getString(R.string.no_result_found)
                } else if (empty) {
                    binding.emptyLayoutDescription.visibility = View.VISIBLE
                    binding.emptyLayoutImage.setImageResource(R.drawable.ic_empty_inbox)
                    binding.emptyLayoutText.text = fragment.getString(R.string.doesnot_inbox)
                }
            }
            // Outbox tab: the chosen filters show as chips and the list reloads with them.
            22 -> {
                val binding = arg as FragmentInboxBinding
                val fragment = second as InboxFragment
                @Suppress("UNCHECKED_CAST")
                val selected = (first as ArrayList<NotificationsFilter>?) ?: ArrayList()
                if (selected.isEmpty()) {
                    binding.filterBinding.filterGroup.visibility = View.GONE
                } else {
                    fragment.notifications.clear()
                    fragment.loadNotifications(InboxFragment.INITIAL_INDEX)
                    fragment.withViewBinding(InboxBindingAction(fragment, 0))
                    binding.filterBinding.filterGroup.visibility = View.VISIBLE
                    binding.filterBinding.footerText.text = fragment.getString(R.string.dot_filter_selected, selected.size)
                }
            }
            // Kinds 1 (a constraint of a Compose layout) and 29 (the options of a transaction's
            // sheet) are not written yet.
            else -> {}
        }
    }
}
