/*
 * Base for JSON response objects that are also parcelable, where each subclass writes its own
 * parcel form and toByteArray turns that form into bytes. Equality and hashing walk the field
 * mappings from getFieldMappings and use the Field-based isFieldSet and getFieldValue inherited
 * from FastJsonResponse, so both stay consistent with which fields are set.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;

import com.google.android.gms.common.internal.KeepName;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.util.VisibleForTesting;

import nullness.Nullable;
import nullness.NonNull;
import keep.Keep;

/**
 * A FastJsonResponse implementation that is also SafeParcelable. Subclasses are responsible for
 * implementing SafeParcelable serialization by hand.
 */
@KeepName
@Keep
public abstract class FastSafeParcelableJsonResponse extends FastJsonResponse
        implements SafeParcelable {

    @Keep
    public FastSafeParcelableJsonResponse() {
    }

    @Override
    @VisibleForTesting
    public boolean isFieldSet(@NonNull String jsonKey) {
        // These string-keyed lookups report nothing set; equals and hashCode use the Field
        // overloads instead.
        return false;
    }

    @Override
    @VisibleForTesting
    @Nullable
    public Object getFieldValue(@NonNull String jsonKey) {
        return null;
    }

    @Keep
    @NonNull
    public byte[] toByteArray() {
        Parcel parcel = Parcel.obtain();
        // The subclass must write its data before marshall copies the parcel out, and recycle runs
        // only after those bytes are taken.
        this.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    @Keep
    public boolean equals(@Nullable Object other) {
        if (other == null) {
            return false;
        }
        if (this == other) {
            return true;
        }
        // The other object must be this class or a subclass of it.
        if (!this.getClass().isInstance(other)) {
            return false;
        }

        FastJsonResponse response = (FastJsonResponse) other;

        for (Field<?, ?> field : this.getFieldMappings().values()) {
            // A field set on only one side makes the objects unequal, while fields unset on both
            // sides are skipped.
            if (isFieldSet(field)) {
                if (!response.isFieldSet(field)) {
                    return false;
                }

                if (!Objects.equal(getFieldValue(field), response.getFieldValue(field))) {
                    return false;
                }
            } else if (response.isFieldSet(field)) {
                return false;
            }
        }

        return true;
    }

    @Override
    @Keep
    public int hashCode() {
        int result = 0;

        for (Field<?, ?> field : this.getFieldMappings().values()) {
            if (isFieldSet(field)) {
                // A set field must have a non-null value, or checkNotNull throws; for example, set
                // values hashing to 5 then 7 give (0*31+5)*31+7 = 162.
                Object value = Preconditions.checkNotNull(getFieldValue(field));
                result = result * 31 + value.hashCode();
            }
        }

        return result;
    }
}
