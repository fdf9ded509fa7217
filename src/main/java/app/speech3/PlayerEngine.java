package app.speech3;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.dict.activity.dict.ActivityUtil;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.ui.widget.html.ContentMode;
import com.altatro.dict.ui.widget.html.ExplainWebView;

import app.callback.DictLookup;

/**
 * The word bubble of the floating quick search: a small window over other apps that shows the word
 * picked on screen with its explanation (ExplainViewCallback loads it), until it is closed.
 */
public class PlayerEngine {
    private final Listener listener;
    private final Context context;
    private final WindowManager windowManager;
    private LinearLayout bubble;
    private ExplainWebView webView;
    private boolean showing;

    /** The listener is the service that owns the bubble (a Context). */
    public PlayerEngine(Listener listener) {
        this.listener = listener;
        // The listener must also be a Context, or this cast throws ClassCastException.
        this.context = (Context) listener;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /** Takes the inflated bubble (quick_search_bubble): its close button and explanation page. */
    public void attach(LinearLayout layout) {
        bubble = layout;
        // Closing is left to the listener; the button doesn't dismiss the bubble itself.
        bubble.findViewById(R.id.bubbleClose).setOnClickListener(v -> listener.onClose());
        webView = bubble.findViewById(R.id.bubbleExplain);
        webView.initWebViewClient(null, null, ContentMode.PELDENIA);
    }

    public boolean isShowing() {
        return showing;
    }

    /** Whether the bubble still shows, so that a late explanation is still wanted. */
    public boolean isActive() {
        return showing && bubble != null;
    }

    /** Puts the bubble on screen, at the bottom, as the shown word window. */
    public void show() {
        // No bubble attached yet, or already on screen: adding the same view twice would make
        // addView throw.
        if (bubble == null || showing) {
            return;
        }
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // From Android O, overlays must use TYPE_APPLICATION_OVERLAY; earlier versions use
        // TYPE_PHONE.
        lp.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        lp.format = PixelFormat.RGBA_8888;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Not focusable and not touch-modal: keys stay with the app below, and touches outside the
        // bubble pass through to it.
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        try {
            // addView can fail, for example without the overlay permission; showing then stays
            // false and the view isn't registered.
            windowManager.addView(bubble, lp);
            showing = true;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Reached only after a successful add.
        ActivityUtil.EngineHolder.setView(bubble);
    }

    /** Shows the bubble with the listener's current word and looks the word up. */
    public void refresh() {
        if (bubble == null) {
            return;
        }
        // show() does nothing when the bubble already shows, so refresh can be called again and
        // again.
        show();
        String word = listener.getWord();
        ((TextView) bubble.findViewById(R.id.wordTitle)).setText(word);
        DBIndex index = new DBIndex();
        index.word = word;
        // Starts a new lookup each call.
        DictLookup.fetchFullExplain(index, 0, false, false, new ExplainViewCallback(webView, bubble, this, word));
    }

    /** Looks up another word in the shown bubble. */
    public void search(String word) {
        // The listener keeps the word; refresh reads it back from there.
        listener.setWord(word);
        refresh();
    }

    /** The explanation of the word arrived: the bubble's page shows it. */
    static void showExplain(PlayerEngine engine, DBIndex index, HtmlExplain explain, String word) {
        engine.webView.client.loadExplain(index, explain);
    }

    /** Takes the bubble off screen; it can be shown again. */
    public void dismiss() {
        if (showing) {
            try {
                // removeView can throw when the view is no longer attached; showing is cleared
                // either way.
                windowManager.removeView(bubble);
            } catch (Exception e) {
                e.printStackTrace();
            }
            showing = false;
        }
    }

    public void destroy() {
        // Takes the window off first; after this, show() and refresh() do nothing until attach()
        // is called again.
        dismiss();
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        bubble = null;
    }

    /** What the bubble asks of its owner. */
    public interface Listener {
        void closePeldeNiaWindow();

        void switchFullScreenExplain(boolean mode);

        String getContextText();

        boolean isFloatingMode();

        void setWord(String word);

        String getWord();

        boolean isQuickSearch();

        void onClose();
    }
}
