package base

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter

/**
 * The pager adapter under the card-control rule pager (ActivateCardControlRuleState): the page
 * count, host activity and page icons that ActivateCardControlRuleFragment sets before it hands
 * the adapter to its ViewPager.
 */
abstract class BaseState : PagerAdapter() {
    @JvmField var count = 0
    @JvmField var activity: FragmentActivity? = null
    @JvmField var iconResIds: IntArray? = null

    override fun getCount() = count

    override fun isViewFromObject(view: View, obj: Any) = view === obj
}
