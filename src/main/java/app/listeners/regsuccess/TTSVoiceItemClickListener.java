/*
 * Handles clicks on child views inside items of a BaseQuickAdapter list, holding both the
 * SpeechTTSVoiceSettingActivity and its TTSVoiceAdapter in final fields so the native handler
 * reaches the activity and that adapter together.
 */
package app.listeners.regsuccess;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.pref.SpeechTTSVoiceSettingActivity;

public final class TTSVoiceItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final SpeechTTSVoiceSettingActivity activity;
    public final SpeechTTSVoiceSettingActivity.TTSVoiceAdapter adapter;

    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(266);
    }

    public TTSVoiceItemClickListener(SpeechTTSVoiceSettingActivity activity, SpeechTTSVoiceSettingActivity.TTSVoiceAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    /**
     * The adapter argument and position i come from the click, while the adapter field was fixed
     * at construction; the two references need not be the same object.
     */
    @Override
    public final native void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i);
}
