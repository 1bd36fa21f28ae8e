/*
 * Plain mutable holder pairing a View with its position, selected flag, offset and weight.
 */
package app.pager;

import android.view.View;

public final class ItemInfo {
    public View view;
    public int position;
    public boolean selected;
    public float offset;
    public float weight;

    public ItemInfo() {
    }
}
