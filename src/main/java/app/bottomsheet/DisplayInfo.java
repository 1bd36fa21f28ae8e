/*
 * Mutable holder pairing a label with gravity, width and height integers.
 */
package app.bottomsheet;

public final class DisplayInfo {
    public String label;
    public int gravity;
    public int width;
    public int height;
}
