/*
 * Focus handler shaped like StylePromptEditFocusListener, but its third reference is a
 * StylePromptItem instead of a NameTextWatcher. The native onFocusChange runs on each focus gain
 * or loss.
 */
package app.dict.listeners;

import android.view.View;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DaldeLorCustomActivity;

public final class StylePromptFocusListener implements View.OnFocusChangeListener {
    @Override
    public final native void onFocusChange(View v, boolean hasFocus);

    static {
        NativeUtil.classes2Ini0(1720);
    }

    public final DaldeLorCustomActivity.StylePromptAdapter adapter;
    public final EditText editText;
    public final DaldeLorCustomActivity.StylePromptAdapter.StylePromptItem promptItem;

    public StylePromptFocusListener(DaldeLorCustomActivity.StylePromptAdapter adapter, EditText editText, DaldeLorCustomActivity.StylePromptAdapter.StylePromptItem promptItem) {
        this.adapter = adapter;
        this.editText = editText;
        this.promptItem = promptItem;
    }
}
