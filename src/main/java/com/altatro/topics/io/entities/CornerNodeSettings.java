/*
 * Holds a node's hint and permission string, parcelled in that order, and decides from the
 * permission whether topics may be created.
 */
package com.altatro.topics.io.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.callback.StringDecoder;

public class CornerNodeSettings implements Parcelable {
    public String hint;
    public String permission;

    protected CornerNodeSettings(Parcel in) {
        hint = in.readString();
        permission = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isAllowedCreateTopic() {
        // Returns true only when permission is non-empty and contains the decoded marker string.
        // The isEmpty check also keeps a null permission from reaching contains.
        return !TextUtils.isEmpty(permission) && permission.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(hint);
        dest.writeString(permission);
    }

    public static final Creator<CornerNodeSettings> CREATOR = new Creator<CornerNodeSettings>() {
        @Override
        public CornerNodeSettings createFromParcel(Parcel in) {
            return new CornerNodeSettings(in);
        }

        @Override
        public CornerNodeSettings[] newArray(int size) {
            return new CornerNodeSettings[size];
        }
    };
}
