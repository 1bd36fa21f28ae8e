/*
 * Pager saved state that stores the current position and the adapter's own parcelable state on top
 * of the base saved state. writeToParcel writes the base, then position as an int, then the
 * adapter state, and the parcel constructor reads them back in that same order, so the two must
 * change together. The Parcelable constructor leaves position 0 and adapterState null until a
 * caller sets them.
 */
package app.pager;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.StateCreator;
import app.state.SavedStateBase;
import app.text.StringBuilderUtils;

public final class PagerSavedState extends SavedStateBase {
    public static final Parcelable.Creator<PagerSavedState> CREATOR = new StateCreator(5);
    public Parcelable adapterState;
    public int position;

    public PagerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Falls back to this class's loader when none is given, so the nested adapter state can
        // still be read.
        if (classLoader == null) {
            classLoader = PagerSavedState.class.getClassLoader();
        }
        this.position = parcel.readInt();
        this.adapterState = parcel.readParcelable(classLoader);
    }

    public PagerSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FragmentPager.SavedState{");
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" position=");
        return StringBuilderUtils.appendAndBuild(builder, this.position, "}");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.position);
        parcel.writeParcelable(this.adapterState, flags);
    }
}
