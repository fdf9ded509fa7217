/*
 * Stand-in for the on-device speech-evaluation engine (a vendor's native SDK, not here): no engine can be made,
 * svoice_new answers 0, so the app never marks the engine ready and scores recordings through its online path.
 */
package com.google.android.exoplayer2;

import android.content.Context;

public class svoice {
    public static final int VOICE_EVAL_SAMPLE_RATE = 16000;
    public static final int SVOICE_MESSAGE_TYPE_JSON = 1;

    public interface svoice_callback {
        int run(byte[] userdata, int id, byte[] data, int len);
    }

    public static long svoice_new(String config, Context context) {
        return 0;
    }

    public static int svoice_start(long engine, String params, byte[] id, svoice_callback callback, Object userdata) {
        return -1;
    }

    public static int svoice_feed(long engine, byte[] data, int size) {
        return -1;
    }

    public static int svoice_stop(long engine) {
        return -1;
    }

    public static void svoice_delete(long engine) {
    }
}
