/*
 * Two constant arrays of raw integer identifiers, each kept in ascending order.
 */
package app.theme2;

public abstract class ResourceIds {
    public static final int[] pairAttrs = {2130969210, 2130969662};
    public static final int[] listAttrs = {16842931, 2130969227, 2130969228, 2130969229, 2130969278, 2130969291, 2130969292};
}
