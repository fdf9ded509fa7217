/*
 * Card model for one recited word. Dictionary data such as word, phon and exp sits in public
 * fields, and recite progress comes from either a CBCardReciteInfoDocument or a LazyJsonObject.
 * getCustomLevel and getCustomDueTime read that progress: they prefer reciteInfo and fall back to
 * the JSON keys "level" and "due_time", and they return 0 when neither source is set or reading
 * throws. The three getCardStatus methods map the level to a text, color or drawable resource
 * through matching switches. imageURL, firstLetter and toString derive display values from word.
 */
package com.altatro.recite.support.entities;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import parcel.codegen.ParcelProperty;
import parcel.codegen.ParcelableType;
import com.couchbase.lite.support.LazyJsonObject;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.AppResources;
import com.altatro.recite.util.AppInfo;

import java.util.List;

/**
 * Card model; fields marked ParcelProperty (the ignore mark) are dropped when parcelled, so a card rebuilt from a
 * Parcel has no recite info until it is reloaded.
 */
@ParcelableType
public class ReciteCardEntity {
    public String card_uuid;

    public String word;
    public String phon;
    public String pos;
    public String exp;
    public String imagekey;
    public String tiny;
    public String book_id;
    /**
     * isNew returns the negation of this flag, so a card counts as new exactly when this is false.
     */
    public boolean isReview;

    @ParcelProperty
    public CBCardReciteInfoDocument reciteInfo;
    @ParcelProperty
    public LazyJsonObject lazyJsonObject;
    public boolean lazyDataLoaded;

    public List<CardSentenceItem> liju;
    public int unit_id;

    public ReciteCardEntity() {
    }

    /**
     * Only the uuid is set, and both recite sources stay null, so hasInfo is false and every
     * status getter returns its fallback until a source is assigned.
     */
    public ReciteCardEntity(String id) {
        this.card_uuid = id;
    }

    /**
     * Only the recite document is set; word stays null, so firstLetter returns an empty string and
     * imageURL returns null while imagekey is unset.
     */
    public ReciteCardEntity(CBCardReciteInfoDocument document) {
        this.reciteInfo = document;
    }

    /**
     * imagekey only decides whether a URL is built: when it is null or empty the result is null,
     * and otherwise the path is filled from the LANGUAGE string resource and word, not from
     * imagekey itself.
     */
    public String imageURL() {
        String url = null;
        if (imagekey != null && imagekey.length() > 0)
            url = String.format("http://api.vocab.example/api/v2/dicts/%s/image/%s?type=recite", JniApi.appcontext.getString(AppResources.StringRes.LANGUAGE), word);
        return url;
    }

    /**
     * Checks the same pair of sources that the status getters test before reading a level.
     */
    public boolean hasInfo() {
        return reciteInfo != null || lazyJsonObject != null;
    }

    public boolean isNew() {
        return !isReview;
    }

    /**
     * 获得卡片状态文字;
     */
    public String getCardStatusText() {
        String str = null;
        // Without a recite source the text stays null; getCustomLevel would return 0 in that case
        // anyway, which also maps to null.
        if (reciteInfo != null || lazyJsonObject != null) {
            switch (getCustomLevel()) {
                // Levels -1 and 0 get no text, and 1 to 3 each pick their own string. default
                // catches every other value, so both 4 and -2 show the mature text.
                case -1:
                case 0:
                    str = null;
                    break;
                case 1:
                    str = JniApi.appcontext.getString(AppResources.StringRes.recite_card_status_unknown);
                    break;
                case 2:
                    str = JniApi.appcontext.getString(AppResources.StringRes.recite_card_status_known);
                    break;
                case 3:
                    str = JniApi.appcontext.getString(AppResources.StringRes.recite_card_status_easyKnown);
                    break;
                default:
                    str = JniApi.appcontext.getString(AppResources.StringRes.recite_card_status_mature);
                    break;
            }
        }
        return str;
    }

    /**
     * 获得卡片状态颜色;
     */
    public int getCardStatusColor() {
        // Opaque white in ARGB is the fallback both when there is no recite source and when the
        // level is -1 or 0.
        int color = 0xffffffff;
        if (reciteInfo != null || lazyJsonObject != null) {
            // Uses the same level buckets as getCardStatusText and getCardStatusBackground; a new
            // level has to be added to all three switches to stay consistent.
            switch (getCustomLevel()) {
                case -1:
                case 0:
                    color = 0xffffffff;
                    break;
                case 1:
                    color = JniApi.appcontext.getResources().getColor(AppResources.ColorRes.recite_card_status_unknown);
                    break;
                case 2:
                    color = JniApi.appcontext.getResources().getColor(AppResources.ColorRes.recite_card_status_known);
                    break;
                case 3:
                    color = JniApi.appcontext.getResources().getColor(AppResources.ColorRes.recite_card_status_easyKnown);
                    break;
                default:
                    color = JniApi.appcontext.getResources().getColor(AppResources.ColorRes.recite_card_status_mature);
                    break;
            }
        }
        return color;
    }

    /**
     * 获得卡片状态背景;
     */
    public Drawable getCardStatusBackground() {
        Drawable drawable = null;
        if (reciteInfo != null || lazyJsonObject != null) {
            // A null background matches the null text for a card with no source or with level -1
            // or 0.
            switch (getCustomLevel()) {
                case -1:
                case 0:
                    drawable = null;
                    break;
                case 1:
                    drawable = JniApi.appcontext.getResources().getDrawable(AppResources.DrawableIds.recite_card_status_unknown);
                    break;
                case 2:
                    drawable = JniApi.appcontext.getResources().getDrawable(AppResources.DrawableIds.recite_card_status_known);
                    break;
                case 3:
                    drawable = JniApi.appcontext.getResources().getDrawable(AppResources.DrawableIds.recite_card_status_easyknown);
                    break;
                default:
                    drawable = JniApi.appcontext.getResources().getDrawable(AppResources.DrawableIds.recite_card_status_mature);
                    break;
            }
        }
        return drawable;
    }

    public int getCustomLevel() {
        int customLevel = 0;
        try {
            if (reciteInfo == null && lazyJsonObject == null)
                return customLevel;
            // When both sources are set, reciteInfo wins and the JSON is ignored.
            if (reciteInfo != null) {
                customLevel = reciteInfo.getLevel();
            } else {
                // The cast unboxes the stored value as an Integer. A missing key (null) or a value
                // of another type such as Long throws, and the catch turns that into level 0.
                customLevel = (int) lazyJsonObject.get("level");
            }
        } catch (Exception e) {
            // Any failure, including one from reciteInfo.getLevel, yields 0, which the status
            // getters treat as no status.
            customLevel = 0;
            e.printStackTrace();
        }
        return customLevel;
    }

    public long getCustomDueTime() {
        long dueTime = 0;

        try {
            if (reciteInfo != null || lazyJsonObject != null) {
                if (reciteInfo != null) {
                    dueTime = reciteInfo.getDueTime();
                } else {
                    // AppInfo.toLong converts the raw JSON value. Any exception from it or from
                    // get lands in the catch, which returns 0.
                    dueTime = AppInfo.toLong(lazyJsonObject.get("due_time"));
                }
            }
        } catch (Exception e) {
            dueTime = 0;
            e.printStackTrace();
        }
        return dueTime;
    }

    /**
     * Returns the first UTF-16 unit of word, so apple gives a; a null or empty word returns an
     * empty string instead of throwing.
     */
    public String firstLetter() {
        return TextUtils.isEmpty(word) ? "" : word.substring(0, 1);

    }


    /**
     * Compares the two objects' uuid entries with equals, and is false when either argument is
     * null.
     */
    public static boolean isEq(LazyJsonObject item1, LazyJsonObject item2) {

        return item1 != null && item2 != null && item1.get("uuid").equals(item2.get("uuid"));
    }


    @Override
    public String toString() {
        // Prints only uuid and word, with no separator between them, e.g. full
        // Card{CardId='u1'CardWord='apple'}.
        final StringBuilder sb = new StringBuilder("full Card{");
        sb.append("CardId='").append(card_uuid).append('\'');
        sb.append("CardWord='").append(word).append('\'');
        sb.append('}');
        return sb.toString();
    }


    @Override
    protected void finalize() throws Throwable {
        new StringBuilder("card gc finalize:  ").append(word);
        super.finalize();
    }
}
