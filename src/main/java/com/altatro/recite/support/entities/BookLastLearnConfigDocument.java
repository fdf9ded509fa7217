/*
 * Wraps a Couchbase Lite document holding a book's config: book id, name, unit, creation time and
 * owner, each stored under a key from BookLastLearnConfigDocument$Property. Instances come from
 * findById or fromDocument. The document id is built from the book id alone, so each book maps to
 * one config document. Parceling carries only the book id and unit.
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

public class BookLastLearnConfigDocument extends AbstractDocument {
	public final static String DOC_TYPE = "ReciteLastLearnConfig";

	public void setBookId(String bookId) {
		setProperty(BookLastLearnConfigDocument$Property.C_BOOK_ID, bookId);
	}

	public String getBookId() {
		return getPropertyAsString(BookLastLearnConfigDocument$Property.C_BOOK_ID);
	}

	public void setUnit(String unit) {
		setProperty(BookLastLearnConfigDocument$Property.C_UNIT, unit);
	}

	public String getUnit() {
		return getPropertyAsString(BookLastLearnConfigDocument$Property.C_UNIT);
	}

	public void setCreateTime(long createTime) {
		setProperty(BookLastLearnConfigDocument$Property.C_CREATE_TIME, createTime);
	}

	public long getCreateTime() {
		return getPropertyAsLong(BookLastLearnConfigDocument$Property.C_CREATE_TIME);
	}

	/**
	 * owner用来标记这个document属于哪个学习者保存的
	 */
	public void setOwner(String owner) {
		setProperty(BookLastLearnConfigDocument$Property.C_OWNER, owner);
	}

	public void setBookName(String bookName) {
		setProperty(BookLastLearnConfigDocument$Property.C_BOOK_NAME, bookName);
	}

	public String getBookName() {
		return getPropertyAsString(BookLastLearnConfigDocument$Property.C_BOOK_NAME);
	}

	public BookLastLearnConfigDocument() {
	}

	private BookLastLearnConfigDocument(Document document) {
		super(document);
	}

	/**
	 * Reads in the same order writeToParcel writes, book id then unit; the other properties are
	 * not restored.
	 */
	private BookLastLearnConfigDocument(Parcel in) {
		this.setBookId(in.readString());
		this.setUnit(in.readString());
	}

	/**
	 * A document whose properties are empty, or whose getProperties throws, first gets an empty
	 * map written, and a failure of that write is only printed. A null document is passed straight
	 * to the constructor.
	 */
	public static BookLastLearnConfigDocument fromDocument(Document document) {
		boolean needPut = false;
		try {
			if (document != null && !ValueUtils.isNotEmpty(document.getProperties()))
				needPut = true;
		} catch (Exception e) {
			needPut = true;
		}
		if (needPut)
			try {
				document.putProperties(new HashMap());
			} catch (Exception e) {
				e.printStackTrace();
			}

		return new BookLastLearnConfigDocument(document);
	}

	public static BookLastLearnConfigDocument findById(Database database, String id) {
		return fromDocument(database.getDocument(id));
	}

	@Override
	protected String getDocumentType() {
		return DOC_TYPE;
	}

	@Override
	public String getDocumentUniqueId() {
		return createBookDocId(this.getBookId());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.getBookId());
		dest.writeString(this.getUnit());
	}

	private static String createBookDocId(String bookid) {
		return AppInfo.makeDocId(AppConfig.DocType.CONFIG, bookid);
	}

	/**
	 * Returns "0" only when reading or casting book_id throws; otherwise it returns whatever props
	 * hold under that key.
	 */
	public static String getIdFromObject(LazyJsonObject props) {
		String id = "0";
		try {
			id = (String) props.get(BookLastLearnConfigDocument$Property.C_BOOK_ID);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return id;
	}

}
