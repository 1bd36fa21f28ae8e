/*
 * Comparator of MeasuredItem objects that looks up each key in the RowMeasurer's keySelector at
 * compare time, so replacing that map changes later orderings. Mode 0 sorts by ascending index,
 * and any other mode reverses it.
 */
package app.dashboard.actions;

import java.util.Comparator;

import app.executors.ComposeModifierMerger;

public final class ValueComparator implements Comparator {
    public final int i;
    public final RowMeasurer owner;

    public ValueComparator(RowMeasurer arrangement, int i) {
        this.i = i;
        this.owner = arrangement;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.i) {
            case 0:
                RowMeasurer rowMeasurer = this.owner;
                return ComposeModifierMerger.compareNullable(rowMeasurer.keySelector.indexOf(((MeasuredItem) obj).key), rowMeasurer.keySelector.indexOf(((MeasuredItem) obj2).key));
            // The swapped operands give descending order.
            default:
                RowMeasurer rowMeasurer2 = this.owner;
                return ComposeModifierMerger.compareNullable(rowMeasurer2.keySelector.indexOf(((MeasuredItem) obj2).key), rowMeasurer2.keySelector.indexOf(((MeasuredItem) obj).key));
        }
    }
}
