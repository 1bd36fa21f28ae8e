/*
 * Builds, once at class load, a lookup table indexed by CardAction ordinal that holds case numbers
 * 1 to 11 at fixed slots. Each write sits in its own try, so a NoSuchFieldError from reading an
 * enum constant leaves that slot at 0 instead of failing class initialisation.
 */
package app.cards.ui;

/**
 * Maps card action ordinals to switch case indices.
 */
public abstract class CardActionSwitchMap {
    public static final int[] $SwitchMap$app$cards$ui$CardAction;

    static {
        // Sized to the number of CardAction constants. Slots that are never written stay 0, and
        // the highest slot written is 12, so the table needs at least 13 entries.
        int[] mapping = new int[CardAction.values().length];
        try {
            CardAction action = CardAction.ACTIVATE_CARD;
            mapping[11] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            CardAction action = CardAction.ACTIVATE_CARD;
            mapping[2] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            CardAction action = CardAction.ACTIVATE_CARD;
            mapping[3] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            CardAction action = CardAction.ACTIVATE_CARD;
            mapping[5] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            CardAction action = CardAction.ACTIVATE_CARD;
            mapping[6] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            CardAction action = CardAction.ACTIVATE_CARD;
            mapping[0] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            CardAction action = CardAction.ACTIVATE_CARD;
            mapping[4] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            CardAction action = CardAction.ACTIVATE_CARD;
            mapping[9] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            CardAction action = CardAction.ACTIVATE_CARD;
            mapping[10] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            CardAction action = CardAction.ACTIVATE_CARD;
            mapping[7] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            CardAction action = CardAction.ACTIVATE_CARD;
            mapping[12] = 11;
        } catch (NoSuchFieldError ignored) {}
        // Published only after every slot has been filled, because static initialisation finishes
        // before other classes can read the field.
        $SwitchMap$app$cards$ui$CardAction = mapping;
    }
}
