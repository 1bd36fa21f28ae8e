// Stand-in for the FIDO UAF client activity that the vendored io.soldedor.fidouafclient lacks (a
// device authenticator and sign-in service, which is not rebuilt here). It answers every UAF
// operation intent at once the way a device with no suitable authenticator does: RESULT_OK with
// an "errorCode" extra and no "message", so the app's PIN and error paths run.
package io.soldedor.fidouafclient

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import io.soldedor.fidouafclient.client.msg.client.ErrorCode

class FidoUafClient : Activity() {
    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_OK, Intent().putExtra("errorCode", ErrorCode.NO_SUITABLE_AUTHENTICATOR.id))
        finish()
    }
}
