/*
 * Writes a value into a Parcel as an int type tag followed by that type's payload, recursing
 * through maps, lists, sparse arrays and object arrays. writeValue is both the entry point and the
 * recursion target, so every nested element gets the same fallback: when tagging throws, the
 * parcel is rewound and the value is retried through CardSerializer.wrap, which substitutes the
 * value's generated Parcelable proxy, or null. An empty collection writes a zero count and nothing
 * after it.
 */
package parcel.codegen;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ParcelValueWriter {
  /**
   * Type tags are written ahead of each payload; a reader must map the same numbers back to the
   * same types, so existing values must not change.
   */
  private static final int TYPE_NULL                 = -1;
  private static final int TYPE_STRING               =  0;
  private static final int TYPE_INTEGER              =  1;
  private static final int TYPE_MAP                  =  2;
  private static final int TYPE_BUNDLE               =  3;
  private static final int TYPE_PARCELABLE           =  4;
  private static final int TYPE_SHORT                =  5;
  private static final int TYPE_LONG                 =  6;
  private static final int TYPE_FLOAT                =  7;
  private static final int TYPE_DOUBLE               =  8;
  private static final int TYPE_BOOLEAN              =  9;
  private static final int TYPE_CHAR_SEQUENCE        = 10;
  private static final int TYPE_LIST                 = 11;
  private static final int TYPE_SPARSE_ARRAY         = 12;
  private static final int TYPE_BYTE_ARRAY           = 13;
  private static final int TYPE_STRING_ARRAY         = 14;
  private static final int TYPE_IBINDER              = 15;
  private static final int TYPE_PARCELABLE_ARRAY     = 16;
  private static final int TYPE_OBJECT_ARRAY         = 17;
  private static final int TYPE_INT_ARRAY            = 18;
  private static final int TYPE_LONG_ARRAY           = 19;
  private static final int TYPE_BYTE                 = 20;
  private static final int TYPE_SERIALIZABLE         = 21;
  private static final int TYPE_SPARSE_BOOLEAN_ARRAY = 22;
  private static final int TYPE_BOOLEAN_ARRAY        = 23;
  private static final int TYPE_CHAR_SEQUENCE_ARRAY = 24;

  public static void writeValue(Parcel p, Object v) {
    // Remembers where this value starts, so a failed attempt is overwritten instead of leaving a
    // partial tag and payload behind.
    int start = p.dataPosition();
    try {
      writeTypedValue(p, v);
    } catch (Exception e) {
      p.setDataPosition(start);
      // The retry is not guarded: if wrap yields null, a TYPE_NULL tag is written, and if the
      // second attempt throws, the exception reaches the caller.
      writeTypedValue(p, CardSerializer.wrap(v));
    }
  }

  /**
   * Checks run top to bottom and the first match wins, so order matters: Bundle is tested before
   * Parcelable because Bundle implements it, String before CharSequence, and the String,
   * CharSequence and Parcelable arrays before Object[]. Example: Integer 7 writes 1 then 7, and
   * the list ["a", null] writes 11, 2, 0, "a", -1.
   */
  private static void writeTypedValue(Parcel p, Object v) {
    if (v == null) {
      p.writeInt(TYPE_NULL);
    } else if (v instanceof String) {
      p.writeInt(TYPE_STRING);
      p.writeString((String) v);
    } else if (v instanceof Integer) {
      p.writeInt(TYPE_INTEGER);
      p.writeInt(((Integer) v).intValue());
    } else if (v instanceof Map) {
      p.writeInt(TYPE_MAP);
      writeMap(p, (Map<Object, Object>) v);
    } else if (v instanceof Bundle) {
      p.writeInt(TYPE_BUNDLE);
      p.writeBundle((Bundle) v);
    } else if (v instanceof Parcelable) {
      p.writeInt(TYPE_PARCELABLE);
      p.writeParcelable((Parcelable) v, 0);
    } else if (v instanceof Short) {
      p.writeInt(TYPE_SHORT);
      // Shorts are widened and written as a full int; only the tag distinguishes them from
      // Integer.
      p.writeInt(((Short) v).intValue());
    } else if (v instanceof Long) {
      p.writeInt(TYPE_LONG);
      p.writeLong(((Long) v).longValue());
    } else if (v instanceof Float) {
      p.writeInt(TYPE_FLOAT);
      p.writeFloat(((Float) v).floatValue());
    } else if (v instanceof Double) {
      p.writeInt(TYPE_DOUBLE);
      p.writeDouble(((Double) v).doubleValue());
    } else if (v instanceof Boolean) {
      p.writeInt(TYPE_BOOLEAN);
      // Booleans are encoded as int 1 or 0 rather than as a byte.
      p.writeInt(((Boolean) v).booleanValue() ? 1 : 0);
    } else if (v instanceof CharSequence) {
      p.writeInt(TYPE_CHAR_SEQUENCE);
      TextUtils.writeToParcel((CharSequence) v, p, 0);
    } else if (v instanceof List) {
      p.writeInt(TYPE_LIST);
      writeList(p, (List) v);
    } else if (v instanceof SparseArray) {
      p.writeInt(TYPE_SPARSE_ARRAY);
      writeSparseArray(p, (SparseArray<Object>) v);
    } else if (v instanceof boolean[]) {
      p.writeInt(TYPE_BOOLEAN_ARRAY);
      p.writeBooleanArray((boolean[]) v);
    } else if (v instanceof byte[]) {
      p.writeInt(TYPE_BYTE_ARRAY);
      p.writeByteArray((byte[]) v);
    } else if (v instanceof String[]) {
      p.writeInt(TYPE_STRING_ARRAY);
      p.writeStringArray((String[]) v);
    } else if (v instanceof CharSequence[]) {
      // Write type-specific array data
      p.writeInt(TYPE_CHAR_SEQUENCE_ARRAY);
      // Written as the element count followed by each element through TextUtils, so a reader must
      // loop exactly that count.
      CharSequence[] tmp = ((CharSequence[]) v);
      int length = tmp.length;
      p.writeInt(length);
      for (int i = 0; i < length; i++) TextUtils.writeToParcel(tmp[i], p, 0);
    } else if (v instanceof IBinder) {
      p.writeInt(TYPE_IBINDER);
      p.writeStrongBinder((IBinder) v);
    } else if (v instanceof Parcelable[]) {
      p.writeInt(TYPE_PARCELABLE_ARRAY);
      p.writeParcelableArray((Parcelable[]) v, 0);
    } else if (v instanceof Object[]) {
      p.writeInt(TYPE_OBJECT_ARRAY);
      writeObjectArray(p, (Object[]) v);
    } else if (v instanceof int[]) {
      p.writeInt(TYPE_INT_ARRAY);
      p.writeIntArray((int[]) v);
    } else if (v instanceof long[]) {
      p.writeInt(TYPE_LONG_ARRAY);
      p.writeLongArray((long[]) v);
    } else if (v instanceof Byte) {
      p.writeInt(TYPE_BYTE);
      // The byte is widened to an int and takes one int slot, like Short.
      p.writeInt(((Byte) v).byteValue());
    } else if (v instanceof Serializable) {
      // Must be last
      p.writeInt(TYPE_SERIALIZABLE);
      p.writeSerializable((Serializable) v);
    } else {
      // Throwing here sends writeValue into its CardSerializer.wrap retry.
      throw new RuntimeException("Parcel: unable to marshal value " + v);
    }
  }

  /**
   * Flatten an Object array into the parcel at the current dataPosition(),
   * growing dataCapacity() if needed.  The Objects in the array must be
   * of a recognized type (String, Integer, Parcelable, etc).
   */
  private static void writeObjectArray(Parcel p, Object[] val) {
    if (val != null) {
      int N = val.length;
      // The count comes first so a reader knows how many tagged values follow.
      p.writeInt(N);
      for (int i = 0; i < N; i++) {
        writeValue(p, val[i]);
      }
    } else {
      p.writeInt(-1);
    }
  }

  /**
   * Flatten a List into the parcel at the current dataPosition(),
   * growing dataCapacity() if needed.  The List values are written
   * using {@link #writeValue} and must follow the specification there.
   */
  private static void writeList(Parcel p, List val) {
    if (val != null) {
      int N = val.size();
      p.writeInt(N);
      for (int i = 0; i < N; i++) {
        writeValue(p, val.get(i));
      }
    } else {
      p.writeInt(-1);
    }
  }

  /**
   * Flatten a Map into the parcel at the current dataPosition(),
   * growing dataCapacity() if needed.  The Map keys/values are written
   * using {@link #writeValue} and must follow the specification there.
   */
  private static void writeMap(Parcel p, Map<Object, Object> val) {
    if (val != null) {
      Set<Map.Entry<Object, Object>> entries = val.entrySet();
      p.writeInt(entries.size());
      // Each entry is written as a tagged key, then a tagged value, in the map's iteration order;
      // for a HashMap that order is unspecified.
      for (Map.Entry<Object, Object> e : entries) {
        writeValue(p, e.getKey());
        writeValue(p, e.getValue());
      }
    } else {
      p.writeInt(-1);
    }
  }

  /**
   * Flatten a SparseArray into the parcel at the current dataPosition(),
   * growing dataCapacity() if needed.  The SparseArray values are written
   * using {@link #writeValue} and must follow the specification there.
   */
  private static void writeSparseArray(Parcel p, SparseArray<Object> val) {
    if (val != null) {
      int N = val.size();
      p.writeInt(N);
      for (int i = 0; i < N; i++) {
        // Each entry writes its raw int key untagged, then the tagged value.
        p.writeInt(val.keyAt(i));
        writeValue(p, val.valueAt(i));
      }
    } else {
      p.writeInt(-1);
    }
  }
}
