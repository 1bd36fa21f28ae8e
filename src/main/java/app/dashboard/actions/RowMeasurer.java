/*
 * Row-measurement state: a selected key set, a key-to-index map, a hidden set, a count and four
 * lists. Static helpers place a MeasuredItem along its main axis and lay out its children.
 */
package app.dashboard.actions;

import app.ui.actions.KeyIndexDefaults;
import app.ui.actions.KeyIndexMap;
import app.util.CommonUtils;

import androidx.compose.ui.unit.IntOffset$Companion;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class RowMeasurer {

    public int count;
    public final LinkedHashSet selected;
    public KeyIndexMap keySelector;
    public final LinkedHashSet hidden;
    public final ArrayList entries;
    public final ArrayList rows;
    public final ArrayList columns;
    public final java.util.ArrayList overflow;

    public RowMeasurer() {
        selected = new LinkedHashSet();
        keySelector = KeyIndexDefaults.DEFAULT;
        hidden = new LinkedHashSet();
        entries = new ArrayList();
        rows = new ArrayList();
        columns = new ArrayList();
        overflow = new ArrayList();
    }

    // Computes the item's offset with the given main-axis position, then lays out each child
    public static void layoutAt(MeasuredItem item, int i) {
        int[] size = item.offset;
        int index = 0;
        // The two-element offset array is packed into one long, which is read back below as its
        // upper and lower 32 bits.
        long j = CommonUtils.packIntPair(size[0], size[1]);
        // A vertical item keeps its first coordinate and takes i as the second; a horizontal item
        // takes i as the first and keeps the second. For an offset of [10, 0] and i = 40, vertical
        // gives [10, 40] and horizontal gives [40, 0].
        if (item.vertical) {
            IntOffset$Companion companion = L0.g_2.b;
            j = CommonUtils.packIntPair((int) (j >> 32), i);
        } else {
            IntOffset$Companion companion = L0.g_2.b;
            j = CommonUtils.packIntPair(i, (int) (j & 0xFFFFFFFFL));
        }
        size[0] = (int) (j >> 32);
        size[1] = (int) (j & 0xFFFFFFFFL);
        int childCount = item.children.size();
        while (index < childCount) {
            item.layoutChild(index);
            index++;
        }
    }


    /**
     * Lays out every child by index and leaves the offset unchanged.
     */
    public static void layoutAll(MeasuredItem item) {
        int size = item.children.size();
        for (int i = 0; i < size; i++) {
            item.layoutChild(i);
        }
    }
}
