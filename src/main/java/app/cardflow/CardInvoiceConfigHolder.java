/*
 * Builds one shared a_2 when the class loads, wrapping LazyItemContent.emptyItem with false and a
 * fixed integer.
 */
package app.cardflow;

import T.a_2;

public abstract class CardInvoiceConfigHolder {
    public static final a_2 content;

    static {
        LazyItemContent item = LazyItemContent.emptyItem;
        content = new a_2(item, false, -1406591435);
    }
}
