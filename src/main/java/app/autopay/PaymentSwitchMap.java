/*
 * Builds an int table sized to PaymentTab's constant count, with slot 0 set to 1 and slot 1 set to
 * 2; any further slots stay 0.
 */
package app.autopay;

// Lookup table mapping PaymentOption ordinals to switch case labels
public abstract class PaymentSwitchMap {
    public static final int[] $SwitchMap$app$autopay$PaymentOption;

    static {
        int[] ordinals = new int[PaymentTab.values().length];
        try {
            PaymentTab option = PaymentTab.MakePayment;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PaymentTab option = PaymentTab.MakePayment;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$autopay$PaymentOption = ordinals;
    }
}
