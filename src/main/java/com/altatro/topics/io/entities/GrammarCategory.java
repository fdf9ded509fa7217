/*
 * Holds one grammar category, with id, intro, language, state, title, image URL and timestamps,
 * and moves it between Android components as a Parcel.
 */
package com.altatro.topics.io.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class GrammarCategory implements Parcelable {
    public String id;
    public String intro;
    public String lang;
    public int state;
    public String title;
    public String imageurl;

    public java.util.Date createtime;
    public java.util.Date updatetime;

    /**
     * Reads in the same order writeToParcel writes. createtime and updatetime are not in the
     * parcel, so they are null on an unparcelled copy.
     */
    protected GrammarCategory(Parcel in) {
        id = in.readString();
        intro = in.readString();
        lang = in.readString();
        state = in.readInt();
        title = in.readString();
        imageurl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes five strings and one int, with state in fourth place, and must stay in step with
        // the Parcel constructor.
        dest.writeString(id);
        dest.writeString(intro);
        dest.writeString(lang);
        dest.writeInt(state);
        dest.writeString(title);
        dest.writeString(imageurl);
    }

    public static final Creator<GrammarCategory> CREATOR = new Creator<GrammarCategory>() {
        @Override
        public GrammarCategory createFromParcel(Parcel in) {
            return new GrammarCategory(in);
        }

        @Override
        public GrammarCategory[] newArray(int size) {
            return new GrammarCategory[size];
        }
    };
}
