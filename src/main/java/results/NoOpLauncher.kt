package results

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat

/** The launcher handed back when a context has no activity to launch from: launching does nothing. */
class NoOpLauncher : ActivityResultLauncher<Intent>() {
    override val contract: ActivityResultContract<Intent, *> = ActivityResultContracts.StartActivityForResult()

    override fun launch(input: Intent, options: ActivityOptionsCompat?) {}

    override fun unregister() {}
}
