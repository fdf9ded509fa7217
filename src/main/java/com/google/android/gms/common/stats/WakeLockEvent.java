/*
 * Holds one wake-lock record as an immutable parcelable StatsEvent. WakeLockEventCreator decodes a
 * parcel field by field id and calls the package-private constructor. writeToParcel emits the same
 * ids, so the writer and the creator must stay in step. getDetails supplies the tab-separated
 * columns that StatsEvent.toString appends after time, type and duration.
 */
package com.google.android.gms.common.stats;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

import javax.annotation.Nullable;

import annotations.NonNull;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import sdk.PublicApi;

@Deprecated
@SafeParcelable.Class(creator = "WakeLockEventCreator")
@PublicApi
public final class WakeLockEvent extends StatsEvent {

    /**
     * Android looks up this static CREATOR by name to rebuild instances from a parcel.
     */
    @NonNull
    public static final Parcelable.Creator<WakeLockEvent> CREATOR = new WakeLockEventCreator();
    @SafeParcelable.VersionField(id = 1)
    final int o000O0oo;
    @SafeParcelable.Field(getter = "getAcquiredWithTimeout", id = 18)
    private final boolean acquiredWithTimeout;
    @SafeParcelable.Field(getter = "getBeginPowerPercentage", id = 15)
    private final float beginPowerPercentage;
    @SafeParcelable.Field(getter = "getCallingPackages", id = 6)
    @Nullable
    private final List callingPackages;
    @SafeParcelable.Field(getter = "getCodePackage", id = 17)
    private final String codePackage;
    @SafeParcelable.Field(getter = "getDeviceState", id = 14)
    private int deviceState;
    /**
     * Backs getDurationMillis. It has no field id, so it is never parcelled, and the constructor
     * always sets it to -1; every instance therefore reports a duration of -1, including one
     * rebuilt from a parcel.
     */
    private long OooO0Oo;
    @SafeParcelable.Field(getter = "getEventKey", id = 12)
    private final String eventKey;
    @SafeParcelable.Field(getter = "getEventType", id = 11)
    private int eventType;
    @SafeParcelable.Field(getter = "getElapsedRealtime", id = 8)
    private final long elapsedRealtime;
    @SafeParcelable.Field(getter = "getHostPackage", id = 13)
    private final String hostPackage;
    @SafeParcelable.Field(getter = "getSecondaryWakeLockName", id = 10)
    private final String secondaryWakeLockName;
    @SafeParcelable.Field(getter = "getTimeMillis", id = 2)
    private final long timeMillis;
    @SafeParcelable.Field(getter = "getTimeout", id = 16)
    private final long timeout;
    @SafeParcelable.Field(getter = "getWakeLockName", id = 4)
    private final String wakeLockName;
    @SafeParcelable.Field(getter = "getWakeLockType", id = 5)
    private final int wakeLockType;

    /**
     * The parameters are not in id order. WakeLockEventCreator passes them by position, so
     * reordering them here without changing its call would swap values of the same type, such as
     * the strings, without a compile error.
     */
    @SafeParcelable.Constructor
    WakeLockEvent(@SafeParcelable.Param(id = 1) int versionCode, @SafeParcelable.Param(id = 2) long timeMillis, @SafeParcelable.Param(id = 11) int eventType, @SafeParcelable.Param(id = 4) String wakeLockName, @SafeParcelable.Param(id = 5) int wakeLockType, @Nullable @SafeParcelable.Param(id = 6) List callingPackages, @SafeParcelable.Param(id = 12) String eventKey, @SafeParcelable.Param(id = 8) long elapsedRealtime, @SafeParcelable.Param(id = 14) int deviceState, @SafeParcelable.Param(id = 10) String secondaryWakeLockName, @SafeParcelable.Param(id = 13) String hostPackage, @SafeParcelable.Param(id = 15) float beginPowerPercentage, @SafeParcelable.Param(id = 16) long timeout, @SafeParcelable.Param(id = 17) String codePackage, @SafeParcelable.Param(id = 18) boolean acquiredWithTimeout) {
        this.o000O0oo = versionCode;
        this.timeMillis = timeMillis;
        this.eventType = eventType;
        this.wakeLockName = wakeLockName;
        this.secondaryWakeLockName = secondaryWakeLockName;
        this.codePackage = codePackage;
        this.wakeLockType = wakeLockType;
        this.OooO0Oo = -1;
        this.callingPackages = callingPackages;
        this.eventKey = eventKey;
        this.elapsedRealtime = elapsedRealtime;
        this.deviceState = deviceState;
        this.hostPackage = hostPackage;
        this.beginPowerPercentage = beginPowerPercentage;
        this.timeout = timeout;
        this.acquiredWithTimeout = acquiredWithTimeout;
    }

    @Override
    public final int getEventType() {
        return this.eventType;
    }

    @Override
    public final long getDurationMillis() {
        return this.OooO0Oo;
    }

    @Override
    public final long getTimeMillis() {
        return this.timeMillis;
    }

    @Override
    @NonNull
    public final String getDetails() {
        List list = this.callingPackages;
        String name = this.wakeLockName;
        int type = this.wakeLockType;
        // A null list gives an empty column; otherwise the entries are joined with commas, so
        // ["a","b"] becomes "a,b".
        String packages = list == null ? "" : TextUtils.join(",", list);
        int state = this.deviceState;
        String secondaryName = this.secondaryWakeLockName;
        // host also serves as the empty default: a null secondaryName takes its "" before
        // hostPackage may overwrite host.
        String host = "";
        if (secondaryName == null) {
            secondaryName = host;
        }
        String hostName = this.hostPackage;
        if (hostName != null) {
            host = hostName;
        }
        float powerPercentage = this.beginPowerPercentage;
        String codePackageName = this.codePackage;
        StringBuilder sb = new StringBuilder(String.valueOf(name).length() + 51 + packages.length() + String.valueOf(secondaryName).length() + String.valueOf(host).length() + String.valueOf(codePackageName).length());
        // The leading tab separates these columns from the duration written by
        // StatsEvent.toString. wakeLockName gets no default, so a null name prints as "null".
        // Example: name "lock", type 1, packages a,b, state 0, null secondary name, host and code
        // package, power 50.0 and acquiredWithTimeout false give
        // "\tlock\t1\ta,b\t0\t\t\t50.0\t\tfalse". eventKey, elapsedRealtime and timeout are not
        // printed.
        sb.append("\t");
        sb.append(name);
        sb.append("\t");
        sb.append(type);
        sb.append("\t");
        sb.append(packages);
        sb.append("\t");
        sb.append(state);
        sb.append("\t");
        sb.append(secondaryName);
        sb.append("\t");
        sb.append(host);
        sb.append("\t");
        sb.append(powerPercentage);
        sb.append("\t");
        if (codePackageName == null) {
            codePackageName = "";
        }
        sb.append(codePackageName);
        sb.append("\t");
        sb.append(this.acquiredWithTimeout);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        // beginObjectHeader returns a position whose length slot finishObjectHeader fills at the
        // end, which lets the reader find where this object stops. The ids match the @Field
        // annotations and the creator's switch. Ids 3, 7 and 9 are unused, and OooO0Oo is not
        // written.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.o000O0oo);
        SafeParcelWriter.writeLong(parcel, 2, this.timeMillis);
        // With false, a null string or list writes nothing for that id, so the creator keeps its
        // null default.
        SafeParcelWriter.writeString(parcel, 4, this.wakeLockName, false);
        SafeParcelWriter.writeInt(parcel, 5, this.wakeLockType);
        SafeParcelWriter.writeStringList(parcel, 6, this.callingPackages, false);
        SafeParcelWriter.writeLong(parcel, 8, this.elapsedRealtime);
        SafeParcelWriter.writeString(parcel, 10, this.secondaryWakeLockName, false);
        SafeParcelWriter.writeInt(parcel, 11, this.eventType);
        SafeParcelWriter.writeString(parcel, 12, this.eventKey, false);
        SafeParcelWriter.writeString(parcel, 13, this.hostPackage, false);
        SafeParcelWriter.writeInt(parcel, 14, this.deviceState);
        SafeParcelWriter.writeFloat(parcel, 15, this.beginPowerPercentage);
        SafeParcelWriter.writeLong(parcel, 16, this.timeout);
        SafeParcelWriter.writeString(parcel, 17, this.codePackage, false);
        SafeParcelWriter.writeBoolean(parcel, 18, this.acquiredWithTimeout);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
