/*
 * Carries one word book's catalog fields between screens as a Parcelable. It also reads unit and
 * word counts out of its JSON meta text, parsing it with Gson on each request. A count of zero is
 * shown as a localized unknown-count string.
 */
package com.altatro.recite.support.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.altatro.dict.util.JniApi;
import com.altatro.recite.AppResources;
import com.altatro.recite.util.ValueUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;

public class BookEntity implements Parcelable {

    public final static Parcelable.Creator<BookEntity> CREATOR = new Creator<BookEntity>() {
        @Override
        public BookEntity[] newArray(int size) {
            return new BookEntity[size];
        }

        @Override
        public BookEntity createFromParcel(Parcel source) {
            return new BookEntity(source);
        }
    };
    public String category;
    public String desc;
    public String id;
    public String lang;
    public String name;
    public String meta;
    public int type;
    public int gold;
    public boolean purchased;
    public boolean isOnline;

    public static final String BOOK_ID_PREFIX_STUDYLIST = "studylist|";

    public static enum DataContentType {
        NORMAL,
        STUDYLIST,
    }

    public BookEntity() {
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; changing one side without
     * the other shifts every later field. Booleans travel as ints, with 1 meaning true.
     */
    private BookEntity(Parcel source) {
        category = source.readString();
        desc = source.readString();
        id = source.readString();
        lang = source.readString();
        name = source.readString();
        type = source.readInt();
        gold = source.readInt();
        meta = source.readString();
        purchased = source.readInt() == 1;
        isOnline = source.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(category);
        dest.writeString(desc);
        dest.writeString(id);
        dest.writeString(lang);
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeInt(gold);
        dest.writeString(meta);
        dest.writeInt(purchased ? 1 : 0);
        dest.writeInt(isOnline ? 1 : 0);
    }


    /**
     * Any id containing a pipe counts, which includes ids that start with
     * BOOK_ID_PREFIX_STUDYLIST.
     */
    public boolean isCustomnizeBook() {
        return id.contains("|");
    }


    /**
     * Parses meta into a HashMap with Gson; malformed JSON is printed and gives null.
     */
    private HashMap getMetaMap() {
        try {
            if (!ValueUtils.isNotEmpty(null)) {
                return new Gson().fromJson(meta, HashMap.class);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Gson reads JSON numbers in an untyped map as Double, hence the cast: meta {"unitcount":12}
     * gives 12.0, then 12. A missing key fails in the cast chain and is caught, giving 0, and so
     * does a null map. meta is parsed twice here, once per getMetaMap call.
     */
    public int getTotalUnits() {
        try {
            if (ValueUtils.isNotEmpty(getMetaMap())) {
                return ((Double) getMetaMap().get("unitcount")).intValue();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public int getTotalCards() {
        try {
            if (ValueUtils.isNotEmpty(getMetaMap())) {
                return ((Double) getMetaMap().get("wordcount")).intValue();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Zero, whether it is a real count or comes from absent meta, shows the unknown_count string
     * instead of "0".
     */
    public String getStringTotalUnits() {
        int count = getTotalUnits();
        return count == 0 ? JniApi.appcontext.getString(AppResources.StringRes.unknown_count) : String.valueOf(count);
    }

    public String getStringTotalCards() {
        int count = getTotalCards();
        return count == 0 ? JniApi.appcontext.getString(AppResources.StringRes.unknown_count) : String.valueOf(count);
    }
}
