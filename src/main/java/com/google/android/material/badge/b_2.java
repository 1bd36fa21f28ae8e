/*
 * Holds a set of values that can be written to an Android Parcel, with boxed Integer and Boolean
 * fields so that an unset value stays null. The no-argument constructor sets non-zero defaults,
 * while the int constructor leaves every field at its Java default. writeToParcel writes the
 * fields in a fixed order, and any reader, such as CREATOR, must read them back in that same
 * order.
 */
package com.google.android.material.badge;

import creators.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public final class b_2 implements Parcelable {
    public int F;
    public Integer V;
    public Integer D;
    public Boolean P;
    public static final Parcelable.Creator<b_2> CREATOR = new ParcelableCreator(23);
    public int A;
    public int M;
    public Integer S;
    public Integer T;
    public Integer R;
    public Integer Q;
    public int N;
    public Integer O;
    public CharSequence L;
    public Locale K;
    public int I;
    public int J;
    public Integer E;
    public Integer U;

    public b_2() {
        this.F = 255;
        this.I = -2;
        this.J = -2;
        this.P = Boolean.TRUE;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.A);
        // writeSerializable keeps a null Integer apart from zero, which writeInt could not do.
        parcel.writeSerializable(this.D);
        parcel.writeSerializable(this.E);
        parcel.writeInt(this.F);
        parcel.writeInt(this.I);
        parcel.writeInt(this.J);
        CharSequence charSequence = this.L;
        // L is turned into a plain String, so any styling spans on the CharSequence are lost, and
        // a null L is written as null.
        parcel.writeString(charSequence == null ? null : charSequence.toString());
        parcel.writeInt(this.M);
        parcel.writeSerializable(this.O);
        parcel.writeSerializable(this.Q);
        parcel.writeSerializable(this.R);
        parcel.writeSerializable(this.S);
        parcel.writeSerializable(this.T);
        parcel.writeSerializable(this.U);
        parcel.writeSerializable(this.V);
        parcel.writeSerializable(this.P);
        parcel.writeSerializable(this.K);
    }

    public b_2(int i) {
    }
}
