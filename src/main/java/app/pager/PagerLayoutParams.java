/*
 * Layout params that add weight, decor, gravity and expanded fields to the base width and height;
 * both constructors only delegate, so those fields start at zero or false.
 */
package app.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class PagerLayoutParams extends ViewGroup.LayoutParams {
    public float weight;
    public boolean isDecor;
    public int gravity;
    public boolean isExpanded;

    public PagerLayoutParams(int width, int height) {
        super(width, height);
    }

    public PagerLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
