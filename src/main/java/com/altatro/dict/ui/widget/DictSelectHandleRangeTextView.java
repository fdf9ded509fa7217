package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A selectable answer text (speaking exercise history): tells its SelectContentCallback when a
 * range of text gets selected, first to pause playback, then with the selected text.
 */
public class DictSelectHandleRangeTextView extends SelectableActionMenuTextView {

    public interface SelectContentCallback {
        void onPausePlay();

        void onSelectText(String s);
    }

    private SelectContentCallback selectContentCallback;

    public DictSelectHandleRangeTextView(@NonNull Context context) {
        super(context);
    }

    public DictSelectHandleRangeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DictSelectHandleRangeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSelectContentCallback(SelectContentCallback callback) {
        this.selectContentCallback = callback;
    }

    /** True while the selection's action menu shows. */
    public boolean isTextSelectedWithActionMenu() {
        return isShowingActionMenu;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // A negative start means no selection, and equal ends are only a caret, so neither reports
        // anything.
        if (selectContentCallback != null && selStart >= 0 && selStart != selEnd) {
            CharSequence text = getText();
            // Playback is paused before the text is handed over, so the callback sees the two
            // calls in that order.
            selectContentCallback.onPausePlay();
            // min and max are used because a selection made backwards has its start after its end.
            selectContentCallback.onSelectText(text.subSequence(Math.min(selStart, selEnd), Math.max(selStart, selEnd)).toString());
        }
    }
}
