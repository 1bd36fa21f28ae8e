/*
 * Builds one shared a_2 when the class loads, wrapping LazyItemContent.placeholderItem with false
 * and a fixed integer.
 */
package app.cardflow;

import T.a_2;

public abstract class CardLimitConfigHolder {
    public static final a_2 content;

    static {
        LazyItemContent item = LazyItemContent.placeholderItem;
        content = new a_2(item, false, 43051078);
    }
}
