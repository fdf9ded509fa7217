/*
 * Abstract SafeParcelable base that carries a per-instance downgrade flag and leaves
 * prepareForClientVersion to subclasses; the flag is false until setShouldDowngrade changes it and
 * is read back through shouldDowngrade.
 */
package com.google.android.gms.common.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import keep.SdkApi;

@SdkApi
public abstract class DowngradeableSafeParcel extends AbstractSafeParcelable implements ReflectedParcelable {
    private static final Object sTypeLock = new Object();
    private boolean mShouldDowngrade = false;


    @SdkApi
    protected static boolean canUnparcelSafely(@NonNull String name) {
        // Returns true for any name, and getUnparcelClientVersion below returns null; both hold
        // the shared static lock only for that return.
        synchronized (sTypeLock) {
            return true;
        }
    }

    @Nullable
    @SdkApi
    protected static Integer getUnparcelClientVersion() {
        synchronized (sTypeLock) {
            return null;
        }
    }

    @SdkApi
    public void setShouldDowngrade(boolean value) {
        this.mShouldDowngrade = value;
    }

    @SdkApi
    protected abstract boolean prepareForClientVersion(int value);

    @SdkApi
    protected boolean shouldDowngrade() {
        return this.mShouldDowngrade;
    }
}
