/*
 * Picks a view helper once at class load, ProviderModule on API 29 or higher and ViewUtilsBase
 * below. setLeftTopRightBottom forwards to that helper. Loading also builds a Float
 * translationAlpha property and a Rect clipBounds property.
 */
package app.transition;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewUtils {
    public static ViewUtilsBase viewUtilsImpl;
    public static final CardControlType translationAlpha;

    static {
        ViewUtilsBase onEditorActionListener;
        if (Build.VERSION.SDK_INT >= 29) {
            onEditorActionListener = new ProviderModule();
        } else {
            onEditorActionListener = new ViewUtilsBase();
        }
        viewUtilsImpl = onEditorActionListener;
        translationAlpha = new CardControlType(Float.class, "translationAlpha", 5);
        new CardControlType(Rect.class, "clipBounds", 6);
    }

    public static void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        viewUtilsImpl.setLeftTopRightBottom(view, i, i2, i3, i4);
    }
}
