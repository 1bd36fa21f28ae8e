/*
 * Value type for a span of text between start and end offsets with a right-to-left flag; the
 * fields are final, and equals and hashCode both use all three.
 */
package app.compat;

import app.text.StringUtils;

public final class BidiRun {

    public final int start;
    public final int end;
    public final boolean isRtl;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BidiRun)) return false;
        BidiRun that = (BidiRun) obj;
        return this.start == that.start && this.end == that.end && this.isRtl == that.isRtl;
    }

    @Override
    public int hashCode() {
        // Start is multiplied by 31, end is folded in through the shared combiner, and one is
        // added when the run is right-to-left.
        int result = Integer.hashCode(this.start) * 31;
        result = StringUtils.hashCombine(this.end, result, 31);
        return result + (this.isRtl ? 1 : 0);
    }

    public String toString() {
        return "BidiRun(start=" + this.start + ", end=" + this.end + ", isRtl=" + this.isRtl + ")";
    }
}
