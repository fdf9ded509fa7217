// Stand-in for the runtime half of the ParcelableGenerator library (com.baoyz.pg), which no served
// package holds; the compile-time half is vendored in parcel.codegen. Written from its callers, the
// generated *$$Parcelable proxies: every instance field that the proxy's classes declare, less those
// marked @ParcelProperty (the ignore mark), goes through parcel.codegen.ParcelValueWriter and is read
// back in the same order and layout.
package com.baoyz.pg;

import android.os.Parcel;
import android.text.TextUtils;
import android.util.SparseArray;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import parcel.codegen.ParcelProperty;
import parcel.codegen.ParcelValueWriter;

public final class PGUtils {
    private PGUtils() {
    }

    /** Copies the fields of {@code source} into {@code target} (a proxy of the same class). */
    public static void clone(Object source, Object target) {
        try {
            for (Field field : fields(target)) {
                field.set(target, field.get(source));
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public static void write(Object source, Parcel dest) {
        try {
            for (Field field : fields(source)) {
                ParcelValueWriter.writeValue(dest, field.get(source));
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public static void read(Object target, Parcel in) {
        ClassLoader loader = target.getClass().getClassLoader();
        try {
            for (Field field : fields(target)) {
                Object value = readValue(in, loader);
                // a null read into a primitive field leaves its default
                if (value != null || !field.getType().isPrimitive()) {
                    field.set(target, value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static List<Field> fields(Object o) {
        List<Field> list = new ArrayList<>();
        for (Class<?> type = o.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || field.isAnnotationPresent(ParcelProperty.class)) {
                    continue;
                }
                field.setAccessible(true);
                list.add(field);
            }
        }
        return list;
    }

    /** Reads one value in ParcelValueWriter's tags and layouts. */
    private static Object readValue(Parcel p, ClassLoader loader) {
        int type = p.readInt();
        switch (type) {
            case -1: return null;
            case 0: return p.readString();
            case 1: return p.readInt();
            case 2: {
                int n = p.readInt();
                if (n < 0) return null;
                Map<Object, Object> map = new HashMap<>();
                for (int i = 0; i < n; i++) {
                    Object key = readValue(p, loader);
                    map.put(key, readValue(p, loader));
                }
                return map;
            }
            case 3: return p.readBundle(loader);
            case 4: return p.readParcelable(loader);
            case 5: return (short) p.readInt();
            case 6: return p.readLong();
            case 7: return p.readFloat();
            case 8: return p.readDouble();
            case 9: return p.readInt() != 0;
            case 10: return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(p);
            case 11: {
                int n = p.readInt();
                if (n < 0) return null;
                List<Object> list = new ArrayList<>(n);
                for (int i = 0; i < n; i++) list.add(readValue(p, loader));
                return list;
            }
            case 12: {
                int n = p.readInt();
                if (n < 0) return null;
                SparseArray<Object> array = new SparseArray<>(n);
                for (int i = 0; i < n; i++) {
                    int key = p.readInt();
                    array.append(key, readValue(p, loader));
                }
                return array;
            }
            case 13: return p.createByteArray();
            case 14: return p.createStringArray();
            case 15: return p.readStrongBinder();
            case 16: return p.readParcelableArray(loader);
            case 17: {
                int n = p.readInt();
                if (n < 0) return null;
                Object[] array = new Object[n];
                for (int i = 0; i < n; i++) array[i] = readValue(p, loader);
                return array;
            }
            case 18: return p.createIntArray();
            case 19: return p.createLongArray();
            case 20: return (byte) p.readInt();
            case 21: return p.readSerializable();
            case 23: return p.createBooleanArray();
            case 24: {
                int n = p.readInt();
                CharSequence[] array = new CharSequence[n];
                for (int i = 0; i < n; i++) array[i] = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(p);
                return array;
            }
            default:
                throw new RuntimeException("Parcel: unknown value type " + type);
        }
    }
}
