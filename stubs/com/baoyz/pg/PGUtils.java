/*
 * Stand-in for ParcelableGenerator's PGUtils (com.baoyz.pg, not served): the generated Foo$$Parcelable wrappers hand
 * their fields to it. Each instance field of the wrapped class and its superclasses (not static, not transient, not
 * marked with an annotation named ParcelIgnore) goes into the Parcel as JSON, in declaration order, and is read back
 * in the same order; clone copies the same fields from one object to another.
 */
package com.baoyz.pg;

import android.os.Parcel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class PGUtils {
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Date.class, (JsonSerializer<Date>) (date, type, context) -> new JsonPrimitive(date.getTime()))
            .registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, type, context) -> new Date(json.getAsLong()))
            .create();

    private PGUtils() {
    }

    public static void write(Object source, Parcel parcel) {
        try {
            for (Field field : fields(source.getClass())) {
                Object value = field.get(source);
                parcel.writeString(value == null ? null : GSON.toJson(value, field.getGenericType()));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void read(Object target, Parcel parcel) {
        try {
            for (Field field : fields(target.getClass())) {
                String json = parcel.readString();
                if (json != null) {
                    field.set(target, GSON.fromJson(json, field.getGenericType()));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void clone(Object source, Object target) {
        try {
            for (Field field : fields(source.getClass())) {
                field.set(target, field.get(source));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Field> fields(Class<?> type) {
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            chain.add(0, c);
        }
        List<Field> result = new ArrayList<>();
        for (Class<?> c : chain) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic() || ignored(field)) {
                    continue;
                }
                field.setAccessible(true);
                result.add(field);
            }
        }
        return result;
    }

    private static boolean ignored(Field field) {
        for (Annotation annotation : field.getAnnotations()) {
            if (annotation.annotationType().getSimpleName().equals("ParcelIgnore")) {
                return true;
            }
        }
        return false;
    }
}
