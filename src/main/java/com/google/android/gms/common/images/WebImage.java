/*
 * An image reference made of a URL plus a width and height, with a version code. It can travel in
 * a safe-parcel and convert to and from JSON. The public constructors check their input. The
 * package-private four-argument constructor, used when reading a parcel, stores its values without
 * checks. Equality and hashing use the URL, width and height but ignore the version. writeToParcel
 * writes the four values under ids 1 to 4, matching the field annotations.
 */
package com.google.android.gms.common.images;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import annotation.NonNull;
import annotation.Nullable;
import keep.Keep;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@SafeParcelable.Class(creator = "WebImageCreator")
public final class WebImage extends AbstractSafeParcelable {

    @NonNull
    public static final Parcelable.Creator<WebImage> CREATOR = new WebImageCreator();


    @SafeParcelable.VersionField(id = 1)
    final int o000O0oo;

    @SafeParcelable.Field(getter = "getUrl", id = 2)
    private final Uri OooO00o;

    @SafeParcelable.Field(getter = "getWidth", id = 3)
    private final int o000O;

    @SafeParcelable.Field(getter = "getHeight", id = 4)
    private final int o000OO00;





    public WebImage(@NonNull Uri url) throws IllegalArgumentException {
        // A URL-only image has width and height 0, which passes the non-negative check.
        this(url, 0, 0);
    }


    public WebImage(@NonNull Uri url, int width, int height) throws IllegalArgumentException {
        // The call to this() must come first, so the checks run after the fields are set; a
        // failing check throws and the object is never returned.
        this(1, url, width, height);
        if (url == null) {
            throw new IllegalArgumentException("url cannot be null");
        }
        // Zero is allowed but negatives are not; for example width 10 and height -1 throws
        // IllegalArgumentException.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("width and height must not be negative");
        }
    }

    @SafeParcelable.Constructor
    WebImage(@SafeParcelable.Param(id = 1) int versionCode, @SafeParcelable.Param(id = 2) Uri url, @SafeParcelable.Param(id = 3) int width, @SafeParcelable.Param(id = 4) int height) {
        this.o000O0oo = versionCode;
        this.OooO00o = url;
        this.o000O = width;
        this.o000OO00 = height;
    }

    @Keep
    public WebImage(@NonNull JSONObject jsonObject) throws IllegalArgumentException, JSONException {
        // A missing width or height defaults to 0, and a missing url gives Uri.EMPTY. A negative
        // width or height in the JSON still reaches the checks and throws
        // IllegalArgumentException.
        this(jsonObject.has("url") ? parseUri(jsonObject) : Uri.EMPTY, jsonObject.optInt("width", 0), jsonObject.optInt("height", 0));
    }

    @NonNull
    public Uri getUrl() {
        return OooO00o;
    }

    @Keep
    @NonNull
    public JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            // The three keys match the ones the JSON constructor reads, so toJson output can be
            // passed back to it.
            jSONObject.put("url", OooO00o.toString());
            jSONObject.put("width", o000O);
            jSONObject.put("height", o000OO00);

        } catch (JSONException e) {
        }

        return jSONObject;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !(o instanceof WebImage)) {
            return false;
        }
        WebImage webImage = (WebImage) o;
        // The version field is left out, so images differing only in version compare equal, which
        // keeps this consistent with hashCode.
        return Objects.equal(OooO00o, webImage.OooO00o) && o000O == webImage.o000O && o000OO00 == webImage.o000OO00;
    }

    public int getHeight() {
        return o000OO00;
    }

    public int getWidth() {
        return o000O;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares.
        return Objects.hashCode(OooO00o, o000O, o000OO00);
    }

    @Override
    @NonNull
    public String toString() {
        // Locale.US keeps the digits ASCII; a 100 by 50 image gives "Image 100x50 " followed by
        // the URL.
        return String.format(Locale.US, "Image %dx%d %s", o000O, o000OO00, OooO00o.toString());
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        // Field ids 1 to 4 here must match the SafeParcelable annotations and the parameters of
        // the package-private constructor.
        SafeParcelWriter.writeInt(out, 1, o000O0oo);
        // Passing false means a null URL writes no field at all, so a reader keeps its default for
        // id 2.
        SafeParcelWriter.writeParcelable(out, 2, getUrl(), flags, false);
        SafeParcelWriter.writeInt(out, 3, getWidth());
        SafeParcelWriter.writeInt(out, 4, getHeight());
        SafeParcelWriter.finishObjectHeader(out, header);

    }

    // Falls back to Uri.EMPTY when "url" is missing or not a string.
    private static Uri parseUri(JSONObject jsonObject) {
        Uri EMPTY = Uri.EMPTY;
        if (jsonObject.has("url")) {
            try {
                return Uri.parse(jsonObject.getString("url"));

            } catch (JSONException e) {
            }
        }
        return EMPTY;
    }
}
