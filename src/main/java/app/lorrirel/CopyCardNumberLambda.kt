/*
 * No-argument callback for CardNumberDetailsFragment whose behaviour is chosen by kind. Kind 0
 * runs the fragment's action, and kind 1 runs its onDismiss.
 */
package app.lorrirel

import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.virtucalcarddetails.ViewCardNumberDetailsViewModel
import kotlin.jvm.internal.Lambda
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

public class CopyCardNumberLambda(
    val fragment: CardNumberDetailsFragment,
    val kind: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.action.invoke()
            }
            1 -> {
                fragment.onDismiss.invoke()
            }
            else -> {
                // Any other kind copies the view model's cardNumber to the clipboard as plain text
                // with an empty label. If the fragment has no context the copy is skipped, but
                // action still runs.
                val context = fragment.context
                if (context != null) {
                    val cardNumber = (fragment.viewModel as ViewCardNumberDetailsViewModel).cardNumber
                    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("", cardNumber))
                }
                fragment.action.invoke()
            }
        }
    }
}
