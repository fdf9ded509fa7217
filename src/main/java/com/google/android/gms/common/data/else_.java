package com.google.android.gms.common.data;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import app.data.AbstractDataBuffer;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import annotation.NonNull;
import keep.Keep;

@Keep
public class else_<T extends SafeParcelable> extends AbstractDataBuffer<T> {
    /**
     * Every row stores one parcelable as a single byte array under this one column; the writer and
     * get() both index element 0.
     */
    private static final String[] OooO00o = {"data"};
    private final Parcelable.Creator OooO00o_2;


    @Keep
    public else_(@NonNull DataHolder dataHolder, @NonNull Parcelable.Creator<T> parcelableCreator) {
        super(dataHolder);
        OooO00o_2 = parcelableCreator;
    }


    @Keep
    public static <T extends SafeParcelable> void OooO00o(@NonNull DataHolder.Builder builder, @NonNull T parcelable) {
        // The object is marshalled into raw bytes, so get() can only rebuild it with a creator for
        // the same type.
        Parcel parcel = Parcel.obtain();
        parcelable.writeToParcel(parcel, 0);
        ContentValues values = new ContentValues();
        values.put(OooO00o[0], parcel.marshall());
        builder.withRow(values);
        // The bytes are copied out by marshall() before the parcel goes back to the pool.
        parcel.recycle();
    }

    @Keep
    @NonNull
    public static DataHolder.Builder OooO0O0() {
        // Builders for this buffer must use this column set, or get() finds no "data" column.
        return DataHolder.builder(OooO00o);
    }

    @Override
    @Keep
    @NonNull
    public T get(int index) {

        DataHolder dataHolder  = Preconditions.checkNotNull(super.dataHolder);
        byte[] data = dataHolder.getByteArray(OooO00o[0], index, dataHolder.getWindowIndex(index));
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(data, 0, data.length);
        // Unmarshalling leaves the position at the end; without the rewind the creator would read
        // nothing.
        parcel.setDataPosition(0);
        // The creator given at construction must match the type written by the static helper, or
        // the bytes are misread.
        SafeParcelable parcelable = (SafeParcelable) OooO00o_2.createFromParcel(parcel);
        parcel.recycle();
        return (T)parcelable;
    }


}
