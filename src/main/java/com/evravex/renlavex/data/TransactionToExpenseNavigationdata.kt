/*
 * Parcelable carrier for the identifiers passed when navigating from a transaction to an expense.
 * writeToParcel and the nested Creator must use the same field order: expenseId, a presence flag
 * with an optional clearing type name, accountId, then userId.
 */
package com.evravex.renlavex.data

import android.os.Parcel
import android.os.Parcelable

data class TransactionToExpenseNavigationdata (
    val expenseId: String,
    val clearingType: ClearingTypes? = null,
    val accountId: String? = null,
    val userId: String
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(expenseId)
            // A 0 or 1 marker comes before the enum name so the reader knows whether a string
            // follows. For example, a null clearingType writes only 0.
            if (clearingType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(clearingType.name)
            }
            writeString(accountId)
            writeString(userId)
        }
    }

    class Creator : Parcelable.Creator<TransactionToExpenseNavigationdata> {
        override fun createFromParcel(src: Parcel): TransactionToExpenseNavigationdata {
            // Reads fields strictly in write order. The casts on expenseId and userId throw if
            // either was written as null.
            return TransactionToExpenseNavigationdata(
                src.readString() as String,
                if (src.readInt() == 0) {
                    null
                } else ClearingTypes.valueOf(
                    src.readString() as String
                ),
                src.readString(),
                src.readString() as String
            )
        }

        override fun newArray(size: Int): Array<TransactionToExpenseNavigationdata?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which Parcelable unmarshalling looks up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionToExpenseNavigationdata> = Creator()
    }

}
