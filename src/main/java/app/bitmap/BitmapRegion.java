/*
 * Value type for one bitmap piece, holding its bounds, index, rotation flag and a changeable
 * level. Two regions are equal when their index and all four edges match, whatever their bitmap,
 * rotation or level.
 */
package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.RectF;

public final class BitmapRegion {
    public final RectF bounds;
    public final Bitmap bitmap;
    public final int index;
    public final boolean rotated;
    /**
     * The only mutable field; it is outside equals and hashCode, so changing it keeps a region's
     * hash.
     */
    public int level;

    public BitmapRegion(int index, Bitmap bitmap, RectF bounds, boolean rotated, int level) {
        this.index = index;
        this.bitmap = bitmap;
        this.bounds = bounds;
        this.rotated = rotated;
        this.level = level;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof BitmapRegion)) return false;
        BitmapRegion other = (BitmapRegion) object;
        return other.index == this.index
                && other.bounds.left == this.bounds.left
                && other.bounds.right == this.bounds.right
                && other.bounds.top == this.bounds.top
                && other.bounds.bottom == this.bounds.bottom;
    }

    @Override
    public final int hashCode() {
        int result = index;
        result = 31 * result + edgeHash(bounds.left);
        result = 31 * result + edgeHash(bounds.right);
        result = 31 * result + edgeHash(bounds.top);
        result = 31 * result + edgeHash(bounds.bottom);
        return result;
    }

    private static int edgeHash(float edge) {
        // Maps -0f to 0 like 0f. The two compare equal with == in equals but differ under
        // floatToIntBits, which would break agreement with hashCode.
        return edge == 0f ? 0 : Float.floatToIntBits(edge);
    }
}
