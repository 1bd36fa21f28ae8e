/*
 * Draws a divider between list rows using an app drawable, falling back to the base class's themed
 * divider when the drawable is missing.
 */
package app.renlavex.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.evravex.renlavex.R;

import androidx.core.content.res.ResourcesCompat;

public final class DrawableDividerItemDecoration extends DividerItemDecoration {
    public DrawableDividerItemDecoration(Context context) {
        // Orientation 1 is DividerItemDecoration.VERTICAL, so a divider sits below each row of a
        // vertical list.
        super(context, 1);
        try {
            Resources resources = context.getResources();
            Drawable drawable = ResourcesCompat.getDrawable(resources, R.drawable.recyclerview_item_divider, null);
            // A null drawable or a thrown lookup leaves the default divider in place instead of
            // failing construction.
            if (drawable != null) {
                setDrawable(drawable);
            }
        } catch (Exception unused) {
        }
    }
}
