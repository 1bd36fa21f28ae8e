/*
 * Supplies pages for a ViewPager2 on several different screens. The integer kind picks one branch
 * in every override, and each branch casts the untyped source to the screen type it expects. Page
 * count, ids and fragments are all read from that source when asked for, so a source that does not
 * match its kind throws a ClassCastException. Kind 0, from the third constructor, hands everything
 * to a StatefulTabAdapter's selected keys and config. Kind 4 resolves tabs through
 * getPaymentCutOff, which also writes cut-off times and a disclaimer onto the MakePaymentActivity
 * whenever payment config is present.
 */
package app.renlavex.ui

import android.os.Bundle
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.autopay.AutoPayFragment
import app.autopay.MakePaymentFragment
import app.autopay.PaymentTab
import app.notification.CommentsFragment
import app.profile.ProfileInformationFragment
import app.util.DateViewHelpers
import com.renlavex.ui.base.BaseViewModelActivity
import com.renlavex.ui.dashboard.home.payment.MakePaymentActivity
import com.renlavex.ui.dashboard.home.payment.MakePaymentViewModel
import com.renlavex.ui.dashboard.home.payment.paymenthistory.PaymentHistoryFragment
import com.renlavex.ui.dashboard.home.payment.paymenthistory.ScheduledPaymentFragment
import com.renlavex.ui.dashboard.home.statements.StatementAndDocumentsFragment
import com.renlavex.ui.dashboard.more.profileandpreference.ProfileAndPreferenceFragment
import com.renlavex.ui.dashboard.more.profileandpreference.ProfileAndPreferenceViewModel
import com.renlavex.ui.dashboard.more.profileandpreference.ProfilePreferenceNotificationsFragment
import com.renlavex.ui.dashboard.notification.NotificationDetailsActivity
import com.renlavex.ui.dashboard.notification.NotificationFragment_New
import com.evravex.renlavex.base.BaseViewModelFragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import payments.accounts.PaymentAccountsFragment
import ui.payment.schedule.ScheduleFragment

class PagerStateAdapter : FragmentStateAdapter {
    /**
     * Chooses the branch in getItemCount, containsItem, getItemId and createFragment; the third
     * constructor fixes it to 0, and the other two take it from the caller.
     */
    val kind: Int
    /**
     * Held as Any and cast in each branch, so it must be the screen type that kind implies (for
     * example, kind 5 needs a PaymentHistoryFragment).
     */
    val source: Any

    /**
     * super(fragment) ties page fragments to the fragment's child FragmentManager and the
     * fragment's lifecycle.
     */
    constructor(fragment: BaseViewModelFragment<*, *>, kind: Int) : super(fragment) {
        this.kind = kind
        source = fragment
    }

    constructor(activity: BaseViewModelActivity<*, *>, kind: Int) : super(activity.supportFragmentManager, activity.lifecycle) {
        this.kind = kind
        source = activity
    }

    /**
     * Always kind 0, so the given StatefulTabAdapter drives the count, ids and fragments.
     */
    constructor(
        fragmentManager: FragmentManager,
        source: StatefulTabAdapter,
        lifecycle: Lifecycle
    ) : super(fragmentManager, lifecycle) {
        kind = 0
        this.source = source
    }

    /**
     * Kind 4 counts the enabled-tab list, and a null LiveData value counts as zero pages; the
     * fallback branch builds a one-element array, so it is always 1.
     */
    override fun getItemCount(): Int = when (kind) {
        0 -> (source as StatefulTabAdapter).selectedKeys.size
        1 -> (source as ProfileAndPreferenceFragment).tabList.size
        2 -> (source as NotificationDetailsActivity).titleList.size
        3 -> (source as NotificationFragment_New).tabList.size
        4 -> ((source as MakePaymentActivity).viewModel as MakePaymentViewModel).tabsEnabledLive.value.orEmpty().size
        5 -> (source as PaymentHistoryFragment).statusLabels.size
        else -> arrayOf((source as StatementAndDocumentsFragment).getString(R.string.statements_and_documents)).size
    }

    /**
     * Kind 0 gives stable custom ids, so FragmentStateAdapter asks here whether an id is still
     * present before it keeps or drops that page's fragment; other kinds use the default check.
     */
    override fun containsItem(itemId: Long): Boolean = when (kind) {
        0 -> {
            val adapter = source as StatefulTabAdapter
            val keys = adapter.selectedKeys.map {
                // Ids are converted with toLong() here and in getItemId, so both produce the same
                // value for a key.
                (adapter.adapterConfig.idSelector(it) as Number).toLong()
            }
            // Returns false for an id no longer among the selected keys, which lets the adapter
            // drop that key's fragment.
            keys.isNotEmpty() && keys.any { key ->
                key == itemId
            }
        }

        else -> super.containsItem(itemId)
    }

    override fun getItemId(position: Int): Long = when (kind) {
        // A position past the end of selectedKeys gives -1 instead of throwing.
        0 -> (source as StatefulTabAdapter).let { adapter ->
            adapter.selectedKeys.getOrNull(position)?.let { (adapter.adapterConfig.idSelector(it) as Number).toLong() } ?: -1L
        }
        // Calling this for an id also runs the cut-off side effects in getPaymentCutOff.
        4 -> getPaymentCutOff(position)?.id?.toLong() ?: -1L
        else -> super.getItemId(position)
    }

    override fun createFragment(position: Int): Fragment = when (kind) {
        0 -> {
            val adapter = source as StatefulTabAdapter
            val selectedKey = adapter.selectedKeys.getOrNull(position)
            if (selectedKey != null) {
                adapter.adapterConfig.run {
                    // A factory result of null falls back to an empty Fragment.
                    fragmentFactory(selectedKey) as Fragment?
                } ?: Fragment()
            } else {
                Fragment()
            }
        }

        1 -> {
            // Both tabs get the same bundle with the view model's account and user.
            val bundle = Bundle()
            val profileFragment = source as ProfileAndPreferenceFragment
            val profileViewModel = profileFragment.viewModel as ProfileAndPreferenceViewModel
            bundle.run {
                putSerializable("Accounts", profileViewModel.account)
                putSerializable("UserToBeUsed", profileViewModel.user)
            }

            // Position 0 is the profile tab, and every other position shows preferences.
            if (position == 0) {
                ProfileInformationFragment().apply {
                    arguments = bundle
                }
            } else {
                ProfilePreferenceNotificationsFragment().apply {
                    arguments = bundle
                }
            }
        }
        2 -> if (position == 0) CommentsFragment() else Fragment()
        3 -> when (position) {
            // The inbox and payment pages are instances held by the source fragment, not new ones.
            0 -> (source as NotificationFragment_New).viewPagerInboxFragment.value as Fragment
            1 -> (source as NotificationFragment_New).viewPagerPaymentFragment.value as Fragment
            else -> Fragment()
        }
        4 -> {
            // Maps the position to the enabled tab; a position out of range gives null and an
            // empty Fragment.
            val paymentTab = getPaymentCutOff(position)
            val activity = source as MakePaymentActivity
            when (paymentTab) {
                PaymentTab.MAKE_PAYMENT -> MakePaymentFragment(
                    activity.selectedPayer,
                    activity.paymentHistory,
                    (activity.viewModel as MakePaymentViewModel).isAutoPayVisible
                )
                // Throws if no payer is selected when the auto-pay tab is created.
                PaymentTab.AUTO_PAY -> AutoPayFragment(activity.selectedPayer!!)
                else -> Fragment()
            }
        }
        // Only three pages are defined, so any statusLabels beyond three show empty Fragments.
        5 -> when (position) {
            0 -> ScheduledPaymentFragment()
            1 -> ScheduleFragment()
            2 -> PaymentAccountsFragment()
            else -> Fragment()
        }
        else -> {
            if (position == 0) {
                (source as StatementAndDocumentsFragment).statementFragment ?: Fragment()
            } else {
                Fragment()
            }
        }
    }

    /**
     * Returns the enabled PaymentTab at currentItem, or null when the position is out of range.
     * When payment config exists, it first rewrites the activity's startTime and endTime, the
     * static cstCutOffTime and the disclaimer text.
     */
    fun getPaymentCutOff(currentItem: Int): PaymentTab? {
        val activity = source as MakePaymentActivity
        val meta = activity.sessionContext.paymentConfigurationMeta

        val paymentConfig = meta?.paymentConfig
        if (paymentConfig != null) {
            val cutOffMetas = paymentConfig.customCutOffs
            // Uses the standard cut-offs when the custom list is empty or its first entry is not
            // "Active". The defaults set here stay in place if no standard entry matches a zone.
            if (cutOffMetas.isNullOrEmpty() || cutOffMetas.first().status != "Active") {
                activity.run {
                    startTime = "04:00 PM"
                    endTime = "05:00 PM"
                }
                paymentConfig.standardCutOffs?.forEach { cutOffMeta ->
                    activity.run {
                        // A Central-zone entry sets the start time and the shared CST cut-off, and
                        // an Eastern one sets the end time; a later entry for the same zone
                        // overwrites an earlier one.
                        if (cutOffMeta.targetTimeZone.containsAny("CDT", "America/Chicago")) {
                            startTime = DateViewHelpers.formatTime12Hour(cutOffMeta.cutOffTime24Hr)
                            ScheduledPaymentFragment.cstCutOffTime = cutOffMeta.cutOffTime24Hr
                        } else if (cutOffMeta.targetTimeZone.containsAny("EST", "America/New_York")) {
                            endTime = DateViewHelpers.formatTime12Hour(cutOffMeta.cutOffTime24Hr)
                        }
                    }
                }
            } else {
                // No defaults are set on this path, so a zone with no matching entry keeps
                // whatever time the activity already held.
                cutOffMetas.forEach { cutOffMeta ->
                    activity.run {
                        if (cutOffMeta.targetTimeZone.containsAny("CDT", "America/Chicago")) {
                            startTime = DateViewHelpers.formatTime12Hour(cutOffMeta.cutOffTime24Hr)
                            ScheduledPaymentFragment.cstCutOffTime = cutOffMeta.cutOffTime24Hr
                        } else if (cutOffMeta.targetTimeZone.containsAny("EST", "America/New_York")) {
                            endTime = DateViewHelpers.formatTime12Hour(cutOffMeta.cutOffTime24Hr)
                        }
                    }
                }
            }

            activity.run {
                // With the defaults, this reads "Payment submitted before 04:00 PM CST(05:00 PM
                // EST) will be considered as today's payment", with the times in bold.
                val disclaimer = "Payment submitted before <b> $startTime CST($endTime EST)</b> " +
                        "will be considered as today's payment"
                withViewBinding {
                    disclaimerText.text = HtmlCompat.fromHtml(disclaimer, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            }
        }

        // A null LiveData value becomes an empty list, so every position then resolves to null.
        val enabledTabs = (activity.viewModel as MakePaymentViewModel).tabsEnabledLive.value.orEmpty()

        return enabledTabs.elementAtOrNull(currentItem)
    }
}
