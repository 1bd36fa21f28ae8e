/*
 * Builds a table sized to ExpenseTab's constant count, writing case numbers 1 to 6 into slots 2,
 * 1, 5, 4, 7 and 3. Every other slot keeps 0, and slot 7 requires at least eight constants.
 */
package app.expense;

// Maps ReceiptSource ordinals to switch case labels.
public abstract class ReceiptLibSwitchMapTwo {
    public static final int[] $SwitchMap$v3$ReceiptSource;

    static {
        int[] mapping = new int[ExpenseTab.values().length];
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
            // Slot 3 is written last and gets 6, so the numbers do not follow slot order.
            mapping[3] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$v3$ReceiptSource = mapping;
    }
}
