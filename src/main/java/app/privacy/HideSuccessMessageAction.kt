/*
 * Function object that sets a privacy binding's success message to GONE, so it takes no layout
 * space.
 */
package app.privacy

import com.evravex.renlavex.databinding.PrivacyPolicyBinding
import android.view.View

object HideSuccessMessageAction: (PrivacyPolicyBinding) -> Unit {
    override fun invoke(p1: PrivacyPolicyBinding) {
        p1.tvSuccessMsg.visibility= View.GONE
    }
}
