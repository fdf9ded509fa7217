/*
 * Holds one hint entry (word, original form, explanation, order and tag set) and exposes it both
 * as a list row and as a Parcelable. The row title comes from getOrgWord, which falls back to
 * word. The ListViewItem methods that have no backing data return 0, false or null. writeToParcel
 * and the Parcel constructor form a matched pair that must keep the same field order.
 */
package com.altatro.recite.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.altatro.dict.ui.widget.ListViewItem;

import java.util.HashSet;

import app.util.Marker;

@Marker
public class WordHintModel implements ListViewItem, Parcelable {
    public String word;  // word
    public String orgword; // 原始词
    public String exp;
    public int order;
    public HashSet<String> tags;
    /**
     * Not written to a Parcel, so an instance rebuilt from a Parcel has this field null.
     */
    public WordHintSource[] ting_src; // 来源

    public WordHintModel() {

    }

    @Override
    public int getRecordType() {
        return 0;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public boolean isSection() {
        return false;
    }

    @Override
    public String getIdxTag() {
        return null;
    }

    /**
     * Falls back to word when orgword is null or empty, so a row still gets a title when only the
     * word is known.
     */
    @Override
    public String getOrgWord() {
        if (TextUtils.isEmpty(orgword)) {
            return word;
        }
        return orgword;
    }

    @Override
    public String getTitle() {
        return getOrgWord();
    }

    @Override
    public String getExp() {
        return exp;
    }

    @Override
    public int getHistorySearchCount() {
        return 0;
    }

    @Override
    public String getDictName() {
        return null;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.word);
        dest.writeString(this.orgword);
        dest.writeString(this.exp);
        dest.writeInt(this.order);
        dest.writeSerializable(this.tags);
    }

    protected WordHintModel(Parcel in) {
        this.word = in.readString();
        this.orgword = in.readString();
        this.exp = in.readString();
        this.order = in.readInt();
        // If the serializable cannot be read or cast, the exception is printed and tags stays
        // null, so readers of tags must handle null.
        try {
            this.tags = (HashSet<String>) in.readSerializable();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final Creator<WordHintModel> CREATOR = new Creator<WordHintModel>() {
        @Override
        public WordHintModel createFromParcel(Parcel source) {
            return new WordHintModel(source);
        }

        @Override
        public WordHintModel[] newArray(int size) {
            return new WordHintModel[size];
        }
    };
}
