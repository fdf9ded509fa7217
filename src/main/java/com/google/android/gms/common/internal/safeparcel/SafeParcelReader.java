/*
 * Decodes SafeParcelWriter's layout field by field. A creator calls validateObjectHeader first to
 * get the object's end. It then loops: readHeader, getFieldId to choose a case, and one typed read
 * (or skipUnknownField) that consumes that field's size, and it calls ensureAtEnd last. Each
 * variable-size read returns null for size 0 and otherwise seeks to the field's start plus its
 * size afterwards, so the next header is found by the recorded size rather than by how many bytes
 * the platform call consumed. Fixed-size reads insist on the exact size and throw ParseException
 * on a mismatch.
 */
package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads what SafeParcelWriter wrote: a header int a field, the field's id in its low 16 bits and
 * its size in the high 16 bits, or 0xFFFF in the high bits and the size in the next int.
 */
public final class SafeParcelReader {
    /**
     * Field id that marks an object; it must match SafeParcelWriter.OBJECT_HEADER.
     */
    private static final int OBJECT_HEADER = 20293;

    private SafeParcelReader() {
    }

    /**
     * Thrown when a parcel does not hold what the header says.
     */
    public static class ParseException extends RuntimeException {
        public ParseException(String message, Parcel parcel) {
            // Appends the position and data size to the message to locate where parsing failed.
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }

    public static int readHeader(Parcel parcel) {
        return parcel.readInt();
    }

    public static int getFieldId(int header) {
        // Keeps the low 16 bits, so header 0x00040002 gives id 2.
        return header & 65535;
    }

    public static int readSize(Parcel parcel, int header) {
        // When the high 16 bits are all set, the size follows as its own int, which this call
        // consumes. Otherwise the size is the high 16 bits, so header 0x00040002 gives 4. The mask
        // after the shift drops the sign bits that the arithmetic shift copies in.
        return (header & -65536) != -65536 ? (header >> 16) & 65535 : parcel.readInt();
    }

    private static void readAndEnforceSize(Parcel parcel, int header, int required) {
        int size = readSize(parcel, header);
        if (size != required) {
            throw new ParseException("Expected size " + required + " got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    public static int validateObjectHeader(Parcel parcel) {
        int header = readHeader(parcel);
        int size = readSize(parcel, header);
        // start is taken after readSize, so with the long form it points past the extra size int.
        int start = parcel.dataPosition();
        if (getFieldId(header) != OBJECT_HEADER) {
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int end = start + size;
        // end < start catches a negative size or an int overflow of start + size; end > dataSize
        // catches a size longer than the parcel.
        if (end < start || end > parcel.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    public static int readObjectHeader(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Works for any field type because the size alone is enough to jump past it. A jump past
        // the object's end stops the creator's loop and then fails ensureAtEnd.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        // Exact equality is required, so a last field that ran past end throws here.
        if (parcel.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end, parcel);
        }
    }

    public static void checkEndPosition(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void skipToEnd(Parcel parcel, int end) {
        // Jumps to end without the equality check that ensureAtEnd makes.
        parcel.setDataPosition(end);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        readAndEnforceSize(parcel, header, 4);
        // Any non-zero int reads as true; SafeParcelWriter writes 1 or 0.
        return parcel.readInt() != 0;
    }

    public static int readInt(Parcel parcel, int header) {
        readAndEnforceSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        readAndEnforceSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static Long readLongObject(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Size 0 is what SafeParcelWriter writes for a null Long with writeNull set; any size
        // other than 0 or 8 throws.
        if (size == 0) {
            return null;
        }
        if (size != 8) {
            throw new ParseException("Expected size 8 got " + size, parcel);
        }
        return parcel.readLong();
    }

    public static float readFloat(Parcel parcel, int header) {
        readAndEnforceSize(parcel, header, 4);
        return parcel.readFloat();
    }

    public static String createString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        // Seeks by the recorded size, so the position after this call does not depend on how many
        // bytes readString consumed.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String readString(Parcel parcel, int header) {
        return createString(parcel, header);
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder value = parcel.readStrongBinder();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // When the creator is a SafeParcel creator such as zat.CREATOR, it validates its own
        // object header inside this field. The seek after it uses this field's outer size.
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return createParcelable(parcel, header, creator);
    }

    public static Bundle createBundle(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle value = parcel.readBundle();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        return createBundle(parcel, header);
    }

    public static int[] createIntArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        int[] value = parcel.createIntArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static int[] readIntArray(Parcel parcel, int header) {
        return createIntArray(parcel, header);
    }

    public static String[] createStringArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String[] value = parcel.createStringArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String[] readStringArray(Parcel parcel, int header) {
        return createStringArray(parcel, header);
    }

    public static ArrayList<String> createStringList(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<String> value = parcel.createStringArrayList();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static ArrayList<String> readStringList(Parcel parcel, int header) {
        return createStringList(parcel, header);
    }

    private static <T> T readElement(Parcel parcel, Parcelable.Creator<T> creator) {
        // Each element starts with its own byte size, and 0 marks a null element, which is what
        // writeTypedArray and writeTypedList write for null entries.
        int elementSize = parcel.readInt();
        if (elementSize == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        T element = creator.createFromParcel(parcel);
        // Seeks by elementSize, so the next element's size int is found even if the creator read
        // fewer bytes.
        parcel.setDataPosition(start + elementSize);
        return element;
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // The element count comes right after the size. For example, count 2 is followed by two
        // size-prefixed elements, each read by readElement.
        int count = parcel.readInt();
        // A negative count makes the ArrayList constructor throw IllegalArgumentException.
        ArrayList<T> value = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            value.add(readElement(parcel, creator));
        }
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return createTypedList(parcel, header, creator);
    }

    public static <T> T[] createTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        int count = parcel.readInt();
        // Allocated through creator.newArray because a generic T[] cannot be created directly.
        T[] value = creator.newArray(count);
        for (int i = 0; i < count; i++) {
            value[i] = readElement(parcel, creator);
        }
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return createTypedArray(parcel, header, creator);
    }

    public static List readList(Parcel parcel, int header, ClassLoader loader) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList value = new ArrayList();
        // The platform's Parcel.readList reads the elements with the given ClassLoader; the
        // position is then reset by size as in the other variable reads.
        parcel.readList(value, loader);
        parcel.setDataPosition(start + size);
        return value;
    }
}
