// Stand-in for the authenticator-specific module (ASM) activity that the vendored
// io.soldedor.fidouafclient lacks (a device authenticator, not rebuilt here): it keeps the count of
// failed user verifications that the app reads and resets, and a cancelled prompt ends it with
// USER_CANCELLED.
package io.soldedor.fidouafclient.asm

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import io.soldedor.fidouafclient.client.msg.client.ErrorCode

class AsmActivity : Activity() {
    companion object {
        @JvmStatic
        var numberOfFailedAttempted: Int = 0

        /** A cancelled verification dialog: the activity ends with USER_CANCELLED. */
        @JvmStatic
        fun cancel(activity: AsmActivity, dialog: DialogInterface?) {
            dialog?.dismiss()
            activity.setResult(RESULT_OK, Intent().putExtra("errorCode", ErrorCode.USER_CANCELLED.id))
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_OK, Intent().putExtra("errorCode", ErrorCode.NO_SUITABLE_AUTHENTICATOR.id))
        finish()
    }
}
