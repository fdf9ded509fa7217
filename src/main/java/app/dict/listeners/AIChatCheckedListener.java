/*
 * Checked-change listener bound to one AIChatFragment. Android calls the native onCheckedChanged
 * with the toggled button and its new state each time that state changes.
 */
package app.dict.listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

/**
 * AI 对话页面 CompoundButton 选中状态变化监听。
 */
public final class AIChatCheckedListener implements CompoundButton.OnCheckedChangeListener {
    static {
        NativeUtil.classes2Ini0(819);
    }

    public final AIChatFragment fragment;

    /**
     * 构造函数。
     *
     * @param fragment AIChatFragment 实例
     */
    public AIChatCheckedListener(final AIChatFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * isChecked is the button's state after the change, not before it.
     */
    @Override
    public final native void onCheckedChanged(CompoundButton button, boolean isChecked);
}
