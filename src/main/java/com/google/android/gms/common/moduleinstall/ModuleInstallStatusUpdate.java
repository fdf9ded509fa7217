package com.google.android.gms.common.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import annotation.Nullable2;
import annotation.NonNull;

import keep.Keep;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * ModuleInstallStatusUpdate contains status updates for a module install session.
 */
@SafeParcelable.Class(creator = "ModuleInstallStatusUpdateCreator")
public class ModuleInstallStatusUpdate extends AbstractSafeParcelable {

  @NonNull
  public static final Parcelable.Creator<ModuleInstallStatusUpdate> CREATOR =
      new break_();
  /** Install state of the session. */
  @SafeParcelable.Field(getter = "getInstallState", id = 2)
  @ModuleInstallStatusUpdate.InstallState
  private final int o000O;
  /** Session ID of the install session. */
  @SafeParcelable.Field(getter = "getSessionId", id = 1)
  private final int o000O0oo;
  /** Number of bytes downloaded. */
  @SafeParcelable.Field(getter = "getBytesDownloaded", id = 3)
  @Nullable2
  private final Long OooO00o;
  /** Total number of bytes that have to be downloaded. */
  @SafeParcelable.Field(getter = "getTotalBytesToDownload", id = 4)
  @Nullable2
  private final Long OooO0O0;
  /** Error code of the session. */
  @SafeParcelable.Field(getter = "getErrorCode", id = 5)
  private final int o000OO00;
  /** Download progress, or null when a byte count is missing or the total is zero. */
  @Nullable2
  private final ModuleInstallStatusUpdate.ProgressInfo OooO00o_2;

  @SafeParcelable.Constructor
  @Keep
  public ModuleInstallStatusUpdate(
      @SafeParcelable.Param(id = 1) int sessionId,
      @SafeParcelable.Param(id = 2) @ModuleInstallStatusUpdate.InstallState int installState,
      @SafeParcelable.Param(id = 3) @Nullable2 Long bytesDownloaded,
      @SafeParcelable.Param(id = 4) @Nullable2 Long totalBytesToDownload,
      @SafeParcelable.Param(id = 5) int errorCode) {
    this.o000O0oo = sessionId;
    this.o000O = installState;
    this.OooO00o = bytesDownloaded;
    this.OooO0O0 = totalBytesToDownload;
    this.o000OO00 = errorCode;
    // Progress exists only when both counts are present and the total is nonzero. A total of 0 or
    // a missing count gives null, so a caller turning progress into a fraction never divides by
    // zero.
    this.OooO00o_2 =
        (bytesDownloaded != null && totalBytesToDownload != null && totalBytesToDownload != 0)
            ? new ModuleInstallStatusUpdate.ProgressInfo(bytesDownloaded, totalBytesToDownload)
            : null;
  }

  public int getErrorCode() {
    return o000OO00;
  }

  /** Returns the install state. */
  @ModuleInstallStatusUpdate.InstallState
  public int getInstallState() {
    return o000O;
  }

  /** Returns the bytes download progress of this install session, or null. */
  @Nullable2
  public ModuleInstallStatusUpdate.ProgressInfo getProgressInfo() {
    return OooO00o_2;
  }

  /** Session ID for identifying the state. */
  public int getSessionId() {
    return o000O0oo;
  }

  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeInt(dest, 1, getSessionId());
    SafeParcelWriter.writeInt(dest, 2, getInstallState());
    // Null counts are not written, so break_ reads them back as null and the constructor rebuilds
    // progress the same way.
    SafeParcelWriter.writeLongObject(dest, 3, OooO00o, false);
    SafeParcelWriter.writeLongObject(dest, 4, OooO0O0, false);
    SafeParcelWriter.writeInt(dest, 5, getErrorCode());
    SafeParcelWriter.finishObjectHeader(dest, start);
  }

  /** Possible install state values. */
  @Retention(RetentionPolicy.CLASS)
  public @interface InstallState {

    int Ooooo00 = 0;

    int Ooooo0o = 1;

    int OooooO0 = 2;

    int OooooOO = 3;

    int OooooOo = 4;

    /**
     * The names do not follow value order: this constant is 6 and the next is 5.
     */
    int Oooooo = 6;

    int Oooooo0 = 5;

    int OoooooO = 7;
  }

  /** Downloaded and total byte counts of an install session. */
  public static class ProgressInfo {

    private final long OooO00o;

    private final long OooO0O0;

    ProgressInfo(long bytesDownloaded, long totalBytes) {
      // The byte counts are stored as given; nothing here checks that the downloaded count stays
      // at or below the total.
      Preconditions.checkNotNull(totalBytes);
      this.OooO00o = bytesDownloaded;
      this.OooO0O0 = totalBytes;
    }

    /** Current number of bytes downloaded so far. */
    public long getBytesDownloaded() {
      return OooO00o;
    }

    /** Current number of total bytes. */
    public long getTotalBytesToDownload() {
      return OooO0O0;
    }
  }
}
