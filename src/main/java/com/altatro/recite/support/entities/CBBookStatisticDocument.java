/*
 * Per-book study statistic, stored as a Couchbase Lite document of type "Statistic". It holds the
 * recite date, new and review counts, correct and incorrect counts, and study duration, all in the
 * base class property map. fromDocument wraps a stored document, first writing an empty property
 * set when it has none. The static readers pull single fields from LazyJsonObject rows and fall
 * back to a default when a read fails.
 */
package com.altatro.recite.support.entities;

import android.os.Parcel;

import com.couchbase.lite.Document;
import com.couchbase.lite.support.LazyJsonObject;
import com.altatro.recite.util.AppConfig;
import com.altatro.recite.util.AppInfo;
import com.altatro.recite.util.ValueUtils;

import java.util.HashMap;

public class CBBookStatisticDocument extends AbstractDocument {
    public final static String DOC_TYPE = "Statistic";

    public CBBookStatisticDocument() {
        super();
    }

    public CBBookStatisticDocument(Document document) {
        super(document);
    }

    /**
     * A document whose properties are empty or can't be read gets an empty map written before it
     * is wrapped; a failing write is printed and ignored. A null document skips this and reaches
     * the constructor as is.
     */
    public static CBBookStatisticDocument fromDocument(Document document) {
        boolean forceInitialization = false;
        try {
            if (document != null && !ValueUtils.isNotEmpty(document.getProperties())) {
                forceInitialization = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            forceInitialization = true;
        }

        if (forceInitialization) {
            try {
                document.putProperties(new HashMap<String, Object>());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        CBBookStatisticDocument statisticDocument = new CBBookStatisticDocument(document);
        return statisticDocument;
    }

    @Override
    protected String getDocumentType() {
        return DOC_TYPE;
    }

    @Override
    public String getDocumentUniqueId() {
        // Built from the LOG doc type and the book id; save uses it only when source_doc_id is
        // empty.
        return AppInfo.makeDocId(AppConfig.DocType.LOG, getBookId());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Adds the statistic keys to the base keys type, owner and source_doc_id.
     */
    public static class Property extends BaseProperty {
        public static final String C_BOOK_ID = "book_id";
        public static final String C_RECITE_DATE = "recite_date";
        public static final String C_COUNT_NEW = "count_new";
        public static final String C_COUNT_REVIEW = "count_review";
        public static final String C_COUNT_CORRECT = "count_correct";
        public static final String C_COUNT_INCORRECT = "count_incorrect";
        public static final String C_DURATION = "duration";
    }

    /**
     * 设置 book_id
     */
    public void setBookId(String bookId) {
        // book_id also feeds getDocumentUniqueId, so it must be set before the first save.
        setProperty(Property.C_BOOK_ID, bookId);
    }

    /**
     * 获取 book_id
     */
    public String getBookId() {
        return getPropertyAsString(Property.C_BOOK_ID);
    }

    /**
     * 设置背诵的日期
     */
    public void setReciteDate(String reciteDate) {
        setProperty(Property.C_RECITE_DATE, reciteDate);
    }

    /**
     * 获取 recite_date 的数值
     */
    public String getReciteDate() {
        return getPropertyAsString(Property.C_RECITE_DATE);
    }

    /**
     * 设置学习的新词的数目
     */
    public void setCountNew(int countNew) {
        setProperty(Property.C_COUNT_NEW, countNew);
    }

    /**
     * 获取学习的新词的数目
     */
    public int getCountNew() {
        // A count that was never set reads as 0.
        return getPropertyAsInt(Property.C_COUNT_NEW);
    }

    /**
     * 设置复习了的单词数目
     */
    public void setCountReview(int countReview) {
        setProperty(Property.C_COUNT_REVIEW, countReview);
    }

    /**
     * 获取复习了的单词数目
     */
    public int getCountReview() {
        return getPropertyAsInt(Property.C_COUNT_REVIEW);
    }

    /**
     * 设置认识了的单词数目, 认识这个单词
     */
    public void setCountCorrect(int countCorrect) {
        setProperty(Property.C_COUNT_CORRECT, countCorrect);
    }

    /**
     * 获取认识的单词数目
     */
    public int getCountCorrect() {
        return getPropertyAsInt(Property.C_COUNT_CORRECT);
    }

    /**
     * 设置不认识了的单词数目, 不认识这个单词
     */
    public void setCountIncorrect(int countIncorrect) {
        setProperty(Property.C_COUNT_INCORRECT, countIncorrect);
    }

    /**
     * 获取不认识的单词数目
     */
    public int getCountIncorrect() {
        return getPropertyAsInt(Property.C_COUNT_INCORRECT);
    }

    /**
     * 设置在单词书学习的总时间 duration
     */
    public void setDuration(long duration) {
        // Stored as Long; after a reload from JSON the value may come back as Integer or Double,
        // and getPropertyAsLong converts both.
        setProperty(Property.C_DURATION, duration);
    }

    /**
     * 获取在单词书学习的总时间 duration
     */
    public long getDuration() {
        return getPropertyAsLong(Property.C_DURATION);
    }

    // deal with LazyJsonObject

    public static String getReciteDateFromObject(LazyJsonObject object) {
        String id = null;
        try {
            id = AppInfo.asString(object.get(Property.C_RECITE_DATE));
        } catch (Exception e) {
            id = "1";
            e.printStackTrace();
        }
        return id;
    }

    /**
     * Falls back to 0 when the field can't be read or converted.
     */
    public static long getCountNewFromObject(LazyJsonObject object) {
        long value = 0;
        try {
            value = AppInfo.asLong(object.get(Property.C_COUNT_NEW));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Same fallback of 0 for the review count.
     */
    public static long getCountReviewFromObject(LazyJsonObject object) {
        long value = 0;
        try {
            value = AppInfo.asLong(object.get(Property.C_COUNT_REVIEW));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;    }
}
