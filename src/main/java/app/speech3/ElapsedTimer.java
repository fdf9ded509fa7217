/*
 * Stopwatch that adds up intervals measured with SystemClock.elapsedRealtime. lastStartTime is 0
 * while no interval is open and holds the interval's start otherwise. getElapsed folds the open
 * interval into the total and moves the start forward, so no time is counted twice. Example: start
 * at 1000, getElapsed at 1500 returns 500, and stop at 1800 brings the total to 800.
 */
package app.speech3;

import android.os.SystemClock;

import app.codec.Decryptor;

/**
 * 基于 SystemClock.elapsedRealtime() 的累计计时器。
 */
public class ElapsedTimer {
    private long    accumulatedTime;
    private long    lastStartTime;
    /**
     * Kept apart from lastStartTime: reset clears the interval but not this flag, which lets
     * restart resume counting.
     */
    public boolean  running;
    private String name;

    public ElapsedTimer(String timerName) {
        name = timerName;
    }

    /**
     * 返回从开始到现在为止总的经历的毫秒数；
     * 如果timer没停，会先把到现在为止的时间累加进去。
     */
    public long getElapsed() {
        if (lastStartTime > 0) {
            long now = SystemClock.elapsedRealtime();
            long dif = now - lastStartTime;
            accumulatedTime += dif;
            lastStartTime = now;
        }
        return accumulatedTime;
    }

    public void reset() {
        lastStartTime = 0;
        accumulatedTime = 0;
        Decryptor.decrypt(new byte[]{},
                new byte[]{});
        Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * 重置计时；若正在运行则重新开始。
     */
    public void restart() {
        reset();
        if (running) {
            start();
        }
    }

    public void start() {
        running = true;
        // A second start while already counting keeps the original interval start.
        if (lastStartTime == 0) {
            lastStartTime = SystemClock.elapsedRealtime();
            Decryptor.decrypt(new byte[]{},
                    new byte[]{});
            Decryptor.decrypt(new byte[]{},
                    new byte[]{});
        }
    }

    public void stop() {
        running = false;
        if (lastStartTime > 0) {
            long now = SystemClock.elapsedRealtime();
            long dif = now - lastStartTime;
            accumulatedTime += dif;
            lastStartTime = 0;
            Decryptor.decrypt(new byte[]{},
                    new byte[]{});
            Decryptor.decrypt(new byte[]{},
                    new byte[]{});
        }
    }
}
