/*
 * Converts SafeParcelable objects to and from byte arrays through Android Parcel marshalling, and
 * carries those bytes as Intent extras, Bundle entries or URL-safe Base64 strings. Single items go
 * through toBytes and createFromBytes. Lists use one of two formats. The deprecated methods store
 * a Serializable ArrayList holding one byte array per item. The other methods store a single byte
 * array written by writeTypedList. A reader must use the same format as the writer and a creator
 * for the written type: putListInIntent pairs with createListFromIntent, putListInBundleAsBytes
 * with createListFromBundleBytes, putListInBundleAsSerializable with createListFromBundle, and
 * putListInIntentSerializable with createListFromIntentSerializable.
 */
package app.parcel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.Iterator;

import app.annotation.InternalApi;
import kotlin.collections.CollectionsKt;
import com.google.android.gms.common.internal.Preconditions;
import app.nullability.NonNull;
import app.nullability.Nullable2;
import com.google.android.gms.common.util.Base64Utils;

@InternalApi
public final class ParcelUtils {
    private ParcelUtils() {
    }

    @Deprecated
    public static <T extends SafeParcelable> void putListInBundleAsSerializable(@NonNull Iterable<T> items, @NonNull Bundle intent, @NonNull String listKey) {
        // Each item is marshalled on its own, so createListFromBundle can rebuild the items one by
        // one from this list of byte arrays.
        ArrayList<byte[]> bytesList = new ArrayList();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            bytesList.add(toBytes((SafeParcelable) iterator.next()));
        }
        intent.putSerializable(listKey, bytesList);
    }

    @NonNull
    @InternalApi
    public static <T extends SafeParcelable> T createFromBytes(@NonNull byte[] data, @NonNull Parcelable.Creator<T> creator) {
        // The creator is checked before a Parcel is obtained, so a null creator fails while there
        // is still nothing to recycle.
        Preconditions.checkNotNull(creator);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(data, 0, data.length);
        // After unmarshall the read position sits at the end of the data, so it must be rewound to
        // 0 or createFromParcel would read nothing valid.
        parcel.setDataPosition(0);
        T ret = creator.createFromParcel(parcel);
        // The Parcel goes back to the pool here and must not be touched after this point.
        parcel.recycle();
        return ret;
    }

    @Nullable2
    @InternalApi
    public static <T extends SafeParcelable> T createFromIntent(@NonNull Intent intent, @NonNull String key, @NonNull Parcelable.Creator<T> creator) {
        byte[] data = intent.getByteArrayExtra(key);
        // A missing extra yields null rather than an exception.
        if (data == null) {
            return null;
        }
        return createFromBytes(data, creator);
    }

    @NonNull
    @InternalApi
    public static <T extends SafeParcelable> T createFromString(@NonNull String encoded, @NonNull Parcelable.Creator<T> creator) {
        // This reverses toEncodedString, so it expects URL-safe Base64 of a marshalled parcel.
        return createFromBytes(Base64Utils.decodeUrlSafe(encoded), creator);
    }

    @Deprecated
    @Nullable2
    public static <T extends SafeParcelable> ArrayList<T> createListFromBundle(@NonNull Bundle intent, @NonNull String listKey, @NonNull Parcelable.Creator<T> creator) {
        // The cast assumes the value was written by putListInBundleAsSerializable, and an absent
        // key gives null.
        ArrayList<byte[]> bytesList = (ArrayList) intent.getSerializable(listKey);
        if (bytesList == null) {
            return null;
        }
        ArrayList<T> result = new ArrayList(bytesList.size());
        int size = bytesList.size();
        for (int i = 0; i < size; i++) {
            result.add(createFromBytes((byte[]) bytesList.get(i), creator));
        }
        return result;
    }

    @Nullable2
    public static <T extends SafeParcelable> ArrayList<T> createListFromBytes(@Nullable2 byte[] data, @NonNull Parcelable.Creator<T> creator) {
        // Null input, as from an absent key in the two callers below, passes straight through as
        // null.
        if (data == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(data, 0, data.length);
        parcel.setDataPosition(0);
        try {
            ArrayList<T> arrayList = new ArrayList();
            // readTypedList reads the item count and then each item with the creator, which
            // mirrors writeTypedList in listToBytes.
            parcel.readTypedList(arrayList, creator);
            return arrayList;
        } finally {
            parcel.recycle();
        }
    }

    @Nullable2
    @InternalApi
    public static <T extends SafeParcelable> ArrayList<T> createListFromBundleBytes(@NonNull Bundle bundle, @NonNull String bytesListKey, @NonNull Parcelable.Creator<T> creator) {
        return createListFromBytes(bundle.getByteArray(bytesListKey), creator);
    }

    @Deprecated
    @Nullable2
    @InternalApi
    public static <T extends SafeParcelable> ArrayList<T> createListFromIntentSerializable(@NonNull Intent intent, @NonNull String listKey, @NonNull Parcelable.Creator<T> creator) {
        // This reads the same format as createListFromBundle, but from an Intent's serializable
        // extra.
        ArrayList<byte[]> bytesList = (ArrayList) intent.getSerializableExtra(listKey);
        if (bytesList == null) {
            return null;
        }
        ArrayList<T> result = new ArrayList(bytesList.size());
        int size = bytesList.size();
        for (int i = 0; i < size; i++) {
            result.add(createFromBytes((byte[]) bytesList.get(i), creator));
        }
        return result;
    }

    @Nullable2
    @InternalApi
    public static <T extends SafeParcelable> ArrayList<T> createListFromIntent(@NonNull Intent intent, @NonNull String bytesListKey, @NonNull Parcelable.Creator<T> creator) {
        return createListFromBytes(intent.getByteArrayExtra(bytesListKey), creator);
    }

    public static <T extends SafeParcelable> void putListInBundleAsBytes(@NonNull Iterable<T> items, @NonNull Bundle intent, @NonNull String bytesListKey) {
        // The whole list is packed into one byte array, readable with createListFromBundleBytes.
        intent.putByteArray(bytesListKey, listToBytes(items));
    }

    @Deprecated
    @InternalApi
    public static <T extends SafeParcelable> void putListInIntentSerializable(@NonNull Iterable<T> items, @NonNull Intent intent, @NonNull String listKey) {
        ArrayList<byte[]> bytesList = new ArrayList();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            bytesList.add(toBytes((SafeParcelable) iterator.next()));
        }
        // ArrayList is Serializable, so the extra is stored as a serializable value for
        // createListFromIntentSerializable.
        intent.putExtra(listKey, bytesList);
    }

    @InternalApi
    public static <T extends SafeParcelable> void putListInIntent(@NonNull Iterable<T> items, @NonNull Intent intent, @NonNull String bytesListKey) {
        intent.putExtra(bytesListKey, listToBytes(items));
    }

    @InternalApi
    public static <T extends SafeParcelable> void putInIntent(@NonNull T parcelable, @NonNull Intent intent, @NonNull String key) {
        // The bytes are stored as a byte array extra, which createFromIntent reads back.
        intent.putExtra(key, toBytes(parcelable));
    }

    @NonNull
    @InternalApi
    public static <T extends SafeParcelable> byte[] toBytes(@NonNull T t) {
        Parcel parcel = Parcel.obtain();
        // Flags 0 means a plain write, not a return-value write.
        t.writeToParcel(parcel, 0);
        byte[] ret = parcel.marshall();
        parcel.recycle();
        return ret;
    }

    @NonNull
    @InternalApi
    public static <T extends SafeParcelable> String toEncodedString(@NonNull T parcelable) {
        // URL-safe Base64 lets the result travel as text, and createFromString decodes it.
        return Base64Utils.encodeUrlSafe(toBytes(parcelable));
    }

    private static byte[] listToBytes(Iterable iterable) {
        Parcel parcel = Parcel.obtain();
        try {
            // writeTypedList needs a List, so any Iterable is first copied into one with
            // CollectionsKt.toList.
            parcel.writeTypedList(CollectionsKt.toList(iterable));
            byte[] marshall = parcel.marshall();
            return marshall;
        } finally {
            parcel.recycle();
        }
    }
}
