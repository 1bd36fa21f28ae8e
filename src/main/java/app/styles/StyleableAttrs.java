/*
 * Five public static int arrays of fixed attribute identifiers, grouped by name; being shared
 * static arrays, a write to any entry is seen by every reader of the class.
 */
package app.styles;

public abstract class StyleableAttrs {
    public static final int[] ViewStyleAttrs = {16843173, 16843551, 16844359, 2130968632, 2130969211};
    public static final int[] ItemAttrs = {2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102};
    public static final int[] LayoutAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969094, 2130969103, 2130969104, 2130969105, 2130969861};
    public static final int[] TextAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] PaddingAttrs = {16843173, 16844052};
}
