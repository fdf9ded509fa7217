/*
 * Carries a version number and a zat value across a Parcel. writeToParcel stores them as
 * SafeParcel fields 1 and 2, and CREATOR rebuilds instances from the same ids, so the annotations,
 * the constructor parameters and the writer calls must keep using matching ids.
 */
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.zat;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@SafeParcelable.Class(creator = "SignInRequestCreator")
public final class zai extends AbstractSafeParcelable {
	public static final Parcelable.Creator<zai> CREATOR = new goto_();
	@SafeParcelable.VersionField(id = 1)
	final int o000O0oo;
	@SafeParcelable.Field(getter = "getResolveAccountRequest", id = 2)
	final zat OooO00o;

	@SafeParcelable.Constructor
	zai(@SafeParcelable.Param(id = 1) int version, @SafeParcelable.Param(id = 2) zat resolveAccountRequest) {
		this.o000O0oo = version;
		this.OooO00o = resolveAccountRequest;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		int header = SafeParcelWriter.beginObjectHeader(dest);
		SafeParcelWriter.writeInt(dest, 1, o000O0oo);
		// Because the last argument is false, a null zat leaves field 2 out of the parcel instead
		// of writing a null marker.
		SafeParcelWriter.writeParcelable(dest, 2, OooO00o, flags, false);
		SafeParcelWriter.finishObjectHeader(dest, header);
	}
}
