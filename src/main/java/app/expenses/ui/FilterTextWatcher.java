/*
 * Passes the full text of a field to a LocationCheckedAdapter's filterByQuery after each edit. The
 * kind chosen at construction only decides whether the before-change and on-change callbacks reach
 * the private hooks. Those hooks do nothing, so every kind filters the same way and each change
 * causes one filterByQuery call.
 */
package app.expenses.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.dashboard.adapters.LocationCheckedAdapter;

public final class FilterTextWatcher implements TextWatcher {

    /**
     * Kind 0 skips the before-change and on-change hooks, and any other value calls them.
     */
    public final int kind;
    public final LocationCheckedAdapter listener;

    public FilterTextWatcher(LocationCheckedAdapter listener, int type) {
        this.kind = type;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        switch (kind) {
            case 0:
                // Do nothing
                return;
            default:
                notifyBefore(start, count, after, text);
                return;
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        switch (kind) {
            case 0:
                // Do nothing
                return;
            default:
                notifyChanged(start, before, count, text);
                return;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (kind) {
            case 0:
                // String.valueOf turns a null Editable into the text "null" instead of throwing.
                String eventType = String.valueOf(editable);
                this.listener.filterByQuery(eventType);
                return;
            default:
                String query = String.valueOf(editable);
                this.listener.filterByQuery(query);
                return;
        }
    }

    private void notifyBefore(int start, int count, int after, CharSequence text) {
        // Do nothing
    }

    private void notifyChanged(int start, int before, int count, CharSequence text) {
        // Do nothing
    }

}
