/*
 * Static helpers over DataBuffer: copying every item out as a frozen object, testing whether a
 * buffer has rows, and checking its metadata bundle for next-page and previous-page token strings.
 */
package com.google.android.gms.common.data;

import android.os.BaseBundle;

import java.util.ArrayList;

import annotation.NonNull;
import keep.Keep;

public final class goto_ {


    @NonNull
    @Keep
    public static final String OooO00o = "next_page_token";
    @NonNull
    @Keep
    public static final String OooO0O0 = "prev_page_token";





    private goto_() {

    }

    @NonNull
    public static <T, E extends Freezable<T>> ArrayList<T> OooO00o(@NonNull DataBuffer<E> dataBuffer) {

        // The count is used only as the initial capacity, so a buffer whose count is 0 yields an
        // empty list after the loop.
        ArrayList<T> arrayList = new ArrayList<>(dataBuffer.getCount());
        try {
            for (E item : dataBuffer) {
                arrayList.add(item.freeze());
            }
        } finally {
            // The buffer is closed in finally, so it is released even when a freeze() call throws,
            // and it must not be used again after this method returns.
            dataBuffer.close();
        }
        return arrayList;
    }


    public static boolean OooO0O0(@NonNull DataBuffer<?> dataBuffer) {
        // A null buffer gives false here rather than an exception, even though the parameter is
        // marked NonNull.
        return dataBuffer != null && dataBuffer.getCount() > 0;
    }


    public static boolean OooO0OO(@NonNull DataBuffer<?> dataBuffer) {
        BaseBundle metadata = dataBuffer.getMetadata();
        // True only when metadata exists and holds a non-null string under the next-page key; an
        // empty string still counts as present.
        return !(metadata == null || metadata.getString(OooO00o) == null);
    }


    public static boolean OooO0Oo(@NonNull DataBuffer<?> dataBuffer) {
        BaseBundle metadata = dataBuffer.getMetadata();
        return !(metadata == null || metadata.getString(OooO0O0) == null);
    }
}
