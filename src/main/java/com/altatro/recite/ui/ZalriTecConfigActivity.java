/*
 * Settings screen built around the image at EuUtil.getHomeBgPath. It holds two working float
 * values that start from saved preferences (given defaults 0.92 and 0.4), plus an int color and an
 * int size computed at construction. Public static handle*Click and setupPreview wrappers forward
 * to private native methods, so other classes in the package can trigger them. Native getters and
 * setters expose the working state, including the bitmap reference, to those classes.
 */
package com.altatro.recite.ui;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;

import annotations.NonNull;
import annotations.Nullable;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.utils.EuUtil;

import app.callback.StringDecoder;

import debuginfo.SourceDebugExtension;

import app.env.EuApplication;

import extensions.CachedViewHost;
import extensions.CachedViewHost2;
import extensions.ViewCache;

import java.lang.ref.WeakReference;

@SourceDebugExtension("SMAP\nZalriTecConfigActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZalriTecConfigActivity.kt\ncom/altatro/recite/ui/ZalriTecConfigActivity\n+ 2 ActivityZalriTec.kt\nkotlinx/android/synthetic/main/activity_home_bg_style/ActivityZalriTecKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,219:1\n46#2:220\n44#2:221\n11#2:222\n9#2:223\n32#2:224\n30#2:225\n11#2:226\n9#2:227\n60#2:228\n58#2:229\n81#2:230\n79#2:231\n95#2:232\n93#2:233\n81#2:234\n79#2:235\n95#2:236\n93#2:237\n53#2:238\n51#2:239\n60#2:241\n58#2:242\n11#2:243\n9#2:244\n67#2:245\n65#2:246\n11#2:247\n9#2:248\n11#2:249\n9#2:250\n53#2:251\n51#2:252\n53#2:253\n51#2,3:254\n1#3:240\n*S KotlinDebug\n*F\n+ 1 ZalriTecConfigActivity.kt\ncom/altatro/recite/ui/ZalriTecConfigActivity\n*L\n71#1:220\n71#1:221\n74#1:222\n74#1:223\n90#1:224\n90#1:225\n97#1:226\n97#1:227\n106#1:228\n106#1:229\n109#1:230\n109#1:231\n110#1:232\n110#1:233\n112#1:234\n112#1:235\n130#1:236\n130#1:237\n155#1:238\n155#1:239\n180#1:241\n180#1:242\n98#1:243\n98#1:244\n99#1:245\n99#1:246\n102#1:247\n102#1:248\n156#1:249\n156#1:250\n159#1:251\n159#1:252\n161#1:253\n161#1:254,3\n*E\n")
public final class ZalriTecConfigActivity extends BaseActivity implements CachedViewHost {
    @NonNull
    private final String preferenceKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Read once per instance while fields are initialised, with 0.92 passed as the default value.
     */
    private final float defaultAlpha = EuApplication.preferences.getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.92F);
    /**
     * Read the same way, with 0.4 passed as the default value.
     */
    private final float defaultBlur = EuApplication.preferences.getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4F);
    /**
     * Fixed at 7 by the constructor.
     */
    private final int maxLevel;
    /**
     * Working copies of the two saved values, which are final. Edits here leave defaultAlpha and
     * defaultBlur unchanged.
     */
    private float alphaAmount;
    private float blurAmount;
    /**
     * Both ints are computed once in the constructor, by o000oo0O and o000ooo0.
     */
    private int cachedColor;
    private int cachedSize;
    @NonNull
    private WeakReference<Bitmap> backgroundBitmap;
    @NonNull
    private ViewCache styleHelper;

    static {
        NativeUtil.classes3Ini0(744);
    }

    /**
     * Field initialisers run before this body, so the two preference reads are done by the time
     * they are copied. Example: with no stored values, alphaAmount starts at 0.92 and blurAmount
     * at 0.4.
     */
    public ZalriTecConfigActivity() {
        this.maxLevel = 7;
        this.alphaAmount = this.defaultAlpha;
        this.blurAmount = this.defaultBlur;
        // These native calls run in the constructor, before onCreate.
        this.cachedColor = this.o000oo0O();
        this.cachedSize = this.o000ooo0();
        // Decodes the file synchronously, on the thread that constructs the activity.
        this.backgroundBitmap = new WeakReference<>(BitmapFactory.decodeFile(EuUtil.getHomeBgPath()));
        this.styleHelper = new ViewCache();
    }

    public static void handleSaveClick(ZalriTecConfigActivity activity, View view) {
        o0O0ooO(activity, view);
    }

    public static void handleResetClick(ZalriTecConfigActivity activity, View view) {
        o00O0000(activity, view);
    }

    public static void handleCancelClick(ZalriTecConfigActivity activity) {
        o00oOoo(activity);
    }

    public static void handleConfirmClick(ZalriTecConfigActivity activity) {
        o00O000o(activity);
    }

    /**
     * Static entry point to the private o000oOoo.
     */
    public static final void setupPreview(ZalriTecConfigActivity activity) {
        activity.o000oOoo();
    }

    private final native void o000oOoo();

    private final native float o000oo0();

    private final native float o000oo00();

    private final native int o000oo0O();

    private final native int o000ooo0();

    private final native void o00O00();

    private final native void o00O000(long delay);

    private static final native void o00O0000(ZalriTecConfigActivity activity, View view);

    private static final native void o00O000o(ZalriTecConfigActivity activity);

    private static final native void o00oOoo(ZalriTecConfigActivity activity);

    private static final native void o0O0ooO(ZalriTecConfigActivity activity, View view);

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(CachedViewHost2 owner, int viewId, Class<T> viewType);

    @NonNull
    public final native String o00();

    public final native float o000oo();

    public final native int o000oo0o();

    public final native float o000ooO();

    public final native int o000ooO0();

    public final native int o000ooOO();

    @NonNull
    public final native WeakReference<Bitmap> o000ooo();

    public final native float o000oooO();

    public final native float o000oooo();

    public final native void o00O00O(int value);

    public final native void o00O00OO(int value);

    public final native void o00O00Oo(float value);

    /**
     * Replaces the whole weak reference, not just the bitmap it points to.
     */
    public final native void o00O00o0(WeakReference<Bitmap> bitmap);

    public final native void oOO00O(float value);

    @Override
    public native void onConfigurationChanged(Configuration newConfig);

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
