package app.profile

import com.evravex.renlavex.databinding.FragmentProfilePreferenceNotificationsFragmentBinding

/**
 * The preference screen's switch and radio-button resets, run on its binding through
 * withViewBinding: the transaction-alert switches (four and five), the fraud-alert channel switches
 * (one to three) and the OTP channel radio buttons.
 */
object NotificationViewActions {
    val uncheckTransactionSwitches: (Any?) -> Any? = {
        (it as FragmentProfilePreferenceNotificationsFragmentBinding).run {
            switchFour.isChecked = false
            switchFive.isChecked = false
        }
    }

    val uncheckFraudSwitches: (Any?) -> Any? = {
        (it as FragmentProfilePreferenceNotificationsFragmentBinding).run {
            switchOne.isChecked = false
            switchTwo.isChecked = false
            switchThree.isChecked = false
        }
    }

    val clearSelection: (Any?) -> Any? = {
        (it as FragmentProfilePreferenceNotificationsFragmentBinding).run {
            radioButtonOne.isChecked = false
            radioButtonTwo.isChecked = false
        }
    }

    val selectFirstRadioButton: (Any?) -> Any? = {
        (it as FragmentProfilePreferenceNotificationsFragmentBinding).radioButtonOne.isChecked = true
    }

    val selectSecondRadioButton: (Any?) -> Any? = {
        (it as FragmentProfilePreferenceNotificationsFragmentBinding).radioButtonTwo.isChecked = true
    }
}
