/*
 * Builds a table sized to ExpenseSheetType's constant count with only slot 3 set to 1, so
 * ExpenseSheetType needs at least four constants.
 */
package app.expense;

// Maps PaymentType ordinals to switch case labels.
public abstract class OutOfPocketSwitchMap {
    public static final int[] $SwitchMap$v3$PaymentType;

    static {
        int[] mapping = new int[ExpenseSheetType.values().length];
        try {
            ExpenseSheetType type = ExpenseSheetType.OutOfPocket;
            mapping[3] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$v3$PaymentType = mapping;
    }
}
