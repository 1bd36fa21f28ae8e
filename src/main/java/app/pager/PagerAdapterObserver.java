/*
 * Data-set observer that forwards both change and invalidation to its owner view group. kind picks
 * the owner's type: 0 casts owner to ViewPager and calls e(), and any other value casts it to
 * TabLayout and calls j(). kind must match the owner passed in, or the cast throws
 * ClassCastException.
 */
package app.pager;

import android.database.DataSetObserver;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class PagerAdapterObserver extends DataSetObserver {
    public final int kind;
    public final ViewGroup owner;

    public PagerAdapterObserver(ViewGroup viewGroup, int kind) {
        this.kind = kind;
        this.owner = viewGroup;
    }

    @Override
    public final void onChanged() {
        switch (kind) {
            case 0:
                ((ViewPager) owner).e();
                return;
            default:
                ((TabLayout) owner).j();
                return;
        }
    }

    @Override
    public final void onInvalidated() {
        switch (kind) {
            case 0:
                ((ViewPager) owner).e();
                return;
            default:
                ((TabLayout) owner).j();
                return;
        }
    }
}
