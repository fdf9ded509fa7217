/*
 * A phrase hint that can be shown as a list row through ListViewItem and passed between components
 * as a Parcelable. Its title and original word are the origin text, falling back to the phrase
 * when origin is null or empty. The other list-item methods return fixed null or zero values.
 * Parcelling writes six fields in a fixed order, and the Parcel constructor reads them back in
 * that same order.
 */
package com.altatro.recite.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.altatro.dict.ui.widget.ListViewItem;

import app.util.Marker;

@Marker
public class PhraseHintModel implements ListViewItem, Parcelable {
    public String origin;
    public String phrase;
    public String exp;
    public String tinyexp;
    public int type;
    public String level;

    public WordHintSource[] ting_src;

    @Override
    public boolean isSection() {
        return false;
    }

    @Override
    public int getType() {
        return type;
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
    public String getDictName() {
        return null;
    }

    @Override
    public int getHistorySearchCount() {
        return 0;
    }

    @Override
    public int getRecordType() {
        return 0;
    }

    @Override
    public String getOrgWord() {
        // Example: origin "" with phrase "take off" returns "take off"; origin "took off" returns
        // "took off" whatever the phrase is.
        if(!TextUtils.isEmpty(origin)){
            return origin;
        }else{
            return phrase;
        }
    }

    @Override
    public String getIdxTag() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Any new field must be written here and read in the Parcel constructor at the same
        // position, or every field after it is read wrongly.
        parcel.writeString(origin);
        parcel.writeString(phrase);
        parcel.writeString(exp);
        parcel.writeString(tinyexp);
        parcel.writeInt(type);
        parcel.writeString(level);
    }

    /**
     * CREATOR is the static field Android looks up by name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<PhraseHintModel> CREATOR = new Parcelable.Creator<PhraseHintModel>() {

        @Override
        public PhraseHintModel createFromParcel(Parcel source) {
            return new PhraseHintModel(source);
        }

        @Override
        public PhraseHintModel[] newArray(int size) {
            return new PhraseHintModel[size];
        }
    };

    protected PhraseHintModel(Parcel parcel) {
        origin = parcel.readString();
        phrase = parcel.readString();
        exp = parcel.readString();
        tinyexp = parcel.readString();
        type = parcel.readInt();
        level = parcel.readString();
    }
    /**
     * The no-argument constructor leaves every field at its default, so getOrgWord returns null
     * until origin or phrase is set.
     */
    public PhraseHintModel() {

    }
}
