package app.profile

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.phone.AppUtils
import com.renlavex.clearspendviews.RenlaVexTextView
import com.renlavex.ui.dashboard.more.profileandpreference.ProfilePreferenceNotificationsFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentProfilePreferenceNotificationsFragmentBinding

/**
 * Mode 0 shows a help popup under the info icon. Any other mode opens the privacy policy URL.
 */
class PreferenceClickListener(private val fragment: ProfilePreferenceNotificationsFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // Add information pop-up
                val infoText = fragment.getString(R.string.prefHelp) // Your information text
                // The cast assumes viewBinding is already inflated as this binding type.
                val anchor = (fragment.viewBinding as FragmentProfilePreferenceNotificationsFragmentBinding).infoIcon

                // Create a pop-up window
                val inflater = anchor.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // With no parent, the root layout_ params of popup_layout are ignored, so the
                // PopupWindow dimensions decide the size.
                val popupView = inflater.inflate(R.layout.popup_layout, null)

                // Create the PopupWindow with wrap content dimensions
                val popupWindow = PopupWindow(
                    popupView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true // Set focusable to dismiss the popup when clicking outside
                )

                // Show the popup window below the anchor view
                popupWindow.showAsDropDown(anchor, 0, 0, Gravity.CENTER_HORIZONTAL)

                // Find the TextView in the popup layout and set the information text
                val textView = popupView.findViewById<RenlaVexTextView>(R.id.textview_popup_message)
                textView?.text = infoText

                // Dismiss the popup window if the user clicks anywhere within it
                popupView.setOnTouchListener(DismissOnTouchListener(popupWindow, 0))
            }
            else -> {
                val privacyPolicyUrl = fragment.getString(R.string.privacy_policy_url)
                AppUtils.openUrl(fragment.requireActivity(), privacyPolicyUrl, false)
            }
        }

    }
}
