/*
 * Rebuilds the dashboard's bottom navigation bar from the activity's tab list, then marks it
 * ready. Label style follows the screen size class, and tints follow whether the bar's background
 * equals card_bottom. Readiness is set only after the menu, tints and selection listener are in
 * place.
 */
package com.renlavex.ui.dashboard

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.view.Menu
import app.dashboard.actions3.PhotoPickerResultCallback
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ActivityDashboardNewBinding
import app.callbacks3.ResourceCache
import androidx.core.content.ContextCompat

class BottomNavigationSetup(private val activity: DashboardActivity_New) : (ActivityDashboardNewBinding) -> Unit {
    override fun invoke(binding: ActivityDashboardNewBinding) {
        with(activity) {
            // The tab list and the menu are both cleared first, so a repeated invoke starts from
            // empty rather than adding onto earlier items.
            bottomNavigation.navigationTabList.clear()
            binding.bottomNavigationView.apply {
                menu.clear()
                setBackgroundColor(bottomNavigation.bottomNavigationTheme)

                // The mask keeps only the size bits. Only SCREENLAYOUT_SIZE_SMALL gets the small
                // text, while every other size, undefined included, gets the regular style.
                val sl = this@with.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
                val isSmallScreen = (sl == Configuration.SCREENLAYOUT_SIZE_SMALL)
                if (isSmallScreen) {
                    setItemTextAppearanceInactive(R.style.TextAppearance_TabItem_Small)
                    setItemTextAppearanceActive(R.style.TextAppearance_TabItem_Small)
                } else {
                    setItemTextAppearanceInactive(R.style.TextAppearance_TabItem)
                    setItemTextAppearanceActive(R.style.TextAppearance_TabItem)
                }

                bottomNavigation.getTabList()
                bottomNavigation.navigationTabList
                    .forEachIndexed { index, tabItem ->
                        val menuItem = menu.add(Menu.NONE, tabItem.destinationId, index, tabItem.label)
                        // Each tab's destinationId becomes the item id and its index becomes the
                        // order, so setting selectedItemId to a destination id elsewhere picks
                        // that tab.
                        menuItem?.icon = ContextCompat.getDrawable(this@with, tabItem.iconId)
                    }

                // Checked is listed first because the first matching state wins. A selected tab
                // takes the action-button color, and other enabled tabs take the amber tint on a
                // custom background or text_primary_dark on card_bottom.
                itemIconTintList = ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf(android.R.attr.state_enabled),
                    ),
                    if (bottomNavigation.bottomNavigationTheme != this@with.getColor(R.color.card_bottom)) intArrayOf(
                        ResourceCache.getActionButtonColor(),
                        ContextCompat.getColor(
                            this@with,
                            R.color.card_limit_amber_tint
                        )
                    )
                    else intArrayOf(
                        ResourceCache.getActionButtonColor(),
                        ContextCompat.getColor(this@with, R.color.text_primary_dark)
                    )
                )
                // On a custom background the selected label uses the card_bottom color rather than
                // the action-button color used for icons.
                itemTextColor = ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf(android.R.attr.state_enabled),
                    ),
                    if (bottomNavigation.bottomNavigationTheme != this@with.getColor(R.color.card_bottom)) intArrayOf(
                        ContextCompat.getColor(this@with, R.color.card_bottom),
                        ContextCompat.getColor(this@with, R.color.card_limit_amber_tint)
                    )
                    else intArrayOf(
                        ResourceCache.getActionButtonColor(),
                        ContextCompat.getColor(this@with, R.color.text_primary_dark)
                    )
                )

                setOnItemSelectedListener(PhotoPickerResultCallback(activity))
            }
            // This is set last, so anything observing readiness sees a fully built bar.
            DashboardActivity_New.readyLiveData.value = true
        }
    }
}
