/*
 * Represents a focus move as an int code from 1 to 8 with a readable name. The static constants
 * are the raw codes; an instance compares and hashes only its value, and toString names it through
 * nameOf. Example: new FocusDirection(3) prints "Left", while a code of 0 or 9 prints "Invalid
 * FocusDirection".
 */
package app.focus;

import androidx.compose.ui.focus.FocusDirection$Companion;

public final class FocusDirection {

    public static final FocusDirection$Companion Companion = new FocusDirection$Companion(0);
    public static final int Next = 1;
    public static final int Previous = 2;
    public static final int Left = 3;
    public static final int Right = 4;
    public static final int Up = 5;
    public static final int Down = 6;
    public static final int Enter = 7;
    public static final int Exit = 8;
    public final int value;

    public FocusDirection(int value) {
        this.value = value;
    }

    public static final boolean isSame(int first, int second) {
        return first == second;
    }

    /**
     * Tests each constant in order and returns the first match; any code outside 1 to 8 falls
     * through to the invalid label.
     */
    public static String nameOf(int direction) {
        String str;
        if (isSame(direction, Next)) {
            str = "Next";
        } else if (isSame(direction, Previous)) {
            str = "Previous";
        } else if (isSame(direction, Left)) {
            str = "Left";
        } else if (isSame(direction, Right)) {
            str = "Right";
        } else if (isSame(direction, Up)) {
            str = "Up";
        } else if (isSame(direction, Down)) {
            str = "Down";
        } else if (isSame(direction, Enter)) {
            str = "Enter";
        } else if (isSame(direction, Exit)) {
            str = "Exit";
        } else {
            str = "Invalid FocusDirection";
        }
        return str;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another FocusDirection with the same code; a raw Integer holding the same
        // number is not equal.
        return (obj instanceof FocusDirection) && this.value == ((FocusDirection) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return nameOf(this.value);
    }
}
