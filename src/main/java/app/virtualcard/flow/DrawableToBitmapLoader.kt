/*
 * Loads the ic_copy drawable and publishes it to bitmapState as a Compose ImageBitmap, or null
 * when the resource can't be resolved. A BitmapDrawable reuses its own bitmap when that already
 * has the drawable's intrinsic size, and is otherwise scaled with filtering. Any other drawable is
 * rendered into a fresh ARGB_8888 bitmap of its intrinsic size.
 */
package app.virtualcard.flow

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.content.ContextCompat
import com.evravex.renlavex.R
import kotlinx.coroutines.CoroutineScope

class DrawableToBitmapLoader(
    private val context: Context,
    private val bitmapState: MutableState<ImageBitmap?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_copy)
        val imageBitmap: ImageBitmap?
        if (drawable != null) {
            val intrinsicWidth = drawable.intrinsicWidth
            val intrinsicHeight = drawable.intrinsicHeight
            val iCreateBitmap: android.graphics.Bitmap

            if (drawable is BitmapDrawable) {
                if (drawable.bitmap == null) {
                    throw IllegalArgumentException("bitmap is null")
                }
                iCreateBitmap =
                    if (intrinsicWidth == drawable.bitmap.width && intrinsicHeight == drawable.bitmap.height) {
                        drawable.bitmap
                    } else {
                        Bitmap.createScaledBitmap(
                            drawable.bitmap,
                            intrinsicWidth,
                            intrinsicHeight,
                            true
                        )
                    }
            } else {
                val bounds = drawable.bounds
                val left = bounds.left
                val top = bounds.top
                val right = bounds.right
                val bottom = bounds.bottom
                // A drawable with no intrinsic size reports -1, and createBitmap throws for sizes
                // that are not positive.
                iCreateBitmap =
                    Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
                // Bounds are set to the bitmap's size so the drawing fills it, then restored
                // afterwards so the drawable keeps its previous bounds.
                drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                drawable.draw(Canvas(iCreateBitmap))
                drawable.setBounds(left, top, right, bottom)
            }
            imageBitmap = iCreateBitmap.asImageBitmap()
        } else {
            imageBitmap = null
        }
        bitmapState.value = imageBitmap
    }
}
