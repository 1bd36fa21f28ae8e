/*
 * RecyclerView layout parameters that carry per-item flex settings and can be parceled. Both
 * constructors only delegate to the superclass, so every flex field starts at 0 or false until
 * set. writeToParcel writes the flex fields first, then the inherited margins and size, all in a
 * fixed order.
 */
package app.flexbox.layout;

import app.parcel.ParcelCreators;

import android.content.Context;
import android.os.Parcel;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * LayoutParams used by Flexbox.
 */
public final class FlexboxLayoutParams extends RecyclerView.LayoutParams implements FlexItem {
  /**
   * Built from ParcelCreators(12); it must read values in the order writeToParcel writes them.
   */
  public static final Creator<FlexboxLayoutParams> CREATOR =
          new ParcelCreators(12);

  public float flexGrow;

  public float flexShrink;

  public int alignSelf;

  public float flexBasisPercent;

  public int minWidth;

  public int minHeight;

  public int maxWidth;

  public int maxHeight;

  public boolean wrapBefore;

  public FlexboxLayoutParams(Context c, AttributeSet attrs) {
    super(c, attrs);
  }

  public FlexboxLayoutParams(int width, int height) {
    super(width, height);
  }

  @Override
  public final int describeContents() {
    // Returns 0 because no file descriptors are written.
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // If you add new member variables to this class, make sure to update this method and
    // CREATOR to reflect them.
    dest.writeFloat(flexGrow);
    dest.writeFloat(flexShrink);
    dest.writeInt(alignSelf);
    dest.writeFloat(flexBasisPercent);
    dest.writeInt(minWidth);
    dest.writeInt(minHeight);
    dest.writeInt(maxWidth);
    dest.writeInt(maxHeight);
    // The boolean is stored as one byte: 1 for true, 0 for false.
    dest.writeByte(wrapBefore ? (byte) 1 : (byte) 0);
    // Inherited fields follow in the order bottom, left, right and top margin, then height and
    // width.
    dest.writeInt(this.bottomMargin);
    dest.writeInt(this.leftMargin);
    dest.writeInt(this.rightMargin);
    dest.writeInt(this.topMargin);
    dest.writeInt(this.height);
    dest.writeInt(this.width);
  }

}
