package com.google.android.gms.common.internal;

import android.os.Parcelable;

/**
 * A Parcelable whose CREATOR is looked up by reflection; it adds no member.
 */
public interface ReflectedParcelable extends Parcelable {
}
