/*
 * Locates one dictionary or online lookup result and also serves as a list row through
 * ListViewItem. recordType gives the source: the negative constants name dictionary, online,
 * translation, wiki and phrase records, and any value of zero or more marks a conjugation (Cg)
 * entry, which changes the title, row type and unique key. tag is a bit set of DBIDX_TAG flags.
 * Explanation text and history counts are fetched lazily through DictLookup and JniApi and cached
 * in fields, and the Parcel form carries those cached values along.
 */
package com.altatro.dict;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;

import app.callback.DictLookup;
import app.codec.Decryptor;
import app.speech3.AppUtils;
import com.altatro.R;
import com.altatro.dict.ui.widget.ListViewItem;
import com.altatro.dict.util.JniApi;

public class DBIndex implements Parcelable, ListViewItem {
	public static final int UNKNOWN_DICID = -999, UNKNOWN_RECORDID = -1, Record_TYPE_DIC_ID = -9999,
			RECORD_TYPE_ONLINE_DICT_ID = -9994,
			RECORD_TYPE_FULLTEXT = -9993,
			Record_TYPE_Translation = -9992, // 在线翻译
			Record_TYPE_WIKI_ID = -9990,     // 在线百科
			Record_TYPE_ONLINEDIC_ID = -99999,
			Record_TYPE_PHRASE_ID = -9998,
			Record_TYPE_CUSTOMDIC_ID = -999,
			Record_TYPE_CONJUGAISON_ID = 0;

	/**
	 * Each flag is a distinct power of two, so a tag can combine several of them; for example,
	 * 8|16 = 24 means local miss plus skip history. Test a flag with (tag & flag) == flag.
	 */
	public static final int DBIDX_TAG_WordInHistorylist = 1, DBIDX_TAG_WordSuggestion = 2,
			DBIDX_TAG_CgSuggestion = 4, DBIDX_TAG_LocalNotFound = 8, DBIDX_TAG_SkipAddHistory = 16,
			DBIDX_TAG_ShowCurrentLibOnly = 32, DBIDX_TAG_FullText = 128,
			DBIDX_TAG_Cg_Line = 256;

	public static String IntentExtraName() {
		return Decryptor.decrypt(new byte[] {  },
                new byte[] {  });
	}
	public String word;
	public int recordId = -1;
	public int libID = UNKNOWN_DICID;
	public int recordType;
	public int tag;
	public String context;
	public boolean lazyLoad;
	public boolean skipHistory = false;
	/**
	 * -1 means not yet fetched. The native count replaces it on the first call in which word is
	 * set.
	 */
	private int historySearchCount = -1;
	public String anchorPos;
	public int scrollPosY; // 滚动位置
	public String olnRecordId;
	public int olnCgformidx;  // 变形序号
	public boolean isInStudyList;

	public String idxTag;
	@Override
	public int getHistorySearchCount() {
		if (historySearchCount == -1 && word != null){
			historySearchCount = JniApi.getHistorySearchCount(JniApi.ptr_Customize(), word, this.recordType);
		}
		return historySearchCount;
	}
	public String expandState;
	public String compactExp;
	public long IdxBufStartPos, IdxBufEndPos, DataStartPos, DataLength;
	public DBIndex() {
		this.recordType = Record_TYPE_DIC_ID;
	}
	private DBIndex(Parcel source){
		this.recordType = Record_TYPE_DIC_ID;
		word = source.readString();
		recordId = source.readInt();
		libID = source.readInt();
		recordType = source.readInt();
		tag = source.readInt();
		lazyLoad = source.readInt() == 1;
		skipHistory = source.readInt() == 1;
		scrollPosY = source.readInt();
		olnRecordId = source.readString();
		olnCgformidx = source.readInt();
		isInStudyList = source.readInt() == 1;
		historySearchCount = source.readInt();
		expandState = source.readString();
		compactExp = source.readString();
		IdxBufStartPos = source.readLong();
		IdxBufEndPos = source.readLong();
		DataStartPos = source.readLong();
		DataLength = source.readLong();
		anchorPos = source.readString();
		context = source.readString();
	}

	public DBIndex(String word, String expText) {
		this.recordType = Record_TYPE_DIC_ID;
		this.word = word;
		this.compactExp = expText;
	}
	/**
	 * Unlike the other constructors, this one keeps the given recordType, so a value of 0 or more
	 * makes the index a Cg entry.
	 */
	public DBIndex(String word, int recordType) {
		this.word = word;
		this.recordType = recordType;
	}

	@Override
	public String getDictName() {
		String dicName = JniApi.getDicName(JniApi.ptr_DicLib(), libID);
		// An empty name from the native library is returned as is; any other name gets a decrypted
		// prefix.
		return "".equals(dicName) ? dicName :
				Decryptor.decrypt(new byte[] {  }, new byte[] {  })+dicName;
	}

	@Override
	public String getExp() {
		return getExp(true, true, false);
	}

	/**
	 * Once compactExp holds text, it is reformatted and returned on every call without a new
	 * lookup. Otherwise, the compact explanation is fetched by index, formatted and cached, but
	 * only when offline data is available and this is not a Cg entry. In every other case, or when
	 * the lookup gives null, the caller gets an empty string.
	 */
	public String getExp(boolean plainOnly, boolean html, boolean fullDetail) {
		String result = "";
		if(!TextUtils.isEmpty(compactExp)){
			compactExp = DictLookup.formatExplainText(compactExp, html);
			return compactExp;
		}else if (DictLookup.isOfflineAvailable() && !isCg()) {
			compactExp = DictLookup.getCompactExplainFastWithIdx(this, plainOnly, html, fullDetail);
			compactExp = DictLookup.formatExplainText(compactExp, html);
			result = compactExp;
		}
		return result==null?"":result;
	}
	public CharSequence compactExpWithHtml(){
		// HTML is parsed only when the text contains the decrypted marker. Otherwise the raw
		// string is returned, and it may be null.
		if(!TextUtils.isEmpty(compactExp) && compactExp.contains(Decryptor.decrypt(new byte[] {  }, new byte[] {  }))){
			return Html.fromHtml(compactExp);
		}else{
			return compactExp;
		}
	}
	public static String getExpWithoutPos(String explain) {
		return getExp(explain, true);
	}

	/**
	 * Normalizes whitespace only when explain contains a marker. It then optionally swaps one
	 * pattern for spaces, swaps a second pattern, trims, and collapses double spaces in a single
	 * pass, so four spaces become two.
	 */
	public static String getExp(String explain, boolean removeNewLine) {
		String result = "";
		if (explain.contains(Decryptor.decrypt(new byte[] {  }, new byte[] {  }))) {
			explain = AppUtils.normalizeWhitespace(explain);
		}
		if (removeNewLine) {
			result = explain.replaceAll(Decryptor.decrypt(new byte[] {  }, new byte[] {  }), " ").trim();
		} else {
			result = explain;
		}
		return result.replaceAll(Decryptor.decrypt(new byte[] {  }, new byte[] {  }), " ").trim().replace("  ", " ");
	}

	@Override
	public int getType() {
		// A Cg entry always reports DBIDX_TAG_Cg_Line, whatever its tag bits are.
		if (isCg())
			return DBIDX_TAG_Cg_Line;
		else 
			return tag;
	}

	@Override
	public String getIdxTag() {
		return idxTag;
	}

	@Override
	public String getOrgWord() {
		return word;
	}
	@Override
	public String getTitle() {
		// Checks run in a fixed order: Cg first, then the local-not-found bit, the translation
		// type, the wiki type and the Cg-suggestion bit. So tag 12 (8|4) shows the translate
		// prefix, not the suggestion prefix.
		if (isCg()){
			// When word starts with the marker, the title is the text after its last separator.
			// Otherwise the form index is shown one-based, so olnCgformidx 2 displays as 3, and 0
			// uses the plain Cg title.
			if(word!=null && word.startsWith(Decryptor.decrypt(new byte[] {  }, new byte[] {  }))){
				int index = word.lastIndexOf(Decryptor.decrypt(new byte[] {  }, new byte[] {  }));
				return word.substring(index + 1);				
			}
			else{
				return olnCgformidx > 0 ? 
						String.format(JniApi.getAppContext().getString(R.string.cg_title_with_form_index), word, olnCgformidx + 1) :
						String.format(JniApi.getAppContext().getString(R.string.cg_title), word);
			}
		}
		
		if((tag & DBIDX_TAG_LocalNotFound) == DBIDX_TAG_LocalNotFound)
			return JniApi.getAppContext().getString(R.string.translate_prefix)+" "+word;
		
		
		if(recordType == Record_TYPE_Translation){
			return JniApi.getAppContext().getString(R.string.translate_prefix)+" "+word;
		}

		if(recordType == Record_TYPE_WIKI_ID){
			String titleStr = word.replace(Decryptor.decrypt(new byte[] {  }, new byte[] {  }), "")
					.replace(Decryptor.decrypt(new byte[] {  }, new byte[] {  }), " ");
			return JniApi.simplize(titleStr);
		}
		
		if((tag & DBIDX_TAG_CgSuggestion) == DBIDX_TAG_CgSuggestion)
			return JniApi.getAppContext().getString(R.string.cg_suggestion_prefix)+" "+word;
		
		return word;
	}

	@Override
	public int getRecordType() {
		return recordType;
	}

	/**
	 * A Cg entry adds a separator and its recordType to the word, so the same word in different
	 * forms gets distinct keys. Other entries are keyed by word alone.
	 */
	public String uniqueKey(){
		if (isCg())
			return word + Decryptor.decrypt(new byte[] {  }, new byte[] {  }) + Integer.toString(recordType);
		else 
			return word;
	}
	
	public boolean isCg(){
		// With web debugging on, no index counts as Cg, which also changes the results of getType,
		// getTitle and uniqueKey.
		if(DictLookup.webDebugEnabled){
			return false;
		}else{
			return recordType >= 0;
		}
	}

	@Override
	public boolean isSection() {
		return false;
	}
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(word);
		dest.writeInt(recordId);
		dest.writeInt(libID);
		dest.writeInt(recordType);
		dest.writeInt(tag);
		dest.writeInt(lazyLoad ? 1 : 0);
		dest.writeInt(skipHistory ? 1 : 0);
		dest.writeInt(scrollPosY);
		dest.writeString(olnRecordId);
		dest.writeInt(olnCgformidx);
		dest.writeInt(isInStudyList ? 1 : 0);
		dest.writeInt(historySearchCount);
		dest.writeString(expandState);
		dest.writeString(compactExp);
		dest.writeLong(IdxBufStartPos);
		dest.writeLong(IdxBufEndPos);
		dest.writeLong(DataStartPos);
		dest.writeLong(DataLength);
		dest.writeString(anchorPos);
		dest.writeString(context);
	}
	public static final Parcelable.Creator<DBIndex> CREATOR = new Parcelable.Creator<DBIndex>() {

		@Override
		public DBIndex createFromParcel(Parcel source) {
			return new DBIndex(source);
		}

		@Override
		public DBIndex[] newArray(int size) {
			return new DBIndex[size];
		}
	};
	/**
	 * Placeholder row that returns an empty string, zero or null from every ListViewItem method.
	 */
	public static final ListViewItem EMPTY_LIST_ITEM = new ListViewItem() {

		@Override
		public boolean isSection() {
			return false;
		}

		@Override
		public String getExp() {
			return "";
		}

		@Override
		public String getTitle()
		{
			return "";
		}

		@Override
		public int getType() {
			return 0;
		}

		@Override
		public String getOrgWord() {
			return "";
		}

		@Override
		public String getDictName() {
			return null;
		}
		@Override
		public int getRecordType() {
			return 0;
		}

		@Override
		public String getIdxTag() {
			return null;
		}
		@Override
		public int getHistorySearchCount() {
			return 0;
		}
	};

}
