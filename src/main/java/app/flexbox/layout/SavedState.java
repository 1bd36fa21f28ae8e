/*
 * A Parcelable snapshot of the anchor position and offset. writeToParcel writes the position
 * first, then the offset.
 */
package app.flexbox.layout;

import app.parcel.ParcelCreators;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState implements Parcelable {

  public int anchorPosition;
  public int anchorOffset;

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final String toString() {
    return "SavedState{"
            + "mAnchorPosition=" + anchorPosition
            + ", mAnchorOffset=" + anchorOffset
            + '}';
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.anchorPosition);
    dest.writeInt(this.anchorOffset);
  }

  /**
   * Built from ParcelCreators(13); it must read the two ints in the order written.
   */
  public static final Creator<SavedState> CREATOR = new ParcelCreators(13);
}
