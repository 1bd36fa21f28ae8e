/*
 * A Glide request listener that logs the byte count and pixel size of each loaded bitmap at debug
 * level. It otherwise leaves request handling to Glide.
 */
package app.expense;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.Arrays;

public final class GlideBitmapLogger implements RequestListener<Drawable> {
    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
            DataSource dataSource, boolean isFirstResource) {
        // Only BitmapDrawable results are logged. For a 100 x 50 ARGB_8888 bitmap, 4 bytes per
        // pixel gives the line "Ready bitmap 20000, size: 100 x 50".
        if (resource instanceof BitmapDrawable) {
            Object[] args = new Object[3];
            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
            args[0] = Integer.valueOf(bitmap.getByteCount());
            args[1] = Integer.valueOf(bitmap.getWidth());
            args[2] = Integer.valueOf(bitmap.getHeight());
            Log.d("GlideApp", String.format("Ready bitmap %d, size: %d x %d", Arrays.copyOf(args, 3)));
        }
        // Returning false lets Glide go on to set the resource on the target as usual.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
            boolean isFirstResource) {
        // Nothing is logged on failure, and false leaves the error to Glide's normal handling.
        return false;
    }
}
