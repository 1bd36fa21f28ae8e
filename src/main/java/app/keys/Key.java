/*
 * Wraps a long key code in a value type whose equality, hash and text all come from that code, and
 * exposes ten named codes as plain long constants rather than as Key objects. A static block fills
 * those constants once, at class initialization, by running a fixed sequence of g1_2.a and f2_2.n
 * calls and keeping the results of only some g1_2.a calls. Raw codes can be compared directly with
 * isSameKey or wrapped in Key instances for equals and hashing.
 */
package app.keys;

import androidx.compose.ui.input.key.Key$Companion;

import com.google.android.gms.internal.measurement.f2_2;
import com.google.android.gms.internal.measurement.g1_2;

public final class Key {
    /**
     * This field is set before the static block runs, because its initializer appears earlier in
     * the class text.
     */
    public static final Key$Companion Companion = new Key$Companion(0);
    /**
     * {@link Key} representing the Escape key
     */
    public static final long KeyEscape;
    /**
     * {@link Key} representing the Enter key
     */
    public static final long KeyEnter;
    /**
     * {@link Key} representing the Numpad Enter key
     */
    public static final long KeyNumpadEnter;
    /**
     * {@link Key} representing the Back key
     */
    public static final long KeyBack;
    /**
     * {@link Key} representing the Up arrow key
     */
    public static final long KeyDirectionUp;
    /**
     * {@link Key} representing the Down arrow key
     */
    public static final long KeyDirectionDown;
    /**
     * {@link Key} representing the Left arrow key
     */
    public static final long KeyDirectionLeft;
    /**
     * {@link Key} representing the Right arrow key
     */
    public static final long KeyDirectionRight;
    /**
     * {@link Key} representing the Center key
     */
    public static final long KeyDirectionCenter;
    /**
     * {@link Key} representing the Tab key
     */
    public static final long KeyTab;

    /**
     * This is the only state and it is final, so a Key's hash cannot change while the Key sits in
     * a hash-based collection.
     */
    public final long keyCode;

    static {
        // These calls run once, in exactly this order, when Key is first used. Most results are
        // discarded, and only ten g1_2.a results are stored, with each final field assigned
        // exactly once as Java requires.
        g1_2.a(0);
        g1_2.a(1);
        g1_2.a(2);
        g1_2.a(3);
        KeyBack = g1_2.a(4);
        f2_2.n(259, 260, 261, 262, 263);
        f2_2.n(280, 281, 282, 283, 5);
        g1_2.a(6);
        KeyDirectionUp = g1_2.a(19);
        KeyDirectionDown = g1_2.a(20);
        KeyDirectionLeft = g1_2.a(21);
        KeyDirectionRight = g1_2.a(22);
        KeyDirectionCenter = g1_2.a(23);
        f2_2.n(268, 269, 270, 271, 24);
        f2_2.n(25, 26, 27, 28, 7);
        f2_2.n(8, 9, 10, 11, 12);
        f2_2.n(13, 14, 15, 16, 81);
        f2_2.n(69, 17, 70, 18, 29);
        f2_2.n(30, 31, 32, 33, 34);
        f2_2.n(35, 36, 37, 38, 39);
        f2_2.n(40, 41, 42, 43, 44);
        f2_2.n(45, 46, 47, 48, 49);
        f2_2.n(50, 51, 52, 53, 54);
        f2_2.n(55, 56, 57, 58, 59);
        g1_2.a(60);
        KeyTab = g1_2.a(61);
        g1_2.a(62);
        g1_2.a(63);
        g1_2.a(64);
        g1_2.a(65);
        KeyEnter = g1_2.a(66);
        g1_2.a(67);
        g1_2.a(112);
        KeyEscape = g1_2.a(111);
        f2_2.n(113, 114, 115, 116, 117);
        f2_2.n(118, 119, 120, 121, 122);
        f2_2.n(123, 124, 277, 278, 279);
        f2_2.n(68, 71, 72, 76, 73);
        f2_2.n(74, 75, 77, 78, 79);
        f2_2.n(80, 82, 83, 84, 92);
        f2_2.n(93, 94, 95, 96, 97);
        f2_2.n(98, 99, 100, 101, 102);
        f2_2.n(103, 104, 105, 106, 107);
        f2_2.n(108, 109, 110, 188, 189);
        f2_2.n(190, 191, 192, 193, 194);
        f2_2.n(195, 196, 197, 198, 199);
        f2_2.n(200, 201, 202, 203, 125);
        f2_2.n(131, 132, 133, 134, 135);
        f2_2.n(136, 137, 138, 139, 140);
        f2_2.n(141, 142, 143, 144, 145);
        f2_2.n(146, 147, 148, 149, 150);
        f2_2.n(151, 152, 153, 154, 155);
        g1_2.a(156);
        g1_2.a(157);
        g1_2.a(158);
        g1_2.a(159);
        KeyNumpadEnter = g1_2.a(160);
        f2_2.n(161, 162, 163, 126, 127);
        f2_2.n(85, 86, 130, 87, 88);
        f2_2.n(89, 90, 128, 222, 129);
        f2_2.n(226, 272, 273, 274, 275);
        f2_2.n(91, 164, 165, 166, 167);
        f2_2.n(168, 169, 170, 171, 172);
        f2_2.n(173, 174, 175, 176, 177);
        f2_2.n(178, 179, 180, 181, 182);
        f2_2.n(183, 184, 185, 186, 187);
        f2_2.n(204, 205, 206, 207, 208);
        f2_2.n(209, 210, 211, 212, 213);
        f2_2.n(214, 215, 216, 217, 218);
        f2_2.n(219, 220, 221, 223, 224);
        f2_2.n(276, 225, 229, 230, 231);
        f2_2.n(232, 233, 234, 235, 236);
        f2_2.n(237, 238, 239, 240, 241);
        f2_2.n(242, 243, 244, 245, 246);
        f2_2.n(247, 248, 249, 250, 251);
        f2_2.n(252, 253, 254, 255, 256);
        f2_2.n(257, 258, 264, 265, 266);
        f2_2.n(267, 284, 285, 286, 287);
        g1_2.a(288);
    }

    public Key(long keyCode) {
        this.keyCode = keyCode;
    }

    /**
     * Compares raw codes without creating Key objects. For example, isSameKey(KeyTab, KeyTab) is
     * true, and any two different longs give false.
     */
    public static final boolean isSameKey(long keyCode1, long keyCode2) {
        return keyCode1 == keyCode2;
    }

    @Override
    public boolean equals(Object other) {
        // Only another Key with the same code counts as equal. Null or any non-Key, including a
        // boxed Long holding the same code, gives false.
        return other instanceof Key && keyCode == ((Key) other).keyCode;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, since equal codes give equal hashes. Long.hashCode XORs the high
        // 32 bits into the low 32 bits, so code 5 hashes to 5.
        return Long.hashCode(keyCode);
    }

    @Override
    public String toString() {
        // For code 5 this returns "Key code: 5".
        return "Key code: " + keyCode;
    }

}
