/*
 * Launches whatever Intent it is given and returns the raw result code with the reply. An empty
 * Intent is used when the input is not an Intent or the reply carries none.
 */
package app.dashboard.callbacks

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

class ActivityIntentContract : ActivityResultContract<Any, ActivityResult>() {

    override fun createIntent(context: Context, input: Any): Intent {
        val intent = if (input is Intent) input else null
        return intent ?: Intent()
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent ?: Intent())
    }

}
