/*
 * Watches a list of credential ids whose entries are set to null as each one is handled. Once the
 * list has held items, the shared flag is armed. A later change that leaves every entry null
 * clears the stored biometric credentials on the foreground activity and reports the totals
 * through LAMBDA_4.
 */
package app.fido2

import app.callbacks3.ActivityTracker
import app.dashboard.callbacks.ScreenActionLambda
import com.renlavex.data.ObservableList
import com.evravex.renlavex.Foreground
import app.fido.FidoCredentialManager
import java.beans.PropertyChangeEvent
import java.beans.PropertyChangeListener
import kotlin.jvm.internal.Ref

class ItemsChangeListener(
    private val items: ObservableList<String>,
    private val flag: Ref.BooleanRef,
    private val count: Int,
    private val fidoHelper: FidoRepository,
    ) : PropertyChangeListener {

    override fun propertyChange(event: PropertyChangeEvent) {
        // Also true for an empty list, so the flag check below is what keeps an unpopulated list
        // from firing.
        if (items.all { id -> id == null }) {
            if (flag.element) {
                Foreground.runOnForegroundActivity { activity ->
                    FidoCredentialManager.clearBiometricCredentials(activity)
                }
                // Every entry is null here, so this equals items.size; with count 5 and 3 null
                // entries the pair is (2, 3).
                val half = items.count { id -> id == null }
                ScreenActionLambda.LAMBDA_4.invoke(Pair(count - half, half))
            }
        }
        // Arm the listener once the list has been populated
        if (!flag.element && items.size > 0) {
            flag.element = true
        }
    }

}
