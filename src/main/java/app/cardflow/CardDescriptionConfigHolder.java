/*
 * Builds one shared a_2 when the class loads, wrapping AddButtonContent.addButtonLambda with false
 * and a fixed integer.
 */
package app.cardflow;

import T.a_2;

public abstract class CardDescriptionConfigHolder {
    public static final a_2 content;

    static {
        AddButtonContent item = AddButtonContent.addButtonLambda;
        content = new a_2(item, false, 407236306);
    }
}
