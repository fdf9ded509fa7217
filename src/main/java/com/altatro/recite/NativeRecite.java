/*
 * Wraps a native card-study database engine that is reached through a long handle, where 0 means
 * nothing is open. Instance methods pass that handle to static native functions, and synchronized
 * methods lock the instance so their native calls do not overlap with worker tasks that lock it
 * too. getInstance returns one shared instance, or the temporary word list while
 * useTemporaryRecite is set and one exists. Slow work runs on the static single-thread executor,
 * on a per-instance HandlerThread, or on AppExecutor, and many results come back through the main
 * handler. Multi-book sources are imported in a chain: importDbListFrom hands off to fetchDbBytes,
 * then importDbBytes, which resumes importDbListFrom at the next index.
 */
package com.altatro.recite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.CategoryItem;
import com.altatro.dict.CustomizeStore;
import com.altatro.dict.DictApi;
import com.altatro.dict.DictCloudApi;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.NativeSettings;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.dialog.ReciteStudyModeDialog;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.model.ReciteAnswerEase;
import com.altatro.recite.model.ReciteCard;
import com.altatro.recite.model.ReciteCardLiJuInfo;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.model.ReciteStatistic;

import logging.Logger2;

import okhttp3.Response;

import broadcast.LocalBroadcastHelper;
import app.callback.ResultCallback;
import app.callback.StringDecoder;
import app.env.EuApplication;
import app.input.dpad.ImportCallback;
import app.speech3.ActivityUtil;
import app.speech3.AppUtils;
import app.task2.ResultListener;
import app.util.AppExecutor;
import app.util.DateUtils;
import app.util.StorageFileUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance owns at most one native database handle; several can exist at once, such as the
 * shared instance, a temporary or special list, and short-lived instances opened during imports.
 */
public class NativeRecite {

	/**
	 * This executor has a single thread, so tasks from deleteReciteDb, openMultiBook,
	 * mergeMultiBook, parseSyncDataAsync and downloaded-byte imports run one at a time in the
	 * order they were submitted.
	 */
	public final static ExecutorService executor = Executors.newSingleThreadExecutor();

	public final static int DB_ID_7 = 7;
	public final static int DB_ID_1 = 1;
	public final static int DB_ID_0 = 0;
	public final static int DB_ID_2 = 2;
	public final static int DB_ID_3 = 3;
	public final static int MODE_MINUS_ONE =-1;
	public final static int MODE_ONE = 1;
	public final static int MODE_TWO = 2;

	public final static int STATE_MINUS_TWO =-2;
	public final static int STATE_MINUS_ONE =-1;
	public final static int STATE_ZERO = 0;
	public final static int STATE_ONE = 1;

	public final static int LIST_TYPE_1 = 1;
	public final static int LIST_TYPE_0 = 0;
	public final static int LIST_TYPE_2 = 2;
	public final static int CARD_FLAG_2 = 2;
	public final static int LIST_TYPE_4 = 4;
	public final static int LIST_TYPE_3 = 3;
	/**
	 * When getReciteCards receives this value as its option, it also reads a category id and a
	 * time offset from preferences; for every other option it passes 0 for both.
	 */
	public final static int LIST_TYPE_5 = 5;

	public final static int CARD_FLAG_1 = 1;

	public final static int CARD_FLAG_8 = 8;

	public final static int CARD_FLAG_4 = 4;

	public final static int CARD_FLAG_16 = 16;

	public final static int CARD_FLAG_64 = 64;

	public final static int CARD_FLAG_32 = 32;

	/**
	 * Numerically equal to CARD_FLAG_1 | CARD_FLAG_2.
	 */
	public final static int CARD_FLAGS_3 = 3;

	/**
	 * Numerically equal to CARD_FLAG_1 | CARD_FLAG_2 | CARD_FLAG_4.
	 */
	public final static int CARD_FLAGS_7 = 7;

	public final static int LEVEL_4 = 4;

	public final static int LEVEL_1 = 1;
	public final static int LEVEL_2 = 2;

	public final static int LEVEL_3 = 3;

	public final static int LEVEL_99 = 99;


	/**
	 * Returns a new native handle, or 0 when the database cannot be opened; openRecite and
	 * openRevDb treat 0 as failure.
	 */
	private static native long openReciteDbWithIfo(ReciteDBInfo info, boolean readonly, long dicPtr, long customizePtr, long cacheHandle);

	/**
	 * Fills reciteCards in place rather than returning a list; getReciteCards is the Java entry
	 * point.
	 */
	private native static void getReciteCardList(long handle, ArrayList<ReciteCard> reciteCards, int count, int option, int newcard, boolean hasImage, int category, int pastdays);

	private static native boolean getPendingNewWords(long handle, ArrayList<String> reciteCards, int size);

	/**
	 * FSRS Adaptive parameter estimation
	 */
	private static native String optimizeFsrsParams(long handle);

	/**
	 * Returns a separate handle for the special list built from the words given, or 0;
	 * createSpecialList wraps it in its own NativeRecite.
	 */
	private static native long createSpecialLearningList(long handle, String dbName, ArrayList<String> list);

	private static native boolean calcLearningWordList(long handle, ArrayList<String> already, ArrayList<String> everyDay, ArrayList<String> ReviewInfo, ArrayList<String> NewInfo, ArrayList<String> newWords);


	public static native boolean dbExist(ReciteDBInfo currentDbInfo);

	/**
	 * Close the database
	 */
	private native static void closeReciteDb(long ptr);

	private native static boolean importXMLList(long ptr, String path);

	/**
	 * Answer the questions
	 */
	private native static void answerCard(long ptr, int card_id, int user_answer, int card_option, int card_status, long cardinfo);

	public native static long todayBeginTimeStamp();

	public native static long todayEndTimeStamp();

	private native static void prepareTrainingCards(long ptr, int options);

	private native static void prepareTrainingCardsByRoundIds(long ptr, int everydaycards, int ids[]);

	private native static void prepareTrainingCardsByIds(long ptr, int ids[]);

	private native static void refreshLocalContent(long ptr, long dicReader, long speech, long wcMap);

	private native static void getReciteCardWordList(long ptr, ArrayList<String> words);

	private native static boolean importDorvaZaInfoResource(long ptr, String words, String wordInfo);

	private native static long openWordInfoCache();

	private native static void addWordInfoTagsCache(long ptr, String key, String tag, String json);

	private native static boolean importWordInfoCacheResource(long ptr, String json, String words);

	private native static void clearWordInfoCache(long ptr);

	private native static String getWordInfoCache(long ptr, String key);

	private native static String getWordInfoTagsCache(long ptr, String key, String tag);

	private native static void prepareCardsToday(long ptr);

	private native static int todayTouchedCount(long ptr);

	private native static int todayFinishedCount(long ptr, boolean nonewcard);

	private native static int trainingTouchedCardCount(long ptr);

	private native static int trainingAvailableCardCount(long ptr);

	private native static int trainingRemainCardCount(long ptr);

	private native static int todayFinishedNewCardCount(long ptr);

	private native static int newCardCount(long ptr);

	private native static int totalCardCount(long ptr);

	private native static double progress(long ptr);

	private native static void getTodayCompletedCards(long ptr, List<ReciteCard> completeCards, int newCard);

	private native static int pendingNewCardCount(long ptr);

	private native static int pendingDueCardCount(long ptr);

	private native static int pendingNewCardCountNextDay(long ptr);

	private native static int pendingDueCardCountNextDay(long ptr);

	private native static void addMoreCards(long ptr);

	private native static void addMoreNewCards(long ptr);

	private native static boolean canAddMoreCards(long ptr);

	private native static boolean canAddMoreNewCards(long ptr);

	private native static boolean disableNewWordLearning(long ptr, boolean disable_flag);

	private native static void revertLastAnswer(long ptr);

	/**
	 * Writes the next card into the ReciteCard passed in, and looks up content through the
	 * dictionary pointer.
	 */
	private native static boolean getNextCard(long ptr, long dicPtr, ReciteCard card);

	private static native void changeCardsLevel(long ptr, int card_list[], int card_level);

	private static native void changeCardLevel(long ptr, int card_list, int card_level);

	private static native void changeCardLevelByQuestion(long ptr, String question, int card_level);

	private native static void resetTrainingMode(long ptr);

	private native static boolean getReciteCard(long ptr, int card_id, ReciteCard card);

	private native static boolean getReciteCardByWord(long ptr, String word, ReciteCard card);

	private native static String getCardAnswer(long ptr, int card_id);

	private native static void resetSyncData(long ptr);

	private native static String getReciteDbDefaultPath(ReciteDBInfo dbinfo);

	private static native byte[] getSyncData(long ptr, String username);

	private native static boolean completeSyncData(long ptr, long writeTime, boolean contains_saver);

	private static native void getLocalReciteDbList(ArrayList<ReciteDBInfo> reciteDbList);

	private static native void getExtraDbReciteDbList(long dicPtr, ArrayList<ReciteDBInfo> reciteDbList);

	private static native int totalReciteTime(long ptr);

	private static native int todayReciteTime(long ptr);

	private static native String getCheckInJson(long ptr);

	private static native void getStatisticData(long ptr, ReciteStatistic data);

	private static native int todayFinishedReviewCardCount(long ptr);

	private static native int todaySpecialFinishedNewCardCount(long ptr);

	private native static double trainingCorrectPercent(long ptr);

	/**
	 * This is the only instance (non-static) native method; it takes the callback as a parameter,
	 * while parseSyncDataAsync wraps it on the executor.
	 */
	private native void parseSyncData(long ptr, String username, byte[] data, BooleanCallback callback);

	private native static String getCurrentDbPath(long ptr);

	private native static String getReciteCardImagePath(long ptr, String imagehash);

	private native static void getReciteCardListShouldFetchResourceInfo(long ptr, ArrayList<String> should_fetch);

	private native static void getReciteCardListShouldDownloadImage(long ptr, ArrayList<String[]> ret, boolean thumbnail);

	private native static boolean isImageExist(long ptr, String imagehash);

	private native static void getTodayNewCards(long ptr, List<ReciteCard> today_new_cards);

	private native static void getFinishedTrainingCards(long ptr, List<ReciteCard> today_new_cards);

	private native static void getTodayReviewCards(long ptr, List<ReciteCard> today_review_cards);

	private native static void getTodayFinishedCards(long ptr, List<ReciteCard> today_new_cards, boolean include_new_card, int limit);

	private native static void getTodayPendingCards(long ptr, List<ReciteCard> completed, int limit);

	private native static void closeReciteDbWithoutSaving(long ptr);

	private native static void getDBInfo(long ptr, ReciteDBInfo dbInfo);

	public native static boolean checkCgReciteAnswer(String user_answer, String cg_question, boolean is_dict);

	public native static void getCgReciteData(long ptr, String cg_narray, ArrayList<String> question, ArrayList<String> answer, ArrayList<String> options);

	private native static boolean importCgList(long ptr, long CgDict, ReciteDBInfo dbInfo, byte[] filedata, int list[]);

	private native static void updateCgListCards(long ptr, long cgLib, int ids[]);

	private native static void updateCusListCards(long ptr, long cusLib);

	private native static boolean parseMemoryResult(long ptr, long cusLib, ArrayList<String> words);

	private native static int totalImageUrlCount(long ptr);

	private native static boolean importOnlineList(long ptr, ReciteDBInfo dbInfo, String data);

	private native static boolean parseBookWordListResult(long ptr, byte[] content);

	private native static boolean addOrUpdateVocabCard(long ptr, long cusLib, String word);

	private native static boolean saveMultiBook(long ptr, String owner_name, String multi_book_save_names, boolean deleteOldBooks);

	private native static int totalBrowseTime(long ptr);

	private native static String exportWidgetJson(long ptr, long dicptr);

	/**
	 * Package-private; importDbListFrom uses it to create an extra database that has no file yet.
	 */
	native static boolean importLocalExtraDb(long dicPtr, long cacheHhandle, int category);

	private native static void resetReciteDb(long ptr);

	private native static boolean doAutoBackup(long ptr);

	private native static boolean doManualBackup(long ptr);

	private native static boolean exportReciteHtml(long ptr, String outputPath);

	private native static String getDbPath(ReciteDBInfo dbInfo);

	/**
	 * Builds a standalone database under dbDirPath from parallel word and explanation arrays, and
	 * returns its handle or 0.
	 */
	private native static long createTemporaryTrainingListNative(String dbDirPath, String[] wordIds, String[] wordExps, long dicReader, long speech, long wcMap);

	private native static void getWordsForWordLiJuVideo(long ptr, List<String> video_words, List<String> lijus_words);

	private native static void setDBInfoPreferBookExplain(long ptr, boolean prefer_book_explain);

	private native static void setDBInfoUnitOverride(long ptr, int unit_override);

	private native static void setDBInfoNewWordOrder(long ptr, int new_word_order);

	private native static void setDBInfoMaxReviewCount(long ptr, int max_review_count);

	private native static void setDBInfoListType(long ptr, int list_type);

	private native static void setDBInfoDailyNewWordCount(long ptr, int daily_new_word_count);

	private native static void setDbInfoWithJson(long ptr, String db_info);

	private native static void finishTrainingMode(long ptr);

	private static native void closeSpecialListDB(long handle, long tempHandle);

	private static native boolean testReciteNormalComplete(long ptr, long dicPtr);

	private static native void getDailyCardsAndCompleteDays(long ptr, ArrayList<int[]> daily);

	private static native void saveReciteDBAdvCfgFromJava(long ptr, ReciteDBInfo dbInfo);

	private static native void repairReciteDb(long ptr);

	private static native void resetExplainCandidates(long ptr);

	/**
	 * Starts closed (ptr 0); openRecite or openVocabDb must succeed before most methods do
	 * anything useful.
	 */
	public NativeRecite() {
		this.ptr = 0;
	}

	/**
	 * Wraps a handle that is already open without opening anything itself; used for special and
	 * temporary lists.
	 */
	public NativeRecite(long ptr) {
		this.ptr = ptr;
	}

	/**
	 * Copies the native word list into a set, so a word listed on more than one card appears once.
	 */
	public HashSet<String> getWordSet() {
		ArrayList<String> words = new ArrayList<String>();
		getReciteCardWordList(ptr, words);
		return new HashSet<String>(words);
	}

	@Keep
	private void onSyncDataComplete(boolean success, boolean isMultiBook, String errorMessage, Object callback) {
		if (success) {
			if (isMultiBook == false) {
				refreshLocal();
			} else {
				ReciteDBInfo dbInfo = getCurrentDbInfo();
				if (getSavedDbInfo().identifier().equals(dbInfo.identifier())) {
					EuApplication.preferences.edit().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), dbInfo.toJson()).apply();
				}
			}
		}
		((BooleanCallback) callback).onResult(success, errorMessage);
	}

	@Keep
	private void prepareMultiBookSyncSources(final long writeTime, String dbInfoJson, final Object callback) {
		final NativeRecite recite = this;
		final BooleanCallback syncCallback = new BooleanCallback() {
			@Override
			public void onResult(boolean success, String message) {
				synchronized (recite) {
					// The value passed on as success is what completeSyncData returns, not the
					// import result; the import result only becomes its contains_saver argument.
					recite.onSyncDataComplete(completeSyncData(recite.ptr, writeTime, success), true, message, callback);
				}
			}
		};
		importDbListFrom(new ReciteDBInfo(dbInfoJson).multiBookSources(), 0, new ResultCallback<ArrayList<ReciteDBInfo>>() {
			@Override
			public void onResult(ArrayList<ReciteDBInfo> result) {
				syncCallback.onResult(true, null);
			}

			@Override
			public void onFailure(int errorCode, Exception e) {
				syncCallback.onResult(false, e.getMessage());
			}
		});
	}

	/**
	 * Parses the database info saved in preferences, falling back to the stored default string
	 * when none has been saved.
	 */
	public static ReciteDBInfo getSavedDbInfo() {
		String savedDbInfoJson = EuApplication.preferences.getString(StringDecoder.decode(new byte[]{}, new byte[]{}),
				StringDecoder.decode(new byte[]{}, new byte[]{}));
		return new ReciteDBInfo(savedDbInfoJson);
	}

	/**
	 * Collects candidates in a fixed order: local databases (newest first), the four built-in
	 * entries with ids 0 to 3, one entry per customize category, then extra databases. It then
	 * drops nulls, entries whose database does not exist, hidden identifiers, and repeated
	 * identifiers. The first occurrence of an identifier wins, so a local database listed before a
	 * built-in entry with the same identifier is the one kept.
	 */
	public static ArrayList<ReciteDBInfo> getAllDbInfos(Context context) {
		ArrayList<ReciteDBInfo> dbs = new ArrayList<>();
		dbs.addAll(getLocalDbList());
		{
			dbs.add(new ReciteDBInfo(0L, context.getString(R.string.o0o0OOOo), 0));
			dbs.add(new ReciteDBInfo(1L, context.getString(R.string.o0o0O000), 0));
			dbs.add(new ReciteDBInfo(2L, context.getString(R.string.o0oOOoOo), 0));
			dbs.add(new ReciteDBInfo(3L, context.getString(R.string.o0oOOooo), 0));
			for (CategoryItem customizeReciteDb : CustomizeStore.getCategoryList()) {
				dbs.add(new ReciteDBInfo(customizeReciteDb.id, customizeReciteDb.name, 1));
			}
			dbs.addAll(getExtraDbList());
		}
		Set<String> hiddenDbSet = EuApplication.preferences.getStringSet(KEY_HIDDEN_RECITE_DB_SET, new HashSet<String>());
		ArrayList<ReciteDBInfo> dbs_output = new ArrayList<>();
		// check hidden_db
		Set<String> scanIds = new HashSet<>();
		for (ReciteDBInfo dbInfo : dbs) {
			if (dbInfo == null) {
				continue;
			}
			if (!isDbExist(dbInfo)) {
				continue;
			}
			String identifier = dbInfo.identifier();
			// Set.add returns false for an identifier already seen, so later duplicates are
			// skipped; hidden entries never reach scanIds.
			if (!hiddenDbSet.contains(identifier) && scanIds.add(identifier)) {
				dbs_output.add(dbInfo);
			}
		}
		return dbs_output;
	}

	/**
	 * Copies the stored set before changing it, because the Android docs say the set returned by
	 * getStringSet must not be modified. The method is static synchronized, so concurrent
	 * read-modify-write updates do not lose each other's changes. Passing true hides the database
	 * from getAllDbInfos, and passing false shows it again.
	 */
	public static synchronized void updateHiddenDb(ReciteDBInfo dbInfo, boolean hidden_display) {
		Set<String> hiddenDbSet = new HashSet<>(EuApplication.preferences.getStringSet(KEY_HIDDEN_RECITE_DB_SET, new HashSet<String>()));
		if (hidden_display) {
			hiddenDbSet.add(dbInfo.identifier());
		} else {
			hiddenDbSet.remove(dbInfo.identifier());
		}
		EuApplication.preferences.edit().putStringSet(KEY_HIDDEN_RECITE_DB_SET, hiddenDbSet).apply();
	}

	private final static String KEY_HIDDEN_RECITE_DB_SET = StringDecoder.decode(new byte[]{}, new byte[]{});

	/**
	 * Sorts by cfg_createTime in descending order, so the newest database comes first; if sorting
	 * throws, the list keeps the order the native side produced.
	 */
	public static ArrayList<ReciteDBInfo> getLocalDbList() {
		ArrayList<ReciteDBInfo> reciteLocalDbs = new ArrayList<>();
		getLocalReciteDbList(reciteLocalDbs);
		try {
			Collections.sort(reciteLocalDbs, new Comparator<ReciteDBInfo>() {
				@Override
				public int compare(ReciteDBInfo o1, ReciteDBInfo o2) {
					return Integer.compare(o2.cfg_createTime, o1.cfg_createTime);
				}
			});
		} catch (Exception exception) {

		}
		return reciteLocalDbs;
	}

	public static ArrayList<ReciteDBInfo> getExtraDbList() {
		ArrayList<ReciteDBInfo> reciteLocalDbs = new ArrayList<>();
		getExtraDbReciteDbList(JniApi.ptr_DicLib(), reciteLocalDbs);
		return reciteLocalDbs;
	}


	/**
	 * Get database path
	 *
	 * @param dbInfo
	 * @return
	 */
	public static String getDefaultPath(ReciteDBInfo dbInfo) {
		return getReciteDbDefaultPath(dbInfo);
	}


	/**
	 * The native database handle; 0 means closed. Several wrappers pass it on without checking for
	 * 0, while others such as hasMoreCards and getCheckIn return a fallback value instead.
	 */
	private long ptr;
	/**
	 * Created on the first async call; one HandlerThread per instance runs answers, next-card
	 * requests, backups and XML imports strictly in the order they were posted.
	 */
	private Handler workerHandler;

	/**
	 * Set only by createSpecialList, which records the name and database path of the last special
	 * list created.
	 */
	public String specialListName, specialListDb;

	/**
	 * Process-wide word-info cache handle, shared by every instance and opened lazily by
	 * getWordInfoCacheHandle.
	 */
	private static long wordInfoCacheHandle = 0;

	public double getProgress() {
		return progress(ptr);
	}

	/**
	 * Reads progress on AppExecutor and delivers it through the main handler; a null callback is
	 * allowed and then nothing is delivered.
	 */
	public void getProgressAsync(final ResultListener<Double> callback) {
		AppExecutor.instance.execute(new Runnable() {
			@Override
			public void run() {
				final double p = progress(ptr);
				AppExecutor.mainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (callback != null) {
							callback.onResult(true, p);
						}
					}
				});
			}
		});
	}

	/**
	 * Returns false when no database is open, instead of calling into native code with a 0 handle.
	 */
	public boolean hasMoreCards() {
		if (ptr != 0) {
			return canAddMoreCards(ptr);
		}
		return false;
	}

	public boolean hasMoreNewCards() {
		if (ptr != 0) {
			return canAddMoreNewCards(ptr);
		}
		return false;
	}

	public void loadMoreCards() {
		if (ptr != 0) {
			addMoreCards(ptr);
		}
	}

	/**
	 * Synchronized so the count is not read while a worker task holding the instance lock is
	 * changing cards.
	 */
	public synchronized int getPendingNewCount() {
		return pendingNewCardCount(ptr);
	}

	public synchronized int getPendingDueCount() {
		return pendingDueCardCount(ptr);
	}

	public synchronized int getPendingNewCountNextDay() {
		return pendingNewCardCountNextDay(ptr);
	}

	public synchronized int getPendingDueCountNextDay() {
		return pendingDueCardCountNextDay(ptr);
	}

	/**
	 * Starts a new thread and binds workerHandler to its looper, so posted runnables run on that
	 * thread one after another.
	 */
	private void initWorkerHandler() {
		HandlerThread handlerThread = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}));
		handlerThread.start();
		workerHandler = new Handler(handlerThread.getLooper());
	}

	public void loadMoreNewCards() {
		if (ptr != 0) {
			addMoreNewCards(ptr);
		}
	}

	/**
	 * Returns false for an empty word or a closed database; otherwise adds or updates the card
	 * using the customize library pointer.
	 */
	public boolean addVocabCard(String word) {
		if (TextUtils.isEmpty(word)) {
			return false;
		}
		if (this.isOpen()) {
			return addOrUpdateVocabCard(ptr, JniApi.ptr_Customize(), word);
		}
		return false;
	}

	/**
	 * Change the card memory level
	 */
	public void changeLevel(ReciteCard card, int newLevel) {
		// Takes the card's id, so only that field of the card matters here.
		changeCardLevel(ptr, card.id, newLevel);
	}

	public void changeLevels(int card_list[], int new_level) {
		changeCardsLevel(ptr, card_list, new_level);
	}

	public void changeLevelByQuestion(String question, int new_level) {
		changeCardLevelByQuestion(ptr, question, new_level);
	}

	/**
	 * Sends the answer synchronously on the caller's thread; a null card or an id of -1 skips the
	 * native call, yet the method still returns true.
	 */
	public boolean submitAnswer(ReciteCard card, ReciteAnswerEase anwser) {
		if (card != null && card.id != -1) {
			answerCard(ptr, card.id, anwser.value(), card.level, card.status, card.reciteDuration());
		}
		return true;
	}

	/**
	 * Answer questions
	 *
	 * @param card
	 * @param anwser
	 * @param callback
	 */
	public synchronized void answerCardAsync(final ReciteCard card, final ReciteAnswerEase anwser, int ignore, final BooleanCallback callback) {
		if (workerHandler == null) {
			initWorkerHandler();
		}
		workerHandler.post(new Runnable() {
			@Override
			public void run() {
				synchronized (NativeRecite.this) {
					if (card != null && card.id != -1) {
						answerCard(ptr, card.id, anwser.value(), card.level, card.status, card.reciteDuration());
					}
				}
				callback.onResult(true, null);
			}
		});
	}

	public synchronized void answerCardByWord(String word, ReciteAnswerEase anwser, int ignore, BooleanCallback callback) {
		// getCardByWord always returns a new card object, so the answer is always posted;
		// answerCardAsync skips the native call only when the card's id is -1.
		ReciteCard card = getCardByWord(word);
		if (card != null) {
			answerCardAsync(card, anwser, ignore, callback);
		}
	}

	public boolean calculateLearningWords(ArrayList<String> already, ArrayList<String> everyDay, ArrayList<String> reviewInfo,
			ArrayList<String> newInfo, ArrayList<String> newWords) {
		return calcLearningWordList(ptr, already, everyDay, reviewInfo, newInfo, newWords);
	}

	/**
	 * Forgets the handle without closing it; closeSpecialList uses this after closeSpecialListDB
	 * has already closed the native list.
	 */
	public void releaseHandle() {
		ptr = 0;
	}

	/**
	 * Closes and saves through the native side, then marks this instance closed; closeReciteNoSave
	 * does the same without saving.
	 */
	public synchronized void closeRecite() {
		closeReciteDb(ptr);
		ptr = 0;
	}

	public synchronized void closeReciteNoSave() {
		closeReciteDbWithoutSaving(ptr);
		ptr = 0;
	}

	public void setNewWordLearningDisabled(boolean disable) {
		disableNewWordLearning(ptr, disable);
	}

	public boolean autoBackup() {
		return doAutoBackup(ptr);
	}

	/**
	 * doManualBackup runs on the worker thread, after any answers already posted there, and the
	 * callback is invoked on that thread.
	 */
	public void manualBackupAsync(final BooleanCallback callback) {
		if (workerHandler == null) {
			initWorkerHandler();
		}
		workerHandler.post(new Runnable() {
			@Override
			public void run() {
				boolean success = doManualBackup(ptr);
				callback.onResult(success, null);
			}
		});
	}

	/**
	 * The native import runs on the worker thread. If the user is logged in, a cloud sync of the
	 * current database is started and its outcome ignored. The callback reports only the import
	 * result and does not wait for the sync.
	 */
	public void importXmlAsync(final String path, final BooleanCallback callback) {
		if (workerHandler == null) {
			initWorkerHandler();
		}
		workerHandler.post(new Runnable() {
			@Override
			public void run() {
				boolean success = importXMLList(ptr, path);
				if (NativeSettings.isLoggedIn()) {
					DictApi.getInstance().syncReciteDb(getCurrentDbInfo().cfg_dbName, new ResultCallback() {
						@Override
						public void onFailure(int errorCode, Exception e) {
						}

						@Override
						public void onResult(Object result) {
						}
					});
				}
				callback.onResult(success, null);
			}
		});
	}

	/**
	 * Runs on the caller's thread. The file name is built from the current database name and
	 * today's date string, and the file goes to app-private storage under scoped storage or to
	 * public Downloads otherwise. An existing file with that name is deleted first, so the export
	 * writes a fresh file. The callback is invoked only when activity is non-null.
	 */
	public void exportHtml(Activity activity, ResultCallback<String> callback) {
		String fileName = StorageFileUtils.formatFileName(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
				getCurrentDbInfo().cfg_dbName + StringDecoder.decode(new byte[]{}, new byte[]{})
						+ DateUtils.getDateString(null)));
		File exportDir;
		if (LocalStorage.scopedStorageEnabled) {
			exportDir = LocalStorage.getExternalStoragePrivateWithEudb(activity);
		} else {
			exportDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		}
		exportDir.mkdirs();
		File file = new File(exportDir, fileName);
		if (file.exists()) {
			file.delete();
		}
		boolean exported = exportReciteHtml(ptr, file.getAbsolutePath());
		if (!exported && activity != null) {
			callback.onFailure(1, new Exception(activity.getString(R.string.ooO0oo0)));
		}
		if (exported && activity != null) {
			callback.onResult(file.getAbsolutePath());
		}
	}

	public String exportWidget() {
		return exportWidgetJson(ptr, JniApi.ptr_DicLib());
	}

	/**
	 * Closes the native database, saving it, when this object is garbage-collected.
	 */
	@Override
	protected void finalize() throws Throwable {
		closeRecite();
		super.finalize();
	}

	/**
	 * Returns null when no database is open; otherwise returns the native sync payload for
	 * username.
	 */
	public synchronized byte[] getSyncBytes(String username) {
		if (ptr == 0) {
			return null;
		}
		return getSyncData(ptr, username);
	}

	/**
	 * Returns an empty string when closed, so callers can parse the result without a null check.
	 */
	public String getCheckIn() {
		if (ptr != 0) {
			return getCheckInJson(ptr);
		}
		return "";
	}

	/**
	 * Returns null when closed; otherwise returns a new statistic object filled by native code.
	 */
	public synchronized ReciteStatistic getStatistic() {
		if (ptr != 0) {
			ReciteStatistic statistic = new ReciteStatistic();
			getStatisticData(ptr, statistic);
			return statistic;
		}
		return null;
	}

	/**
	 * Creates the special list from the current handle and stores it in temporaryRecite even when
	 * the new handle is 0; the return value tells whether it opened. useTemporaryRecite and
	 * temporaryActive are left unchanged, so getInstance keeps returning the main instance until a
	 * caller sets useTemporaryRecite. closeSpecialList closes this list through the main handle.
	 */
	public synchronized boolean createSpecialList(String name, String db_path, ArrayList<String> word_list) {
		this.specialListName = name;
		this.specialListDb = db_path;
		long new_ptr = createSpecialLearningList(ptr, db_path, word_list);
		temporaryRecite = new NativeRecite(new_ptr);
		return new_ptr != 0;
	}

	/**
	 * Returns false while a special list occupies temporaryRecite, because temporaryActive is then
	 * false. Otherwise any earlier temporary list is closed and its files deleted, and null word
	 * lists become empty arrays. On success both flags are set, so getInstance returns the new
	 * list.
	 */
	public static synchronized boolean createTemporaryTrainingList(List<String> wordIds, List<String> wordExps) {
		if (temporaryRecite != null && !temporaryActive) {
			return false;
		}
		File dbDir = new File(EuApplication.appContext.getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));
		// The path is stored before cleanup runs, so cleanupTemporaryList deletes the previous
		// list's files at this same cache path.
		temporaryDirPath = dbDir.getAbsolutePath();
		cleanupTemporaryList();
		String words[] = wordIds == null ? new String[0] : wordIds.toArray(new String[0]);
		String exps[] = wordExps == null ? new String[0] : wordExps.toArray(new String[0]);
		long ptr = createTemporaryTrainingListNative(dbDir.getAbsolutePath(), words, exps, JniApi.ptr_DicLib(), JniApi.ptr_Customize(), getWordInfoCacheHandle());
		if (ptr == 0) {
			return false;
		}
		temporaryRecite = new NativeRecite(ptr);
		temporaryActive = true;
		useTemporaryRecite = true;
		return true;
	}

	/**
	 * Base path of the temporary database files; cleanupTemporaryList deletes this path with each
	 * of its four suffixes and then clears it.
	 */
	private static String temporaryDirPath;

	/**
	 * Does nothing unless a temporary list is active, which leaves special lists alone. It closes
	 * and saves the list, clears both flags so getInstance falls back to the shared instance, then
	 * deletes the base file and three suffixed companions. Files that exist but cannot be deleted
	 * are logged rather than reported to the caller.
	 */
	public static synchronized void cleanupTemporaryList() {
		if (!temporaryActive) {
			return;
		}
		if (temporaryRecite != null) {
			temporaryRecite.closeRecite();
			temporaryRecite = null;
		}
		useTemporaryRecite = false;
		temporaryActive = false;
		if (!TextUtils.isEmpty(temporaryDirPath)) {
			String[] suffixes = {"", StringDecoder.decode(new byte[]{}, new byte[]{}),
					StringDecoder.decode(new byte[]{}, new byte[]{}),
					StringDecoder.decode(new byte[]{}, new byte[]{})};
			for (int i = 0; i < 4; i++) {
				File tempFile = new File(temporaryDirPath + suffixes[i]);
				if (tempFile.exists() && !tempFile.delete()) {
					Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
							StringDecoder.decode(new byte[]{}, new byte[]{}) + tempFile.getAbsolutePath());
				}
			}
			temporaryDirPath = null;
		}
	}

	/**
	 * An active temporary list is handed to cleanupTemporaryList. Otherwise the special list is
	 * closed through the shared instance's handle, and the Java wrapper only drops its handle, so
	 * the native list is not closed twice.
	 */
	public static synchronized void closeSpecialList() {
		if (temporaryActive) {
			cleanupTemporaryList();
			return;
		}
		NativeRecite recite = sInstance;
		if (recite != null && temporaryRecite != null) {
			closeSpecialListDB(recite.ptr, temporaryRecite.ptr);
			temporaryRecite.releaseHandle();
			temporaryRecite = null;
			useTemporaryRecite = false;
		}
	}

	public void prepareTraining(int options) {
		prepareTrainingCards(ptr, options);
	}

	/**
	 * Same as prepareTraining(0).
	 */
	public void prepareTraining() {
		prepareTrainingCards(ptr, 0);
	}

	public void prepareTrainingByRound(int everydaycards, int ids[]) {
		prepareTrainingCardsByRoundIds(ptr, everydaycards, ids);
	}

	public void prepareTrainingByIds(int ids[]) {
		prepareTrainingCardsByIds(ptr, ids);
	}

	public synchronized void prepareToday() {
		prepareCardsToday(ptr);
	}

	public void resetTrainingMode() {
		resetTrainingMode(ptr);
	}

	public synchronized void finishTraining() {
		finishTrainingMode(ptr);
	}

	public void resetExplainCandidates() {
		resetExplainCandidates(ptr);
	}

	/**
	 * Passes false for include_new_card and a limit of 1; getFinishedNewCards differs only by
	 * passing 2.
	 */
	public ArrayList<ReciteCard> getFinishedReviewCards() {
		return getTodayFinished(false, 1);
	}

	public ArrayList<ReciteCard> getFinishedNewCards() {
		return getTodayFinished(false, 2);
	}

	/**
	 * Returns an empty list when closed, so callers never receive null.
	 */
	public List<ReciteCard> getFinishedTrainingCards() {
		if (ptr != 0) {
			List<ReciteCard> todayCards = new ArrayList<ReciteCard>();
			getFinishedTrainingCards(ptr, todayCards);
			return todayCards;
		}
		return new ArrayList<ReciteCard>();
	}

	public ArrayList<int[]> getDailyCardsAndDays() {
		ArrayList<int[]> rets = new ArrayList<int[]>();
		getDailyCardsAndCompleteDays(ptr, rets);
		return rets;
	}

	/**
	 * Each element is a String array filled by native code; thumbnail is passed through to choose
	 * which images are listed.
	 */
	public ArrayList<String[]> getImageDownloadList(boolean thumbnail) {
		ArrayList<String[]> rets = new ArrayList<String[]>();
		getReciteCardListShouldDownloadImage(ptr, rets, thumbnail);
		return rets;
	}

	public ArrayList<String> getFetchResourceWords() {
		ArrayList<String> words = new ArrayList<String>();
		getReciteCardListShouldFetchResourceInfo(ptr, words);
		return words;
	}

	public String getCardImagePath(String imagehash) {
		return getReciteCardImagePath(ptr, imagehash);
	}

	public boolean imageExists(String imagehash) {
		return isImageExist(ptr, imagehash);
	}

	/**
	 * The native success flag is discarded; the card comes back either filled in or as newly
	 * constructed.
	 */
	public ReciteCard getCardById(int cardId) {
		ReciteCard card = new ReciteCard();
		getReciteCard(ptr, cardId, card);
		return card;
	}

	public synchronized ReciteCard getCardByWord(String word) {
		ReciteCard card = new ReciteCard();
		getReciteCardByWord(ptr, word, card);
		return card;
	}

	/**
	 * Sets card.answer only when a database is open; otherwise the card is left unchanged.
	 */
	public void loadCardAnswer(ReciteCard card) {
		if (ptr != 0) {
			card.answer = getCardAnswer(ptr, card.id);
		}
	}

	/**
	 * Runs on the same worker thread as answerCardAsync, so a request posted after an answer sees
	 * that answer applied. The native result flag is ignored, and the callback, invoked on the
	 * worker thread, always receives true with the card object.
	 */
	public void getNextCardAsync(final ResultListener<ReciteCard> callback) {
		if (workerHandler == null) {
			initWorkerHandler();
		}
		Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
				StringDecoder.decode(new byte[]{}, new byte[]{}));
		workerHandler.post(new Runnable() {
			@Override
			public void run() {
				ReciteCard card = new ReciteCard();
				getNextCard(ptr, JniApi.ptr_DicLib(), card);
				Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
						StringDecoder.decode(new byte[]{}, new byte[]{}));
				callback.onResult(true, card);
			}
		});
	}

	/**
	 * Passes 30 as the size argument and returns the words the native side added.
	 */
	public ArrayList<String> getPendingNewWordList() {
		ArrayList<String> words = new ArrayList<String>();
		getPendingNewWords(ptr, words, 30);
		return words;
	}


	public String getFsrsParams() {
		return optimizeFsrsParams(ptr);
	}


	public boolean isOpen() {
		return ptr != 0;
	}


	/**
	 * Returns an empty list when closed; newCard is passed straight to native code as an int.
	 */
	public ArrayList<ReciteCard> getTodayCompleted(int newCard) {
		ArrayList<ReciteCard> todayCards = new ArrayList<ReciteCard>();
		if (ptr != 0) {
			getTodayCompletedCards(ptr, todayCards, newCard);
		}
		return todayCards;
	}

	public List<ReciteCard> getTodayNewCards() {
		if (ptr != 0) {
			List<ReciteCard> todayCards = new ArrayList<ReciteCard>();
			getTodayNewCards(ptr, todayCards);
			return todayCards;
		}
		return new ArrayList<ReciteCard>();
	}

	public List<ReciteCard> getTodayReview() {
		if (ptr != 0) {
			List<ReciteCard> todayCards = new ArrayList<ReciteCard>();
			getTodayReviewCards(ptr, todayCards);
			return todayCards;
		}
		return new ArrayList<ReciteCard>();
	}

	public ArrayList<ReciteCard> getTodayFinished(boolean newCard, int limit) {
		if (ptr != 0) {
			ArrayList<ReciteCard> todayCards = new ArrayList<ReciteCard>();
			getTodayFinishedCards(ptr, todayCards, newCard, limit);
			return todayCards;
		}
		return new ArrayList<ReciteCard>();
	}

	public List<ReciteCard> getTodayFinishedAll(boolean newCard) {
		// Passes -1 as the limit to the native query.
		return getTodayFinished(newCard, -1);
	}

	/**
	 * Returns an empty list when closed; otherwise passes a limit of 1.
	 */
	public ArrayList<ReciteCard> getTodayPending() {
		ArrayList<ReciteCard> todayCards = new ArrayList<ReciteCard>();
		if (isOpen()) {
			getTodayPendingCards(ptr, todayCards, 1);
		}
		return todayCards;
	}

	/**
	 * This and the following counters pass ptr through without a closed check, unlike the list
	 * getters above.
	 */
	public int getNewCardCount() {
		return newCardCount(ptr);
	}

	public int getTodayFinishedCount(boolean nonewcard) {
		return todayFinishedCount(ptr, nonewcard);
	}

	public int getTodayFinishedNewCount() {
		return todayFinishedNewCardCount(ptr);
	}

	public int getTodayFinishedReviewCount() {
		return todayFinishedReviewCardCount(ptr);
	}

	public int getTodaySpecialFinishedNewCount() {
		return todaySpecialFinishedNewCardCount(ptr);
	}

	public int getTodayReciteTime() {
		return todayReciteTime(ptr);
	}

	public int getTodayTouchedCount() {
		return todayTouchedCount(ptr);
	}

	public int getTotalBrowseTime() {
		return totalBrowseTime(ptr);
	}

	/**
	 * importDbBytes uses this count to decide whether a shared book import produced any cards.
	 */
	public synchronized int getTotalCardCount() {
		return totalCardCount(ptr);
	}

	public int getTrainingRemainCount() {
		return trainingRemainCardCount(ptr);
	}

	public int getTotalReciteTime() {
		return totalReciteTime(ptr);
	}

	public int getTotalImageUrlCount() {
		return totalImageUrlCount(ptr);
	}

	public int getTrainingAvailableCount() {
		return trainingAvailableCardCount(ptr);
	}

	public double getTrainingCorrectPercent() {
		return trainingCorrectPercent(ptr);
	}

	public int getTrainingTouchedCount() {
		return trainingTouchedCardCount(ptr);
	}


	/**
	 * Uses the process-wide library pointer from JniApi.ptr_cg() alongside this database's handle.
	 */
	public boolean importCg(ReciteDBInfo dbInfo, byte[] filedata, int list[]) {
		return importCgList(ptr, JniApi.ptr_cg(), dbInfo, filedata, list);
	}

	public void updateCgCards(int list[]) {
		updateCgListCards(ptr, JniApi.ptr_cg(), list);
	}

	public void updateCusCards() {
		updateCusListCards(ptr, JniApi.ptr_Customize());
	}

	/**
	 * The native boolean result is ignored; the caller gets whatever words were added to the list.
	 */
	public ArrayList<String> parseMemory() {
		ArrayList<String> words = new ArrayList<String>();
		parseMemoryResult(ptr, JniApi.ptr_Customize(), words);
		return words;
	}

	/**
	 * For these databases, cfg_whichcg is split into integers; an empty value gives an empty list,
	 * and any part that is not an integer returns false before importing. Other databases import
	 * the bytes as text using the platform default charset, which is UTF-8 on Android.
	 */
	public boolean importBytes(ReciteDBInfo dbInfo, byte[] data) {
		if(dbInfo.isCgDb()){
			String narray[] = (TextUtils.isEmpty(dbInfo.cfg_whichcg)) ? (new String[0]) : (dbInfo.cfg_whichcg.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
			int list[] = new int[narray.length];
			try {
				for (int i = 0; i < list.length; i++) {
					list[i] = Integer.parseInt(narray[i]);
				}
			} catch (NumberFormatException e) {
				return false;
			}
			return importCg(dbInfo, data, list);
		}else {
			return importOnlineList(ptr, dbInfo, new String(data));
		}
	}

	/**
	 * Returns false when closed; otherwise returns the native parse result.
	 */
	public boolean parseBookWordList(byte[] content) {
		if (ptr != 0) {
			return parseBookWordListResult(ptr, content);
		}
		return false;
	}

	/**
	 * Shows nothing when activity is null; the chosen button is handled by ImportConfirmCallback.
	 */
	public void confirmAction(ReciteDBInfo dbInfo, Activity activity, ImportCallback listener) {
		if (activity != null) {
			ActivityUtil.showConfirmDialog(activity, activity.getString(R.string.o0O00o00), activity.getString(R.string.oo0oOO0o),
					activity.getString(android.R.string.ok), activity.getString(android.R.string.cancel),
					new ImportConfirmCallback(this, listener, dbInfo));
		}
	}

	/*
	  Recite DB
	*/
	public synchronized ReciteDBInfo getCurrentDbInfo() {
		ReciteDBInfo dbInfo = new ReciteDBInfo();
		getDBInfo(ptr, dbInfo);
		return dbInfo;
	}

	public synchronized String getCurrentPath() {
		return getCurrentDbPath(ptr);
	}

	public void saveAdvCfg(ReciteDBInfo advCfgJson) {
		saveReciteDBAdvCfgFromJava(ptr, advCfgJson);
	}

	public synchronized void setDailyNewWordCount(int count) {
		setDBInfoDailyNewWordCount(ptr, count);
	}

	public void setListType(int listType) {
		setDBInfoListType(ptr, listType);
	}

	public void setMaxReviewCount(int count) {
		setDBInfoMaxReviewCount(ptr, count);
	}

	public void setNewWordOrder(int order) {
		setDBInfoNewWordOrder(ptr, order);
	}

	public void setUnitOverride(int unit) {
		setDBInfoUnitOverride(ptr, unit);
	}

	public void setPreferBookExplain(boolean prefer) {
		setDBInfoPreferBookExplain(ptr, prefer);
	}

	/**
	 * Empty or null JSON is ignored instead of being sent to native code.
	 */
	public synchronized void setDbInfoJson(String json) {
		if (!TextUtils.isEmpty(json)) {
			setDbInfoWithJson(ptr, json);
		}
	}

	/**
	 * Serializes every book with toJsonObject into one JSON array string; returns false when
	 * closed, although the array is still built first.
	 */
	public synchronized boolean saveMultiBookList(String ownerName, List<ReciteDBInfo> books, boolean deleteOldBooks) {
		JSONArray array = new JSONArray();
		for (ReciteDBInfo book : books) {
			array.put(book.toJsonObject());
		}
		return ptr != 0 && saveMultiBook(ptr, ownerName, array.toString(), deleteOldBooks);
	}

	/**
	 * Passes the dictionary, customize library and shared word-info cache handles;
	 * getWordInfoCacheHandle may open the cache on this call.
	 */
	public synchronized void refreshLocal() {
		if (ptr != 0) {
			refreshLocalContent(ptr, JniApi.ptr_DicLib(), JniApi.ptr_Customize(), getWordInfoCacheHandle());
		}
	}

	public synchronized void repair() {
		if (isOpen()) {
			repairReciteDb(ptr);
		}
	}

	public void reset() {
		resetReciteDb(ptr);
	}

	public void resetSync() {
		resetSyncData(ptr);
	}

	public synchronized void revertAnswer() {
		revertLastAnswer(ptr);
	}

	/**
	 * Returns early when closed; the native result is discarded.
	 */
	public void testNormalComplete() {
		if (ptr == 0) {
			return;
		}
		testReciteNormalComplete(ptr, JniApi.ptr_DicLib());
	}

	/**
	 * Returns the video words, and appends the second native list to lijuWords when it is
	 * non-null; both are empty when no database is open.
	 */
	public List<String> getLiJuVideoWords(List<String> lijuWords) {
		if (ptr != 0) {
			ArrayList<String> videoWords = new ArrayList<String>();
			ArrayList<String> lijus = new ArrayList<String>();
			getWordsForWordLiJuVideo(ptr, videoWords, lijus);
			if (lijuWords != null) {
				lijuWords.addAll(lijus);
			}
			return videoWords;
		}
		return new ArrayList<String>();
	}

	/**
	 * Runs on the shared executor, so sync parsing is serialized with deletes and multi-book
	 * imports. The instance lock and the ptr check are taken at run time, not at call time. When
	 * the database is closed, the callback receives false with no message.
	 */
	public void parseSyncDataAsync(final String username, final byte[] data, final BooleanCallback callback) {
		final NativeRecite recite = this;
		executor.execute(new Runnable() {
			@Override
			public void run() {
				synchronized (recite) {
					if (recite.ptr != 0) {
						recite.parseSyncData(recite.ptr, username, data, callback);
						return;
					}
					callback.onResult(false, null);
				}
			}
		});
	}

	/**
	 * Returns true without reopening when the open database has the same identifier; vocab
	 * databases must also match on cfg_dbName. For example, openVocabDb builds the name from the
	 * owner, so a different user causes a reopen. A successful open replaces ptr, while a failed
	 * open leaves ptr and the previous database untouched.
	 */
	public synchronized boolean openRecite(ReciteDBInfo dbInfo, boolean readonly) {
		if (ptr != 0) {
			ReciteDBInfo current = getCurrentDbInfo();
			if (current.identifier().equals(dbInfo.identifier())
					&& (!dbInfo.isVocabDb() || TextUtils.equals(current.cfg_dbName, dbInfo.cfg_dbName))) {
				return true;
			}
		}
		long handle = openReciteDbWithIfo(dbInfo, readonly, JniApi.ptr_DicLib(), JniApi.ptr_Customize(), getWordInfoCacheHandle());
		if (handle == 0) {
			return false;
		}
		ptr = handle;
		return true;
	}

	/**
	 * Works on getInstance(), which may be the temporary list, rather than on this object. It
	 * opens the saved database only when none is open; an empty preference or a db id of -1 gives
	 * false.
	 */
	public boolean openSavedDb() {
		if (!getInstance().isOpen()) {
			String savedDbInfoJson = EuApplication.preferences.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
			if (!TextUtils.isEmpty(savedDbInfoJson)) {
				ReciteDBInfo dbInfo = new ReciteDBInfo(savedDbInfoJson);
				if (dbInfo.cfg_db_id != -1L) {
					return getInstance().openRecite(dbInfo, false);
				}
			}
			return false;
		}
		return true;
	}

	/**
	 * Returns at once when this instance already has dbId open. Otherwise it tries a read-write
	 * open of a type-6 info named after the id. That assignment stores 0 on failure, leaving this
	 * instance closed before the download begins. After the download, the database is reopened
	 * read-only and the bytes are imported through getInstance(). The callback is posted to
	 * AppExecutor and receives true whatever the import returned.
	 */
	public void openRevDb(long dbId, final BooleanCallback callback) {
		if (ptr != 0 && getCurrentDbInfo().cfg_db_id == dbId) {
			callback.onResult(true, null);
			return;
		}
		final ReciteDBInfo dbInfo = new ReciteDBInfo(dbId, String.valueOf(dbId), 6);
		if ((ptr = openReciteDbWithIfo(dbInfo, false, JniApi.ptr_DicLib(), JniApi.ptr_Customize(), getWordInfoCacheHandle())) != 0) {
			callback.onResult(true, null);
			return;
		}
		DictApi.getInstance().downloadDbBytes(dbInfo.cfg_db_id, new ResultCallback<byte[]>() {
			@Override
			public void onResult(byte[] result) {
				NativeRecite.this.ptr = openReciteDbWithIfo(dbInfo, true, JniApi.ptr_DicLib(), JniApi.ptr_Customize(), getWordInfoCacheHandle());
				getInstance().importBytes(dbInfo, result);
				AppExecutor.instance.post(new Runnable() {
					@Override
					public void run() {
						callback.onResult(true, null);
					}
				});
			}

			@Override
			public void onFailure(int errorCode, final Exception e) {
				AppExecutor.instance.post(new Runnable() {
					@Override
					public void run() {
						callback.onResult(false, e.getMessage());
					}
				});
			}
		});
	}

	/**
	 * Uses the user name as the owner, or a fixed fallback when not logged in, and appends it to
	 * the resource prefix to form the database name opened with id 7 and type 7.
	 */
	public boolean openVocabDb(boolean readonly) {
		String userName = NativeSettings.getUserName();
		String owner = TextUtils.isEmpty(userName) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : userName;
		String dbName = JniApi.getAppContext().getString(R.string.OooO00o)
				+ StringDecoder.decode(new byte[]{}, new byte[]{})
				+ owner;
		return openRecite(new ReciteDBInfo(7L, dbName, 7), readonly);
	}

	public boolean importDorvaZaInfo(String key, String list) {
		return importDorvaZaInfoResource(ptr, key, list);
	}

	/**
	 * Stores into the shared word-info cache rather than into a database, so the entries are
	 * available to every instance.
	 */
	public static boolean importWordInfoCache(String key, String list) {
		return importWordInfoCacheResource(getWordInfoCacheHandle(), key, list);
	}

	/**
	 * Opens the cache if needed, then clears it only when a non-zero handle was obtained.
	 */
	public static void clearWordCache() {
		getWordInfoCacheHandle();
		if(wordInfoCacheHandle != 0) {
			clearWordInfoCache(wordInfoCacheHandle);
		}
	}

	public static void addWordInfoTags(String key, String tags, String json) {
		addWordInfoTagsCache(getWordInfoCacheHandle(), key, tags, json);
	}

	/**
	 * tags must be non-null; an empty string looks up the plain entry for key, and any other value
	 * looks up the tag-scoped entry.
	 */
	public static String getWordInfo(String key, String tags) {
		if (tags.isEmpty()) {
			return getWordInfoCache(getWordInfoCacheHandle(), key);
		} else {
			return getWordInfoTagsCache(getWordInfoCacheHandle(), key, tags);
		}
	}

	public static String getWordInfoSimple(String key) {
		return getWordInfo(key,"");
	}

	/**
	 * Picks one of two array keys by useFirstKey, wraps each string in a ReciteCardLiJuInfo, and
	 * shuffles, so the order differs between calls. Empty JSON returns an empty list. Malformed
	 * JSON or a missing key returns whatever was added before the exception, unshuffled.
	 */
	public static ArrayList<ReciteCardLiJuInfo> parseLiJuInfos(String json, boolean useFirstKey) {
		ArrayList<ReciteCardLiJuInfo> lijus = new ArrayList<>();
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONArray array = new JSONObject(json).getJSONArray(useFirstKey
						? StringDecoder.decode(new byte[]{}, new byte[]{})
						: StringDecoder.decode(new byte[]{}, new byte[]{}));
				for (int i = 0; i < array.length(); i++) {
					lijus.add(new ReciteCardLiJuInfo(array.getString(i)));
				}
				Collections.shuffle(lijus);
				return lijus;
			} catch (JSONException e) {
				e.printStackTrace();
				return lijus;
			}
		}
		return lijus;
	}

	/**
	 * Concatenates today's new cards, review cards and all finished cards from getInstance(), so
	 * the same question can appear more than once. The size check runs before each add, so the
	 * list stops at 501 entries: at size 500 one more is added, then the next pass breaks.
	 */
	public static List<String> getReviewQuestions() {
		NativeRecite recite = getInstance();
		List<String> result = new ArrayList<>();
		List<ReciteCard> cards = new ArrayList<>();
		cards.addAll(recite.getTodayNewCards());
		cards.addAll(recite.getTodayReview());
		cards.addAll(recite.getTodayFinishedAll(false));
		for (ReciteCard card : cards) {
			if (result.size() > 500) {
				break;
			}
			result.add(card.question);
		}
		return result;
	}

	/**
	 * An empty list reports success at once without a network request. Otherwise the words are
	 * joined and queried in one request. The result goes into the open database when
	 * storeToSpecialCache is true, or into the shared cache otherwise. The callback is invoked
	 * before the local broadcast is sent, and on failure no broadcast is sent.
	 */
	private static void loadWordInfoList(List<String> list, boolean storeToSpecialCache, BooleanCallback callback) {
		if(list.isEmpty()) {
			if(callback != null) {
				callback.onResult(true, null);
			}
			return;
		}
		String words = TextUtils.join(StringDecoder.decode(new byte[]{}, new byte[]{}), list);
		DictApi.getInstance().queryWordInfo(words, new ResultCallback<String>() {
			@Override
			public void onResult(String json) {
				if (storeToSpecialCache) {
					getInstance().importDorvaZaInfo(words, json);
				} else {
					importWordInfoCache(words, json);
				}
				if(callback != null) {
					callback.onResult(true,"");
				}
				LocalBroadcastHelper.getInstance(EuApplication.appContext).sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})));
			}

			@Override
			public void onFailure(int errorCode, Exception e) {
				if(callback != null) {
					callback.onResult(false, "");
				}
			}
		});
	}

	/**
	 * Issues one cloud request for each key that has no cached entry under tags; results are
	 * stored through saveWordInfoArray, and failures and parse errors are ignored.
	 */
	public static void fetchMissingWordInfo(List<String> list, String tags) {
		for (String key : list) {
			if (TextUtils.isEmpty(getWordInfo(key, tags))) {
				DictCloudApi.getInstance().fetchWordInfo(key, tags, new ResultCallback<String>() {
					@Override
					public void onResult(final String result) {
						try {
							saveWordInfoArray(key, tags, result);
						} catch (Exception ignore) {

						}
					}

					@Override
					public void onFailure(int errorCode, Exception e) {

					}
				});
			}
		}
	}

	/**
	 * Builds an ordered word-to-definition map from trimmed, non-empty words and shows a toast
	 * when nothing remains. A temporary list is then created and its cards fetched in the
	 * background. If that fails or yields no cards, the list is cleaned up and a toast shown;
	 * otherwise the study dialog opens on the UI thread if the activity is still alive. If the
	 * activity has gone by then, the temporary list is cleaned up instead.
	 */
	public static void startStudyFromWords(final Activity activity, final List<AiWriterBuilder.WordModel> wordEntities, final Runnable onComplete) {
		if (!AppUtils.isActivityAlive(activity)) {
			return;
		}
		final LinkedHashMap<String, String> wordEntries = new LinkedHashMap<>();
		if (wordEntities != null) {
			for (AiWriterBuilder.WordModel word : wordEntities) {
				if (word == null || TextUtils.isEmpty(word.word)) {
					continue;
				}
				String wordKey = word.word.trim();
				if (TextUtils.isEmpty(wordKey)) {
					continue;
				}
				String definition = word.exp == null ? "" : word.exp.trim();
				// A repeated word is skipped only if its stored definition is non-empty. For
				// example, ("run", "") then ("run", "to move") then ("run", "x") ends as run
				// mapped to "to move", and LinkedHashMap keeps run at its first position.
				if (wordEntries.containsKey(wordKey) && !TextUtils.isEmpty(wordEntries.get(wordKey))) {
					continue;
				}
				wordEntries.put(wordKey, definition);
			}
		}
		if (wordEntries.isEmpty()) {
			android.widget.Toast.makeText(activity, R.string.oOooOoo0, android.widget.Toast.LENGTH_SHORT).show();
			return;
		}
		final ArrayList<String> wordIds = new ArrayList<>();
		final ArrayList<String> wordExps = new ArrayList<>();
		for (Map.Entry<String, String> entry : wordEntries.entrySet()) {
			wordIds.add(entry.getKey());
			wordExps.add(entry.getValue());
		}

		AppExecutor.instance.execute(new Runnable() {
			@Override
			public void run() {
				final boolean createdTemporaryList = createTemporaryTrainingList(wordIds, wordExps);
				final ArrayList<ReciteCard> trainingCards;
				if (createdTemporaryList) {
					// getInstance() returns the temporary list here, because
					// createTemporaryTrainingList has just set useTemporaryRecite.
					trainingCards = getInstance().getReciteCards(6, 4, 7, false);
				} else {
					trainingCards = new ArrayList<>();
				}
				AppExecutor.instance.post(new Runnable() {
					@Override
					public void run() {
						if (!createdTemporaryList || trainingCards.isEmpty()) {
							cleanupTemporaryList();
							if (AppUtils.isActivityAlive(activity)) {
									android.widget.Toast.makeText(activity, R.string.oo0O0O0, android.widget.Toast.LENGTH_SHORT).show();
							}
							return;
						}
						final BooleanCallback studyCallback = new BooleanCallback() {
							@Override
							public void onResult(boolean success, String message) {
								// runOnUiThread is needed because this callback is executed on an
								// AppExecutor worker, and the dialog must be created on the UI
								// thread.
								activity.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										if (!AppUtils.isActivityAlive(activity)) {
											cleanupTemporaryList();
											return;
										}
										showStudyModeDialog(activity, trainingCards, onComplete);
									}
								});
							}
						};
						AppExecutor.instance.execute(new Runnable() {
							@Override
							public void run() {
								studyCallback.onResult(true, null);
							}
						});
					}
				});
			}
		});
	}

	/**
	 * count, option and newcard go straight to native code, and full is passed as its hasImage
	 * argument; only option LIST_TYPE_5 adds the preference-based category and day offset.
	 */
	public ArrayList<ReciteCard> getReciteCards(int count, int option, int newcard, boolean full) {
		ArrayList<ReciteCard> reciteCardList = new ArrayList<ReciteCard>();
		int category_id = 0;
		int time_offset = 0;
		if (option == LIST_TYPE_5) {
			category_id = EuApplication.preferences.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
			time_offset = EuApplication.preferences.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
		}

		getReciteCardList(ptr, reciteCardList, count, option, newcard, full, category_id, time_offset);
		return reciteCardList;
	}


	/**
	 * True only from a successful createTemporaryTrainingList until cleanupTemporaryList; it tells
	 * a temporary list apart from a special list, since both live in temporaryRecite.
	 */
	private static boolean temporaryActive;

	private static NativeRecite temporaryRecite;

	/**
	 * When true and temporaryRecite is set, getInstance returns the temporary or special list
	 * instead of the shared instance.
	 */
	public static boolean useTemporaryRecite = false;

	private static NativeRecite sInstance;

	/**
	 * Checks the temporary list first, then creates the shared instance lazily with a second null
	 * check inside the class lock, so only one shared instance is created.
	 */
	public static NativeRecite getInstance() {
		if (useTemporaryRecite && temporaryRecite != null) {
			return temporaryRecite;
		}
		if (sInstance == null) {
			synchronized (NativeRecite.class) {
				if (sInstance == null) {
					sInstance = new NativeRecite();
				}
			}
		}
		return sInstance;
	}
	
	/**
	 * Opens the cache on first use; if the native open returns 0, the next call tries again.
	 */
	public static long getWordInfoCacheHandle() {
		if (wordInfoCacheHandle == 0) {
			wordInfoCacheHandle = openWordInfoCache();
		}
		return wordInfoCacheHandle;
	}

	/**
	 * Reads the book uuid from the metaInfo JSON and downloads the book. The response is closed by
	 * try-with-resources. The content is parsed only if the shared instance is open on the same
	 * database, checked under its lock, and only then does the callback receive true. Bad JSON, a
	 * missing key, an empty body or any exception gives false.
	 */
	public static void syncDbFromCloud(ReciteDBInfo dbInfo, BooleanCallback callback) {
		try {
			JSONObject metaInfo = new JSONObject(dbInfo.metaInfo);
			String uuid = metaInfo.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
			DictApi.getInstance().downloadBook(uuid, 0, -1, dbInfo.cfg_createTime, new ResultCallback<Response>() {
				@Override
				public void onResult(Response source) {
					NativeRecite recite = getInstance();
					try (Response s = source) {
						if (s.body() != null) {
							byte[] content = s.body().bytes();
							boolean fileOpen = false;
							synchronized (recite) {
								if (recite.isOpen() && recite.getCurrentDbInfo().identifier().equals(dbInfo.identifier())) {
									fileOpen = true;
									recite.parseBookWordList(content);
								}
							}
							if (fileOpen) {
								callback.onResult(true, null);
							} else {
								callback.onResult(false, null);
							}
						} else {
							callback.onResult(false, null);
						}
					} catch (Exception e) {
						callback.onResult(false, null);
					}
				}

				@Override
				public void onFailure(int errorCode, Exception e) {
					callback.onResult(false, null);
				}
			});
		} catch (Exception e) {
			callback.onResult(false, null);
		}
	}

	/**
	 * With a tags preference set, each word is fetched individually under those tags; otherwise
	 * the words are batch-loaded into the shared cache without a callback.
	 */
	public static void warmWordInfoCache(List<String> list) {
		final String tags = EuApplication.preferences.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
		if (!tags.isEmpty()) {
			fetchMissingWordInfo(list, tags);
			return;
		}
		loadWordInfoList(list, false, null);
	}

	/**
	 * Wraps the JSON array under a single key in a new object before storing it; text that is not
	 * a JSON array is dropped silently.
	 */
	public static void saveWordInfoArray(String key, String tags, String json) {
		try {
			JSONObject object = new JSONObject();
			object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new JSONArray(json));
			addWordInfoTags(key, tags, object.toString());
		} catch (Exception ignore) {
		}
	}

	/**
	 * Resets training mode on the current instance, which is the temporary list here, and passes
	 * the card ids to the dialog. The one-element array is a mutable flag the anonymous listeners
	 * can set. If the dialog is dismissed before training starts, the temporary list is cleaned
	 * up; onComplete runs on every dismissal.
	 */
	private static void showStudyModeDialog(final Activity activity, final ArrayList<ReciteCard> cards, final Runnable onComplete) {
		int[] wordIds = new int[cards.size()];
		for (int i = 0; i < cards.size(); i++) {
			wordIds[i] = cards.get(i).id;
		}

		NativeRecite.getInstance().resetTrainingMode();
		ReciteStudyModeDialog dialog = new ReciteStudyModeDialog(activity, true);
		dialog.setWordIdArray(wordIds);
		final boolean[] dontCleanup = {false};
		dialog.setOnTrainingStartedListener(new ReciteStudyModeDialog.OnTrainingStartedListener() {
			@Override
			public void onTrainingStarted() {
				dontCleanup[0] = true;
			}
		});
		dialog.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(android.content.DialogInterface dialog) {
				if (!dontCleanup[0]) {
					NativeRecite.cleanupTemporaryList();
				}
				if (onComplete != null) {
					onComplete.run();
				}
			}
		});
		dialog.show();
	}

	/**
	 * Runs on the shared executor and refuses while a cloud sync is running. Under the shared
	 * instance's lock, it closes that database (with saving) if it is the one being deleted, then
	 * removes the files. On success it un-hides the identifier, and if this was the saved database
	 * it clears two preference keys and sets a flag. The callback receives whether the saved
	 * database was deleted.
	 */
	public static void deleteReciteDb(final ReciteDBInfo dbInfo, final ResultCallback<Boolean> callback) {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				if (DictCloudApi.syncing) {
					postFailure(callback, R.string.o00oo0o);
					return;
				}
				NativeRecite recite = getInstance();
				synchronized (recite) {
					// Computed before the files are removed, while the saved info still refers to
					// this database.
					final boolean isSavedDb = getSavedDbInfo().identifier().equals(dbInfo.identifier());
					if (recite.isOpen() && recite.getCurrentDbInfo().identifier().equals(dbInfo.identifier())) {
						recite.closeRecite();
					}
					if (deleteDbFiles(dbInfo)) {
						updateHiddenDb(dbInfo, false);
						if (isSavedDb) {
							EuApplication.preferences.edit()
									.remove(StringDecoder.decode(new byte[]{}, new byte[]{}))
									.remove(StringDecoder.decode(new byte[]{}, new byte[]{}))
									.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true).apply();
						}
						AppExecutor.mainHandler.post(new Runnable() {
							@Override
							public void run() {
								callback.onResult(isSavedDb);
							}
						});
						return;
					}
					postFailure(callback, R.string.oo000o0O);
				}
			}
		});
	}

	/**
	 * The result reflects only whether the main file was deleted; the two companion files are
	 * removed on a best-effort basis. It returns false when the path is empty or the main file is
	 * missing.
	 */
	public static boolean deleteDbFiles(ReciteDBInfo dbInfo) {
		boolean result = false;
		String polishedPath = getDbPath(dbInfo);
		if (!TextUtils.isEmpty(polishedPath)) {
			File file = new File(polishedPath);
			if (file.exists()) {
				try {
					result = file.delete();
					file = new File(polishedPath + StringDecoder.decode(new byte[]{}, new byte[]{}));
					file.delete();
					file = new File(polishedPath + StringDecoder.decode(new byte[]{}, new byte[]{}));
					file.delete();
				} catch (Exception e) {
					result = false;
				}
			}
		}
		return result;
	}

	public static synchronized boolean isTemporaryActive() {
		return temporaryActive;
	}

	/**
	 * Downloads by db id for these database kinds; other databases need a shared book uuid.
	 * Without a uuid, onFailure is called directly on the caller's thread rather than posted. A
	 * response with no body is turned into an exception and reported as a failure. Error codes are
	 * string resource ids.
	 */
	private static void fetchDbBytes(ReciteDBInfo dbInfo, ResultCallback<byte[]> callback) {
		if (dbInfo.isRevDb() || dbInfo.isCgDb()) {
			DictApi.getInstance().downloadDbBytes(dbInfo.cfg_db_id, new ResultCallback<byte[]>() {
				@Override
				public void onResult(byte[] result) {
					callback.onResult(result);
				}

				@Override
				public void onFailure(int errorCode, Exception e) {
					callback.onFailure(R.string.o00oo0O0, e);
				}
			});
		} else {
			String uuid = null;
			if (dbInfo.isSharedDb()) {
				uuid = dbInfo.getMetaBean().book_uuid;
			}
			if (TextUtils.isEmpty(uuid)) {
				callback.onFailure(R.string.oo0o0, null);
				return;
			}
			DictApi.getInstance().downloadBook(uuid, 0, -1, 0, new ResultCallback<Response>() {
				@Override
				public void onResult(Response source) {
					try (Response content = source) {
						if (content.body() == null) {
							throw new IllegalStateException();
						}
						callback.onResult(content.body().bytes());
					} catch (Exception e) {
						callback.onFailure(R.string.oo0o0, e);
					}
				}

				@Override
				public void onFailure(int errorCode, Exception e) {
					callback.onFailure(R.string.o00oo0O0, e);
				}
			});
		}
	}

	/**
	 * Starts both loads without waiting. The batch result goes into the open database, and when a
	 * tags preference is set, missing tagged entries for today's review questions are fetched as
	 * well.
	 */
	public static void syncWordList(List<String> list, BooleanCallback booleanCallback) {
		loadWordInfoList(list, true, booleanCallback);
		final String tags = EuApplication.preferences.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
		if (!tags.isEmpty()) {
			fetchMissingWordInfo(getReviewQuestions(), tags);
		}
	}

	/**
	 * Rejects infos that are not multi-books. A copy is used so later changes by the caller do not
	 * affect the background task. An existing database is opened in a new NativeRecite, not the
	 * shared one, and delivered on the main thread. Otherwise all of its sources are imported
	 * first, and an empty source list fails.
	 */
	public static void openMultiBook(ReciteDBInfo dbInfo, ResultCallback<NativeRecite> callback) {
		if (!dbInfo.isMultiBook()) {
			postFailure(callback, R.string.oo000oO);
			return;
		}
		final ReciteDBInfo dbInfoCopy = dbInfo.copy();
		executor.execute(new Runnable() {
			@Override
			public void run() {
				if (isDbExist(dbInfoCopy)) {
					NativeRecite recite = new NativeRecite();
					if (recite.openRecite(dbInfoCopy, false)) {
						recite.refreshLocal();
						AppExecutor.mainHandler.post(new Runnable() {
							@Override
							public void run() {
								callback.onResult(recite);
							}
						});
					} else {
						postFailure(callback, R.string.oo000oO);
					}
				} else {
					final ArrayList<ReciteDBInfo> dbInfos = dbInfoCopy.multiBookSources();
					if (dbInfos.isEmpty()) {
						postFailure(callback, R.string.oo0o00Oo);
						return;
					}
					importDbListFrom(dbInfos, 0, new NewReciteCallback(dbInfoCopy, callback));
				}
			}
		});
	}

	/**
	 * Walks the list from index next. Nested multi-books or an id of -1 stop with a failure, and
	 * sources whose file already exists are left as they are. Missing extra databases are created
	 * natively, hidden, and the loop continues. Missing customize databases are opened, refreshed
	 * and written back into the list, then closed without saving. Other missing databases are
	 * downloaded; the method returns at once, and importDbBytes later resumes at the following
	 * index on the executor.
	 */
	private static void importDbListFrom(ArrayList<ReciteDBInfo> dbInfoList, int next, ResultCallback<ArrayList<ReciteDBInfo>> callback) {
		for (int i = next; i < dbInfoList.size(); i++) {
			final ReciteDBInfo dbInfo = dbInfoList.get(i).copy();
			if (dbInfo.isMultiBook() || dbInfo.cfg_db_id == -1L) {
				postFailure(callback, R.string.oo0o0);
				return;
			}
			boolean isFileDb = isDbExist(dbInfo);
			if (!isFileDb && dbInfo.isExtraDb()) {
				if (!importLocalExtraDb(JniApi.ptr_DicLib(), getWordInfoCacheHandle(), (int) dbInfo.cfg_db_id)) {
					postFailure(callback, R.string.oo0o0);
					return;
				}
				updateHiddenDb(dbInfo, true);
				continue;
			}
			if (!isFileDb && !dbInfo.isCustomizeRevDb()) {
				final int finalI = i;
				fetchDbBytes(dbInfo, new ResultCallback<byte[]>() {
					@Override
					public void onResult(final byte[] result) {
						executor.execute(new Runnable() {
							@Override
							public void run() {
								importDbBytes(dbInfo, result, dbInfoList, finalI, callback);
							}
						});
					}

					@Override
					public void onFailure(int errorCode, Exception e) {
						postFailure(callback, errorCode);
					}
				});
				// Returning here keeps the loop from moving past an import that has not finished;
				// the resumed call reports the final result.
				return;
			}
			if (dbInfo.isCustomizeRevDb()) {
				NativeRecite recite = new NativeRecite();
				try {
					if (recite.openRecite(dbInfo, false)) {
						recite.refreshLocal();
						dbInfoList.set(i, recite.getCurrentDbInfo());
						if (!isFileDb) {
							updateHiddenDb(dbInfo, true);
						}
					} else {
						postFailure(callback, R.string.oo0o0);
						return;
					}
				} finally {
					recite.closeReciteNoSave();
				}
			}
		}
		// Reached only after every entry was handled without an early return; this may run on the
		// caller's thread or on the executor, depending on whether a download happened.
		callback.onResult(dbInfoList);
	}

	/**
	 * Opens a new instance with readonly set to true. A shared book must parse as a JSON array,
	 * otherwise an exception leaves imported false, and it must produce at least one card; other
	 * kinds go through importBytes. The instance is always closed without saving. On failure the
	 * partial files are deleted and a failure is posted. On success the entry is replaced, hidden,
	 * and the chain continues at index + 1.
	 */
	private static void importDbBytes(ReciteDBInfo dbInfo, byte[] result, ArrayList<ReciteDBInfo> dbInfoList, int index, ResultCallback<ArrayList<ReciteDBInfo>> callback) {
		boolean imported = false;
		NativeRecite recite = new NativeRecite();
		try {
			if (recite.openRecite(dbInfo, true)) {
				if (dbInfo.isSharedDb()) {
					new JSONArray(new String(result, StandardCharsets.UTF_8));
					recite.parseBookWordList(result);
					imported = recite.getTotalCardCount() > 0;
				} else {
					imported = recite.importBytes(dbInfo, result);
				}
				if (imported) {
					dbInfoList.set(index, recite.getCurrentDbInfo());
				}
			}
		} catch (Exception ignore) {
		} finally {
			recite.closeReciteNoSave();
		}
		if (!imported) {
			deleteDbFiles(dbInfo);
			postFailure(callback, R.string.oo0o0);
			return;
		}
		updateHiddenDb(dbInfo, true);
		importDbListFrom(dbInfoList, index + 1, callback);
	}

	/**
	 * Always delivers on the main thread, with the message taken from the string resource
	 * errorCode, so errorCode must be a valid string resource id.
	 */
	static void postFailure(final ResultCallback<?> callback, final int errorCode) {
		AppExecutor.mainHandler.post(new Runnable() {
			@Override
			public void run() {
				callback.onFailure(errorCode, new IllegalStateException(EuApplication.appContext.getString(errorCode)));
			}
		});
	}

	/**
	 * Works on a copy of list. It fails for an empty list or a blank name, and fails on any nested
	 * multi-book or repeated identifier; for example [A, B, A] fails at the second A. The sources
	 * are then imported on the shared executor.
	 */
	public static void mergeMultiBook(ReciteDBInfo multiBook, ArrayList<ReciteDBInfo> list, ResultCallback<ReciteDBInfo> callback) {
		final ArrayList<ReciteDBInfo> dbInfoList = new ArrayList<>(list);
		if (dbInfoList.isEmpty() || TextUtils.isEmpty(multiBook.cfg_dbName.trim())) {
			postFailure(callback, R.string.oo0o00Oo);
			return;
		}
		Set<String> foundIds = new HashSet<>();
		for (ReciteDBInfo entry : dbInfoList) {
			boolean error = false;
			if (entry.isMultiBook()) {
				error = true;
			}
			if (foundIds.contains(entry.identifier())) {
				error = true;
			} else {
				foundIds.add(entry.identifier());
			}
			if (error) {
				postFailure(callback, R.string.oo0o000o);
				return;
			}
		}

		executor.execute(new Runnable() {
			@Override
			public void run() {
				importDbListFrom(dbInfoList, 0, new PrepareResultCallback(callback, multiBook));
			}
		});

	}

	/**
	 * An id of -1 returns false without asking native code.
	 */
	public static boolean isDbExist(ReciteDBInfo dbInfo) {
		return dbInfo.cfg_db_id != -1L && dbExist(dbInfo);
	}
}
