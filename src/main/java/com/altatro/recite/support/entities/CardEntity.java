/*
 * Holds one word card: its ids, word, phon, exp, image, tiny, pos and liju fields, plus review
 * data from either a CardReviewInfoDocument or a raw LazyJsonObject. The getCustom* readers prefer
 * reviewInfo and fall back to the JSON keys level, status and due_time, returning 0 on any
 * failure. Status text, colour and background are all chosen from that level. The class also
 * builds a SQL filter from the word's first character.
 */
package com.altatro.recite.support.entities;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import parcel.codegen.ParcelProperty;
import parcel.codegen.ParcelableType;
import com.couchbase.lite.support.LazyJsonObject;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.R;
import com.altatro.recite.util.ValueUtils;

import java.util.List;

@ParcelableType
public class CardEntity {
	private String card_uuid;
	private String book_id;
	private String unit;
	private String word;
	private String phon;
	private String exp;
	private String imageURL;
	private String tiny;
	private String pos;
	private List liju;
	private String imageHashCode;
	@ParcelProperty
	private LazyJsonObject lazyJsonObject;
	@ParcelProperty
	private CardReviewInfoDocument reviewInfo;

	public CardReviewInfoDocument getReviewInfo() {
		return reviewInfo;
	}

	public void setReviewInfo(CardReviewInfoDocument reviewInfo) {
		this.reviewInfo = reviewInfo;
	}

	public String getCard_uuid() {
		return card_uuid;
	}

	public void setCard_uuid(String card_uuid) {
		this.card_uuid = card_uuid;
	}

	public String getBook_id() {
		return book_id;
	}

	public void setBook_id(String book_id) {
		this.book_id = book_id;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getWord() {
		return word;
	}

	public void setWord(String word) {
		this.word = word;
	}

	public String getPhon() {
		return phon;
	}

	public void setPhon(String phon) {
		this.phon = phon;
	}

	public String getExp() {
		return exp;
	}

	public void setExp(String exp) {
		this.exp = exp;
	}

	public String getImageURL() {
		return imageURL;
	}

	public void setImageURL(String imageURL) {
		this.imageURL = imageURL;
	}

	public String getTiny() {
		return tiny;
	}

	public void setTiny(String tiny) {
		this.tiny = tiny;
	}

	public String getPos() {
		return pos;
	}

	public void setPos(String pos) {
		this.pos = pos;
	}

	public List getLiju() {
		return liju;
	}

	public void setLiju(List liju) {
		this.liju = liju;
	}


	public String getImageHashCode() {
		return imageHashCode;
	}

	public void setImageHashCode(String imageHashCode) {
		this.imageHashCode = imageHashCode;
	}

	public LazyJsonObject getLazyJsonObject() {
		return lazyJsonObject;
	}

	public void setLazyJsonObject(LazyJsonObject lazyJsonObject) {
		this.lazyJsonObject = lazyJsonObject;
	}

	public CardEntity() {
	}

	public CardEntity(CardReviewInfoDocument info) {
		this.reviewInfo = info;
	}

	/**
	 * The result is null when neither source exists or the level is 0. Levels 1, 2 and 3 pick
	 * unknown, known and easyKnown, and any other level, such as 4 or -1, picks mature.
	 */
	public String getCardStatusText() {
		String statusText = null;
		if (getReviewInfo() != null || getLazyJsonObject()!=null) {
			switch (getCustomLevel()) {
			case 0:
				break;
			case 1:
				statusText = JniApi.appcontext.getString(R.string.recite_card_status_unknown);
				break;
			case 2:
				statusText = JniApi.appcontext.getString(R.string.recite_card_status_known);
				break;
			case 3:
				statusText = JniApi.appcontext.getString(R.string.recite_card_status_easyKnown);
				break;
			default:
				statusText = JniApi.appcontext.getString(R.string.recite_card_status_mature);
				break;
			}
		}
		return statusText;
	}

	public int getCardStatusColor() {
		// Opaque white stays the result for level 0 or when there is no review data.
		int color = 0xFFFFFFFF;
		if (getReviewInfo() != null || getLazyJsonObject()!=null) {
			switch (getCustomLevel()) {
			case 0:
				break;
			case 1:
				color = JniApi.appcontext.getResources().getColor(R.color.recite_card_status_unknown);
				break;
			case 2:
				color = JniApi.appcontext.getResources().getColor(R.color.recite_card_status_known);
				break;
			case 3:
				color = JniApi.appcontext.getResources().getColor(R.color.recite_card_status_easyKnown);
				break;
			default:
				color = JniApi.appcontext.getResources().getColor(R.color.recite_card_status_mature);
				break;
			}
		}
		return color;
	}

	/**
	 * Uses the same level mapping as the text and colour; the result is null when there is no
	 * review data or the level is 0.
	 */
	public Drawable getCardStatusBackground() {
		Drawable d = null;
		if (getReviewInfo() != null || getLazyJsonObject()!=null) {
			switch (getCustomLevel()) {
			case 0:
				break;
			case 1:
				d = JniApi.appcontext.getResources().getDrawable(R.drawable.recite_card_status_unknown);
				break;
			case 2:
				d = JniApi.appcontext.getResources().getDrawable(R.drawable.recite_card_status_known);
				break;
			case 3:
				d = JniApi.appcontext.getResources().getDrawable(R.drawable.recite_card_status_easyknown);
				break;
			default:
				d = JniApi.appcontext.getResources().getDrawable(R.drawable.recite_card_status_mature);
				break;
			}
		}
		return d;
	}

	/**
	 * reviewInfo wins when both sources are set. A missing JSON level unboxes null and throws, and
	 * a non-Integer value fails the cast; both are caught and give 0.
	 */
	public int getCustomLevel() {
		int level = 0;
		try {
			level = getReviewInfo() == null && getLazyJsonObject()==null ? 0
					: getReviewInfo() != null ? getReviewInfo().getLevel() : (Integer) getLazyJsonObject().get(
							"level");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return level;
	}

	/**
	 * Uses the same precedence and failure handling as getCustomLevel, reading the JSON key
	 * status.
	 */
	public int getCustomStatus() {
		int status = 0;
		try {
			status = getReviewInfo() == null && getLazyJsonObject()==null ? 0
					: getReviewInfo() != null ? getReviewInfo().getStatus() : (Integer) getLazyJsonObject().get(
							"status");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return status;
	}

	public long getCustomDueTime() {
		long time = 0;
		try {
			// The JSON due time goes through ValueUtils.toLong before longValue; any failure yields 0, which
			// isNew treats as new.
			time = getReviewInfo() == null && getLazyJsonObject()==null ? 0
					: getReviewInfo() != null ? getReviewInfo().getDueTime() : ValueUtils.toLong(
							getLazyJsonObject().get("due_time")).longValue();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return time;
	}

	/**
	 * Returns false when either object is null; otherwise it compares their uuid values with
	 * equals.
	 */
	public static boolean isEq(LazyJsonObject customCard1, LazyJsonObject customCard2) {
		return customCard1 != null && customCard2 != null ? customCard1.get("uuid").equals(customCard2.get("uuid")) : false;
	}
	
	public boolean hasInfo(){
		return getReviewInfo()!=null || getLazyJsonObject()!=null;
	}
	
	/**
	 * A card counts as new when it has no review data or its due time is not positive. For
	 * example, JSON without due_time reads as 0, so the card is new.
	 */
	public boolean isNew(){
		return !hasInfo() || getCustomDueTime() <= 0;
	}

	/**
	 * Quotes are doubled for the SQL string literal, so a word starting with an apostrophe gives
	 * word not like '''%'. An empty word gives word not like '%'.
	 */
	public String getWordSqlFilter(){
		return "word not like '"+getFirstIndexStr().replace("'", "''")+"%'";
	}

	public String getFirstIndexStr() {
		return getFirstIndexStr(getWord());
	}

	/**
	 * Null or empty words give ""; otherwise the first char is returned, so a surrogate pair is
	 * cut to its high half.
	 */
	public static String getFirstIndexStr(String word) {
		return TextUtils.isEmpty(word) ? "" : word.substring(0, 1);
	}

	/**
	 * Only the uuid and the word are printed.
	 */
	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("full Card{");
		sb.append("CardId='").append(getCard_uuid()).append('\'');
		sb.append("CardWord='").append(word).append('\'');
		sb.append('}');
		return sb.toString();
	}

	protected void finalize() throws Throwable {
		StringBuilder log = new StringBuilder("card gc finalize:  ").append(getWord());
		super.finalize();
	}
}
