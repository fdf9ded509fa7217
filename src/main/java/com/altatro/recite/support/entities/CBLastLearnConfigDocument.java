/*
 * Per-book record of where learning last stopped: book id, book name, unit and create time. It is
 * stored as a Couchbase Lite document of type "ReciteLastLearnConfig". Its document id comes from
 * the CONFIG doc type and the book id, and findById rebuilds the same id to load it back. Only the
 * book id and unit go through a Parcel.
 */
package com.altatro.recite.support.entities;

import android.os.Parcel;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.couchbase.lite.support.LazyJsonObject;
import com.altatro.recite.util.AppConfig;
import com.altatro.recite.util.AppInfo;
import com.altatro.recite.util.ValueUtils;

import java.util.HashMap;

public class CBLastLearnConfigDocument extends AbstractDocument {
    public final static String DOC_TYPE = "ReciteLastLearnConfig";

    public static class Property extends BaseProperty {
        public static final String C_BOOK_ID = "book_id";
        public static final String C_BOOK_NAME = "book_name";
        public static final String C_UNIT = "unit";
        public static final String C_CREATE_TIME = "create_time";
    }


    public void setBookId(String bookId) {
        setProperty(Property.C_BOOK_ID, bookId);
    }

    public String getBookId() {
        return getPropertyAsString(Property.C_BOOK_ID);
    }

    public void setUnit(String unit) {
        setProperty(Property.C_UNIT, unit);
    }

    public String getUnit() {
        return getPropertyAsString(Property.C_UNIT);
    }

    /**
     * A null unit, or one of 37 characters or fewer, gives 0. A longer value is parsed from the
     * character after its first underscore to the end, so a text with one underscore ending in
     * "_12" gives 12. A non-numeric tail makes Integer.valueOf throw.
     */
    public int getUnitId() {
        String unit = getUnit();
        if (unit == null || unit.length() <= 37)
            return 0;

        int start = unit.indexOf("_");

        return Integer.valueOf(unit.substring(start + 1));
    }

    /**
     * Stored as Long and read back through getPropertyAsLong, which also accepts Integer or
     * Double.
     */
    public void setCreateTime(long createTime) {
        setProperty(Property.C_CREATE_TIME, createTime);
    }

    public long getCreateTime() {
        return getPropertyAsLong(Property.C_CREATE_TIME);
    }

    public void setBookName(String bookName) {
        setProperty(Property.C_BOOK_NAME, bookName);
    }

    public String getBookName() {
        return getPropertyAsString(Property.C_BOOK_NAME);
    }

    /**
     * Only the book id is set; name, unit and create time are added through setters before saving.
     */
    public CBLastLearnConfigDocument(String bookId) {
        super();
        setBookId(bookId);
    }

    private CBLastLearnConfigDocument(Document document) {
        super(document);
    }

    /**
     * Reads the book id, then the unit, in the order writeToParcel writes them.
     */
    private CBLastLearnConfigDocument(Parcel in) {
        super();
        setBookId(in.readString());
        setUnit(in.readString());
    }

    /**
     * An empty or unreadable property set gets an empty map written before wrapping; a failing
     * write is printed and ignored.
     */
    public static CBLastLearnConfigDocument fromDocument(Document document) {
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

        CBLastLearnConfigDocument word = new CBLastLearnConfigDocument(document);
        return word;
    }

    public static CBLastLearnConfigDocument findById(Database couchbase, String bookId) {
        // Looks up with the same CONFIG id that save builds through
        // getDocumentUniqueId.
        return fromDocument(couchbase.getDocument(createBookDocId(bookId)));
    }

    @Override
    protected String getDocumentType() {
        return CBLastLearnConfigDocument.DOC_TYPE;
    }

    @Override
    public String getDocumentUniqueId() {
        return createBookDocId(getBookId());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getBookId());
        dest.writeString(getUnit());
    }

    private static String createBookDocId(String bookId) {
        return AppInfo.makeDocId(AppConfig.DocType.CONFIG, bookId);
    }

    // dealing with LazyJsonObject

    public static String getIdFromObject(LazyJsonObject object) {
        String id = null;
        try {
            id = (String) object.get(Property.C_BOOK_ID);
        } catch (Exception e) {
            id = "0";
            e.printStackTrace();
        }
        return id;
    }
}
