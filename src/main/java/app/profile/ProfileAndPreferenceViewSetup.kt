/*
 * Sets up the profile screen's binding once it exists. invoke compares the logged-in user's id
 * with the view model's user id: for the user's own profile it hides the second layout and sets
 * the basic-info and title texts, otherwise it shows the layout and asks the view model for
 * profile details. It then colours the tab indicator, wires click dispatchers and links a
 * PagerStateAdapter-backed pager to the tab layout.
 */
package app.profile

import com.evravex.renlavex.R
import android.view.View
import app.callbacks.MultiCallback
import app.callbacks3.ResourceCache
import app.renlavex.ui.PagerStateAdapter
import app.terms.ViewClickDispatcher
import com.renlavex.ui.dashboard.more.profileandpreference.ProfileAndPreferenceFragment
import com.renlavex.ui.dashboard.more.profileandpreference.ProfileAndPreferenceViewModel
import app.dashboard.actions.TabLayoutMediator
import com.evravex.renlavex.databinding.FragmentProfileAndPreferenceBinding

class ProfileAndPreferenceViewSetup(private val fragment: ProfileAndPreferenceFragment) : (Any?)->Unit {
    override fun invoke(p1: Any?) {
        val binding = p1 as FragmentProfileAndPreferenceBinding
        // Two null ids count as equal here, which treats the screen as the user's own profile.
        binding.secondLayout.visibility =
            if (fragment.sessionContext.getLoggedInUser()?.id ==
                (fragment.viewModel as ProfileAndPreferenceViewModel).user?.id
            ) {
                View.GONE}
            else View.VISIBLE

        if(fragment.sessionContext.getLoggedInUser()?.id ==
            (fragment.viewModel as ProfileAndPreferenceViewModel).user?.id
        ) {
            val profiletext1=fragment.getString(R.string.add_userprofile_basic_info)
            binding.valueText.text=profiletext1
        } else {
            fragment.viewModel.getUserProfileDetails()
        }
        if(fragment.sessionContext.getLoggedInUser()?.id ==
            (fragment.viewModel as ProfileAndPreferenceViewModel).user?.id) {
            val profileText=fragment.getString(R.string.profile_on_dashboard,"Your")
            binding.titleText.text=profileText
        }

        val indicatorColor = ResourceCache.getIndicatorColor()
        binding.tabLayout.setSelectedTabIndicatorColor(indicatorColor)

        binding.button.setOnClickListener(ViewClickDispatcher(14, fragment))

        val viewPagerAdapter = PagerStateAdapter(fragment,1)
        binding.viewPager.adapter = viewPagerAdapter
        // Keeps up to two pages on each side of the current one alive, so switching tabs does not
        // rebuild them.
        binding.viewPager.offscreenPageLimit = 2

        TabLayoutMediator(binding.tabLayout, binding.viewPager,
            MultiCallback(10, fragment)
        ).attach()

        binding.viewPager.registerOnPageChangeCallback(PageChangeListener())

        binding.primaryImage.setOnClickListener(ViewClickDispatcher(15, binding))
    }
}
