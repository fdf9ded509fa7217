package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.SpeakingTopicListActivity;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin Function0 that keeps a SpeakingTopicListActivity. invoke takes no arguments and returns
 * an untyped Object, which the native code supplies.
 */
public final class SpeakingTopicSupplier implements Function0 {

    public final SpeakingTopicListActivity activity;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1825);
    }

    public SpeakingTopicSupplier(SpeakingTopicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native Object invoke();
}
