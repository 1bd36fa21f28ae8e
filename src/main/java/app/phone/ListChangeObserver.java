/*
 * Forwards each list-change callback it receives to the ListItemRenderer as a single call. That
 * call carries this observer, a ConsentSettings kind, a list of position arguments and an optional
 * payload. Only the changed-range callback passes its payload; the others pass null.
 */
package app.phone;

import app.renlavex.ui.ListItemRenderer;

import androidx.recyclerview.widget.K_2;

import c8.n_2;
import c8.u_2;

public final class ListChangeObserver extends K_2 {
    public final ListItemRenderer notifier;

    public ListChangeObserver(ListItemRenderer listItemRenderer) {
        this.notifier = listItemRenderer;
    }

    // A full change carries no positions.
    @Override
    public final void a() {
        this.notifier.notifyListChange(this, ConsentSettings.Any, u_2.A, null);
    }

    @Override
    public final void b(int positionStart, int itemCount, Object payload) {
        this.notifier.notifyListChange(this, ConsentSettings.Changed, n_2.L(new Integer[]{positionStart, itemCount}), payload);
    }

    @Override
    public final void c(int positionStart, int itemCount) {
        this.notifier.notifyListChange(this, ConsentSettings.Inserted, n_2.L(new Integer[]{positionStart, itemCount}), null);
    }

    @Override
    public final void d(int fromPosition, int toPosition) {
        // A move always covers one item, so 1 is added as a third value for the count.
        this.notifier.notifyListChange(this, ConsentSettings.Moved, n_2.L(new Integer[]{fromPosition, toPosition, 1}), null);
    }

    @Override
    public final void e(int positionStart, int itemCount) {
        this.notifier.notifyListChange(this, ConsentSettings.Removed, n_2.L(new Integer[]{positionStart, itemCount}), null);
    }
}
