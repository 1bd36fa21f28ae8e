package remotecalls

import com.google.android.gms.tasks.Task
import smsclient.SmsClient

/** The remote call that starts listening for one SMS with the user's consent, from any sender. */
class ReasonSelectAction(private val client: SmsClient) : () -> Task<Void> {
    override fun invoke(): Task<Void> = client.retriever.startSmsUserConsent(null)
}
