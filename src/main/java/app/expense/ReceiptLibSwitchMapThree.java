/*
 * Builds a table sized to ExpenseTab's constant count, writing case numbers 1 to 5 into slots 8,
 * 1, 5, 4 and 7. Other slots keep 0, and slot 8 requires at least nine constants.
 */
package app.expense;

// Maps ReceiptSource ordinals to switch case labels.
public abstract class ReceiptLibSwitchMapThree {
    public static final int[] $SwitchMap$v3$ReceiptSource;

    static {
        int[] mapping = new int[ExpenseTab.values().length];
        try {
            // A missing Receipt_Lib constant at run time skips only this one slot.
            ExpenseTab source = ExpenseTab.Receipt_Lib;
            mapping[8] = 1;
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
        $SwitchMap$v3$ReceiptSource = mapping;
    }
}
