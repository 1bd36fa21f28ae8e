/*
 * A mutable record of progress during a flex layout fill: remaining space, current flex line and
 * adapter position, offsets, scroll amounts and directions. Only layoutType is fixed at
 * construction. It selects whether toString dumps the fields.
 */
package app.flexbox.layout;

public final class LayoutState {

  public int mAvailable;
  public int mFlexLinePosition;
  public int mPosition;
  public int mOffset;
  public int mScrollingOffset;
  public int mLastScrollDelta;
  public int layoutDirection;
  public int itemDirection;
  public boolean mInfinite;
  public boolean mStopInMiddleOfLine;
  public final int layoutType;

  public LayoutState(int type) {
    this.layoutType = type;
  }

  @Override
  public String toString() {
    // Only type 0 prints the fields, and even then mInfinite and mStopInMiddleOfLine are left out.
    // Any other type falls back to Object's class-name-and-hash form.
    switch (this.layoutType) {
      case 0:
        return new StringBuilder()
                .append("LayoutState{mAvailable=")
                .append(this.mAvailable)
                .append(", mFlexLinePosition=")
                .append(this.mFlexLinePosition)
                .append(", mPosition=")
                .append(this.mPosition)
                .append(", mOffset=")
                .append(this.mOffset)
                .append(", mScrollingOffset=")
                .append(this.mScrollingOffset)
                .append(", mLastScrollDelta=")
                .append(this.mLastScrollDelta)
                .append(", mItemDirection=")
                .append(this.itemDirection)
                .append(", mLayoutDirection=")
                .append(this.layoutDirection)
                .append('}')
                .toString();
    }
    return super.toString();
  }
}
