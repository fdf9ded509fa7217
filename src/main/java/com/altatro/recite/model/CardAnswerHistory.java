/*
 * Holds one answer record and converts its answer time from seconds to epoch milliseconds, with
 * the local time-zone offset taken out.
 */
package com.altatro.recite.model;

import java.util.TimeZone;

/**
 * 答题历史记录
 */
public class CardAnswerHistory {

    /**
     * 答题时间（秒）
     */
    public long    reciteTimeS;

    public long    dueTimeInterval;

    public int     reciteDuration;

    public   double  easeFactor;

    public int     level;

    public int easeLevel;

    public String meta;

    private final static long SECOND_MILLIS = 1000L;

    /**
     * 将答题时间换算为毫秒，并去除本地时区偏移
     *
     * @return 毫秒
     */
    public long getReciteTimeMillis() {
        // Example: in a zone at UTC+8, reciteTimeS 1000 gives date 1,000,000 ms and an offset of
        // 28,800,000, so the result is 1,000,000 - 28,800,000 = -27,800,000.
        final long date = SECOND_MILLIS * reciteTimeS;
        // 去除本地时区偏移
        final int exactly = TimeZone.getDefault().getOffset(date);

        final long real_ret = date - exactly;

        // 按校正后的时间再次计算偏移，偏移不同时以新偏移为准
        final int second_exactly = TimeZone.getDefault().getOffset(real_ret);
        if (second_exactly == exactly) {
            return real_ret;
        } else {
            return date - second_exactly;
        }
    }

}
