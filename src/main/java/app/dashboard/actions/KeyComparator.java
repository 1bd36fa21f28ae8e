/*
 * Comparator that orders MeasuredItem objects by the index each item's key has in the given
 * KeyIndexMap. The field i chooses the direction, and both directions pass the two indices to
 * compareNullable. Both arguments must be MeasuredItem or the cast throws.
 */
package app.dashboard.actions;

import java.util.Comparator;

import app.executors.ComposeModifierMerger;
import app.ui.actions.KeyIndexMap;

public final class KeyComparator implements Comparator {
    public final int i;
    public final KeyIndexMap selector;

    public KeyComparator(KeyIndexMap selector, int i) {
        this.i = i;
        this.selector = selector;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (i) {
            case 0:
                final Object key_1 = ((MeasuredItem) o1).key;
                final KeyIndexMap selector_1 = selector;
                final var first = selector_1.indexOf(key_1);
                return ComposeModifierMerger.compareNullable(first, selector_1.indexOf(((MeasuredItem) o2).key));
            // Any mode other than 0 swaps the operands to give reverse order: for indices 2 and 5,
            // mode 0 compares (2, 5) and this branch compares (5, 2).
            default:
                final Object key_2 = ((MeasuredItem) o2).key;
                final KeyIndexMap selector_2 = selector;
                final var second = selector_2.indexOf(key_2);
                return ComposeModifierMerger.compareNullable(second, selector_2.indexOf(((MeasuredItem) o1).key));
        }
    }
}
