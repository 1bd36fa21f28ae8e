/*
 * Binds a fraud alert notification to its detail layout, with kind choosing the job. Kind 0 fills
 * the merchant text from the app message, formats a millisecond timestamp wrapped in << and >>,
 * and wires the three buttons. Kind 1 stores the fetched FraudAlertDetails on the fragment for
 * those buttons and passes them to another binding action.
 */
package app.notification

import app.dates.DateUtils
import com.evravex.renlavex.R
import app.ui.actions.ViewBindingAction
import com.evravex.renlavex.data.FraudAlertDetails
import com.evravex.renlavex.data.NotificationData
import com.evravex.renlavex.databinding.FragmentFraudAlertDetailBinding
import java.util.Date
import app.binding.withViewBinding

class FraudAlertDetailBindingAction private constructor(
    val kind: Int,
    val fragment: FraudAlertDetailFragment,
    val notification: NotificationData,
) : Function1<Any?, Unit> {

    /**
     * Argument order picks the kind: putting the fragment first gives kind 1, which handles the
     * details result.
     */
    constructor(
        fragment: FraudAlertDetailFragment,
        notification: NotificationData,
    ) : this(
        kind = 1,
        fragment = fragment,
        notification= notification
    )

    /**
     * Putting the notification first gives kind 0, the layout binding.
     */
    constructor(
        notification: NotificationData,
        fragment: FraudAlertDetailFragment,
    ) : this(
        kind = 0,
        fragment = fragment,
        notification= notification
    )

    override fun invoke(param: Any?) {
        when(kind){
            0->{
                (param as FragmentFraudAlertDetailBinding).apply {
                    val merchantName = merchantText

                    notification.args?.appMessage?.let { message ->
                        val text = message.trim()
                        try {
                            // For example, "Paid <<500>> ok" takes "500" from between the markers,
                            // removes both markers and replaces "500" with Date(500) in the
                            // dashboard date format. If ">>" comes before "<<", substring throws.
                            if (text.contains(">>") && text.contains("<<")) {
                                val time = text.substring(
                                    text.indexOf("<<") + 2,
                                    text.indexOf(">>")
                                ).trim()
                                // Markers with nothing between them leave merchantText unchanged.
                                if (time.isNotEmpty()) {
                                    merchantName.text = text.replace("<<", "").replace(
                                        ">>",
                                        ""
                                    )
                                        .replace(
                                            time,
                                            DateUtils.formatDate(Date(time.toLong()),
                                                fragment.requireContext().getString(R.string.CM_DASHBOARD_DATEFORMAT_TEXT),
                                                null
                                            )
                                        ).trim()
                                }
                            } else {
                                merchantName.text = text.trim()
                            }
                        } catch (_: Exception) {
                            // A non-numeric timestamp makes toLong throw, so the message is shown
                            // unformatted.
                            merchantName.text = text.trim()
                        }
                    }

                    // The secondary button answers the alert with true, the primary button with
                    // false, and the icon closes the activity.
                    secondaryButton.setOnClickListener(FraudAlertDetailClickListener(fragment,0))
                    primaryButton.setOnClickListener(FraudAlertDetailClickListener(fragment,1))

                    icon.setOnClickListener(FraudAlertDetailClickListener(fragment,2))
                }
            }
            else->{
                val details = param as FraudAlertDetails?
                fragment.details = details
                // The double-bang throws on a null result after fragment.details has already been
                // set to null.
                fragment.withViewBinding(ViewBindingAction(details!!, fragment, notification.args?.locale, 19))
            }
        }
    }
}
