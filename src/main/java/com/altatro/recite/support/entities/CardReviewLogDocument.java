/*
 * Wraps a Couchbase Lite Document that records a single recitation of a card: when it happened,
 * the answer result, status, level and the ease factor before the answer. The typed accessors
 * store values under the Property keys through the inherited property helpers. Wrappers come from
 * findById or fromDocument, which reset unreadable properties first. The static helpers read the
 * recite time or uuid straight from a LazyJsonObject and fall back to defaults on failure.
 */
package com.altatro.recite.support.entities;

import android.os.Parcel;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.couchbase.lite.support.LazyJsonObject;
import com.altatro.recite.util.AppConfig;
import com.altatro.recite.util.AppInfo;
import com.altatro.recite.util.ValueUtils;

import java.util.Date;
import java.util.HashMap;

public class CardReviewLogDocument extends AbstractDocument {

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

	}

	/**
	 * Keys in the log's property map; there is no due time key, and recite_time and answer_result
	 * exist only here.
	 */
	public class Property extends BaseProperty {
		public static final String C_ID = "uuid";
		public static final String C_BOOK_ID = "book_id";
		public static final String C_UNIT = "unit";
		public static final String C_RECITE_TIME = "recite_time";
		public static final String C_LAST_EASE_FACTOR = "last_ease_factor";
		public static final String C_STATUS = "status";
		public static final String C_LEVEL = "level";
		public static final String C_ANSWER_RESULT = "answer_result";
		public static final String C_OWNER = "owner";
	}

	/**
	 * Type tag returned by getDocumentType, distinct from the card document's "Card".
	 */
	public static final String DOC_TYPE = "ReciteLog";

	@Override
	protected String getDocumentType() {
		return DOC_TYPE;
	}

	/**
	 * Built from AppConfig.DocType.LOG and the card uuid, so every log written for one card gets the same id.
	 */
	@Override
	public String getDocumentUniqueId() {
		return AppInfo.makeDocId(AppConfig.DocType.LOG, getCardUUID());
	}

	public String getCardUUID() {
		return getPropertyAsString(Property.C_ID);
	}

	public void setCardUUID(String cardId) {
		setProperty(Property.C_ID, cardId);
	}

	public String getBookId() {
		return getPropertyAsString(Property.C_BOOK_ID);
	}

	public void setBookId(String bookId) {
		setProperty(Property.C_BOOK_ID, bookId);
	}

	public String getUnit() {
		return getPropertyAsString(Property.C_UNIT);
	}

	public void setUnit(String unit) {
		setProperty(Property.C_UNIT, unit);
	}

	public long getReciteTime() {
		return getPropertyAsLong(Property.C_RECITE_TIME);
	}

	public void setReciteTime(long reciteTime) {
		setProperty(Property.C_RECITE_TIME, reciteTime);
	}

	public int getStatus() {
		return getPropertyAsInt(Property.C_STATUS);
	}

	public void setStatus(int status) {
		setProperty(Property.C_STATUS, status);
	}

	public int getLevel() {
		return getPropertyAsInt(Property.C_LEVEL);
	}

	public void setLevel(int level) {
		setProperty(Property.C_LEVEL, level);
	}

	public int getAnswerRsult() {
		return getPropertyAsInt(Property.C_ANSWER_RESULT);
	}

	public void setAnswerRsult(int result) {
		setProperty(Property.C_ANSWER_RESULT, result);
	}

	public float getLastEaseFactor() {
		return getPropertyAsFloat(Property.C_LAST_EASE_FACTOR);
	}

	public void setLastEaseFactor(float lastEaseFactor) {
		setProperty(Property.C_LAST_EASE_FACTOR, lastEaseFactor);
	}

	public void setOwner(String owner) {
		setProperty(Property.C_OWNER, owner);
	}

	public CardReviewLogDocument() {

	}

	/**
	 * Protected, unlike the card document's private one, so subclasses can wrap a Document
	 * directly without the reset in fromDocument.
	 */
	protected CardReviewLogDocument(Document doc) {
		super(doc);
	}

	/**
	 * Restores only the card uuid, read as a single string from the parcel.
	 */
	private CardReviewLogDocument(Parcel in) {
		this.setCardUUID(in.readString());
	}

	/**
	 * A non-null doc whose properties ValueUtils.isNotEmpty reports as not matching, or whose properties cannot be
	 * read, has them replaced by an empty map before wrapping; a failed write is only logged.
	 */
	public static CardReviewLogDocument fromDocument(Document doc) {
		// True only for a non-null doc whose properties ValueUtils.isNotEmpty rejects or cannot
		// read; a null doc leaves it false.
		boolean containsProperty = false;
		if (doc != null) {
			try {
				containsProperty = !ValueUtils.isNotEmpty(doc.getProperties());
			} catch (Exception e) {
				// unreadable properties are reset as well
				containsProperty = true;
			}
		}
		if (containsProperty) {
			try {
				// Reached only with a non-null doc, since the flag is set inside the null check.
				doc.putProperties(new HashMap<String, Object>());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// A null doc is passed to the constructor as is.
		return new CardReviewLogDocument(doc);
	}

	public static CardReviewLogDocument findById(Database database,
			String documentId) {
		// The id is handed to Database.getDocument unchecked; whatever it returns, null included,
		// goes through fromDocument.
		Document doc = database.getDocument(documentId);
		return fromDocument(doc);
	}

	public final String toString() {
		// new Date reads reciteTime as milliseconds since the epoch, so a stored 0 prints as the
		// epoch start.
		return "id: " + this.getCardUUID() + " status: " + this.getStatus()
				+ " level: " + this.getLevel() + " reciteTime: "
				+ new Date(this.getReciteTime()) + " lastAnswerResult: "
				+ this.getAnswerRsult();
	}

	/**
	 * Returns 0 when the value is missing or AppInfo.toLong throws.
	 */
	public static long getReciteTimeFromObject(LazyJsonObject lazyJsonObject) {
		long time = 0;
		try {
			time = AppInfo.toLong(lazyJsonObject
							.get(CardReviewLogDocument.Property.C_RECITE_TIME));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return time;
	}

	public static String getIdFromObject(LazyJsonObject lazyJsonObject) {
		// A null from get passes the String cast and is returned, so the "0" default only survives
		// a thrown exception.
		String id = "0";
		try {
			id = (String) lazyJsonObject
					.get(CardReviewLogDocument.Property.C_ID);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return id;
	}
}
