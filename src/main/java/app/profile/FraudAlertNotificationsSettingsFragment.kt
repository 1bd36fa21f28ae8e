/*
 * Fraud-alert notification settings screen that records which contact method the user picks.
 * onViewCreated gives each of the two buttons its own ContactMethodClickListener, mode 0 for the
 * first and 1 for the second, and those listeners set selectedContactMethod to "email" or "sms".
 */
package app.profile

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.bottomsheet.ContentBottomSheetListener
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.more.profileandpreference.FraudAlertNotificationsSettingsViewModel
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.databinding.FragmentFraudAlertNotificationsSettingsBinding

class FraudAlertNotificationsSettingsFragment :
    BaseViewModelFragment<FraudAlertNotificationsSettingsViewModel, FragmentFraudAlertNotificationsSettingsBinding>(),
    ContentBottomSheetListener {

    /**
     * Holds no value until one of the buttons is clicked.
     */
    val selectedContactMethod = MutableLiveData<String>()
    
    override fun onContentBottomSheet(contentBottomSheet: ContentBottomSheet) {

    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getViewBinding().firstButton.setOnClickListener(
            ContactMethodClickListener(this, 0)
        )
        
        getViewBinding().secondButton.setOnClickListener(
            ContactMethodClickListener(this, 1)
        )
    }
}
