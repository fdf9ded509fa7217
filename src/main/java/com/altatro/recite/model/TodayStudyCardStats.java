/*
 * Parses each card's answer-history JSON with Gson into CardAnswerHistory records. Every record
 * goes into total, and those whose recite time falls inside today's window also go into today and
 * todayHistory. forTodayCards reads the window from NativeRecite once and calls fromCard for each
 * card, and todayCounts sums the per-card today counts. resultType maps an ease level to the
 * known, fuzzy or unknown bucket that Counts uses.
 */
package com.altatro.recite.model;

import com.altatro.recite.NativeRecite;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

/**
 * 将 {@link ReciteCard#answerHistoryJson} 拆成"今日记录"和"全部记录"。
 * 已知（认识）/ 模糊（即将认识）/ 不认识 三类。
 */
public final class TodayStudyCardStats {
    public static final int RESULT_KNOWN = 2;
    public static final int RESULT_FUZZY = 1;
    public static final int RESULT_UNKNOWN = 0;

    private static final Gson GSON = new Gson();
    /**
     * The TypeToken keeps the generic element type, so Gson builds CardAnswerHistory objects
     * instead of untyped maps.
     */
    private static final Type HISTORY_LIST_TYPE = new TypeToken<List<CardAnswerHistory>>() {}.getType();

    public final ReciteCard card;
    public final Counts today = new Counts();
    public final Counts total = new Counts();
    public final List<CardAnswerHistory> todayHistory = new ArrayList<>();

    private TodayStudyCardStats(ReciteCard card) {
        this.card = card;
    }

    public static List<TodayStudyCardStats> forTodayCards(List<ReciteCard> cards) {
        // The bounds are read once, so every card is measured against the same window.
        long start = NativeRecite.todayBeginTimeStamp();
        long end = NativeRecite.todayEndTimeStamp();
        List<TodayStudyCardStats> result = new ArrayList<>(cards.size());
        for (ReciteCard card : cards) {
            result.add(fromCard(card, start, end));
        }
        return result;
    }

    public static TodayStudyCardStats fromCard(ReciteCard card, long todayBegin, long todayEnd) {
        TodayStudyCardStats stats = new TodayStudyCardStats(card);
        // A null card, or null or blank JSON, yields empty stats.
        if (card == null || card.answerHistoryJson == null || card.answerHistoryJson.trim().isEmpty()) {
            return stats;
        }
        List<CardAnswerHistory> histories;
        // Malformed JSON makes Gson throw a RuntimeException, which is swallowed so the card gets
        // empty stats.
        try {
            histories = GSON.fromJson(card.answerHistoryJson, HISTORY_LIST_TYPE);
        } catch (RuntimeException e) {
            return stats;
        }
        // Gson returns null for JSON text that is the literal null.
        if (histories == null) {
            return stats;
        }
        for (CardAnswerHistory history : histories) {
            if (history == null) {
                continue;
            }
            stats.total.add(history);
            long reciteTime = history.getReciteTimeMillis();
            // The window is half-open, so a time exactly equal to todayEnd is not counted as
            // today.
            if (reciteTime >= todayBegin && reciteTime < todayEnd) {
                stats.today.add(history);
                stats.todayHistory.add(history);
            }
        }
        // Sorts newest first by reciteTimeS; for example, times 100, 300 and 200 become 300, 200,
        // 100, and ties keep their parse order.
        Collections.sort(stats.todayHistory, (a, b) -> Long.compare(b.reciteTimeS, a.reciteTimeS));
        return stats;
    }

    /**
     * An unrecognised level gives -1, so Counts.add counts an attempt without adding to any
     * bucket; for example, three records with one failed, one hard and one unknown level give
     * attempts 3, unknown 1, fuzzy 1, known 0.
     */
    public static int resultType(int easeLevel) {
        ReciteAnswerEase ease = ReciteAnswerEase.valueOf(easeLevel);
        if (ease == null) {
            return -1;
        }
        switch (ease) {
            case RECITE_ANSWER_EASE_FAILED:
                return RESULT_UNKNOWN;
            case RECITE_ANSWER_EASE_HARD:
            case RECITE_ANSWER_EASE_HARD_NORMAL:
                return RESULT_FUZZY;
            default:
                // Any other recognised level counts as known.
                return RESULT_KNOWN;
        }
    }

    public static Counts todayCounts(List<ReciteCard> cards) {
        Counts counts = new Counts();
        for (TodayStudyCardStats stats : forTodayCards(cards)) {
            counts.add(stats.today);
        }
        return counts;
    }

    public static final class Counts {
        public int attempts;
        public int known;
        public int fuzzy;
        public int unknown;
        public long durationSeconds;

        public void add(CardAnswerHistory history) {
            attempts++;
            // Negative durations are clamped to 0 so they cannot reduce the total.
            durationSeconds += Math.max(history.reciteDuration, 0);
            int type = resultType(history.easeLevel);
            if (type == RESULT_KNOWN) {
                known++;
            } else if (type == RESULT_FUZZY) {
                fuzzy++;
            } else if (type == RESULT_UNKNOWN) {
                unknown++;
            }
        }

        public void add(Counts other) {
            // A null Counts is ignored rather than failing.
            if (other == null) {
                return;
            }
            attempts += other.attempts;
            known += other.known;
            fuzzy += other.fuzzy;
            unknown += other.unknown;
            durationSeconds += other.durationSeconds;
        }
    }
}
