/*
 * Builds a table sized to ExpenseTab's constant count, writing case numbers 1 to 6 into slots 2,
 * 1, 5, 4, 7 and 8 in that order. Every other slot keeps 0.
 */
package app.expense;

// Maps ReceiptSource ordinals to switch case labels.
public abstract class ReceiptLibSwitchMapFour {
    public static final int[] $SwitchMap$v3$ReceiptSource;

    static {
        int[] mapping = new int[ExpenseTab.values().length];
        // Each step first reads ExpenseTab.Receipt_Lib. If that constant is missing at run time,
        // the NoSuchFieldError is caught and the slot stays 0. Writing slot 8 requires at least
        // nine constants.
        try {
            ExpenseTab source = ExpenseTab.Receipt_Lib;
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ExpenseTab source = ExpenseTab.Receipt_Lib;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ExpenseTab source = ExpenseTab.Receipt_Lib;
            mapping[5] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ExpenseTab source = ExpenseTab.Receipt_Lib;
            mapping[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ExpenseTab source = ExpenseTab.Receipt_Lib;
            mapping[7] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ExpenseTab source = ExpenseTab.Receipt_Lib;
            mapping[8] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$v3$ReceiptSource = mapping;
    }
}
