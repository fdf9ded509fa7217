/*
 * Carries one node's id, name, icon and page URLs, type and unread count between Android
 * components through a Parcel, and also takes settings mapped from JSON.
 */
package com.altatro.topics.io.entities;

import android.os.Parcel;
import android.os.Parcelable;

import app.json.JsonField;

public class CornerNode implements Parcelable {
    public String id;
    public String name;
    public String iconUrl;
    public String pageUrl;
    public String type;
    public int unread;

    /**
     * Filled from the JSON key settings rather than from the field name, and the parcel methods
     * below neither read nor write it.
     */
    @JsonField("settings")
    public CornerNodeSettings cornerNodeSettings;

    protected CornerNode(Parcel in) {
        id = in.readString();
        name = in.readString();
        iconUrl = in.readString();
        pageUrl = in.readString();
        type = in.readString();
        unread = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in exactly the order the Parcel constructor reads them, so reordering
        // or adding a field on only one side shifts every later value.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(iconUrl);
        dest.writeString(pageUrl);
        dest.writeString(type);
        dest.writeInt(unread);
    }

    public static final Creator<CornerNode> CREATOR = new Creator<CornerNode>() {
        @Override
        public CornerNode createFromParcel(Parcel in) {
            return new CornerNode(in);
        }

        @Override
        public CornerNode[] newArray(int size) {
            return new CornerNode[size];
        }
    };
}
