/*
 * Wraps another ActivityResultContract so the caller can adjust each intent before launch.
 * createIntent delegates to the wrapped contract and then passes the intent to intentAction.
 * parseResult hands the result back unchanged.
 */
package app.dashboard.callbacks

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class IntentAwareContract<Ib : Any, Ob : Any>(
    @JvmField val contract: ActivityResultContract<Ib?, Ob?>,
    @JvmField val intentAction: (Intent) -> Unit
) : ActivityResultContract<Ib?, Ob?>() {
    override fun createIntent(context: Context, input: Ib?): Intent {
        val intent = contract.createIntent(context, input)
        // This runs after the wrapped contract has built the intent, so extras or flags set here
        // reach the launched activity.
        intentAction(intent)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Ob? {
        return contract.parseResult(resultCode, intent)
    }
}
