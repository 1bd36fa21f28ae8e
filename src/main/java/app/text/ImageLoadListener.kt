/*
 * Glide listener that logs each image load and counts finished requests, success or failure, in an
 * IntRef shared by a batch of listeners. The callback runs once the shared count reaches the
 * target.
 */
package app.text

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlin.jvm.internal.Ref

class ImageLoadListener(
    private val label: String,
    private val counter: Ref.IntRef,
    private val notifyAtTarget: Boolean,
    private val target: Int,
    private val onTargetReached: () -> Unit
) : RequestListener<Drawable> {

    override fun onResourceReady(resource: Drawable, model: Any, requestTarget: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        // Print status.
        (resource as Drawable).apply {
            println(
                String.format(
                    "Finished: %s @ %s",
                    label,
                    "(${intrinsicWidth}x${intrinsicHeight})"
                )
            )
        }

        // See if we've finished all current requests.
        val status = ++counter.element
        // Fires only on an exact match: with target 3, the third finished request calls it, and a
        // counter already past 3 never does.
        if (notifyAtTarget && status == target) onTargetReached()

        // Returning true tells Glide the event is handled, so the Target itself is not given the
        // drawable.
        return true
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, requestTarget: Target<Drawable>, isFirstResource: Boolean): Boolean {
        // Print status.
        println("Failed: $label")

        // See if we've finished all requests.
        val status = ++counter.element
        if (notifyAtTarget && status == target) onTargetReached()
        return true
    }

}
