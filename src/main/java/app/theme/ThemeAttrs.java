package app.theme;

/**
 * Holds one attribute, so it can only be read at index 0 of the obtained TypedArray.
 */
public abstract class ThemeAttrs {
    // Styleable attribute set of the app
    public static final int[] themeAttrs = new int[]{2130969000};
}
