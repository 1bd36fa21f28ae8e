/*
 * Runs one expand or collapse step on a list: it starts the animation, sets the list's visibility
 * and rotates the arrow button to an absolute angle. The argument is only cast to the binding, so
 * any other value throws.
 */
package app.notification

import android.view.animation.Animation
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import com.evravex.renlavex.databinding.FragmentNotificationDetailsBinding
import kotlin.jvm.internal.Lambda

class ExpandAnimationAction(
    private val view: RecyclerView,
    private val animation: Animation,
    private val visibility: Int,
    private val button: ImageButton,
    private val rotation: Float
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?): Unit {
        value as FragmentNotificationDetailsBinding
        view.startAnimation(animation)
        view.visibility = visibility
        button.animate().rotation(rotation).start()
        return Unit
    }
}
