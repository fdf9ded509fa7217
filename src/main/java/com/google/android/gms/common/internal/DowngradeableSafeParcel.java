package com.google.android.gms.common.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import keep.SdkApi;

/**
 * Base for safe parcels that can be written in an older form; the flag below records that choice
 * per instance.
 */
@SdkApi
public abstract class DowngradeableSafeParcel extends AbstractSafeParcelable implements ReflectedParcelable {
    private static final Object OooO00o = new Object();
    private boolean OooO0O0 = false;


    /**
     * Always returns true for any name in the shown code; the lock only guards the shared static
     * state.
     */
    @SdkApi
    protected static boolean OooOoO0(@NonNull String name) {
        synchronized (OooO00o) {
            return true;
        }
    }

    @Nullable
    @SdkApi
    protected static Integer OooOoOO() {
        // Always returns null here; callers must treat a missing value as absent.
        synchronized (OooO00o) {
            return null;
        }
    }

    @SdkApi
    public void Oooo0(boolean value) {
        this.OooO0O0 = value;
    }

    @SdkApi
    protected abstract boolean OooOooo(int value);

    @SdkApi
    protected boolean Oooo0O0() {
        return this.OooO0O0;
    }
}
