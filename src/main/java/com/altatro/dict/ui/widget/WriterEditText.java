/*
 * Extends an editable text field with writing-assistant actions, a chunked reveal of incoming text
 * and a display of grammar-check results. Every constructor installs actionCallback, which adds
 * dictionary-search and writer items to the text-selection toolbar. selectAllAndShowAction offers
 * the same writer items in a popup anchored to a given view. Clicks on all these items are
 * forwarded to the public callback field. appendTextWithRevealAnimation stores text in rawText,
 * and a Handler-posted runnable appends it a slice at a time; setGrammarCheckResult and setRawText
 * also write rawText.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import app.codec.Decryptor;
import app.meta.NonNull;
import app.meta.Nullable;
import app.speech3.ToastUtils;

import com.altatro.R;
import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.util.JniApi;

import org.json.JSONException;

public class WriterEditText extends AppCompatEditText {

    /**
     * Ids of the added menu items; they lie within 0..1000, so onPrepareActionMode never hides
     * them.
     */
    static public final int MENU_WRITER_GRAMMAR = 100;
    static public final int MENU_WRITER_TONE = 101;
    static public final int MENU_WRITER_COMPLETE = 102;
    static public final int MENU_WRITER_SUMMARY = 103;
    static public final int MENU_WRITER_TRANS = 104;
    static public final int MENU_SEARCH_DICT = 105;
    /**
     * Shared by the reveal runnable, setRawText and setGrammarCheckResult; the runnable reads it
     * on every tick, so replacing it during a reveal changes what gets appended.
     */
    public CharSequence rawText;

    public interface WriterEditTextCallbacks {
        public boolean OnMenuItemClickListener(MenuItem item);
    }

    public ActionMode.Callback actionCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            addContextMenu(menu, false);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu)
        {
            // Items are scanned in menu order and the method returns at the first select-all, cut,
            // copy or paste item. Only items placed before that one with an id below 0 or above
            // 1000 get hidden.
            for ( int i=0;i<menu.size(); i++)
            {
                MenuItem item = menu.getItem(i);
                int id = item.getItemId();
                switch (item.getItemId()) {
                        // stop scanning at the first standard edit action
                        case android.R.id.selectAll:
                        case android.R.id.cut:
                        case android.R.id.copy:
                        case android.R.id.paste:
                            return true;
                    default:
                        if ( id < 0 || id > 1000 ) {
                            item.setVisible(false);
                        }
                }
            }
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Clicks on the added items are handled by the listeners attached in addContextMenu.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            ;
        }
    };


    /**
     * Receives every click on the added items; while it is null those listeners return false.
     */
    public WriterEditTextCallbacks callback;

    /**
     * Controls the reveal pace: appendLength characters per tick, with one tick every appendDelay
     * ms.
     */
    private int appendDelay = 35;
    private int appendLength = 20;
    private AppendCallback mAppendCallback;
    private int mIndex;

    public WriterEditText(@NonNull Context context) {
        super(context);
        init();
    }

    public WriterEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WriterEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void addContextMenu( Menu menu, boolean asPopup ) {

        // The dictionary-search item goes only into the selection toolbar, not into the popup.
        if ( !asPopup ) {
            menu.add(Menu.NONE, WriterEditText.MENU_SEARCH_DICT, 0, JniApi.getAppContext().getString(R.string.o00000)).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (callback != null) return callback.OnMenuItemClickListener(item);
                    return false;
                }
            });
        }
        menu.add(Menu.NONE, WriterEditText.MENU_WRITER_GRAMMAR, 0, JniApi.getAppContext().getString(R.string.J9)).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if ( callback!=null ) return callback.OnMenuItemClickListener(item);
                return false;
            }
        });
        menu.add(Menu.NONE, WriterEditText.MENU_WRITER_TONE, 0, JniApi.getAppContext().getString(R.string.N9)).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if ( callback!=null ) return callback.OnMenuItemClickListener(item);
                return false;
            }
        });
        menu.add(Menu.NONE, WriterEditText.MENU_WRITER_COMPLETE, 0, JniApi.getAppContext().getString(R.string.I9)).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if ( callback!=null ) return callback.OnMenuItemClickListener(item);
                return false;
            }
        });
        menu.add(Menu.NONE, WriterEditText.MENU_WRITER_SUMMARY, 0, JniApi.getAppContext().getString(R.string.M9)).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if ( callback!=null ) return callback.OnMenuItemClickListener(item);
                return false;
            }
        });
        menu.add(Menu.NONE, WriterEditText.MENU_WRITER_TRANS, 0, JniApi.getAppContext().getString(R.string.O9)).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if ( callback!=null ) return callback.OnMenuItemClickListener(item);
                return false;
            }
        });
    }

    private Handler mHandler = new Handler();
    private Runnable characterAdder = new Runnable() {
        @Override
        public void run() {
            // A 45-character text is appended as 0..20, 20..40 and 40..45 over three ticks 35 ms
            // apart. The fourth tick finds mIndex equal to the length and calls onComplete.
            if (mIndex < rawText.length()) {
                int nextIndex = Math.min(rawText.length(), mIndex + appendLength);
                append(rawText.subSequence(mIndex, nextIndex));
                mIndex = nextIndex;
                mHandler.postDelayed(characterAdder, appendDelay);
            } else {
                if (mAppendCallback != null) {
                    mAppendCallback.onComplete();
                }
            }
        }
    };

    /**
     * Only sets up state and schedules the first tick. With empty or null text nothing is posted,
     * so callback.onComplete is never called.
     */
    public void appendTextWithRevealAnimation(String text, AppendCallback callback) {
        mAppendCallback = callback;
        rawText = text;
        mIndex = 0;
        if (!TextUtils.isEmpty(text)) {
            mHandler.postDelayed(characterAdder, appendDelay);
        }
    }

    public void init() {
        initMenu();
    }

    public void initMenu() {
        setCustomSelectionActionModeCallback(actionCallback);
    }

    /**
     * With a selection, the selected range is replaced; with only a caret, str is inserted at the
     * caret.
     */
    public void replaceText( String str ) {
        Editable e = this.getText();
        int start = this.getSelectionStart();
        int end = this.getSelectionEnd();
        if ( start!=end ) e.replace(start, end, str);
        else e.insert(start, str);
    }

    public void selectAllAndShowAction( View view ) {
        requestFocus();
        // An empty selection is widened to the whole text so the writer actions have something to
        // act on.
        if ( this.getSelectionEnd()-this.getSelectionStart()<=0 ) {
            selectAll();
        }

        PopupMenu popup = new PopupMenu(this.getContext(), view);
        Menu menu = popup.getMenu();
        addContextMenu(menu, true);
        popup.show();
    }

    public String selectedText() {
        int start = this.getSelectionStart();
        int end = this.getSelectionEnd();
        // Returns an empty string when nothing is selected.
        if ( start!=end ) return this.getText().toString().substring(start, end);
        return "";
    }

    public void setGrammarCheckResult(AiWriterBuilder.AiWriterResponse re, String rootText ) {
        // Nothing changes when the response reports failure.
        if ( re.success ) {
            try {
                // rawText gets a string read from a nested object of the response. If that read
                // throws a JSONException, both rawText and the displayed text stay as they were.
                rawText = re.obj.getJSONObject(Decryptor.decrypt(new byte[]{}, new byte[]{})).getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                SpannableStringBuilder sb = AiWriterBuilder.buildDiffText(rootText,re.obj);
                // When no diff text can be built, the unmarked original is shown and a short toast
                // is raised.
                if (sb!=null) {
                    setText(sb);
                } else {
                    setText(rootText);
                    ToastUtils.showToastResource(JniApi.getAppContext(), R.string.g9,Toast.LENGTH_SHORT);
                }
            } catch (JSONException e) {
                ;
            }
        }
    }

    public void setRawText(String text) {
        // Sets the displayed text and rawText together, unlike setText alone.
        super.setText(text);
        rawText = text;
    }

    public interface AppendCallback {
        void onComplete();
    }
}
