package com.altatro.recite.support.entities;

import android.os.Parcel;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.couchbase.lite.support.LazyJsonObject;
import com.altatro.recite.util.AppConfig;
import com.altatro.recite.util.AppInfo;
import com.altatro.recite.util.ValueUtils;

import java.util.HashMap;

public class CardReviewInfoDocument extends AbstractDocument {

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

	}

	/**
	 * Key names in the document's property map, also used by the static *FromObject readers; the
	 * review log document uses the same strings for uuid, book_id, unit, status, level and owner.
	 */
	public class Property extends BaseProperty {
		public static final String C_ID = "uuid";
		public static final String C_BOOK_ID = "book_id";
		public static final String C_UNIT = "unit";
		public static final String C_DUE_TIME = "due_time";
		public static final String C_LAST_DUE_TIME = "last_due_time";
		public static final String C_EASE_FACTOR = "ease_factor";
		public static final String C_LAST_EASE_FACTOR = "last_ease_factor";
		public static final String C_STATUS = "status";
		public static final String C_LEVEL = "level";
		public static final String C_OWNER = "owner";
	}

	/**
	 * Type tag returned by getDocumentType.
	 */
	public static final String DOC_TYPE = "Card";

	@Override
	protected String getDocumentType() {
		return DOC_TYPE;
	}

	/**
	 * The id is built from AppConfig.DocType.WORD and the card uuid, so it is only meaningful after setCardUUID
	 * has been called.
	 */
	@Override
	public String getDocumentUniqueId() {
		return AppInfo.makeDocId(AppConfig.DocType.WORD,
				getCardUUID());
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

	public long getDueTime() {
		return getPropertyAsLong(Property.C_DUE_TIME);
	}

	public void setDueTime(long dueTime) {
		setProperty(Property.C_DUE_TIME, dueTime);
	}

	public long getLastDueTime() {
		return getPropertyAsLong(Property.C_LAST_DUE_TIME);
	}

	public void setLastDueTime(long lastDueTime) {
		setProperty(Property.C_LAST_DUE_TIME, lastDueTime);
	}

	public float getEaseFactor() {
		return getPropertyAsFloat(Property.C_EASE_FACTOR);
	}

	public void setEaseFactor(float easeFactor) {
		setProperty(Property.C_EASE_FACTOR, easeFactor);
	}

	public float getLastEaseFactor() {
		return getPropertyAsFloat(Property.C_LAST_EASE_FACTOR);
	}

	public void setLastEaseFactor(float lastEaseFactor) {
		setProperty(Property.C_LAST_EASE_FACTOR, lastEaseFactor);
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

	public void setOwner(String owner) {
		setProperty(Property.C_OWNER, owner);
	}

	/**
	 * Private, and called only by fromDocument, so every wrapper around a stored Document goes
	 * through its property reset check.
	 */
	private CardReviewInfoDocument(Document doc) {
		super(doc);
	}

	/**
	 * Restores only the card uuid, read as a single string from the parcel.
	 */
	private CardReviewInfoDocument(Parcel in) {
		this.setCardUUID(in.readString());
	}

	/**
	 * Builds a wrapper with no Document passed in, unlike fromDocument and findById.
	 */
	public CardReviewInfoDocument() {

	}

	/**
	 * Whenever doc is non-null and ValueUtils.isNotEmpty reports its properties as not matching, or reading them
	 * throws, the stored properties are overwritten with an empty map before wrapping. A null doc
	 * skips both steps and is still wrapped.
	 */
	public static CardReviewInfoDocument fromDocument(Document doc) {
		// Ends true only for a non-null doc, either when ValueUtils.isNotEmpty returns false for
		// the map or when reading it throws.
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
				// doc is non-null here because the flag can only turn true inside the null check;
				// if the write fails, the trace is printed and the wrapper is still built from
				// doc.
				doc.putProperties(new HashMap<String, Object>());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// A null doc reaches the constructor unchanged.
		return new CardReviewInfoDocument(doc);
	}

	public static CardReviewInfoDocument findById(Database database,
			String documentId) {
		Document doc = database.getDocument(documentId);
		return fromDocument(doc);
	}

	/**
	 * Only the uuid is printed; the schedule fields are left out.
	 */
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Card{");
		sb.append("CardId='").append(this.getCardUUID()).append('\'');
		sb.append('}');
		return sb.toString();
	}

	/**
	 * Two cards match when their uuids are equal, whatever their other fields hold; o must not be
	 * null.
	 */
	public boolean isEquals(CardReviewInfoDocument o) {
		return getCardUUID().equals(o.getCardUUID());
	}

	public static int getStatusFromObject(LazyJsonObject lazyJsonObject) {
		int status = 0;
		try {
			// If get yields null, unboxing it throws NullPointerException; a Long or Double value
			// throws ClassCastException; both are caught and leave 0.
			status = (Integer) lazyJsonObject
					.get(CardReviewInfoDocument.Property.C_STATUS);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return status;
	}

	public static int getLevelFromObject(LazyJsonObject lazyJsonObject) {
		int level = 0;
		try {
			// Same fallback as the status reader: a null or non-Integer level gives 0.
			level = (Integer) lazyJsonObject
					.get(CardReviewInfoDocument.Property.C_LEVEL);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return level;
	}

	/**
	 * Any failure inside AppInfo.toLong or the lookup yields 0.
	 */
	public static long getDueTimeFromObject(LazyJsonObject lazyJsonObject) {
		long dueTime = 0;
		try {
			dueTime = AppInfo.toLong(lazyJsonObject
							.get(CardReviewInfoDocument.Property.C_DUE_TIME));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return dueTime;
	}

	public static String getIdFromObject(LazyJsonObject lazyJsonObject) {
		// A null from get casts without error and is returned as null, so "0" only comes back when
		// get or the String cast throws.
		String id = "0";
		try {
			id = (String) lazyJsonObject
					.get(CardReviewInfoDocument.Property.C_ID);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return id;
	}
}
