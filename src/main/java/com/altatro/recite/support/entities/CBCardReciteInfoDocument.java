/*
 * Spaced-review state of one word card, stored as a Couchbase Lite document of type "Card". It
 * holds the card uuid, book and unit, the next and previous due times, the current and previous
 * ease factor, and a level. The level runs from -1 for new through 0 to 4, with 5 for skipped. New
 * cards get defaults from the four-argument constructor, stored ones are wrapped by fromDocument,
 * and static readers take single fields from LazyJsonObject rows.
 */
package com.altatro.recite.support.entities;

import android.os.Parcel;

import com.couchbase.lite.Document;
import com.couchbase.lite.support.LazyJsonObject;
import com.altatro.recite.util.AppConfig;
import com.altatro.recite.util.AppInfo;
import com.altatro.recite.util.ValueUtils;

import java.util.HashMap;

public class CBCardReciteInfoDocument extends AbstractDocument {
    public final static String DOC_TYPE = "Card";

    /** 复习时能用到的所有字段定义**/

    public static class Property extends BaseProperty {
        /**
         * The card's own id is kept under the key "uuid" and is also used to build the document
         * id.
         */
        public static final String C_ID = "uuid";
        public static final String C_BOOK_ID = "book_id";
        public static final String C_UNIT = "unit";

        public static final String C_DUE_TIME = "due_time";
        public static final String C_EASE_FACTOR = "ease_factor";
        public static final String C_LAST_DUE_TIME = "last_due_time";
        public static final String C_LAST_EASE_FACTOR = "last_ease_factor";
        public static final String C_LEVEL = "level";
    }

    /** 尚未开始学习 **/

    public static final int RECITE_CARD_LEVEL_NEW = -1;

    /** 已进入学习 **/

    public static final int RECITE_CARD_LEVEL_STUDY = 0;

    public static final int RECITE_CARD_LEVEL_1 = 1;

    public static final int RECITE_CARD_LEVEL_2 = 2;

    public static final int RECITE_CARD_LEVEL_3 = 3;

    public static final int RECITE_CARD_LEVEL_4 = 4;

    /** 最大层级 **/

    public static final int RECITE_CARD_LEVEL_MAX = RECITE_CARD_LEVEL_4;

    /** 跳过 **/

    public static final int RECITE_CARD_LEVEL_SKIP = 5;

    /**
     * The implicit super() still seeds type and owner.
     */
    public CBCardReciteInfoDocument() {
    }

    /**
     * docId is stored as source_doc_id, so save uses it instead of the uuid-based id whenever it
     * is non-empty. New cards start at ease 2.5, both due times 0 and level -1.
     */
    public CBCardReciteInfoDocument(String docId, String bookId, String uuid, String unit) {
        super();
        setBookId(bookId);
        setDocId(docId);
        setCardUUID(uuid);
        setUnit(unit);
        setEaseFactor(2.5F);
        setLastDueTime(0L);
        setDueTime(0L);
        setLevel(RECITE_CARD_LEVEL_NEW);
    }

    private CBCardReciteInfoDocument(Document document) {
        super(document);
    }

    /**
     * Restores only the card uuid from the parcel.
     */
    private CBCardReciteInfoDocument(Parcel in) {
        setCardUUID(in.readString());
    }

    /**
     * An empty or unreadable property set gets an empty map written before wrapping; a null
     * document reaches the constructor as is.
     */
    public static CBCardReciteInfoDocument fromDocument(Document document) {
        boolean forceInitialization = false;
        try {
            if (document != null && !ValueUtils.isNotEmpty(document.getProperties())) {
                forceInitialization = true;
            }
        } catch (Exception e) {
            forceInitialization = true;
        }

        if (forceInitialization) {
            try {
                document.putProperties(new HashMap<String, Object>());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        CBCardReciteInfoDocument word = new CBCardReciteInfoDocument(document);
        return word;
    }

    @Override
    public String getDocumentUniqueId() {
        // Built from the WORD doc type and the card uuid.
        return AppInfo.makeDocId(AppConfig.DocType.WORD, getCardUUID());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Card{");
        sb.append("CardId='").append(getCardUUID()).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * Two cards are treated as the same when their uuid text matches, whatever their other fields
     * hold.
     */
    public boolean isEquals(CBCardReciteInfoDocument o) {
        return getCardUUID().equals(o.getCardUUID());
    }

    public String getCardUUID() {
        return getPropertyAsString(Property.C_ID);
    }

    public void setCardUUID(String cardUuid) {
        setProperty(Property.C_ID, cardUuid);
    }

    @Override
    protected String getDocumentType() {
        return CBCardReciteInfoDocument.DOC_TYPE;
    }

    public String getBookId() {
        return getPropertyAsString(Property.C_BOOK_ID);
    }

    public void setBookId(String id) {
        setProperty(Property.C_BOOK_ID, id);
    }

    public String getUnit() {
        return getPropertyAsString(Property.C_UNIT);
    }

    public void setUnit(String id) {
        setProperty(Property.C_UNIT, id);
    }

    /** 卡片的下次复习时间 **/

    public long getDueTime() {
        // Stored as long; a missing value reads as 0.
        return getPropertyAsLong(Property.C_DUE_TIME);
    }

    public void setDueTime(long interval) {
        setProperty(Property.C_DUE_TIME, interval);
    }

    public long getLastDueTime() {
        return getPropertyAsLong(Property.C_LAST_DUE_TIME);
    }

    public void setLastDueTime(long interval) {
        setProperty(Property.C_LAST_DUE_TIME, interval);
    }

    /** 卡片的易学系数属性 **/

    public float getEaseFactor() {
        // Stored as Float, but a value loaded from JSON may be a Double; both come back as float,
        // so 2.5 stays 2.5.
        return getPropertyAsFloat(Property.C_EASE_FACTOR);
    }

    public void setEaseFactor(float interval) {
        setProperty(Property.C_EASE_FACTOR, interval);
    }

    public float getLastEaseFactor() {
        return getPropertyAsFloat(Property.C_LAST_EASE_FACTOR);
    }

    public void setLastEaseFactor(float interval) {
        setProperty(Property.C_LAST_EASE_FACTOR, interval);
    }

    /** 当前卡片的层级属性 **/

    public int getLevel() {
        // A missing level reads as 0, which is RECITE_CARD_LEVEL_STUDY rather than
        // RECITE_CARD_LEVEL_NEW.
        return getPropertyAsInt(Property.C_LEVEL);
    }

    public void setLevel(int interval) {
        setProperty(Property.C_LEVEL, interval);
    }

    // deal with LazyJsonObject

    public static int getLevelFromObject(LazyJsonObject object) {
        int level = 0;
        try {
            level = ((Integer) object.get(Property.C_LEVEL)).intValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return level;
    }

    /**
     * Converts through AppInfo.asLong and gives 0 when that fails.
     */
    public static long getDueTimeFromObject(LazyJsonObject object) {
        long value = 0;
        try {
            value = AppInfo.asLong(object.get(Property.C_DUE_TIME));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Returns null when the key is absent, since the cast passes null through; it returns "0" only
     * when the read or cast throws.
     */
    public static String getIdFromObject(LazyJsonObject object) {
        String id = null;
        try {
            id = (String) object.get(Property.C_ID);
        } catch (Exception e) {
            id = "0";
            e.printStackTrace();
        }
        return id;
    }
}
