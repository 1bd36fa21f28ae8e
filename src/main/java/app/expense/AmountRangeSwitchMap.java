/*
 * Fills a static table, indexed by AmountFilterType ordinal, with case numbers 1 to 6 once, when
 * the class initializes. Slots that are never written keep 0.
 */
package app.expense;

// Maps FilterType ordinals to switch case labels.
public abstract class AmountRangeSwitchMap {
    public static final int[] $SwitchMap$v3$FilterType;

    static {
        // The table has one slot per AmountFilterType constant, so that enum needs at least six
        // constants. Index 5 is written, and only NoSuchFieldError is caught, not an out-of-range
        // index.
        int[] mapping = new int[AmountFilterType.values().length];
        try {
            AmountFilterType type = AmountFilterType.AmountRange;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AmountFilterType type = AmountFilterType.AmountRange;
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AmountFilterType type = AmountFilterType.AmountRange;
            mapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            AmountFilterType type = AmountFilterType.AmountRange;
            // Slot 0 receives 4, so the case numbers follow the slots in the order 1, 2, 3, 0, 4,
            // 5.
            mapping[0] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            AmountFilterType type = AmountFilterType.AmountRange;
            mapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            AmountFilterType type = AmountFilterType.AmountRange;
            mapping[5] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$v3$FilterType = mapping;
    }
}
