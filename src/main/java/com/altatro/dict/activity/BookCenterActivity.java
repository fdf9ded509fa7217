/*
 * Declares an activity with native static entry points that take a Context, and native code for
 * creation, new intents and activity results. Its tag and extra-key strings are final statics set
 * once in the static block from StringDecoder.decode calls on byte arrays.
 */
package com.altatro.dict.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NativeUtil;

import base.BaseAppActivity;
import app.callback.StringDecoder;

public class BookCenterActivity extends BaseAppActivity {
    private static final String TAG_PRIMARY;
    private static final String TAG_SECONDARY;
    /**
     * The mode values 0, 1 and 2 are compile-time constants, so any caller copies the number
     * itself.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_ALT = 2;
    public native static void start(Context ctx);
    public native static void startWithUri(Context ctx, Uri uri, boolean fromExternal);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onNewIntent(Intent intent);

    private native void handleIntent(Intent intent);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * These keys are final with no initializer, so the static block below must assign each exactly
     * once.
     */
    public static final String EXTRA_KEY_BOOK;
    public static final String EXTRA_KEY_URI;

    static {
        NativeUtil.classes2Ini0(1592);
        TAG_PRIMARY = StringDecoder.decode(new byte[]{},
                new byte[]{});
        TAG_SECONDARY = StringDecoder.decode(new byte[]{},
                new byte[]{});
        EXTRA_KEY_BOOK = StringDecoder.decode(new byte[]{},
                new byte[]{});
        EXTRA_KEY_URI = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }
}
