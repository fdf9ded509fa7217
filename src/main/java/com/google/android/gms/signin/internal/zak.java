/*
 * Carries a version, a ConnectionResult and an optional zav across a Parcel as SafeParcel fields
 * 1, 2 and 3. CREATOR reads the same ids back through the annotated constructor, and the two
 * getters named in the field annotations return the stored values unchanged.
 */
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.zav;

import annotation.Nullable2;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@SafeParcelable.Class(creator = "SignInResponseCreator")
public final class zak extends AbstractSafeParcelable {
	public static final Parcelable.Creator<zak> CREATOR = new this_();
	@SafeParcelable.VersionField(id = 1)
	final int o000O0oo;
	@SafeParcelable.Field(getter = "getConnectionResult", id = 2)
	private final ConnectionResult OooO00o;
	/**
	 * May be null, and getResolveAccountResponse then returns null as well.
	 */
	@SafeParcelable.Field(getter = "getResolveAccountResponse", id = 3)
	@Nullable2
	private final zav OooO00o_2;

	@SafeParcelable.Constructor
	zak(@SafeParcelable.Param(id = 1) int version, @SafeParcelable.Param(id = 2) ConnectionResult connectionResult, @SafeParcelable.Param(id = 3) @Nullable2 zav resolveAccountResponse) {
		this.o000O0oo = version;
		this.OooO00o = connectionResult;
		this.OooO00o_2 = resolveAccountResponse;
	}

	public final ConnectionResult getConnectionResult() {
		return this.OooO00o;
	}

	@Nullable2
	public final zav getResolveAccountResponse() {
		return this.OooO00o_2;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// The header brackets fields 1 to 3, so the object's total length is recorded when
		// finishObjectHeader runs.
		int header = SafeParcelWriter.beginObjectHeader(dest);
		SafeParcelWriter.writeInt(dest, 1, o000O0oo);
		SafeParcelWriter.writeParcelable(dest, 2, OooO00o, flags, false);
		// When the zav is null, writeNull is false, so field 3 is simply absent from the parcel.
		SafeParcelWriter.writeParcelable(dest, 3, OooO00o_2, flags, false);
		SafeParcelWriter.finishObjectHeader(dest, header);
	}
}
