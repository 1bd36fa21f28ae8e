/*
 * Reads and writes versioned fields in an Android Parcel, each framed by an int size and then an
 * int field id. Writing back-patches a field's size when the next field begins, using positions to
 * recall where each header started. Reading walks those headers forward from position up to end,
 * keeping the last id seen in fieldValue. Sub-parcels share the parcel and the three caches and
 * add two spaces to the prefix.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import s.e;

public final class ParcelVersionedParcel extends AbstractParcel {
    public int currentField = -1;
    public final int end;
    public int fieldValue = -1;
    public final Parcel parcel;
    public int position;
    public final String prefix;
    public final SparseIntArray positions = new SparseIntArray();
    public final int start;

    public ParcelVersionedParcel(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new e(0), new e(0), new e(0));
    }

    public ParcelVersionedParcel(Parcel parcel, int start, int end, String prefix, e readCache, e writeCache, e classCache) {
        super(readCache, writeCache, classCache);
        this.parcel = parcel;
        this.start = start;
        this.end = end;
        this.position = start;
        this.prefix = prefix;
    }

    @Override
    public final ParcelVersionedParcel createSubParcel() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        // A sub-parcel starts at the parcel's current data position and ends at the next header
        // read. If no header has been read yet, position still equals start, so the parent's end
        // is used instead.
        int subEnd = this.position;
        if (subEnd == this.start) {
            subEnd = this.end;
        }
        return new ParcelVersionedParcel(parcel, dataPosition, subEnd, this.prefix + "  ", this.readCache, this.writeCache, this.classCache);
    }

    // Each field is stored as a (size, id) header followed by its data; skip ahead until the id is found.
    @Override
    public final boolean readField(int fieldId) {
        while (this.position < this.end) {
            int current = this.fieldValue;
            if (current == fieldId) {
                return true;
            }
            if (String.valueOf(current).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            // Jump to the next header and read its size and id. The size is measured from the
            // header's own start, since writeField records the position before writing the
            // placeholder. Adding it to position therefore lands exactly on the following header.
            this.parcel.setDataPosition(this.position);
            int size = this.parcel.readInt();
            this.fieldValue = this.parcel.readInt();
            this.position += size;
        }
        return this.fieldValue == fieldId;
    }

    @Override
    public final void writeField(int fieldId) {
        int previousField = this.currentField;
        if (previousField >= 0) {
            // Back-patch the size of the previously written field.
            int fieldStart = this.positions.get(previousField);
            int dataPosition = this.parcel.dataPosition();
            this.parcel.setDataPosition(fieldStart);
            this.parcel.writeInt(dataPosition - fieldStart);
            this.parcel.setDataPosition(dataPosition);
        }
        this.currentField = fieldId;
        this.positions.put(fieldId, this.parcel.dataPosition());
        this.parcel.writeInt(0);
        this.parcel.writeInt(fieldId);
    }
}
