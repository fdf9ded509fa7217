/*
 * Hosts the AI writer page in a JavaScript-enabled WebView and registers a WriterJsBridgeApi
 * object that the page can call into. It also exposes methods that invoke named page handlers
 * through callHandler, passing text or flag arguments and turning replies into BooleanCallback or
 * ResultCallback results. Selecting text can open a custom action-mode menu whose word-related
 * items are shown or hidden according to the public text field. Clicks on that menu, like those on
 * the items added by addMenuItems, are forwarded to grammarCallback. Touch dispatch decides on
 * each move whether the parent may take over the gesture.
 */
package com.altatro.dict.dsbridge;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.webkit.WebSettings;

import com.altatro.R;
import com.altatro.dict.model.AiGrammarDataSource;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;

import app.codec.Decryptor;

import app.callback2.MenuItemCallbacks;

import com.altatro.io.http.ResultCallback;

import compat.ApiLevel;

/**
 * The view is itself the click listener for every item of the custom selection menu built in
 * startActionMode.
 */
public class AiWriterWebView extends DWebView implements MenuItem.OnMenuItemClickListener {

    /**
     * Ids 100 to 105 for the items of addMenuItems; a callback tells the items apart by these
     * values, not by the order they were added in.
     */
    public static final int MENU_ITEM_FIRST = 102;
    public static final int MENU_ITEM_SECOND = 100;
    public static final int MENU_ITEM_THIRD = 101;
    public static final int MENU_ITEM_FOURTH = 103;
    public static final int MENU_ITEM_FIFTH = 104;
    public static final int MENU_ITEM_SIXTH = 105;
    /**
     * Receives clicks from both menus; while null, clicks are not acted on.
     */
    public MenuItemCallbacks grammarCallback;
    private WriterJsBridgeApi writerBridge;
    /**
     * Position of the last ACTION_DOWN, used as the origin for the drag-direction test in
     * dispatchTouchEvent.
     */
    private float touchStartX;
    private float touchStartY;
    /**
     * The selection menu is judged on this text when startActionMode runs, so it has to be set
     * before the selection starts for the word items to match it.
     */
    public String text;

    public AiWriterWebView(Context context) {
        super(context);
        // Both constructors run the same setup, so the bridge object exists whichever constructor
        // is used.
        initWebView();
    }

    public AiWriterWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView();
    }

    private void initWebView() {
        // The setting is static, so it applies to every WebView in the process, not just this one.
        DWebView.setWebContentsDebuggingEnabled(false);
        WebSettings settings = getSettings();
        // Local files may be loaded, but the two lines below stop scripts in file: pages from
        // reading other files or other origins.
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // JavaScript is required for bridge calls in both directions.
        settings.setJavaScriptEnabled(true);
        writerBridge = new WriterJsBridgeApi(this);
        // 0 is a fully transparent color, so the host layout shows behind the page.
        setBackgroundColor(0);
        // Registers the bridge under a namespace name; the page reaches its methods through that
        // name.
        addJavascriptObject(writerBridge, Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * True when splitting on single spaces yields at least one piece. Because split drops trailing
     * empty pieces, text made only of spaces, such as "   ", gives zero pieces and returns false.
     */
    private boolean hasAnyWord() {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        String[] words = text.split(" ");
        return words.length >= 1;
    }

    /**
     * True only for exactly one piece: "word" and "word " both count as one, while " word" gives
     * ["", "word"] and "two words" gives two pieces, so both return false.
     */
    private boolean hasSingleWord() {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        String[] words = text.split(" ");
        return words.length == 1;
    }

    /**
     * Passes the text as the only argument to a page handler and does not wait for a reply.
     */
    public void sendText(String text) {
        this.callHandler(Decryptor.decrypt(new byte[]{}, new byte[]{}), new Object[]{text}, null);
    }

    /**
     * Adds five items, all in group 0 with order 0, whose listeners pass the click to
     * grammarCallback. Returning false when no callback is set leaves the click unconsumed, so the
     * menu's default handling still runs.
     */
    public void addMenuItems(final Menu menu) {
        MenuItem first = menu.add(0, MENU_ITEM_SECOND, 0, JniApi.getAppContext().getString(R.string.menu_item_second_title));
        first.setOnMenuItemClickListener(item -> {
            if (grammarCallback != null) {
                return grammarCallback.OnMenuItemClickListener(item);
            }
            return false;
        });
        MenuItem third = menu.add(0, MENU_ITEM_THIRD, 0, JniApi.getAppContext().getString(R.string.menu_item_third_title));
        third.setOnMenuItemClickListener(item -> {
            if (grammarCallback != null) {
                return grammarCallback.OnMenuItemClickListener(item);
            }
            return false;
        });
        MenuItem second = menu.add(0, MENU_ITEM_FIRST, 0, JniApi.getAppContext().getString(R.string.menu_item_first_title));
        second.setOnMenuItemClickListener(item -> {
            if (grammarCallback != null) {
                return grammarCallback.OnMenuItemClickListener(item);
            }
            return false;
        });
        MenuItem fifth = menu.add(0, MENU_ITEM_FOURTH, 0, JniApi.getAppContext().getString(R.string.menu_item_fourth_title));
        fifth.setOnMenuItemClickListener(item -> {
            if (grammarCallback != null) {
                return grammarCallback.OnMenuItemClickListener(item);
            }
            return false;
        });
        MenuItem sixth = menu.add(0, MENU_ITEM_FIFTH, 0, JniApi.getAppContext().getString(R.string.menu_item_fifth_title));
        sixth.setOnMenuItemClickListener(item -> {
            if (grammarCallback != null) {
                return grammarCallback.OnMenuItemClickListener(item);
            }
            return false;
        });
    }

    /**
     * Calls a page handler with no arguments and asks for no reply.
     */
    public void refresh() {
        this.callHandler(Decryptor.decrypt(new byte[]{}, new byte[]{}), null, null);
    }

    /**
     * The reply value is ignored; the callback gets true and null only after the page answers.
     */
    public void sendTextWithFlagCallback(String text, boolean flag, BooleanCallback callback) {
        // jsbridge callback
        this.callHandler(Decryptor.decrypt(new byte[]{}, new byte[]{}), new Object[]{text, flag}, result -> callback.onResult(true, null));
    }

    public void sendSignal() {
        this.callHandler(Decryptor.decrypt(new byte[]{}, new byte[]{}), null, null);
    }

    /**
     * Reads a value from the page and hands its string form to the callback with success true.
     */
    public void fetchString(ResultCallback<String> callback) {
        this.callHandler(Decryptor.decrypt(new byte[]{}, new byte[]{}), null, result -> {
            callback.onResult(true, result.toString());
        });
    }

    /**
     * Works like fetchString, but sends the flag as the only argument.
     */
    public void fetchStringWithFlag(boolean flag, ResultCallback<String> callback) {
        // jsbridge callback
        this.callHandler(Decryptor.decrypt(new byte[]{}, new byte[]{}), new Object[]{flag}, result -> {
            callback.onResult(true, result.toString());
        });
    }


    /**
     * Here the reply is received as a String directly instead of being converted with toString.
     */
    public void fetchStringForInput(String input, ResultCallback<String> callback) {
        this.callHandler(Decryptor.decrypt(new byte[]{}, new byte[]{}), new Object[]{input}, (String result) -> callback.onResult(true, result));
    }

    public void fetchStringDefault(ResultCallback<String> callback) {
        this.callHandler(Decryptor.decrypt(new byte[]{}, new byte[]{}), null, result -> {
            callback.onResult(true, result.toString());
        });
    }

    /**
     * Returns the same bridge object registered in initWebView, typed as its AiGrammarDataSource
     * view.
     */
    public AiGrammarDataSource getGrammarDataSource() {
        return writerBridge;
    }

    /**
     * Sends the text and reports true with null once the page answers, ignoring the reply value;
     * sendTextWithResultCallback works the same way.
     */
    public void sendTextWithCallback(String text, BooleanCallback callback) {
        // jsbridge callback
        this.callHandler(Decryptor.decrypt(new byte[]{}, new byte[]{}), new Object[]{text}, result -> callback.onResult(true, null));
    }

    /**
     * Sends the flag and asks for no reply, as notifyFlag and notifyFlagChanged also do.
     */
    public void sendFlag(boolean flag) {
        this.callHandler(Decryptor.decrypt(new byte[]{}, new byte[]{}), new Object[]{flag}, null);
    }

    public void sendTextWithResultCallback(String text, BooleanCallback callback) {
        this.callHandler(Decryptor.decrypt(new byte[]{}, new byte[]{}), new Object[]{text}, result -> callback.onResult(true, null));
    }

    public void notifyFlag(boolean flag) {
        this.callHandler(Decryptor.decrypt(new byte[]{}, new byte[]{}), new Object[]{flag}, null);
    }

    public void notifyText(String text) {
        this.callHandler(Decryptor.decrypt(new byte[]{}, new byte[]{}), new Object[]{text}, null);
    }

    /**
     * Keeps the parent from intercepting drags that are not mostly horizontal,
     * so the page itself can scroll; mostly horizontal drags go to the parent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Example: a move of 50 px across and 5 px down gives a ratio of 0.1, below 0.2, so the
        // parent may intercept; 10 px down gives 0.2 and keeps the gesture in the page.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = ev.getX();
                touchStartY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX() - touchStartX;
                float moveY = ev.getY() - touchStartY;
                // A purely vertical move (moveX of 0) gives infinity and keeps the gesture; no
                // movement at all gives NaN, which fails the test and lets the parent intercept.
                if (Math.abs(moveY) / Math.abs(moveX) >= 0.2f) {
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    this.getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Lifting the finger restores normal interception for the next gesture.
                this.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Each event is passed on whatever the parent decision, so the page still receives every
        // touch.
        return super.dispatchTouchEvent(ev);
    }

    public void reloadContent() {
        this.callHandler(Decryptor.decrypt(new byte[]{}, new byte[]{}), null, null);
    }

    public void notifyFlagChanged(boolean flag) {
        this.callHandler(Decryptor.decrypt(new byte[]{}, new byte[]{}), new Object[]{flag}, null);
    }

    /**
     * Returns true even when no callback is set, so clicks on the selection menu are always
     * consumed.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (grammarCallback != null) {
            grammarCallback.OnMenuItemClickListener(item);
        }
        return true;
    }

    public void setGrammarCallback(MenuItemCallbacks grammarCallback) {
        this.grammarCallback = grammarCallback;
    }

    /**
     * Off by default, which leaves the system selection menu unchanged.
     */
    public boolean actionModeEnabled = false;

    /**
     * Only the overload that takes a mode type is overridden, and the custom menu is built only
     * when actionModeEnabled is set.
     */
    @ApiLevel(api = Build.VERSION_CODES.M)
    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        if (actionModeEnabled) {
            ActionMode actionMode = super.startActionMode(callback, type);
            Menu menu = actionMode.getMenu();
            // Clearing first drops the default items, so only the inflated menu remains.
            menu.clear();
            MenuInflater menuInflater = actionMode.getMenuInflater();
            menuInflater.inflate(R.menu.ai_writer_text_selection, menu);

            // Visibility of the two word items is decided from text at this moment; other items
            // keep their inflated visibility.
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (item.getItemId() == R.id.menu_item_words) {
                    if (hasAnyWord()) {
                        item.setVisible(true);
                    } else {
                        item.setVisible(false);
                    }
                }
                if (item.getItemId() == R.id.menu_item_single_word) {
                    if (hasSingleWord()) {
                        item.setVisible(true);
                    } else {
                        item.setVisible(false);
                    }
                }
                // Every item, including those with no visibility rule, sends its clicks to
                // onMenuItemClick.
                item.setOnMenuItemClickListener(this);


            }

            // Refreshes the mode's menu and its placement after the items were replaced.
            actionMode.invalidate();
            actionMode.invalidateContentRect();
            return actionMode;

        } else {
            // With the flag off, the system action mode is returned as is.
            return super.startActionMode(callback, type);
        }
    }
}
