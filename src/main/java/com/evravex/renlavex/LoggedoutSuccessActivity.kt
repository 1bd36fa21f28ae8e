/*
 * Shows the logged-out confirmation screen: it inflates its binding, colors the header with the
 * cached link color, loads the logo, hides the top bar's card and right icon, and sends both the
 * action button and the header text to the primary navigation action.
 */
package com.evravex.renlavex

import android.os.Bundle
import android.view.View
import app.util.DateViewHelpers
import com.evravex.renlavex.databinding.ActivityLoggedoutSuccessBinding
import app.callbacks3.ResourceCache

/**
 * [LoggedoutSuccessActivity] is responsible for displaying the logged-out confirmation.
 */
class LoggedoutSuccessActivity : BaseActivity() {
    private lateinit var loggedoutScreenBinding: ActivityLoggedoutSuccessBinding
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loggedoutScreenBinding = ActivityLoggedoutSuccessBinding.inflate(layoutInflater)
        setContentView(loggedoutScreenBinding.root)
        setupForEdgeToEdge(loggedoutScreenBinding.root)
        // The header takes the link color from ResourceCache, the cache the branding code updates.
        val linkColor = ResourceCache.linkColor
        loggedoutScreenBinding.headerText.setTextColor(linkColor)
        DateViewHelpers.loadLogo(loggedoutScreenBinding.topBar.logotop, sfUtils.getLogo())

        loggedoutScreenBinding.topBar.card.visibility = View.GONE
        loggedoutScreenBinding.topBar.rightIcon.visibility = View.GONE
        // The button and the header text both lead to ActivityLauncher's primary navigation.
        loggedoutScreenBinding.actionButton.setOnClickListener { ActivityLauncher.performPrimaryNavigationAction(this) }
        loggedoutScreenBinding.headerText.setOnClickListener { ActivityLauncher.performPrimaryNavigationAction(this) }
        // The success image and the logo share one accessibility description built around the
        // company name.
        loggedoutScreenBinding.successImage.contentDescription = getString(R.string.logged_out_success_alt_txt, getString(R.string.company_name_alt_text))
        loggedoutScreenBinding.topBar.logotop.contentDescription = getString(R.string.logged_out_success_alt_txt,getString(R.string.company_name_alt_text))
    }
}
