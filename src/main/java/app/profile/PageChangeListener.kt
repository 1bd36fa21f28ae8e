package app.profile

import androidx.viewpager2.widget.ViewPager2

/** The profile pager's page-change callback; the tabs follow the pager through their mediator. */
class PageChangeListener : ViewPager2.OnPageChangeCallback()
