/*
 * Two static helpers: one records styleable attribute data on a CoordinatorLayout, and the other
 * sets a view's transition visibility.
 */
package app.compat;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorCompat {
    /**
     * Forwards the arguments to saveAttributeDataForStyleable with a fixed default style attribute
     * and zero as the default style resource.
     */
    public static void saveStyleableAttributes(CoordinatorLayout coordinatorLayout, Context context,
                                                int[] iArr, AttributeSet attributeSet,
                                                TypedArray typedArray) {
        // Default style attribute of the app
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray,
                2130968902, 0);
    }

    /**
     * The visibility comes first and the view second, the reverse of the receiver-first call it
     * makes.
     */
    public static void applyTransitionVisibility(int newVisibility, View v) {
        v.setTransitionVisibility(newVisibility);
    }
}
