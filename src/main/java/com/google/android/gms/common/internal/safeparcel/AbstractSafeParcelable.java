package com.google.android.gms.common.internal.safeparcel;

/**
 * Base of the parcelables whose fields SafeParcelWriter writes; none of them holds file
 * descriptors.
 */
public abstract class AbstractSafeParcelable implements SafeParcelable {
    @Override
    public final int describeContents() {
        // 0 means no CONTENTS_FILE_DESCRIPTOR flag; the method is final, so subclasses cannot
        // report anything else.
        return 0;
    }
}
