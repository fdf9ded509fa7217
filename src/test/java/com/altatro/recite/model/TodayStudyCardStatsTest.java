/*
 * Checks that TodayStudyCardStats.fromCard splits a card's JSON answer history two ways: totals
 * over every answer, and counts for answers inside a given time window, with that window's records
 * listed newest first. The default time zone is set to UTC before each test and put back
 * afterwards. Any date handling in the code under test therefore does not depend on the machine
 * that runs it.
 */
package com.altatro.recite.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.TimeZone;

/** A card's answer history split into today's and all answers (the recite day summary's counts). */
public class TodayStudyCardStatsTest {
    /**
     * Holds the zone in force before each test, so restore can hand it back and later tests in the
     * same JVM keep their own zone.
     */
    private TimeZone saved;

    @Before
    public void utc() {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void restore() {
        TimeZone.setDefault(saved);
    }

    /**
     * Builds one history record as JSON with ease and duration taken as given, so odd values such
     * as a negative duration can be fed in.
     */
    private static String answer(long timeS, int ease, int duration) {
        return "{\"reciteTimeS\":" + timeS + ",\"easeLevel\":" + ease + ",\"reciteDuration\":" + duration + "}";
    }

    @Test
    public void todaysAnswersAreCountedApartNewestFirst() {
        ReciteCard card = new ReciteCard();
        // Five records with times in seconds; the ease 9 record and the -4 duration show how
        // unusual values are counted.
        card.answerHistoryJson = "[" + answer(500, 0, 7) + "," + answer(1_100, 3, 5) + "," + answer(1_200, 2, -4)
                + "," + answer(1_300, 9, 1) + "," + answer(2_000, 1, 3) + "]";

        // As the assertions show, records at 1100, 1200 and 1300 fall in this window while 500 and
        // 2000 do not, so the end bound is left out.
        TodayStudyCardStats stats = TodayStudyCardStats.fromCard(card, 1_000_000L, 2_000_000L);

        assertSame(card, stats.card);
        assertEquals(5, stats.total.attempts);
        assertEquals(1, stats.total.unknown);
        assertEquals(2, stats.total.fuzzy);
        assertEquals(1, stats.total.known);
        // 7 + 5 + 1 + 3 makes 16: the -4 adds nothing to the sum.
        assertEquals(16, stats.total.durationSeconds);
        // the end of the day is not in it; an ease that names no result is an attempt and nothing else
        assertEquals(3, stats.today.attempts);
        assertEquals(1, stats.today.known);
        assertEquals(1, stats.today.fuzzy);
        assertEquals(0, stats.today.unknown);
        // Today's durations are 5 + 1 = 6, again without the -4.
        assertEquals(6, stats.today.durationSeconds);
        // Index 0 holds the newest of today's records and index 2 the oldest, since 2000 was left
        // out.
        assertEquals(1_300, stats.todayHistory.get(0).reciteTimeS);
        assertEquals(1_100, stats.todayHistory.get(2).reciteTimeS);
    }

    @Test
    public void aMissingOrBrokenHistoryCountsNothing() {
        ReciteCard card = new ReciteCard();
        // A truncated JSON array is swallowed and counts as no answers rather than throwing.
        card.answerHistoryJson = "[{\"reciteTimeS\":";
        assertEquals(0, TodayStudyCardStats.fromCard(card, 0, Long.MAX_VALUE).total.attempts);
        card.answerHistoryJson = "  ";
        assertEquals(0, TodayStudyCardStats.fromCard(card, 0, Long.MAX_VALUE).total.attempts);
        // A null card is accepted as well and yields empty counts.
        assertEquals(0, TodayStudyCardStats.fromCard(null, 0, Long.MAX_VALUE).today.attempts);
    }
}
