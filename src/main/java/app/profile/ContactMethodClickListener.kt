/*
 * Click handler that writes the chosen contact method into the owning fragment's
 * selectedContactMethod: mode 0 stores "email" and any other mode stores "sms".
 */
package app.profile

import android.view.View

class ContactMethodClickListener(
    private val owner: FraudAlertNotificationsSettingsFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // First button - EMAIL
                owner.selectedContactMethod.value = "email"
            }
            else -> {
                // Second button - SMS
                owner.selectedContactMethod.value = "sms"
            }
        }
    }
}
