/*
 * Mutable holder for one entry's display data, its state flags, and click and long-click
 * callbacks, each a one-argument Kotlin function.
 */
package app.bottomsheet;

import java.util.Map;

public final class ContentItem {
    public CharSequence title;
    public int iconRes;
    public String id;
    public Map extras;
    public boolean isSelected;
    public boolean isVisible;
    public boolean isEnabled;
    public kotlin.jvm.functions.Function1 onClick;
    public kotlin.jvm.functions.Function1 onLongClick;

}
