/*
 * Decodes tagged fields from an Android Parcel, where each field starts with an int header whose
 * low 16 bits are a field id and whose high 16 bits are a payload size, or 0xFFFF to say the size
 * follows as its own int. readObjectHeader checks the enclosing object's header and returns the
 * offset where that object ends. readHeader and getFieldId then identify each field so a matching
 * typed reader, or skipUnknownField, can consume it, and checkEndPosition compares the final
 * position with that end offset. Fixed-width readers demand an exact size of 4 or 8 bytes. Most
 * other readers treat size 0 as null and, after decoding, seek to the payload start plus the size,
 * so the parcel is left at the next header.
 */
package app.parcel;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import annotation.NonNull;

/**
 * Holds only static methods, and the private constructor prevents instances. The parcel's data
 * position is the only state the methods share, so each call must start exactly where its field's
 * header ends.
 */
public class ParcelFieldReader {


    /**
     * Unchecked, so readers can throw it through callers that declare nothing; every size, count
     * and end-offset check in this class reports failure with it.
     */
    public static class ParcelReadException extends RuntimeException {
        public ParcelReadException(
                @NonNull String msg,
                @NonNull Parcel p) {
            // Position and size are captured when the exception is built, so they show where
            // reading stopped, as in "Invalid element count -1 Parcel: pos=12 size=40".
            super(msg + " Parcel: pos=" + p.dataPosition() + " size=" + p.dataSize());
        }
    }

    private ParcelFieldReader() {
    }

    @NonNull
    public static byte[][] readByteArrayArray(
            @NonNull Parcel parcel,
            int header) {


        // The payload is an element count int followed by that many byte arrays in createByteArray
        // form; readSize may consume an extra int for the long form, so the payload start is
        // sampled only after it.
        int size = readSize(parcel, header);
        // Despite its name, end is the payload's first byte and end + size is where the next
        // header begins; with the position at 24 after header 0x00100007 (size 16), the final seek
        // lands on 40.
        int end = parcel.dataPosition();
        if (size == 0) {
            // A zero size encodes a null field, and nothing past the header and any long-form size
            // int is consumed.
            return null;
        } else {
            int elementCount = readElementCount(parcel);
            byte[][] values = new byte[elementCount][];
            for (int i = 0; i < elementCount; ++i) {
                values[i] = parcel.createByteArray();
            }
            // Seeking to end + size instead of relying on the element reads keeps the parcel
            // aligned on the next header even when the payload holds more bytes than were read.
            parcel.setDataPosition(end + size);
            return values;
        }
    }

    @NonNull
    public static BigDecimal readBigDecimal(
            @NonNull Parcel parcel,
            int header) {


        int size = readSize(parcel, header);
        int end = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            // The unscaled value arrives as the big-endian two's-complement bytes that
            // BigInteger(byte[]) expects, followed by the scale int; bytes {0x04, 0xD2} (1234)
            // with scale 2 give 12.34.
            byte[] signF = parcel.createByteArray();
            int scale = parcel.readInt();
            parcel.setDataPosition(end + size);
            return new BigDecimal(new BigInteger(signF), scale);
        }
    }

    @NonNull
    public static BigDecimal[] readBigDecimalArray(
            @NonNull Parcel parcel,
            int header) {


        int size = readSize(parcel, header);
        int end = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            // Each element repeats the single-value layout, byte array then scale int, with no
            // per-element size or null marker.
            int elementCount = readElementCount(parcel);
            BigDecimal[] values = new BigDecimal[elementCount];
            for (int i = 0; i < elementCount; ++i) {
                byte[] signF = parcel.createByteArray();
                int scale = parcel.readInt();
                values[i] = new BigDecimal(new BigInteger(signF), scale);
            }
            parcel.setDataPosition(end + size);
            return values;
        }
    }

    @NonNull
    public static BigInteger readBigInteger(
            @NonNull Parcel parcel,
            int header) {


        int size = readSize(parcel, header);
        int end = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            // Only the two's-complement bytes are stored; unlike readBigDecimal there is no scale
            // int after them.
            byte[] signF = parcel.createByteArray();
            parcel.setDataPosition(end + size);
            return new BigInteger(signF);
        }
    }

    @NonNull
    public static BigInteger[] readBigIntegerArray(
            @NonNull Parcel parcel,
            int header) {


        int size = readSize(parcel, header);
        int end = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            int elementCount = readElementCount(parcel);
            BigInteger[] values = new BigInteger[elementCount];
            for (int i = 0; i < elementCount; ++i) {
                values[i] = new BigInteger(parcel.createByteArray());
            }
            parcel.setDataPosition(end + size);
            return values;
        }
    }

    @NonNull
    public static ArrayList<Boolean> readBooleanList(
            @NonNull Parcel parcel,
            int header) {


        int size = readSize(parcel, header);
        int end = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            ArrayList<Boolean> values = new ArrayList<>();
            // Elements are stored as 4-byte ints, and any nonzero value counts as true, the same
            // rule readBoolean applies.
            int count = readElementCount(parcel);
            for (int i = 0; i < count; i++) {
                boolean val = parcel.readInt() != 0;
                values.add(val);
            }
            parcel.setDataPosition(end + size);
            return values;
        }
    }

    @NonNull
    public static boolean[] readBooleanArray(
            @NonNull Parcel parcel,
            int header) {


        int size = readSize(parcel, header);
        int end = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            // Parcel's own array encoding carries the length, so no separate readElementCount is
            // done here.
            boolean[] values = parcel.createBooleanArray();
            parcel.setDataPosition(end + size);
            return values;
        }
    }

    @NonNull
    public static Bundle readBundle(
            @NonNull Parcel parcel,
            int header) {


        int size = readSize(parcel, header);
        int end = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            // The nested Bundle brings its own length, and the seek afterwards still snaps to the
            // field's declared end.
            Bundle values = parcel.readBundle();
            parcel.setDataPosition(end + size);
            return values;
        }
    }

    @NonNull
    public static byte[] readByteArray(
            @NonNull Parcel parcel,
            int header) {


        int size = readSize(parcel, header);
        int end = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            byte[] values = parcel.createByteArray();
            parcel.setDataPosition(end + size);
            return values;
        }
    }

    @NonNull
    public static SparseArray<byte[]> readByteArraySparseArray(
            @NonNull Parcel parcel,
            int header) {


        int size = readSize(parcel, header);
        int end = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            // Entries are a key int then a byte array, appended in read order; SparseArray.append
            // is cheap while keys ascend and falls back to a sorted insert otherwise, so a
            // repeated key keeps its last value.
            int count = readElementCount(parcel);
            SparseArray<byte[]> values = new SparseArray<>(count);
            for (int i = 0; i < count; ++i) {
                int key = parcel.readInt();
                byte[] val = parcel.createByteArray();
                values.append(key, val);
            }
            parcel.setDataPosition(end + size);
            return values;
        }
    }

    @NonNull
    public static char[] readCharArray(
            @NonNull Parcel parcel,
            int header) {


        int size = readSize(parcel, header);
        int end = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            char[] values = parcel.createCharArray();
            parcel.setDataPosition(end + size);
            return values;
        }
    }

    @NonNull
    public static double[] readDoubleArray(
            @NonNull Parcel parcel,
            int header) {


        int size = readSize(parcel, header);
        int end = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            double[] values = parcel.createDoubleArray();
            parcel.setDataPosition(end + size);
            return values;
        }
    }

    @NonNull
    public static SparseArray<Double> readDoubleSparseArray(
            @NonNull Parcel parcel,
            int header) {


        int size = readSize(parcel, header);
        int end = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            // Each entry is a 4-byte key then an 8-byte double, so a count of n occupies 4 + 12n
            // bytes of payload; n = 2 needs 28 bytes.
            SparseArray<Double> values = new SparseArray<>();
            int count = readElementCount(parcel);
            for (int i = 0; i < count; ++i) {
                int key = parcel.readInt();
                double val = parcel.readDouble();
                values.append(key, val);
            }
            parcel.setDataPosition(end + size);
            return values;
        }
    }

    @NonNull
    public static ArrayList<Double> readDoubleList(
            @NonNull Parcel parcel,
            int header) {


        int size = readSize(parcel, header);
        int end = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            ArrayList<Double> values = new ArrayList<>();
            // The count precedes raw 8-byte doubles, which are boxed one by one into the list.
            int count = readElementCount(parcel);
            for (int i = 0; i < count; i++) {
                double val = parcel.readDouble();
                values.add(val);
            }
            parcel.setDataPosition(end + size);
            return values;
        }
    }

    @NonNull
    public static float[] readFloatArray(
            @NonNull Parcel parcel,
            int header) {


        int size = readSize(parcel, header);
        int end = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            float[] values = parcel.createFloatArray();
            parcel.setDataPosition(end + size);
            return values;
        }
    }

    @NonNull
    public static ArrayList<Float> readFloatList(
            @NonNull Parcel parcel,
            int header) {


        int size = readSize(parcel, header);
        int end = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            ArrayList<Float> values = new ArrayList<>();
            int count = readElementCount(parcel);
            for (int i = 0; i < count; i++) {
                // Same layout as readDoubleList, but each value is a 4-byte float.
                float val = parcel.readFloat();
                values.add(val);
            }
            parcel.setDataPosition(end + size);
            return values;
        }
    }

    @NonNull
    public static IBinder[] readBinderArray(
            @NonNull Parcel parcel,
            int header) {


        int size = readSize(parcel, header);
        int end = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            // The element count and each binder come from Parcel's own array encoding.
            IBinder[] values = parcel.createBinderArray();
            parcel.setDataPosition(end + size);
            return values;
        }
    }

    @NonNull
    public static SparseArray<Float> readFloatSparseArray(
            @NonNull Parcel parcel,
            int header) {


        int size = readSize(parcel, header);
        int end = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            SparseArray<Float> values = new SparseArray<>();
            int count = readElementCount(parcel);
            for (int i = 0; i < count; ++i) {
                int key = parcel.readInt();
                float val = parcel.readFloat();
                values.append(key, val);
            }
            parcel.setDataPosition(end + size);
            return values;
        }
    }

    @NonNull
    public static ArrayList<IBinder> readBinderList(
            @NonNull Parcel parcel,
            int header) {


        int size = readSize(parcel, header);
        int end = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            ArrayList<IBinder> values = parcel.createBinderArrayList();
            parcel.setDataPosition(end + size);
            return values;
        }
    }

    @NonNull
    public static ArrayList<Long> readLongList(
            @NonNull Parcel parcel,
            int header) {


        int size = readSize(parcel, header);
        int end = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            ArrayList<Long> values = new ArrayList<>();
            int count = readElementCount(parcel);
            // Each value takes 8 bytes after the count int, so n longs need 4 + 8n payload bytes.
            for (int i = 0; i < count; i++) {
                long val = parcel.readLong();
                values.add(val);
            }
            parcel.setDataPosition(end + size);
            return values;
        }
    }

    @NonNull
    public static int[] readIntArray(
            @NonNull Parcel parcel,
            int header) {


        int size = readSize(parcel, header);
        int end = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            int[] values = parcel.createIntArray();
            parcel.setDataPosition(end + size);
            return values;
        }
    }

    @NonNull
    public static SparseArray<IBinder> readBinderSparseArray(
            @NonNull Parcel parcel,
            int header) {


        int size = readSize(parcel, header);
        int end = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            int count = readElementCount(parcel);
            // Binders are read with readStrongBinder, which gives null for an entry written as
            // null; the key is still appended with that null.
            SparseArray<IBinder> values = new SparseArray<>(count);
            for (int i = 0; i < count; ++i) {
                int key = parcel.readInt();
                IBinder val = parcel.readStrongBinder();
                values.append(key, val);
            }
            parcel.setDataPosition(end + size);
            return values;
        }
    }

    @NonNull
    public static ArrayList<Integer> readIntList(
            @NonNull Parcel parcel,
            int header) {


        int size = readSize(parcel, header);
        int end = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            ArrayList<Integer> values = new ArrayList<>();
            int count = readElementCount(parcel);
            for (int i = 0; i < count; i++) {
                // Values are raw 4-byte ints, so n entries need 4 + 4n payload bytes.
                int val = parcel.readInt();
                values.add(val);
            }
            parcel.setDataPosition(end + size);
            return values;
        }
    }

    @NonNull
    public static long[] readLongArray(
            @NonNull Parcel parcel,
            int header) {


        int size = readSize(parcel, header);
        int end = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            long[] values = parcel.createLongArray();
            parcel.setDataPosition(end + size);
            return values;
        }
    }

    @NonNull
    public static Parcel[] readParcelArray(
            @NonNull Parcel parcel,
            int header) {


        int size = readSize(parcel, header);
        int end = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            // Each element carries its own size int; a zero size marks a null slot, otherwise
            // exactly that many raw bytes are copied into a fresh Parcel without being
            // interpreted.
            int elementCount = readElementCount(parcel);
            Parcel[] values = new Parcel[elementCount];

            for (int i = 0; i < elementCount; i++) {
                int itemSize = parcel.readInt();
                if (itemSize != 0) {
                    // itemEnd is the element's first byte, not its end; the copy spans itemEnd up
                    // to itemEnd + itemSize.
                    int itemEnd = parcel.dataPosition();

                    // Parcel.obtain draws from the platform pool, so whoever keeps a returned
                    // Parcel is responsible for recycling it.
                    Parcel item = Parcel.obtain();
                    item.appendFrom(parcel, itemEnd, itemSize);
                    values[i] = item;

                    // Stepping past the copied bytes puts the next element's size int under the
                    // read position.
                    parcel.setDataPosition(itemEnd + itemSize);
                } else {
                    values[i] = null;
                }
            }
            parcel.setDataPosition(end + size);
            return values;
        }
    }

    @NonNull
    public static Parcel readParcel(
            @NonNull Parcel parcel,
            int header) {


        int size = readSize(parcel, header);
        int end = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            // The whole payload is copied byte for byte into a pooled Parcel, with no decoding of
            // its contents.
            Parcel value = Parcel.obtain();
            value.appendFrom(parcel, end, size);
            parcel.setDataPosition(end + size);
            return value;
        }
    }

    @NonNull
    public static ArrayList<Parcel> readParcelList(
            @NonNull Parcel parcel,
            int header) {


        int size = readSize(parcel, header);
        int end = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            int count = readElementCount(parcel);
            ArrayList<Parcel> values = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                // Same per-element layout as readParcelArray; null slots stay as null list entries
                // so indices match the written order.
                int itemSize = parcel.readInt();
                if (itemSize != 0) {
                    int itemEnd = parcel.dataPosition();

                    Parcel item = Parcel.obtain();
                    item.appendFrom(parcel, itemEnd, itemSize);
                    values.add(item);

                    parcel.setDataPosition(itemEnd + itemSize);
                } else {
                    values.add(null);
                }
            }
            parcel.setDataPosition(end + size);
            return values;
        }
    }

    @NonNull
    public static <T extends Parcelable> T readParcelable(
            @NonNull Parcel parcel,
            int header,
            @NonNull Parcelable.Creator<T> creator) {


        int size = readSize(parcel, header);
        int end = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            // The creator reads from the current position; however much it consumes, the seek
            // afterwards sets the position from the header's size.
            T values = creator.createFromParcel(parcel);
            parcel.setDataPosition(end + size);
            return values;
        }
    }

    @NonNull
    public static SparseArray<Parcel> readParcelSparseArray(
            @NonNull Parcel parcel,
            int header) {


        int size = readSize(parcel, header);
        int end = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            int count = readElementCount(parcel);
            SparseArray<Parcel> values = new SparseArray<>();
            for (int i = 0; i < count; ++i) {
                int key = parcel.readInt();
                // The key precedes the element's size int; a zero size appends null under that key
                // rather than omitting the key.
                int itemSize = parcel.readInt();
                if (itemSize != 0) {
                    int itemEnd = parcel.dataPosition();

                    Parcel item = Parcel.obtain();
                    item.appendFrom(parcel, itemEnd, itemSize);
                    values.append(key, item);

                    parcel.setDataPosition(itemEnd + itemSize);
                } else {
                    values.append(key, null);
                }
            }
            parcel.setDataPosition(end + size);
            return values;
        }
    }

    @NonNull
    public static SparseBooleanArray readSparseBooleanArray(
            @NonNull Parcel parcel,
            int header) {


        int size = readSize(parcel, header);
        int end = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            // Parcel's own encoding supplies the entry count and the key/value pairs.
            SparseBooleanArray values = parcel.readSparseBooleanArray();
            parcel.setDataPosition(end + size);
            return values;
        }
    }

    @NonNull
    public static SparseIntArray readSparseIntArray(
            @NonNull Parcel parcel,
            int header) {


        int size = readSize(parcel, header);
        int end = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            // Key and value are both 4-byte ints; a count of 2 with entries (3,10) and (7,20)
            // fills a 20-byte payload.
            SparseIntArray values = new SparseIntArray();
            int count = readElementCount(parcel);
            for (int i = 0; i < count; ++i) {
                int key = parcel.readInt();
                int val = parcel.readInt();
                values.append(key, val);
            }
            parcel.setDataPosition(end + size);
            return values;
        }
    }

    public static boolean readBoolean(
            @NonNull Parcel parcel,
            int header) {


        // A boolean occupies a full 4-byte int; enforceSize rejects any other size, including a
        // zero-size field, instead of returning a default.
        enforceSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    @NonNull
    public static ArrayList<String> readStringList(
            @NonNull Parcel parcel,
            int header) {


        int size = readSize(parcel, header);
        int end = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            // Element count and strings, including null strings, come from Parcel's own list
            // encoding.
            ArrayList<String> values = parcel.createStringArrayList();
            parcel.setDataPosition(end + size);
            return values;
        }
    }

    @NonNull
    public static SparseLongArray readSparseLongArray(
            @NonNull Parcel parcel,
            int header) {


        int size = readSize(parcel, header);
        int end = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            // Each entry is an int key and an 8-byte long, 12 bytes per entry after the count.
            SparseLongArray values = new SparseLongArray();
            int count = readElementCount(parcel);
            for (int i = 0; i < count; ++i) {
                int key = parcel.readInt();
                long val = parcel.readLong();
                values.append(key, val);
            }
            parcel.setDataPosition(end + size);
            return values;
        }
    }

    @NonNull
    public static String readString(
            @NonNull Parcel parcel,
            int header) {


        int size = readSize(parcel, header);
        int end = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            // Parcel.readString can itself return null, so a nonzero size does not guarantee a
            // non-null result.
            String values = parcel.readString();
            parcel.setDataPosition(end + size);
            return values;
        }
    }

    @NonNull
    public static String[] readStringArray(
            @NonNull Parcel parcel,
            int header) {


        int size = readSize(parcel, header);
        int end = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            String[] values = parcel.createStringArray();
            parcel.setDataPosition(end + size);
            return values;
        }
    }

    @NonNull
    public static SparseArray<String> readStringSparseArray(
            @NonNull Parcel parcel,
            int header) {


        int size = readSize(parcel, header);
        int end = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            SparseArray<String> values = new SparseArray<>();
            int count = readElementCount(parcel);
            for (int i = 0; i < count; ++i) {
                int key = parcel.readInt();
                String val = parcel.readString();
                values.append(key, val);
            }
            parcel.setDataPosition(end + size);
            return values;
        }
    }

    @NonNull
    public static <T> T[] readTypedArray(
            @NonNull Parcel parcel,
            int header,
            @NonNull Parcelable.Creator<T> creator) {


        int size = readSize(parcel, header);
        int end = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            // Element layout and null handling come from Parcel.createTypedArray and the supplied
            // creator.
            T[] values = parcel.createTypedArray(creator);
            parcel.setDataPosition(end + size);
            return values;
        }
    }

    @NonNull
    public static <T> SparseArray<T> readTypedSparseArray(
            @NonNull Parcel parcel,
            int header,
            @NonNull Parcelable.Creator<T> creator) {


        int size = readSize(parcel, header);
        int end = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            int count = readElementCount(parcel);
            SparseArray<T> values = new SparseArray<>();
            for (int i = 0; i < count; ++i) {
                int key = parcel.readInt();
                // A nonzero itemSize is not used to bound the element here: the creator decides
                // how many bytes it reads, and only the field-level seek afterwards sets the final
                // position.
                int itemSize = parcel.readInt();
                T item = itemSize == 0 ? null : creator.createFromParcel(parcel);
                values.append(key, item);
            }
            parcel.setDataPosition(end + size);
            return values;
        }
    }

    @NonNull
    public static <T> ArrayList<T> readTypedList(
            @NonNull Parcel parcel,
            int header,
            @NonNull Parcelable.Creator<T> creator) {


        int size = readSize(parcel, header);
        int end = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            ArrayList<T> values = parcel.createTypedArrayList(creator);
            parcel.setDataPosition(end + size);
            return values;
        }
    }

    public static void checkEndPosition(
            @NonNull Parcel parcel,
            int headerData) {

        // headerData is an absolute end offset, such as the value readObjectHeader returns, not a
        // field header; any other position, whether short of or past that offset, throws.
        if (parcel.dataPosition() != headerData) {
            throw new ParcelReadException(
                    "Overread allowed size end=" + headerData,
                    parcel
            );
        }
    }

    public static int getFieldId(int headerData) {
        // Casting to char keeps the low 16 bits as an unsigned id; header 0x00080005 gives field
        // 5, and 0xFFFF0005 also gives 5 because the size bits are dropped.
        return (char) headerData;
    }

    public static double readDouble(
            @NonNull Parcel parcel,
            int headerData) {

        // Doubles must declare exactly 8 bytes; a zero-size or long-form mismatch throws.
        enforceSize(parcel, headerData, 8);
        return parcel.readDouble();
    }

    public static byte readByte(
            @NonNull Parcel parcel,
            int headerData) {

        enforceSize(parcel, headerData, 4);
        // Bytes travel as 4-byte ints and are narrowed by the cast, so a stored 0x1FF comes back
        // as (byte) 0xFF, which is -1.
        return (byte) parcel.readInt();
    }

    @NonNull
    public static Boolean readBooleanObject(
            @NonNull Parcel parcel,
            int headerData) {

        // Unlike readBoolean, the size is read first so that zero can mean null before the 4-byte
        // rule is applied.
        final int size = readSize(parcel, headerData);

        if (size == 0) {
            return null;
        }
        // checkSize reuses the size already read; calling readSize again would consume a second
        // int for a long-form header.
        checkSize(parcel, headerData, size, 4);

        return parcel.readInt() != 0;
    }

    public static char readChar(
            @NonNull Parcel parcel,
            int headerData) {

        enforceSize(parcel, headerData, 4);
        // Only the low 16 bits of the stored int survive the cast to char.
        return (char) parcel.readInt();
    }

    @NonNull
    public static Double readDoubleObject(
            @NonNull Parcel parcel,
            int headerData) {

        final int size = readSize(parcel, headerData);

        if (size == 0) {
            return null;
        }
        checkSize(parcel, headerData, size, 8);

        return parcel.readDouble();
    }

    @NonNull
    public static Float readFloatObject(
            @NonNull Parcel parcel,
            int headerData) {

        final int size = readSize(parcel, headerData);

        if (size == 0) {
            return null;
        }
        checkSize(parcel, headerData, size, 4);

        return parcel.readFloat();
    }

    public static int readHeader(
            @NonNull Parcel parcel) {

        // Reads the next 4-byte header and advances past it; readSize and getFieldId split it
        // afterwards, and readSize may consume one more int.
        return parcel.readInt();
    }

    @NonNull
    public static IBinder readStrongBinder(
            @NonNull Parcel parcel,
            int headerData) {

        final int size = readSize(parcel, headerData);
        // Sampled after readSize so the seek below is measured from the payload start even for
        // long-form headers.
        final int end = parcel.dataPosition();

        if (size == 0) {
            return null;
        }
        IBinder result = parcel.readStrongBinder();

        parcel.setDataPosition(end + size);
        return result;
    }

    public static int readInt(@NonNull Parcel parcel, int headerData) {
        enforceSize(parcel, headerData, 4);
        return parcel.readInt();
    }

    @NonNull
    public static Integer readIntegerObject(
            @NonNull Parcel parcel,
            int headerData) {

        final int size = readSize(parcel, headerData);

        if (size == 0) {
            return null;
        }
        checkSize(parcel, headerData, size, 4);

        return parcel.readInt();
    }

    public static void readList(
            @NonNull Parcel parcel,
            int headerData,
            @NonNull List outVal,
            @NonNull ClassLoader classLoader) {

        // Fills the caller's list instead of returning one; on a zero size the list is left as it
        // was.
        final int size = readSize(parcel, headerData);
        final int end = parcel.dataPosition();

        if (size == 0) {
            return;
        }
        // The class loader is handed to Parcel.readList to resolve the classes of the stored
        // elements.
        parcel.readList(outVal, classLoader);
        parcel.setDataPosition(end + size);
    }

    public static long readLong(
            @NonNull Parcel parcel,
            int headerData) {

        enforceSize(parcel, headerData, 8);
        return parcel.readLong();
    }

    @NonNull
    public static Long readLongObject(
            @NonNull Parcel parcel,
            int headerData) {

        final int size = readSize(parcel, headerData);

        if (size == 0) {
            return null;
        }
        checkSize(parcel, headerData, size, 8);

        return parcel.readLong();
    }

    @NonNull
    public static PendingIntent readPendingIntent(
            @NonNull Parcel parcel,
            int headerData) {

        final int size = readSize(parcel, headerData);
        final int end = parcel.dataPosition();

        if (size == 0) {
            return null;
        }
        // readPendingIntentOrNullFromParcel returns null for an intent written as null, so a
        // nonzero field can still yield null.
        PendingIntent result = PendingIntent.readPendingIntentOrNullFromParcel(parcel);

        parcel.setDataPosition(end + size);
        return result;
    }


    public static short readShort(
            @NonNull Parcel parcel,
            int headerData) {

        enforceSize(parcel, headerData, 4);
        // Narrowed from a 4-byte int; a stored 0x00018000 becomes (short) 0x8000, which is -32768.
        return (short) parcel.readInt();
    }

    public static void skipUnknownField(
            @NonNull Parcel parcel,
            int headerData) {

        // Java evaluates the left operand first, so readSize consumes any long-form size int
        // before dataPosition is sampled; with the operands swapped, long-form skips would land 4
        // bytes short. After header 0x000C0009 with the position at 40, the skip lands on 52.
        int after = readSize(parcel, headerData) + parcel.dataPosition();
        parcel.setDataPosition(after);
    }

    // The upper 16 bits of the header hold the size; 0xFFFF means the size follows as a separate int.
    public static int readSize(
            @NonNull Parcel parcel,
            int headerData) {

        // The mask tests all 16 high bits at once. The arithmetic shift can spread the sign bit,
        // but the char cast keeps 16 bits, so 0x80000001 gives 32768, and short-form sizes range
        // from 0 to 65534.
        if ((headerData & 0xFFFF0000) != 0xFFFF0000) {
            return (char) (headerData >> 16);
        } else {
            // Long form: this int is consumed here, so the position after the call depends on
            // which form the header used.
            return parcel.readInt();
        }
    }

    public static int readObjectHeader(
            @NonNull Parcel parcel) {

        // The enclosing object uses the same header format as a field, with a fixed id required in
        // the low 16 bits.
        int header = readHeader(parcel);
        // The size is read before the id is checked, so a long-form size int is consumed even when
        // the header is then rejected.
        int size = readSize(parcel, header);
        int objectId = getFieldId(header);
        // start lies after the header and any long-form size int, so start + size is the first
        // byte past the object.
        int start = parcel.dataPosition();

        if (objectId != 0x00004F45) {
            throw new ParcelReadException(
                    "Expected object header. Got 0x" + Integer.toHexString(header),
                    parcel
            );
        } else {
            int end = start + size;
            // end < start catches int overflow from a huge or negative size, and end > dataSize
            // catches a size running past the buffer; with start 8, size 100 and dataSize 64, end
            // is 108 and the read is refused.
            if (end < start || end > parcel.dataSize()) {
                throw new ParcelReadException(
                        "Size read is invalid start=" + start + " end=" + end,
                        parcel
                );
            }
            // This offset is the value checkEndPosition expects once the object's fields have been
            // read.
            return end;
        }
    }

    /**
     * Takes a size already read, for callers that must test for zero first; enforceSize reads the
     * size itself.
     */
    private static void checkSize(
            Parcel p,
            int headerData,
            int size,
            int expected
    ) {

        if (size != expected) {
            throw new ParcelReadException(
                    "Expected size " + expected
                            + " got " + size + " (0x" + Integer.toHexString(size) + ")",
                    p
            );
        }
    }

    public static float readFloat(
            @NonNull Parcel parcel,
            int headerData) {

        enforceSize(parcel, headerData, 4);
        // Floats must declare exactly 4 bytes, the same width as ints.
        return parcel.readFloat();
    }

    /**
     * Reads the size from the header, consuming a long-form int when present, and throws unless it
     * matches; the payload read that follows starts right after any size int.
     */
    private static void enforceSize(
            Parcel p,
            int headerData,
            int expectedSize) {

        int size = readSize(p, headerData);
        if (size != expectedSize) {
            throw new ParcelReadException(
                    "Expected size " + expectedSize
                            + " got " + size + " (0x" + Integer.toHexString(size) + ")",
                    p
            );
        }
    }

    private static int readElementCount(Parcel p) {
        // Every element reads at least one byte, so a count above dataAvail cannot fit and is
        // refused before an array of that length is allocated; with 16 bytes left, a count of 1000
        // throws, and so does any negative count.
        int count = p.readInt();
        if (count < 0 || count > p.dataAvail()) {
            throw new ParcelReadException("Invalid element count " + count, p);
        }
        return count;
    }
}
