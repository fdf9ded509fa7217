/*
 * Coordinates vocabulary study between two modes stored in app preferences. Recite mode is backed
 * by a custom recite database described by a saved info string; the default mode is backed by the
 * local vocabulary database. initReciteDb opens whichever store the mode selects and prepares
 * today's cards, and most queries here call it first, returning empty, zero or false when it
 * fails. Vocab lists come from the native customize store through JniApi, and items carrying the
 * excluded tag are filtered out or counted separately. Changing the mode or the saved info closes
 * the open recite session so the next init opens the right store.
 */
package com.altatro.dict.vocab;

import android.text.TextUtils;

import com.altatro.dict.DictCloudApi;
import com.altatro.dict.VocabItem;
import com.altatro.dict.model.WordLiJuItem;
import com.altatro.dict.sytebex.SytebexDataModel;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteAnswerEase;
import com.altatro.recite.model.ReciteCard;
import com.altatro.recite.model.ReciteDBInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.callback.ResultCallback;
import app.callback.StringDecoder;
import com.altatro.admin.AppSettings;
import app.device.JsonParser;
import app.util.Marker;

public class VocabLearningManager {
    /**
     * Tag that marks an item as excluded; isExcludedItem uses contains, so it also matches inside
     * a longer tag string.
     */
    private static final String EXCLUDED_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int NO_DB_ID = -1;
    public static final int STATE_DISABLED = 0;
    public static final int STATE_ENABLED = 1;
    public static final int STATE_READY = 1;

    /**
     * Counts of items handed to the native store by importVocabItems, split into vocab_type 1
     * (custom) and any other type (normal).
     */
    public static class ImportCounts {
        private final int normalCount;
        private final int customCount;

        public ImportCounts(int normalCount, int customCount) {
            this.normalCount = normalCount;
            this.customCount = customCount;
        }

        public int getNormalCount() {
            return this.normalCount;
        }

        public int getCustomCount() {
            return this.customCount;
        }

        public int getTotalCount() {
            return this.normalCount + this.customCount;
        }
    }

    /**
     * Plain holder filled by computeLearningStats; any field it does not set stays zero.
     */
    public static class LearningStats {
        public int dailyTotal;
        public int doneCount;
        public int newCount;
        public int reviewCount;
        public int totalCount;
    }

    /**
     * Request body serialized by JsonParser for the example-sentence call; words holds only
     * non-empty entries.
     */
    @Marker
    public static class WordsPostModel {
        public ArrayList<String> words = new ArrayList<>();
    }

    public static LearningStats loadLearningStats(int localWordLimit) {
        // Passes true so the new, review and total counts are filled as well.
        return computeLearningStats(localWordLimit, true);
    }

    public static boolean submitDorvaZa(String word) {
        if (TextUtils.isEmpty(word)) {
            return false;
        }
        // Opens the vocabulary database directly, whatever the mode, instead of going through
        // initReciteDb.
        NativeRecite nativeRecite = NativeRecite.getInstance();
        if (!nativeRecite.openVocabDb(true)) {
            return false;
        }
        ReciteCard card = nativeRecite.getCardByWord(word);
        // Because of short-circuit order, markVocabReviewed runs only when the card exists and the
        // easy answer was accepted, so a failed submission leaves the word unmarked.
        return card != null && nativeRecite.submitAnswer(card, ReciteAnswerEase.RECITE_ANSWER_EASE_EASY) && markVocabReviewed(word);
    }

    public static ImportCounts importVocabItems(List<VocabItem> items) {
        int normalCount = 0;
        int customCount = 0;
        // Null or empty input skips the native call and returns counts of 0 and 0.
        if (items != null && !items.isEmpty()) {
            ArrayList<VocabItem> validItems = new ArrayList<>();
            ArrayList<VocabItem> sortedItems = new ArrayList<>(items);
            // nulls last, custom items after normal ones, higher order first within a type
            Collections.sort(sortedItems, (a, b) -> {
                if (a == b) {
                    return 0;
                }
                if (a == null) {
                    return 1;
                }
                if (b == null) {
                    return -1;
                }
                boolean aIsCustom = a.vocab_type == 1;
                if (aIsCustom == (b.vocab_type == 1)) {
                    // Example: two normal items with order 3 and 7 sort as 7, then 3.
                    return Integer.compare(b.order, a.order);
                }
                return aIsCustom ? 1 : -1;
            });
            for (VocabItem item : sortedItems) {
                // An item needs a non-null idx with a non-empty word; other items are dropped and
                // not counted.
                if (item != null && item.idx != null && !TextUtils.isEmpty(item.idx.word)) {
                    validItems.add(item);
                    if (item.vocab_type == 1) {
                        customCount++;
                    } else {
                        normalCount++;
                    }
                }
            }
            if (!validItems.isEmpty()) {
                // All valid items go to the native store in one call, in sorted order.
                JniApi.addOrUpdateVocabItems(JniApi.ptr_Customize(), validItems);
            }
        }
        return new ImportCounts(normalCount, customCount);
    }

    public static boolean answerReciteCard(String word, boolean known) {
        NativeRecite nativeRecite = NativeRecite.getInstance();
        // Goes through initReciteDb, so it uses the recite database in recite mode and the
        // vocabulary database otherwise; known maps to EASY and unknown maps to FAILED.
        if (TextUtils.isEmpty(word) || !initReciteDb(true)) {
            return false;
        }
        ReciteCard card = nativeRecite.getCardByWord(word);
        return card != null && nativeRecite.submitAnswer(card, known ? ReciteAnswerEase.RECITE_ANSWER_EASE_EASY : ReciteAnswerEase.RECITE_ANSWER_EASE_FAILED);
    }

    public static void resetRecite() {
        // Clears a stored preference and closes the open recite session.
        AppSettings.preferences.edit().remove(StringDecoder.decode(new byte[]{}, new byte[]{})).apply();
        NativeRecite.getInstance().closeRecite();
    }

    public static boolean hasPendingReview() {
        // Short-circuits, so outside recite mode no database is opened at all.
        return isReciteMode() && initReciteDb(true) && NativeRecite.getInstance().hasMoreCards();
    }

    public static void fetchWordLiJuForModel(SytebexDataModel model, ResultCallback<WordLiJuItem[]> callback) {
        ArrayList<String> words = new ArrayList<>();
        // A null model or an empty word leaves the list empty, which fetchWordLiJu reports as
        // failure 1001.
        if (model != null && !TextUtils.isEmpty(model.word)) {
            words.add(model.word);
        }
        fetchWordLiJu(words, callback);
    }

    public static void fetchWordLiJu(List<String> words, ResultCallback<WordLiJuItem[]> callback) {
        // Without a callback there is nowhere to report, so no request is sent.
        if (callback == null) {
            return;
        }
        if (words == null || words.isEmpty()) {
            callback.onFailure(1001, null);
            return;
        }
        final WordsPostModel postModel = new WordsPostModel();
        for (String word : words) {
            if (!TextUtils.isEmpty(word)) {
                postModel.words.add(word);
            }
        }
        // Code 1001 is reported both for a missing list and for a list that held only empty words.
        if (postModel.words.isEmpty()) {
            callback.onFailure(1001, null);
        } else {
            DictCloudApi.getInstance().requestWordLiJu(JsonParser.toJson(postModel), callback);
        }
    }

    public static LearningStats computeLearningStats(int localWordLimit, boolean includeCounts) {
        LearningStats stats = new LearningStats();
        NativeRecite nativeRecite = NativeRecite.getInstance();
        boolean reciteMode = isReciteMode();
        // initReciteDb runs in both modes, because doneCount and dailyTotal below rely on an open
        // store either way.
        boolean hasDb = initReciteDb(true);

        // In recite mode a failed open returns all-zero stats; outside recite mode the local
        // counts are still computed.
        if (reciteMode && !hasDb) {
            return stats;
        }
        if (includeCounts) {
            if (reciteMode) {
                stats.newCount = nativeRecite.getTodayNewCards().size();
                stats.reviewCount = nativeRecite.getTodayReview().size();
                stats.totalCount = stats.newCount + stats.reviewCount;
            } else {
                // Local mode counts excluded-tag items as review and the rest as new. Example: 10
                // items with 3 excluded give total 10, review 3, new 7.
                ArrayList<VocabItem> items = loadRecentVocabItems(localWordLimit, false);
                stats.totalCount = items.size();
                for (VocabItem item : items) {
                    if (isExcludedItem(item)) {
                        stats.reviewCount++;
                    }
                }
                stats.newCount = Math.max(0, stats.totalCount - stats.reviewCount);
            }
        }
        if (hasDb) {
            stats.doneCount = nativeRecite.getTodayFinishedCount(false);
            // Example: 5 pending new, 2 pending due and 3 done give a dailyTotal of 10.
            stats.dailyTotal = nativeRecite.getPendingNewCount() + nativeRecite.getPendingDueCount() + stats.doneCount;
        }
        return stats;
    }

    public static ArrayList<SytebexDataModel> getSytebexModels(int localWordLimit) {
        // In recite mode the models come from today's new cards, with question as word and answer
        // as explanation; a failed open gives an empty list.
        if (isReciteMode()) {
            ArrayList<SytebexDataModel> models = new ArrayList<>();
            if (initReciteDb(true)) {
                for (ReciteCard card : NativeRecite.getInstance().getTodayNewCards()) {
                    SytebexDataModel model = new SytebexDataModel();
                    model.word = card.question;
                    model.exp = card.answer;
                    models.add(model);
                }
            }
            return models;
        }
        ArrayList<VocabItem> vocabItems = getVisibleVocabItems(localWordLimit);
        ArrayList<SytebexDataModel> models = new ArrayList<>();
        for (VocabItem item : vocabItems) {
            models.add(SytebexDataModel.fromVocabItem(item));
        }
        return models;
    }

    public static ArrayList<VocabItem> getVisibleVocabItems(int localWordLimit) {
        ArrayList<VocabItem> vocabItems = new ArrayList<>();
        // Loads items together with their sentences and drops those carrying the excluded tag.
        for (VocabItem item : loadRecentVocabItems(localWordLimit, true)) {
            if (!isExcludedItem(item)) {
                vocabItems.add(item);
            }
        }
        return vocabItems;
    }

    private static ArrayList<VocabItem> loadRecentVocabItems(int localWordLimit, boolean loadSentences) {
        ArrayList<VocabItem> items = new ArrayList<>();
        // Non-positive limits are clamped to 0 before the native call fills items.
        JniApi.getRecentVocabItems(JniApi.ptr_Customize(), -1, localWordLimit <= 0 ? 0 : localWordLimit, items, loadSentences);
        return items;
    }

    public static String getCustomDbInfo() {
        String dbInfo = AppSettings.preferences.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(dbInfo)) {
            return "";
        }
        ReciteDBInfo info = new ReciteDBInfo(dbInfo);
        // Info whose parsed cfg_db_id is -1 counts as no database, so callers get an empty string,
        // the same as when nothing is stored.
        return info.cfg_db_id == -1L ? "" : dbInfo;
    }

    public static String getCustomDbName() {
        String dbInfo = getCustomDbInfo();
        if (TextUtils.isEmpty(dbInfo)) {
            return "";
        }
        String dbName = new ReciteDBInfo(dbInfo).cfg_dbName;
        // A null name becomes an empty string, so this never returns null.
        return dbName == null ? "" : dbName;
    }

    public static int getPendingReciteCount(boolean reload) {
        // Returns 0 when the store cannot be opened; reload is passed to initReciteDb.
        return !initReciteDb(reload) ? 0 : NativeRecite.getInstance().getTrainingRemainCount();
    }

    public static boolean isReciteMode() {
        return getReciteMode() == 1;
    }

    public static int getReciteMode() {
        // A stored mode takes precedence; otherwise a default is derived once and saved, so later
        // changes to the db info no longer change the mode.
        if (AppSettings.preferences.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return AppSettings.preferences.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        // Recite mode (1) is the default only when usable custom db info exists.
        int defaultMode = TextUtils.isEmpty(getCustomDbInfo()) ? 0 : 1;
        AppSettings.preferences.edit().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), defaultMode).apply();
        return defaultMode;
    }

    public static boolean isExcludedItem(VocabItem item) {
        // A null item or empty tags never count as excluded.
        return item != null && !TextUtils.isEmpty(item.tags) && item.tags.contains(EXCLUDED_TAG);
    }

    public static void setReciteMode(int mode) {
        AppSettings.preferences.edit().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), mode).apply();
        // Closing and then reinitializing makes the open store match the new mode right away.
        NativeRecite.getInstance().closeRecite();
        initReciteDb(true);
    }

    public static boolean markVocabReviewed(String word) {
        if (TextUtils.isEmpty(word)) {
            return false;
        }
        return JniApi.markVocabReviewed(JniApi.ptr_Customize(), word);
    }

    public static void finishReciteSession() {
        if (isReciteMode() && initReciteDb(true)) {
            NativeRecite.getInstance().finishTraining();
        }
    }

    public static boolean initReciteDb(boolean reload) {
        NativeRecite nativeRecite = NativeRecite.getInstance();
        if (isReciteMode()) {
            String dbInfo = getCustomDbInfo();
            // Recite mode needs saved info that opens successfully, and reload refreshes local
            // data; otherwise the vocabulary database opens with reload passed through.
            if (TextUtils.isEmpty(dbInfo) || !nativeRecite.openRecite(new ReciteDBInfo(dbInfo), false)) {
                return false;
            }
            if (reload) {
                nativeRecite.refreshLocal();
            }
        } else if (!nativeRecite.openVocabDb(reload)) {
            return false;
        }
        // Runs after every successful open in either mode, before callers read today's cards or
        // counts.
        nativeRecite.prepareToday();
        return true;
    }

    public static void saveCustomDbInfo(String dbInfo) {
        // Empty info is ignored, leaving any previously saved database in place.
        if (TextUtils.isEmpty(dbInfo)) {
            return;
        }
        AppSettings.preferences.edit().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), dbInfo).apply();
        // Closing makes the next initReciteDb open the newly saved database.
        NativeRecite.getInstance().closeRecite();
    }

}
