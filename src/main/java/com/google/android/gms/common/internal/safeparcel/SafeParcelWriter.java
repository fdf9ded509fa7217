/*
 * Encodes a SafeParcelable field by field. A writeToParcel method calls beginObjectHeader, then
 * one write method per field with its id, then finishObjectHeader with the value beginObjectHeader
 * returned. Fixed-size values get a header that already holds their size. Variable ones get a
 * placeholder size that finishVariableData fills in once the data is written, and these calls can
 * nest because each keeps its own start. A null value is either left out or written as a size-0
 * field, as the caller's writeNull flag chooses.
 */
package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Writes the fields of a SafeParcelable: each field is a header int, (size << 16) | id, or
 * 0xFFFF0000 | id followed by the size for variable data, so that a reader can skip an id it does
 * not know. The object itself is a variable field with the id 20293.
 */
public final class SafeParcelWriter {
    /**
     * Must equal SafeParcelReader's object id, or validateObjectHeader rejects the object.
     */
    private static final int OBJECT_HEADER = 20293;

    private SafeParcelWriter() {
    }

    private static void writeHeader(Parcel parcel, int id, int size) {
        // 65535 is the short form's largest size but also the long-form marker in the high bits,
        // so sizes from 65535 up use the long form. For example, id 2 with size 4 gives
        // 0x00040002.
        if (size >= 65535) {
            parcel.writeInt(id | -65536);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(id | (size << 16));
        }
    }

    private static int beginVariableData(Parcel parcel, int id) {
        parcel.writeInt(id | -65536);
        // Placeholder size that finishVariableData overwrites.
        parcel.writeInt(0);
        // The returned position is the first data byte, just after the placeholder.
        return parcel.dataPosition();
    }

    private static void finishVariableData(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is the placeholder int that beginVariableData wrote. For example, data from
        // 100 to 140 stores 40 there, and the write position then goes back to 140.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    private static boolean writeNull(Parcel parcel, int id, boolean writeNull) {
        // With writeNull false, nothing is written and the reader keeps its default for the id.
        // With true, a size-0 header is written, which the variable-size reads turn into null.
        if (writeNull) {
            writeHeader(parcel, id, 0);
        }
        return false;
    }

    public static int beginObjectHeader(Parcel parcel) {
        return beginVariableData(parcel, OBJECT_HEADER);
    }

    public static int beginHeader(Parcel parcel) {
        return beginObjectHeader(parcel);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        finishVariableData(parcel, start);
    }

    public static void finishHeader(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        writeHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void writeLongObject(Parcel parcel, int id, Long value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        // Unboxes and writes the same 8-byte field as writeLong.
        writeLong(parcel, id, value);
    }

    public static void writeFloat(Parcel parcel, int id, float value) {
        writeHeader(parcel, id, 4);
        parcel.writeFloat(value);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeString(value);
        finishVariableData(parcel, start);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeStrongBinder(value);
        finishVariableData(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = beginVariableData(parcel, id);
        // flags go to the value's own writeToParcel, and the value's bytes then sit between the
        // placeholder and the point finishVariableData measures to.
        value.writeToParcel(parcel, flags);
        finishVariableData(parcel, start);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeBundle(value);
        finishVariableData(parcel, start);
    }

    public static void writeIntArray(Parcel parcel, int id, int[] value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeIntArray(value);
        finishVariableData(parcel, start);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeStringArray(value);
        finishVariableData(parcel, start);
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeStringList(value);
        finishVariableData(parcel, start);
    }

    public static void writeList(Parcel parcel, int id, List value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeList(value);
        finishVariableData(parcel, start);
    }

    private static <T extends Parcelable> void writeElement(Parcel parcel, T element, int flags) {
        // Each element carries its own size, so that a reader can take it apart from the next one.
        int sizePosition = parcel.dataPosition();
        // Placeholder, replaced below with the element's byte count.
        parcel.writeInt(1);
        int start = parcel.dataPosition();
        element.writeToParcel(parcel, flags);
        int end = parcel.dataPosition();
        // Goes back to the placeholder and writes the length, then returns to the end so that
        // later writes follow the element.
        parcel.setDataPosition(sizePosition);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = beginVariableData(parcel, id);
        // The count comes first, matching the count int that createTypedArray reads before its
        // elements.
        parcel.writeInt(value.length);
        for (T element : value) {
            if (element == null) {
                // A size of 0 stands for a null element, with no data after it.
                parcel.writeInt(0);
            } else {
                writeElement(parcel, element, flags);
            }
        }
        finishVariableData(parcel, start);
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeInt(value.size());
        for (T element : value) {
            if (element == null) {
                parcel.writeInt(0);
            } else {
                // List elements are always written with flags 0, unlike writeTypedArray, which
                // passes its flags on.
                writeElement(parcel, element, 0);
            }
        }
        finishVariableData(parcel, start);
    }
}
