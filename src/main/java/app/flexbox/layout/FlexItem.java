/*
 * Marker for flex item parameters; it only requires Parcelable.
 */
package app.flexbox.layout;

import android.os.Parcelable;

public interface FlexItem extends Parcelable {
}
