package app.pinsetup

import android.view.View
import android.view.animation.Animation
import com.evravex.renlavex.databinding.ActivityPinAuthenticationBinding

/**
 * Follows the passcode info panel's slide: mode 0 after it is shown (it stays visible), any other
 * mode after it is hidden (it leaves the layout).
 */
class HiddenPanelAnimationListener(private val binding: ActivityPinAuthenticationBinding, private val mode: Int) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        binding.hiddenPanel.visibility = if (mode == 0) View.VISIBLE else View.GONE
    }
}
