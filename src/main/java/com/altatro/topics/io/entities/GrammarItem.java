/*
 * Holds one grammar entry, linked to its category through cateid, with intro, language, state,
 * title, body content and timestamps, and parcels it for passing between Android components.
 */
package com.altatro.topics.io.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class GrammarItem implements Parcelable {
    public String id;
    public String cateid;
    public String intro;
    public String lang;
    public int state;
    public String title;
    public String content;

    public java.util.Date createtime;
    public java.util.Date updatetime;

    /**
     * Field order mirrors writeToParcel. The two Date fields are skipped, so they stay null after
     * unparcelling.
     */
    protected GrammarItem(Parcel in) {
        id = in.readString();
        cateid = in.readString();
        intro = in.readString();
        lang = in.readString();
        state = in.readInt();
        title = in.readString();
        content = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any new field must be added both here and in the Parcel constructor at the same
        // position, or every later read shifts.
        dest.writeString(id);
        dest.writeString(cateid);
        dest.writeString(intro);
        dest.writeString(lang);
        dest.writeInt(state);
        dest.writeString(title);
        dest.writeString(content);
    }

    public static final Creator<GrammarItem> CREATOR = new Creator<GrammarItem>() {
        @Override
        public GrammarItem createFromParcel(Parcel in) {
            return new GrammarItem(in);
        }

        @Override
        public GrammarItem[] newArray(int size) {
            return new GrammarItem[size];
        }
    };
}
