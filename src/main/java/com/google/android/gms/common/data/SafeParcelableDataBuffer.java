/*
 * Stores SafeParcelable objects in a DataHolder by marshalling each one into a byte array in a
 * single column, and rebuilds it on read. Writers start from buildDataHolder and call addValue
 * once per object. Readers wrap the holder built from that builder, together with a creator for
 * the same type, and call get with a row index. get unmarshals a fresh object on every call.
 */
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
public class SafeParcelableDataBuffer<T extends SafeParcelable> extends AbstractDataBuffer<T> {
    /**
     * Every row stores one parcelable as a single byte array under this one column; the writer and
     * get() both index element 0.
     */
    private static final String[] DATA_COLUMNS = {"data"};
    /**
     * Kept as a raw creator; get casts what it returns to T without a check.
     */
    private final Parcelable.Creator mCreator;


    @Keep
    public SafeParcelableDataBuffer(@NonNull DataHolder dataHolder, @NonNull Parcelable.Creator<T> parcelableCreator) {
        super(dataHolder);
        mCreator = parcelableCreator;
    }


    @Keep
    public static <T extends SafeParcelable> void addValue(@NonNull DataHolder.Builder builder, @NonNull T parcelable) {
        // The object is marshalled into raw bytes, so get() can only rebuild it with a creator for
        // the same type.
        Parcel parcel = Parcel.obtain();
        // Flag 0 writes the object with no write flags.
        parcelable.writeToParcel(parcel, 0);
        ContentValues values = new ContentValues();
        values.put(DATA_COLUMNS[0], parcel.marshall());
        // Adds one row that holds only the data column.
        builder.withRow(values);
        // The bytes are copied out by marshall() before the parcel goes back to the pool.
        parcel.recycle();
    }

    @Keep
    @NonNull
    public static DataHolder.Builder buildDataHolder() {
        // Builders for this buffer must use this column set, or get() finds no "data" column.
        return DataHolder.builder(DATA_COLUMNS);
    }

    @Override
    @Keep
    @NonNull
    public T get(int index) {

        // Reads the base class's holder field, so a null holder fails here and not on the byte
        // read.
        DataHolder dataHolder  = Preconditions.checkNotNull(super.dataHolder);
        // The window is looked up on every call, because this buffer keeps no cached window index
        // as DataBufferRef does.
        byte[] data = dataHolder.getByteArray(DATA_COLUMNS[0], index, dataHolder.getWindowIndex(index));
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(data, 0, data.length);
        // Unmarshalling leaves the position at the end; without the rewind the creator would read
        // nothing.
        parcel.setDataPosition(0);
        // The creator given at construction must match the type written by the static helper, or
        // the bytes are misread.
        SafeParcelable parcelable = (SafeParcelable) mCreator.createFromParcel(parcel);
        // The object is already built, so the parcel can go back to the pool before it is
        // returned.
        parcel.recycle();
        return (T)parcelable;
    }


}
