package images

import android.graphics.drawable.Drawable
import android.util.Log
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlin.jvm.internal.Ref

/**
 * Counts the image preloads of com.bumptech.glide.d.preloadImages into [loaded] and runs [onFinished] once
 * all [total] of them have ended. A failed load counts too when [countFailures] is set, so one
 * missing image does not hold up the caller. Glide goes on to its own handling (returns false).
 */
class PreloadListener(
    private val url: String,
    private val loaded: Ref.IntRef,
    private val countFailures: Boolean,
    private val total: Int,
    private val onFinished: () -> Unit,
) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        Log.w("Preload", "Image preload failed: $url", e)
        if (countFailures) count()
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        count()
        return false
    }

    private fun count() {
        loaded.element++
        if (loaded.element == total) onFinished()
    }
}
