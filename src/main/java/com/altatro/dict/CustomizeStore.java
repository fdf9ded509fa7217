/*
 * Wraps a native customization store reached through JniApi, covering study-list ratings, history,
 * annotations and highlights, word cards, vocabulary ratings and the trigger for cloud sync. Many
 * mutators make one native call with the handles from ptr_Customize, ptr_DicLib and ptr_cg. They
 * then send a local broadcast or an AltatroAppReceiver play-state notice and call syncIfDue, which
 * syncs only when enough time has passed since the stored last-sync time. List screens load
 * results into one native section handle kept in sectsPtr, with its kind in sect_type, and the
 * synchronized load, free and reset methods all share it. The annotation helpers pack a model as
 * JSON plus a free-text note, then turn stored note text back into formatted CharSequences.
 */
package com.altatro.dict;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.altatro.dict.model.AnnotateModel;
import com.altatro.dict.ui.widget.ListViewItem;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;
import com.altatro.utils.EuUtil;
import com.altatro.utils.AltatroAppReceiver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.AppExecutor;

import broadcast.LocalBroadcastHelper;

import app.device.JsonParser;

import app.codec.Decryptor;

import app.env.EuApplication;

import androidx.core.text.HtmlCompat;

import app.speech3.AppUtils;

import json.JsonCodec;

import json.JsonException;

import com.google.gson.reflect.TypeToken;

import text.strike.StrikeTagHandler;

public class CustomizeStore {
	public static final int SECTION_NONE = -1;
	public static final int SECTION_ALL = 0;
	public static final int TYPE_VOCAB = 1;
	public static final int TYPE_WORD_CARD = 2;
	public static final int TYPE_ARTICLE = 4;
	public static final int TYPE_CHANNEL = 5;
	public static final int TYPE_NOTE = 6;
	public static final int TYPE_HIGHLIGHT = 7;
	public static final int TYPE_VOCAB_QUERY = 8;
	public static final int RATE_LEVEL_0 = 0;
	public static final int RATE_LEVEL_1 = 1;
	public static final int RATE_LEVEL_2 = 2;
	public static final int RATE_LEVEL_3 = 3;
	public static final int RATE_LEVEL_4 = 4;
	public static final int RATE_LEVEL_5 = 5;
	public static final int RATE_LEVEL_6 = 6;
	public static final int RATE_LEVEL_7 = 7;
	public static final int RATE_LEVEL_8 = 8;
	public static final long FLAG_OFF = 0L;
	public static final long FLAG_ON = 1L;
	public static final int DEFAULT_MAX_COUNT = 100;
	public static final String STORE_KEY = Decryptor.decrypt(new byte[]{}, new byte[]{});
	public static final String STORE_EXTRA_KEY = Decryptor.decrypt(new byte[]{}, new byte[]{});
	
	/**
	 * The same item object is reused for every list entry: its rating and word are overwritten
	 * before each native call, so only the last entry's values remain in it afterwards.
	 * getWordRating may add an unrated word to the study list at rating 1 as a side effect. A null
	 * list returns false without syncing.
	 */
	public static boolean addCategoryItems(List<ListViewItem> list,
			CustomizeListItem item) {
		if (list == null)
			return false;

		for (ListViewItem it : list) {
			item.rating = getWordRating(it.getOrgWord());
			item.idx.word = it.getOrgWord();

			JniApi.setStudyCategory(JniApi.ptr_Customize(), item);
		}
		syncIfDue(true);

		return true;
	}

	/**
	 * The native result is returned unchanged, and a sync check runs whether or not the highlight
	 * was added.
	 */
	public static boolean addAnnoHighlight(DBIndex idx, String items) {
		boolean res = JniApi.addAnnoHighlight(JniApi.ptr_Customize(),
				JniApi.ptr_DicLib(), JniApi.ptr_cg(), idx, items);
		syncIfDue(true);
		
		return res;
	}

	/**
	 * The checks are repeated inside the task because the native write runs later on AppExecutor.
	 * The method returns true as soon as the task is queued, not when history is written.
	 */
	public static boolean addHistory(final DBIndex idx) {
		if (idx == null || idx.word.isEmpty() || idx.recordType == -9992)
			return false;
		
		AppExecutor.instance.execute(new Runnable(){

			@Override
			public void run() {
				if (idx == null || idx.word.isEmpty() || idx.recordType == -9992)
					return;
				JniApi.addHistory(JniApi.ptr_Customize(), JniApi.ptr_DicLib(),
						JniApi.ptr_cg(), idx);
			}
			
		});
		return true;
	}

	/**
	 * Defaults used here: addTime -1, broadcast sent, sync check run, no note flag.
	 */
	public static boolean addToStudyListSimple(DBIndex idx, int rating) {
		return addToStudyListBasic(idx, rating, -1, false, false, false);
	}
	
	public static boolean addToStudyListWithTime(DBIndex idx, int rating, long addTime, boolean bSilent, boolean bNotSync) {
		return addToStudyListBasic(idx, rating, addTime, bSilent, bNotSync, false);
	}
	
	/**
	 * Every study-list variant ends here. A null or empty local_sync_meta is passed to native code
	 * as "". bSilent suppresses the play-state notice and bNotSync suppresses the sync check, so
	 * batch imports can set both and sync once at the end.
	 */
	public static boolean addToStudyListFull(DBIndex idx, int rating, long addTime, boolean bSilent, boolean bNotSync, boolean bHasNote, String local_sync_meta) {
		if (idx == null)
			return false;
		
		JniApi.addStudyList(JniApi.ptr_Customize(),
				JniApi.ptr_DicLib(), JniApi.ptr_cg(), idx, rating, addTime, bHasNote, TextUtils.isEmpty(local_sync_meta)?"":local_sync_meta);
		if (!bSilent)
			AltatroAppReceiver.sendPlayStateWithFlags(idx, rating, addTime, bHasNote, local_sync_meta);
		
		if (!bNotSync)
			syncIfDue(true);
		return true;
	}
	
	public static boolean addToStudyListBasic(DBIndex idx, int rating, long addTime, boolean bSilent, boolean bNotSync, boolean bHasNote) {
		return addToStudyListFull(idx, rating, addTime, bSilent, bNotSync, bHasNote, "");
	}
	
	public static boolean addToStudyListWithNote(DBIndex idx, int rating, String local_sync_meta) {
		return addToStudyListFull(idx, rating, -1, false, false, false, local_sync_meta);
	}
	
	public static boolean addToStudyListFlag(DBIndex idx, int rating, boolean bHasNote) {
		return addToStudyListBasic(idx, rating, -1, false, false, bHasNote);
	}

	/**
	 * A word with no rating, or a rating of 0 or below, is written to the study list at rating 1
	 * and reported as 1. Reading a rating can therefore change stored data and start a sync check.
	 */
	public static int getWordRating(String word) {
		DBIndex idx = new DBIndex();
		idx.word = word;
		CustomizeListItem item = getStudyRatingByIndex(idx);
		if (item != null && item.rating > 0) {
			return item.rating;
		}
		addToStudyListSimple(idx, 1);
		return 1;
	}
	
	/**
	 * Each of the three settings is reset to an empty string.
	 */
	public static void clearAppSettings() {
		JniApi.setAppSetting(Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
		JniApi.setAppSetting(Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
		JniApi.setAppSetting(Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
	}

	public static boolean changeAnnoHighlightItem(DBIndex idx, String itemOld,
			String itemNew, String bIgnoreCase) {
		boolean res = JniApi.changeAnnoHighlightItem(JniApi.ptr_Customize(),
				JniApi.ptr_DicLib(), JniApi.ptr_cg(), idx, itemOld, itemNew,
				bIgnoreCase);
		syncIfDue(true);
	
		return res;
	}
	
	/**
	 * The broadcast goes out whatever the native clear returns, so listeners refresh even after a
	 * failed clear.
	 */
	public static boolean clearVocabList() {
		boolean res = JniApi.clearVocabList(JniApi.ptr_Customize());
		LocalBroadcastHelper.getInstance(JniApi.getAppContext()).sendBroadcast(new Intent(Decryptor.decrypt(new byte[]{}, new byte[]{})));
		
		return res;
	}
	
	public static boolean clearCusList(int section) {
		boolean res = JniApi.clearCusList(JniApi.ptr_Customize(), section);
		LocalBroadcastHelper.getInstance(JniApi.getAppContext()).sendBroadcast(new Intent(Decryptor.decrypt(new byte[]{}, new byte[]{})));
		
		return res;
	}

	/**
	 * trySync returns at once for a null callback, so a no-op callback is supplied here so the
	 * time check still runs.
	 */
	public static void syncIfDue(boolean fromStudyList) {
		trySync(fromStudyList, new BooleanCallback() {
			@Override
			public void onResult(boolean result, String errorMessage) {
			}
		});
	}

	/**
	 * Syncs only when the stored preference is on (it defaults to true) and AppUtils allows
	 * downloads, and only after a minimum gap since the stored timestamp. That gap is 180 s for
	 * study-list changes and 600 s otherwise. For example, with the last sync 200 s ago a
	 * study-list call syncs (200 > 180) but another call does not. A missing timestamp reads as 0,
	 * so the first check always passes.
	 */
	public static void trySync(boolean fromStudyList,
			BooleanCallback booleanCallback) {
		if (booleanCallback == null)
			return;
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(JniApi.getAppContext());

		if (preferences.getBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), true)
				&& AppUtils.isDownloadAllowed(JniApi.getAppContext())) {
			long syncTimeSpan = System.currentTimeMillis()
					- preferences.getLong(Decryptor.decrypt(new byte[]{}, new byte[]{}), 0);
			if (syncTimeSpan > (1000L * (fromStudyList ? 180 : 600))) {
				DictCloudApi.getInstance().sync(booleanCallback);
			}
		}
	}

	public static boolean eraseAllAnnoHighlight(DBIndex idx) {
		return JniApi.eraseAllAnnoHighlight(JniApi.ptr_Customize(),
				JniApi.ptr_DicLib(), JniApi.ptr_cg(), idx);
	}

	/**
	 * Unlike trySync, this path skips the preference, network and time-gap checks and always
	 * starts a sync. The listener receives the activity, presumably so it can close the progress
	 * shown here.
	 */
	public static void syncWithProgress(final Activity activity, final BooleanCallback callback) {
		EuUtil.showProgress(activity, activity.getString(com.altatro.R.string.syncing_message));
		SyncProgressListener syncProgressListener = new SyncProgressListener(
				activity, callback);
		DictCloudApi.getInstance().sync(syncProgressListener);
	}

	public static boolean eraseAnnoHighlightItem(DBIndex idx, String item) {
		return JniApi.eraseAnnoHighlightItem(JniApi.ptr_Customize(),
				JniApi.ptr_DicLib(), JniApi.ptr_cg(), idx, item);
	}
	/**
	 * Native handle to the currently loaded section list. 0 means none is loaded; it is freed and
	 * replaced only inside synchronized methods.
	 */
	private static long sectsPtr = 0;

	/**
	 * Sets sect_type back to -1 so that a zero handle never pairs with an old section kind.
	 */
	public static synchronized void freeSections() {
		JniApi.freeCusSectionsPtr(sectsPtr);
		sectsPtr = 0;
		sect_type = -1;
	}
	
	/**
	 * Kind of the loaded sections: a section or rate value from the customize loaders, 8 for
	 * vocabulary and 4 for word cards, or -1 when nothing is loaded.
	 */
	public static long sect_type;
	
	/**
	 * Unlike eraseStudyRate, this path sends no play-state notice and always returns true,
	 * whatever the native call did.
	 */
	public static boolean eraseStudyRateByWord(String word) {
		DBIndex idx = new DBIndex();
		idx.word = word;
		idx.recordType = -9999;
		JniApi.eraseStudyRate(JniApi.ptr_Customize(), idx, -1);
		
		return true;
	}

	/**
	 * The notice carries rating -1 and time -1 so that receivers treat the word as removed.
	 */
	public static boolean eraseStudyRate(DBIndex idx) {
		if (idx == null || idx.word == null)
			return false;
		JniApi.eraseStudyRate(JniApi.ptr_Customize(), idx, -1);
		AltatroAppReceiver.sendPlayState(idx, -1, -1);

		return true;
	}

	/**
	 * An empty word or a negative addtime is rejected before any native call. Listeners are
	 * notified only when the native erase reports success.
	 */
	public static boolean eraseVocabSourceSentence(String word,
			String sentence, int annoid, int addtime) {
		if (TextUtils.isEmpty(word) || addtime < 0)
			return false;

		boolean res = JniApi.eraseVocabSourceSentence(
				JniApi.ptr_Customize(), word, sentence, annoid, addtime);
		if (res) {
			LocalBroadcastHelper.getInstance(JniApi.getAppContext()).sendBroadcast(new Intent(Decryptor.decrypt(new byte[]{}, new byte[]{})));
		}
		return res;
	}

	/**
	 * The sync check runs even if the native erase failed.
	 */
	public static boolean eraseWordCard(String uuid) {
		if (TextUtils.isEmpty(uuid))
			return false;
		boolean res = JniApi.eraseWordCardItem(uuid, JniApi.ptr_Customize());
		syncIfDue(true);
		
		return res;
	}

	public static CustomizeListItem getCustomizeInfo(String word, int type) {
		return JniApi.getAllCustomizeInfo(JniApi.ptr_Customize(), word, type);
	}

	/**
	 * The count is read once, then each position fills a fresh CategoryItem. A count of 0 gives an
	 * empty list, never null.
	 */
	public static ArrayList<CategoryItem> getCategoryList() {
		int count = JniApi
				.getCusCategoryCount(JniApi.ptr_Customize());
		ArrayList<CategoryItem> list = new ArrayList<CategoryItem>();
		for (int i = 0; i < count; i++) {
			CategoryItem item = new CategoryItem();
			JniApi.getCusCategoryItemAtPos(
					JniApi.ptr_Customize(), i, item);
			list.add(item);
		}
		return list;
	}

	public static String getAnnoNote(DBIndex idx) {
		if (idx == null)
			return null;
		return JniApi.getAnnoNote(idx, JniApi.ptr_Customize(),
				JniApi.ptr_DicLib(), JniApi.ptr_cg());
	}

	/**
	 * NO_VALUE and NO_RECORD share the value -1, so callers cannot tell them apart by value.
	 */
	public static final int NO_VALUE = -1;
	public static final int NO_RECORD = -1;
	public static final int RES_OK = 0;
	public static final int RES_ERR_FAILED = -100;
	public static final int RES_ERR_CANCELLED = -101;

	/**
	 * While a cloud sync runs, the call returns at once and keeps the previous handle and
	 * sect_type. The old handle is passed in so native code can reuse or replace it. The result
	 * order comes from a stored preference, unlike the Ext variant, which takes it as an argument.
	 */
	public static synchronized void loadCustomizeSections(int types,
			int section, boolean sort, String filter, long from, boolean more) {
		if (DictCloudApi.syncing)
			return;
		if (filter != null)
			filter = filter.trim();
		boolean reverse = EuApplication.preferences.getBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), false);
		sectsPtr = JniApi.getCustomizeSections(
				JniApi.ptr_Customize(), types, section, sort, filter, from,
				sectsPtr, reverse, more);
		sect_type = section;
	}

	public static CustomizeListItem getCustomizeItem(long id) {
		return JniApi.getCustomizeItem(JniApi.ptr_Customize(), id);
	}

	/**
	 * sect_type records rateType here rather than showType.
	 */
	public static synchronized void loadCustomizeSectionsExt(int showType, int rateType, boolean sortAsc,
			String filter, long dateRange, boolean more, boolean reverse) {
		if (DictCloudApi.syncing)
			return;
		if (filter != null)
			filter = filter.trim();
		sectsPtr = JniApi.getCustomizeSections(
				JniApi.ptr_Customize(), showType, rateType, sortAsc, filter, dateRange,
				sectsPtr, reverse, more);
		sect_type = rateType;
	}

	// 查词卡片
	public static WordCardItem getFirstWordCard(String word, String sentence) {
		// getWordCardsByWordAndSentence returns null for no matches as well as for null input, so
		// both cases give null here.
		ArrayList<WordCardItem> items = getWordCardsByWordAndSentence(word, sentence);
		
		if (items != null && items.size() > 0)
			return items.get(0);
		return null;
	}

	/**
	 * An empty list, not null, means no cards, which differs from getWordCardsByWordAndSentence.
	 */
	public static ArrayList<WordCardItem> getWordCardsByTingArticle(String aid) {
		ArrayList<WordCardItem> cards = new ArrayList<WordCardItem>();
		JniApi.getWordCardByTingArticle(cards, aid, JniApi.ptr_Customize());
		return cards;
	}

	public static String getLastSyncTime() {
		return JniApi.getLastSyncTime(JniApi.ptr_Customize());
	}

	public static String getAnnoHighlight(DBIndex idx) {
		return JniApi.getAnnoHighlight(idx, JniApi.ptr_Customize(),
				JniApi.ptr_DicLib(), JniApi.ptr_cg());
	}

	public static String[] getHighlightItemParts(DBIndex idx, String item) {
		String str = JniApi.getHighLightItem(JniApi.ptr_Customize(),
				JniApi.ptr_DicLib(), JniApi.ptr_cg(), idx, item);
		// The limit of 2 splits only at the first separator, so later separators stay in the
		// second part. With no separator the array has one element.
		return str.split(Decryptor.decrypt(new byte[]{}, new byte[]{}), 2);
	}

	/**
	 * A zero handle also clears sect_type, so callers that read the pointer first see the two
	 * values agree.
	 */
	public static synchronized long getSectionsPointer() {
		long res = sectsPtr;
		if (res == 0) {
			sect_type = -1;
		}
		return res;
	}

	public static int getMaxHistoryCount() {
		return JniApi
				.getMaxHistoryCount(JniApi.ptr_Customize());
	}

	/**
	 * The model's comment is cleared before serializing so the note is not stored twice, and the
	 * caller's model keeps an empty comment afterwards. The note goes after the closing marker,
	 * which is where parseAnnotation reads the comment from.
	 */
	public static String buildAnnotationText(AnnotateModel annotateModel) {
		String note = annotateModel.comment;
		annotateModel.comment = "";
		final String json = JsonParser.toJson(annotateModel);
		String text = Decryptor.decrypt(new byte[]{}, new byte[]{}) + json + Decryptor.decrypt(new byte[]{}, new byte[]{}) + note;
		return text;
	}

	/**
	 * An empty word gives a new blank item rather than null, unlike getStudyRatingByIndex.
	 */
	public static CustomizeListItem getStudyRatingItem(String word, int type) {
		if (TextUtils.isEmpty(word))
			return new CustomizeListItem();
		return JniApi.getStudyRating(JniApi.ptr_Customize(), word, type);
	}

	public static CustomizeListItem getStudyRatingByIndex(DBIndex idx) {
		if (idx == null || idx.word == null)
			return null;
		return JniApi.getStudyRating(JniApi.ptr_Customize(), idx.word, idx.recordType);
	}

	/**
	 * sect_type is set to 8, the same value as TYPE_VOCAB_QUERY, whatever section was asked for.
	 */
	public static synchronized void loadVocabSections(int section, boolean order,
			String filter, long from, boolean more, boolean reverse, String[] limitTime,
			String[] limitRate, String[] limitClick, boolean includesNoSource,
			boolean noOperation, boolean includesShock) {
		if (DictCloudApi.syncing)
			return;
		if (filter != null)
			filter = filter.trim();
		sectsPtr = JniApi.getVocabSections(
				JniApi.ptr_Customize(), section, order, filter, from, sectsPtr, reverse, more, limitTime, limitRate,
				limitClick, includesNoSource, noOperation, includesShock);
		sect_type = 8L;
	}

	/**
	 * Same as loadVocabSections, except the reverse flag is read from the stored preference.
	 */
	public static synchronized void loadVocabSectionsDefault(int section, boolean order,
			String filter, long from, boolean more, String[] limitTime,
			String[] limitRate, String[] limitClick, boolean includesNoSource,
			boolean noOperation, boolean includesShock) {
		if (DictCloudApi.syncing)
			return;
		if (filter != null)
			filter = filter.trim();
		boolean reverse = EuApplication.preferences.getBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), false);
		sectsPtr = JniApi.getVocabSections(
				JniApi.ptr_Customize(), section, order, filter, from, sectsPtr, reverse, more, limitTime, limitRate,
				limitClick, includesNoSource, noOperation, includesShock);
		sect_type = 8L;
	}

	/**
	 * Returns false only when skipped because of a sync in progress. sect_type becomes 4, the same
	 * value as TYPE_ARTICLE.
	 */
	public static synchronized boolean loadWordCardSectionsByChannel(boolean order,
			String filter, boolean only) {
		if (DictCloudApi.syncing)
			return false;
		if (filter != null)
			filter = filter.trim();
		sectsPtr = JniApi.getWordCardSectionsByChannel(
				JniApi.ptr_Customize(), order, filter, sectsPtr, only);
		sect_type = 4L;
		return true;
	}

	/**
	 * Both a null argument and an empty result give null, so callers must null-check before
	 * iterating.
	 */
	public static ArrayList<WordCardItem> getWordCardsByWordAndSentence(String word,
			String sentenceOrEmpty) {
		if (word == null || sentenceOrEmpty == null)
			return null;
		
		ArrayList<WordCardItem> cards = new ArrayList<WordCardItem>();
		JniApi.getWordCardByWordAndSentence(cards, word,
				sentenceOrEmpty, JniApi.ptr_Customize());
		if (cards.size() > 0)
			return cards;
		return null;
	}

	public static ArrayList<WordCardItem> getWordCardsByTingChannel(String cid,
			String aid) {
		ArrayList<WordCardItem> cards = new ArrayList<WordCardItem>();
		JniApi.getWordCardByTingChannel(cards, cid, aid,
				JniApi.ptr_Customize());
		return cards;
	}

	/**
	 * Like loadWordCardSectionsByChannel, it returns false only when skipped during a sync.
	 */
	public static synchronized boolean loadWordCardSectionsByArticle(boolean sort,
			String filter, boolean from) {
		if (DictCloudApi.syncing)
			return false;
		if (filter != null)
			filter = filter.trim();
		sectsPtr = JniApi.getWordCardSectionsByArticle(
				JniApi.ptr_Customize(), sort, filter, sectsPtr, from);
		sect_type = 4L;
		return true;
	}

	/**
	 * A null index gives "". Three token replacements follow in order, turning stored separators
	 * into CRLF and spaces before display.
	 */
	public static String getAnnoNoteText(DBIndex idx) {
		String annoNoteText = idx != null ? getAnnoNote(idx) : "";
		annoNoteText = annoNoteText.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), "\r\n");
		annoNoteText = annoNoteText.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), " ");
        annoNoteText = annoNoteText.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));

		return annoNoteText;
	}

	/**
	 * Returns "" for null or empty input. Line breaks are converted before HTML parsing, with
	 * "\r\n" handled before "\n" so a CRLF pair becomes one token and no lone "\r" is left. Mode 0
	 * is legacy HTML parsing, and StrikeTagHandler handles tags the parser lacks. Trailing
	 * whitespace is trimmed, then two replacements run on the spanned result so the styling is
	 * kept.
	 */
	public static CharSequence toFormattedText(String in) {
		if (TextUtils.isEmpty(in)) {
			return "";
		}
		
		StrikeTagHandler tagHandler = new StrikeTagHandler();
		CharSequence str = trimTrailingWhitespace(HtmlCompat.fromHtml(in.replace("\r\n", Decryptor.decrypt(new byte[]{}, new byte[]{})).replace("\n", Decryptor.decrypt(new byte[]{}, new byte[]{}))
				.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}))
				.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}))
				.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}))
				.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}))
				.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}))
				.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}))
				.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}))
				.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}))
				.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{})), 0, null, tagHandler));
		str = replaceAllInSequence(str, Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
		str = replaceAllInSequence(str, Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
		return str;
	}

	public static AnnotateModel parseAnnotation(String annoNote) {
		if (!TextUtils.isEmpty(annoNote)) {
			int end = 0;
			AnnotateModel model = null;
			// The first match must be the JSON block: its first 15 and last 4 characters are
			// markers, and what lies between is parsed as the model.
			Pattern p = Pattern.compile(Decryptor.decrypt(new byte[]{}, new byte[]{}));
			Matcher m = p.matcher(annoNote);
			if (m.find()) {
				end = m.end();
				String group = m.group();
				String json = group.substring(15, group.length() - 4);

				JsonCodec codec = new JsonCodec();
				try {
					model = (AnnotateModel) codec.fromJson(json, new TypeToken<AnnotateModel>() {
                    }.getType());
				} catch (JsonException e) {
					// A JSON error is only logged; the code falls through to a blank model, so the
					// note text is still returned.
					e.printStackTrace();
				}
			}
			if (model == null)
				model = new AnnotateModel();
			// The comment is all text after the match, or the whole note when nothing matched,
			// because end stays 0.
			model.comment = annoNote.substring(end);
			return model;
		}
		return new AnnotateModel();
	}

	/**
	 * Sections are freed first so no handle into the old data survives the native rewrite of the
	 * store.
	 */
	public static synchronized boolean applySyncResult(byte[] data) {
		freeSections();
		boolean res = JniApi.parseSyncResult(data,
				JniApi.ptr_Customize());
		return res;
	}

	/**
	 * Works on a SpannableStringBuilder so spans outside the replaced ranges survive. The search
	 * resumes after the inserted text, so a replacement that contains the key is not replaced
	 * again. For example, "a" to "aa" in "aba" gives "aabaa" and stops. A null or empty key
	 * returns the input unchanged, which avoids an endless loop.
	 */
	public static CharSequence replaceAllInSequence(CharSequence in, String searchKey, String replaceKey) {
		if (in == null || searchKey == null || searchKey.isEmpty())
			return in;

		SpannableStringBuilder res = new SpannableStringBuilder(
				in);

		int from = 0;
		int index = -1;
		while ((index = TextUtils.indexOf(res, searchKey, from)) != -1) {
			int end = index + searchKey.length();
			res.replace(index, end, replaceKey);
			from = index + replaceKey.length();
		}
		return res;
	}

	/**
	 * Like applySyncResult, the section handle is freed before native code resets the sync record.
	 */
	public static synchronized boolean resetSyncRecord() {
		freeSections();
		boolean ret = JniApi
				.resetDatabaseSyncRecord(JniApi.ptr_Customize());
		return ret;
	}

	/**
	 * Freed first for the same reason: the logout reset rewrites the data that the sections point
	 * into.
	 */
	public static synchronized boolean resetForLogout() {
		freeSections();
		return JniApi.resetDatabaseForLogout(JniApi.ptr_Customize());
	}

	/**
	 * A card flagged as a ting annotation but without its annotation is rejected. A missing add
	 * time, zero or below, becomes the current time. The sync check runs before the result is
	 * known, so it runs even when the save failed.
	 */
	public static boolean saveWordCard(WordCardItem card) {
		if (card == null || (card.isTingAnno() && card.tingAnnotation == null))
			return false;
		if (card.addTime <= 0)
			card.addTime = System.currentTimeMillis();

		String uuid = JniApi.saveWordCardItem(card,
				JniApi.ptr_Customize(), JniApi.ptr_DicLib(), JniApi.ptr_cg());
		syncIfDue(true);
		if (uuid != null) {
			card.uuid = uuid;
			return true;
		}
		return false;
	}

	/**
	 * Builds a card of type 0 with the fixed category and saves it. The return is the uuid
	 * assigned by native code on success; on failure it is whatever uuid emptyItem left in place.
	 */
	public static String addWordCardEntry(String word, String sentence,
			String trans, String timestamp, String aid, String cid, String aname,
			String cname, String albumImage) {
		WordCardItem item = WordCardItem.emptyItem();
		item.category = Decryptor.decrypt(new byte[]{}, new byte[]{});
		item.cardType = 0;
		item.idx = new DBIndex();
		item.idx.word = word;
		item.exampleSentence = sentence;
		item.translation = trans;
		item.timestamp = timestamp;
		item.articleId = aid;
		item.channelId = cid;
		item.articleName = aname;
		item.channelName = cname;
		item.thumbUrl = albumImage;

		item.addTime = System.currentTimeMillis();

		CustomizeStore.saveWordCard(item);

		return item.uuid;
	}

	public static boolean setAnnoNote(DBIndex idx, String note) {
		boolean res = JniApi.setAnnoNote(JniApi.ptr_Customize(),
				JniApi.ptr_DicLib(), JniApi.ptr_cg(), idx, note);
		syncIfDue(true);
		return res;
	}

	/**
	 * After the native limit is set, a broadcast with one extra tells listeners to refresh.
	 */
	public static void setMaxHistoryCount(int count) {
		JniApi.setMaxHistoryCount(JniApi.ptr_Customize(), count);
		Intent intent = new Intent(Decryptor.decrypt(new byte[]{}, new byte[]{}));
		intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
		LocalBroadcastHelper.getInstance(JniApi.getAppContext()).sendBroadcast(intent);
	}

	/**
	 * Null entries and entries with empty words are dropped. The rest are rated in one native
	 * call, then each kept entry gets its own play-state notice. For example, [a, null, ""] rates
	 * only a and sends one notice.
	 */
	public static void setVocabRatingByIndex(List<DBIndex> words, int rating) {
		if (words == null || words.isEmpty())
			return;

		ArrayList<String> wordList = new ArrayList<String>();
		ArrayList<DBIndex> input = new ArrayList<DBIndex>();
		for (DBIndex item : words) {
			if (item == null || TextUtils.isEmpty(item.word))
				continue;

			wordList.add(item.word);
			input.add(item);
		}
		
		if (wordList.isEmpty())
			return;
		
		JniApi.setVocabRating(JniApi.ptr_Customize(), wordList.toArray(new String[0]),
				rating);
		for(DBIndex item: input) {
			AltatroAppReceiver.sendPlayState(item, rating, -1);
		}
	}

	/**
	 * Same filtering as setVocabRatingByIndex, but each notice also carries the word's context
	 * meta, read after the rating is stored.
	 */
	public static void setVocabRatingByItems(List<VocabItem> words, int rating) {
		if (words == null || words.isEmpty())
			return;

		ArrayList<String> wordList = new ArrayList<String>();
		ArrayList<VocabItem> input = new ArrayList<VocabItem>();
		for (VocabItem item : words) {
			if (item == null || item.idx == null || TextUtils.isEmpty(item.idx.word))
				continue;

			wordList.add(item.idx.word);
			input.add(item);
		}
		
		if (wordList.isEmpty())
			return;
		
		JniApi.setVocabRating(JniApi.ptr_Customize(), wordList.toArray(new String[0]),
				rating);
		for(VocabItem item: input) {
			final String meta = JniApi.getVocabContextMetaJson(JniApi.ptr_Customize(), item.idx.word);
			AltatroAppReceiver.sendPlayStateWithFlags(item.idx, rating, -1, false, meta);
		}
	}

    /**
     * i stops at the last non-whitespace character. For "ab  " it walks 3 and 2, stops at 1, and
     * returns "ab". An all-whitespace input ends with i at -1 and gives an empty sequence.
     */
    public static CharSequence trimTrailingWhitespace(CharSequence source) {
        if (source == null)
            return "";
        int i = source.length();

        // loop back to the first non-whitespace character
        while (--i >= 0 && Character.isWhitespace(source.charAt(i))) {
        }

        return source.subSequence(0, i + 1);
    }

	/**
	 * Unless bReset is set, the list starts from the stored ids. Adding puts each new id first and
	 * skips ids already present; removing deletes the first copy. For example, stored [x, y] plus
	 * ids z, x gives [z, x, y]. The joined list is written back through the item's meta.
	 */
	public static boolean updateLikeIds(DBIndex idx, String ids, boolean bAdd, boolean bReset) {
		List<String> list = new ArrayList<String>();
		CustomizeListItem mCustomizeItem = getCustomizeInfo(idx.word, idx.recordType);

		if (!bReset) {
			list = new LinkedList(
					Arrays.asList(mCustomizeItem.likeIds().split(Decryptor.decrypt(new byte[]{}, new byte[]{}))));
		}

		for (String it : ids.split(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
			if (bAdd) {
				if (!list.contains(it)) {
					list.add(0, it);
				}
			} else {
				list.remove(it);
			}
		}

		mCustomizeItem.setLikeIds(TextUtils.join(Decryptor.decrypt(new byte[]{}, new byte[]{}), list));
		return JniApi.setAnnoMeta(JniApi.ptr_Customize(), JniApi.ptr_DicLib(), JniApi.ptr_cg(), idx, mCustomizeItem.meta);
	}

	/**
	 * Chains the note pipeline: stored note text, then parsed comment, then formatted text. Two
	 * more replacements on the plain string follow, one of them on "\n".
	 */
	public static String getAnnoPlainText(DBIndex idx) {
		return toFormattedText(CustomizeStore.parseAnnotation(CustomizeStore.getAnnoNoteText(idx)).comment).toString().replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), "").replace("\n", Decryptor.decrypt(new byte[]{}, new byte[]{}));
	}

}
