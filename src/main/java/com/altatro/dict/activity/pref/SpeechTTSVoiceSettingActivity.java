/*
 * Screen that lists text-to-speech voices as TtsVoice rows in a TTSVoiceAdapter laid out from
 * item_speech_tts_voice. The row binding and the handling of a picked voice are done by native
 * methods. The public static createDicInfo and onVoiceItemClick wrappers forward to private native
 * statics. Companion and the marker-taking TtsVoice constructor follow the Kotlin pattern for
 * companion objects and default arguments.
 */
package com.altatro.dict.activity.pref;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.DicInfo;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.callback.StringDecoder;
import app.listeners.regsuccess.SpeechTTSVoiceFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SpeechTTSVoiceSettingActivity extends BaseActivity implements g1.new_ {

    public static final SpeechTTSVoiceSettingActivity.Companion Companion;

    public static final String EXTRA_KEY;

    /**
     * Public and not set at construction, so it is null until assigned.
     */
    public String selectedVoice;

    /**
     * Lazy, so the SpeechTTSVoiceFactory that captures this activity builds its value only on
     * first access.
     */
    private final Lazy viewCache = LazyKt.lazy(new SpeechTTSVoiceFactory(this));

    private final List<TtsVoice> voices = new ArrayList<>();

    /**
     * Relies on declaration order: voices is initialized first, so the adapter receives that list.
     * If the two declarations were swapped, the adapter would be given null.
     */
    private final TTSVoiceAdapter voiceAdapter = new TTSVoiceAdapter(voices);

    private g1.break_ engineHolder = new g1.break_();

    // Registers the native implementations of this class.
    static {
        NativeUtil.classes2Ini0(1660);
        // Assigned in the static block after registration, so both Companion and EXTRA_KEY are set
        // before any instance or caller uses them.
        Companion = new SpeechTTSVoiceSettingActivity.Companion(null);
        EXTRA_KEY = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    public static DicInfo createDicInfo(SpeechTTSVoiceSettingActivity activity) {
        return o000oo00(activity);
    }

    /**
     * Receives this screen's TTSVoiceAdapter and also the BaseQuickAdapter that fired the click,
     * with the clicked view and row position. It passes all five on unchanged.
     */
    public static void onVoiceItemClick(SpeechTTSVoiceSettingActivity activity, TTSVoiceAdapter voiceAdapter,
            BaseQuickAdapter adapter, View view, int position) {
        o000oo0(activity, voiceAdapter, adapter, view, position);
    }

    private static final native void o000oo0(SpeechTTSVoiceSettingActivity activity, TTSVoiceAdapter voiceAdapter,
            BaseQuickAdapter adapter, View view, int position);

    private static final native DicInfo o000oo00(SpeechTTSVoiceSettingActivity activity);

    @Override
    public final native <T extends View> T findViewByIdCached(g1.try_ owner, int id, Class<T> viewClass);

    public final native String o000o0o();

    public final native DicInfo o000o0oO();

    public final native TTSVoiceAdapter o000o0oo();

    public final native List<TtsVoice> o000oOoo();

    public final native void o000oo0O(String voice);

    public final native void o000oo0o(TtsVoice voice);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    public static final class Companion {

        /**
         * The marker argument is ignored. Its only role is to give this constructor a signature
         * different from the private one it delegates to.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    /**
     * Inner, non-static class, so each adapter belongs to one activity instance. The row layout is
     * fixed in the constructor, and convert binds each TtsVoice.
     */
    public final class TTSVoiceAdapter extends BaseQuickAdapter<TtsVoice, BaseViewHolder> {

        static {
            NativeUtil.classes2Ini0(796);
        }

        public TTSVoiceAdapter(List<TtsVoice> data) {
            super(R.layout.item_speech_tts_voice, data);
        }

        @Override
        protected native void convert(BaseViewHolder helper, TtsVoice item);
    }

    /**
     * Immutable value: all four fields are final and set once, and the four native accessors take
     * no arguments.
     */
    public static final class TtsVoice {

        private final String name;

        private final String displayName;

        private final String locale;

        private final boolean selected;

        static {
            NativeUtil.classes2Ini0(369);
        }

        public TtsVoice(String name, String displayName, String locale, boolean selected) {
            this.name = name;
            this.displayName = displayName;
            this.locale = locale;
            this.selected = selected;
        }

        // Bit 8 of the mask means "selected" was omitted and defaults to false.
        public TtsVoice(String name, String displayName, String locale, boolean selected, int mask,
                DefaultConstructorMarker marker) {
            // Example: mask 8 with selected true gives false, while mask 0 or mask 4 keeps the
            // value passed in because 4 & 8 is 0. No other mask bit changes the result.
            this(name, displayName, locale, (mask & 8) != 0 ? false : selected);
        }

        public final native boolean OooO00o();

        public final native String OooO0O0();

        public final native String OooO0OO();

        public final native String OooO0Oo();
    }
}
