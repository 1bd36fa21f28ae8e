/*
 * Holds the two int event-type codes and compares them by plain equality.
 */
package app.keys;

import androidx.compose.ui.input.key.KeyEventType$Companion;

public abstract class KeyEventType {

    public static final KeyEventType$Companion Companion = new KeyEventType$Companion(0);
    public static final int KeyDown;
    public static final int KeyUp;

    static {
        // KeyUp is 1 and KeyDown is 2, so 0 matches neither.
        KeyDown = 2;
        KeyUp = 1;
    }

    /**
     * This is a plain int comparison, so isSameEventType(KeyDown, KeyUp) is false and any other
     * value matches only itself.
     */
    public static final boolean isSameEventType(int eventType1, int eventType2) {
        return eventType1 == eventType2;
    }
}
