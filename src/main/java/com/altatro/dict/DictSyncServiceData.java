/*
 * Holds the state of one sync item: a hash, three location strings and a progress value, all
 * mutable through getters and setters. The four string fields must never hold null: the
 * three-argument constructor and every string setter reject null through ParameterChecks before
 * storing. The mask constructor and the no-argument constructor route through the three-argument
 * one, so every way of creating an instance runs the same checks. tempUrl starts as an empty
 * string and progress as 0.0 until their setters are called.
 */
package com.altatro.dict;

import app.util.Marker;
import app.codec.Decryptor;
import nullability.NeverNull;
import runtime.DefaultConstructorMarker;
import runtime.ParameterChecks;

@Marker
public final class DictSyncServiceData {
    @NeverNull
    private String hash;
    @NeverNull
    private String remoteUrl;
    @NeverNull
    private String localUrl;
    @NeverNull
    private String tempUrl;
    /**
     * No constructor sets this, so it starts at the float default of 0.0.
     */
    private float progress;

    public DictSyncServiceData(@NeverNull String hash, @NeverNull String remoteUrl, @NeverNull String localUrl) {
        ParameterChecks.checkNotNull(hash, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        ParameterChecks.checkNotNull(remoteUrl, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        ParameterChecks.checkNotNull(localUrl, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        this.hash = hash;
        this.remoteUrl = remoteUrl;
        this.localUrl = localUrl;
        // tempUrl is not a constructor argument, so it starts empty until setTempUrl is called.
        this.tempUrl = "";
    }

    // Each set bit in defaultsMask replaces the matching argument with an empty string.
    public DictSyncServiceData(String hash, String remoteUrl, String localUrl, int defaultsMask, DefaultConstructorMarker marker) {
        // The marker argument is never read. With mask 5 (bits 1 and 4), hash and localUrl become
        // "" while remoteUrl keeps the caller's value.
        this((defaultsMask & 1) != 0 ? "" : hash,
                (defaultsMask & 2) != 0 ? "" : remoteUrl,
                (defaultsMask & 4) != 0 ? "" : localUrl);
    }

    public DictSyncServiceData() {
        // Mask 7 sets bits 1, 2 and 4, so all three nulls are replaced by "" before the null
        // checks run, giving an instance whose fields are all empty.
        this((String)null, (String)null, (String)null, 7, (DefaultConstructorMarker)null);
    }

    @NeverNull
    public final String getHash() {
        return this.hash;
    }

    public final void setHash(@NeverNull String hash) {
        ParameterChecks.checkNotNull(hash, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        this.hash = hash;
    }

    @NeverNull
    public final String getRemoteUrl() {
        return this.remoteUrl;
    }

    public final void setRemoteUrl(@NeverNull String remoteUrl) {
        ParameterChecks.checkNotNull(remoteUrl, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        this.remoteUrl = remoteUrl;
    }

    @NeverNull
    public final String getLocalUrl() {
        return this.localUrl;
    }

    public final void setLocalUrl(@NeverNull String localUrl) {
        ParameterChecks.checkNotNull(localUrl, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        this.localUrl = localUrl;
    }

    @NeverNull
    public final String getTempUrl() {
        return this.tempUrl;
    }

    public final void setTempUrl(@NeverNull String tempUrl) {
        ParameterChecks.checkNotNull(tempUrl, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        this.tempUrl = tempUrl;
    }

    public final float getProgress() {
        return this.progress;
    }

    public final void setProgress(float progress) {
        // No range check is made, so any float is stored, including negative values or NaN.
        this.progress = progress;
    }
}
