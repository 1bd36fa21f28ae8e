/*
 * Carries a stack view's saved instance state on top of its parent view's state: orientation,
 * widget list, shown element count, parallax value, animation duration, expanded flag and a sparse
 * array of original sizes. writeToParcel flattens these fields in a fixed order, and the CREATOR
 * must read them back in that same order. equals and hashCode cover every field, so two states
 * holding the same values compare equal.
 */
package app.dispatch3

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import creators.ParcelableCreator
import hashing.HashCodes
import java.io.Serializable

class StackSavedState(
    val parentState: Parcelable?,
    val orientation: Int,
    val widgetList: ArrayList<Any?>,
    val shownElements: Int,
    val parallaxValue: Float,
    val animationDuration: Int,
    val expanded: Boolean,
    val originalSizes: SparseArray<Any?>
) : View.BaseSavedState(parentState) {
    override fun writeToParcel(parcel: Parcel, i: Int) {
        // The parent state goes first, as a parcelable that may be null.
        parcel.writeParcelable(parentState, i)
        parcel.writeInt(orientation)
        val list = this.widgetList
        // The count is written before the items, so a reader knows how many writeValue entries
        // follow. Each item must be a type Parcel.writeValue accepts, or writing fails.
        parcel.writeInt(list.size)
        val it = list.iterator()
        while (it.hasNext()) {
            parcel.writeValue(it.next())
        }
        parcel.writeInt(shownElements)
        parcel.writeFloat(parallaxValue)
        parcel.writeInt(animationDuration)
        // The Boolean is stored as an int: 1 for expanded and 0 otherwise.
        parcel.writeInt(if (expanded) 1 else 0)
        val sparseArray = this.originalSizes
        val size = sparseArray.size()
        // The pair count precedes the pairs. For example, two entries write 2 and then key, value,
        // key, value.
        parcel.writeInt(size)
        for (index in 0 until size) {
            parcel.writeInt(sparseArray.keyAt(index))
            // A null value or one that is not Serializable makes this cast throw, which aborts the
            // whole write.
            parcel.writeSerializable(sparseArray.valueAt(index) as Serializable)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "SavedState(state=" + this.parentState + ", orientation=" + this.orientation + ", widgetList=" + this.widgetList + ", shownElements=" + this.shownElements + ", parallaxValue=" + this.parallaxValue + ", animationDuration=" + this.animationDuration + ", expanded=" + this.expanded + ", originalSizes=" + this.originalSizes + ')'
    }

    override fun hashCode(): Int {
        // A null parent state contributes 0, so hashing still works without a parent.
        val stateHash = (parentState?.hashCode() ?: 0) * 31
        val orientationHash = HashCodes.combine(this.orientation, stateHash, 31)
        val widgetListHash = (this.widgetList.hashCode() + orientationHash) * 31
        // The parallax value enters the hash through Float.hashCode, which follows the float's bit
        // pattern.
        val parallaxHash = ((HashCodes.combine(this.shownElements, widgetListHash, 31)) + this.parallaxValue.hashCode()) * 31
        val expandedHash = ((HashCodes.combine(this.animationDuration, parallaxHash, 31)) + this.expanded.hashCode()) * 31
        return this.originalSizes.hashCode() + expandedHash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StackSavedState) {
            return false
        }
        val stackSavedState: StackSavedState = other
        // Every field must match. The parallax values are compared with compareTo rather than ==.
        return parentState == stackSavedState.parentState && this.orientation == stackSavedState.orientation && this.widgetList == stackSavedState.widgetList && this.shownElements == stackSavedState.shownElements && this.parallaxValue.compareTo(stackSavedState.parallaxValue) == 0 && this.animationDuration == stackSavedState.animationDuration && this.expanded == stackSavedState.expanded && this.originalSizes == stackSavedState.originalSizes
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StackSavedState> = ParcelableCreator(11) as Parcelable.Creator<StackSavedState>
    }
}
