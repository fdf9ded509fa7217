/*
 * A search input that reports text changes, a typed newline and Back presses to listeners. It
 * accepts dragged text of one clip MIME type and submits it as if Enter were pressed.
 * setTextSilent uses skipTextChangedEvent to replace the text without notifying the text listener.
 * onCreateInputConnection can clear the no-enter-action flag so the keyboard offers its action
 * key.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.altatro.R;

import app.util.AppExecutor;

import app.codec.Decryptor;

public class SearchEditText extends ScrollableEditText implements View.OnDragListener {

    private boolean skipTextChangedEvent = false;
    private OnTextChangedListener textChangedListener;
    private EnterPressListener enterPressListener;

    public SearchEditText(Context context) {
        super(context);
        setOnDragListener(this);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.SearchEditText);
        // Only this constructor reads customTouchEvent from XML, defaulting to true. The
        // attributes are recycled right after.
        setCustomTouchEvent(ta.getBoolean(R.styleable.SearchEditText_customTouchEvent, true));
        ta.recycle();
        setOnDragListener(this);
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnDragListener(this);
    }


    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        if (getKeepEnterAction()) {
            InputConnection ic = super.onCreateInputConnection(outAttrs);
            // This must run after super, because super writes imeOptions. With the flag cleared,
            // the input method shows the editor action on its Enter key instead of a plain
            // newline.
            outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
            return ic;
        } else {
            return super.onCreateInputConnection(outAttrs);
        }
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {
        int action = event.getAction();
        switch (action) {
            case DragEvent.ACTION_DRAG_ENTERED:
                return false;
            case DragEvent.ACTION_DRAG_ENDED:
                return false;
            case DragEvent.ACTION_DRAG_STARTED:
                // Returning true registers the view for the rest of the drag, including
                // ACTION_DROP. Only clips whose description has the checked MIME type are
                // accepted.
                if (event.getClipDescription() != null
                        && event.getClipDescription().hasMimeType(Decryptor.decrypt(new byte[]{},
                        new byte[]{}))) {
                    return true;
                } else {
                    return false;
                }
            case DragEvent.ACTION_DROP:
                try {
                    // Reads only the first clip item. A missing clip, item or text throws here, is
                    // caught below, and the drop is refused.
                    final String data = event.getClipData().getItemAt(0).getText().toString();
                    if (!TextUtils.isEmpty(data)) {
                        setText(data);
                        setSelection(data.length());
                        // Sends only an Enter key-down, posted 100 ms later on the main handler,
                        // after the new text and cursor are in place.
                        AppExecutor.mainHandler.postDelayed(() -> dispatchKeyEvent
                                (new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)), 100);
                    }
                    // An empty drop still returns true, accepting it without changing the text.
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // onKeyPreIme sees Back before the input method uses it to close the keyboard. The event
        // is still passed on to super afterward.
        if (keyCode == KeyEvent.KEYCODE_BACK && textChangedListener != null) {
            textChangedListener.onBackButtonClicked();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // The skip flag is set only during setTextSilent, so silent updates reach neither this
        // listener nor its onTextChanged.
        if (textChangedListener != null && text != null && !skipTextChangedEvent)
            textChangedListener.onTextChanged(text.toString());
        // Fires only when exactly one newline is inserted on its own. For example, start 5,
        // lengthBefore 0, lengthAfter 1 gives subSequence(5, 6) equal to "\n". Pasting "ab\n" does
        // not match.
        if (enterPressListener != null && lengthAfter > lengthBefore && text != null
                && text.subSequence(start, start + lengthAfter).toString().equals("\n")) {
            enterPressListener.onPress();
        }
    }

    public void setEnterPressListener(EnterPressListener enterPressListener) {
        this.enterPressListener = enterPressListener;
    }

    public void setTextChangedListener(OnTextChangedListener lis) {
        this.textChangedListener = lis;
    }

    public void setTextSilent(String text) {
        // setText calls onTextChanged synchronously, so the flag covers it. It does not suppress
        // the Enter listener.
        skipTextChangedEvent = true;
        setText(text);
        skipTextChangedEvent = false;
    }

    public interface EnterPressListener {
        void onPress();
    }

}
