/*
 * Focus handler for an EditText in DaldeLorCustomActivity.StylePromptAdapter. The native
 * onFocusChange gets the view and whether it gained focus, and it has the adapter, the EditText
 * and a NameTextWatcher fixed at construction.
 */
package app.dict.listeners;

import android.view.View;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DaldeLorCustomActivity;

public final class StylePromptEditFocusListener implements View.OnFocusChangeListener {
    @Override
    public final native void onFocusChange(View v, boolean hasFocus);

    static {
        NativeUtil.classes2Ini0(1634);
    }

    public final DaldeLorCustomActivity.StylePromptAdapter adapter;
    public final EditText editText;
    public final DaldeLorCustomActivity.StylePromptAdapter.NameTextWatcher promptItem;

    public StylePromptEditFocusListener(DaldeLorCustomActivity.StylePromptAdapter adapter, EditText editText, DaldeLorCustomActivity.StylePromptAdapter.NameTextWatcher promptItem) {
        this.adapter = adapter;
        this.editText = editText;
        this.promptItem = promptItem;
    }
}
