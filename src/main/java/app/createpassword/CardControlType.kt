package app.createpassword

import android.content.Intent
import android.view.View
import com.evravex.renlavex.LoginScreen
import com.evravex.renlavex.createpassword.CreatePassword

/**
 * Observers of the create-password screen. Kind 0: the loader state (a Pair of running flag and
 * tag) shows the progress bar. Kind 1: once the password is set, sign-in opens afresh.
 */
class CardControlType(private val screen: CreatePassword, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> screen.viewBinding.progressBar.visibility =
                if ((value as Pair<*, *>?)?.first == true) View.VISIBLE else View.GONE
            else -> if (value == true) {
                val intent = Intent(screen, LoginScreen::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                screen.startActivity(intent)
                screen.finish()
            }
        }
    }
}
