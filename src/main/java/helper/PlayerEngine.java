package helper;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.DBIndex;
import com.altatro.dict.activity.dict.ActivityUtil;
import com.altatro.dict.model.HtmlExplain;

import app.callback.DictLookup;
import app.search2.ExplainLoader;

/**
 * The word bubble of the floating quick search: a small window over other apps that shows the word
 * picked on screen with its explanation, until it is closed.
 */
public class PlayerEngine {
    private final Listener listener;
    private final Context context;
    private final WindowManager windowManager;
    private LinearLayout bubble;
    private TextView wordView;
    private WebView explainView;
    private boolean showing;

    /** The listener is the service that owns the bubble (a Context). */
    public PlayerEngine(Listener listener) {
        this.listener = listener;
        this.context = (Context) listener;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /** Fills the bubble layout: the word, a close button, the explanation. */
    public void attach(LinearLayout layout) {
        bubble = layout;
        bubble.setOrientation(LinearLayout.VERTICAL);
        Context themed = layout.getContext();
        LinearLayout header = new LinearLayout(themed);
        wordView = new TextView(themed);
        wordView.setTextSize(18);
        header.addView(wordView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView close = new TextView(themed);
        close.setText("\u2715");
        close.setTextSize(18);
        close.setOnClickListener(v -> listener.onClose());
        header.addView(close);
        bubble.addView(header);
        explainView = new WebView(themed);
        bubble.addView(explainView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public boolean isShowing() {
        return showing;
    }

    /** Puts the bubble on screen, at the bottom, as the shown word window. */
    public void show() {
        if (bubble == null || showing) {
            return;
        }
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        lp.format = PixelFormat.RGBA_8888;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        try {
            windowManager.addView(bubble, lp);
            showing = true;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        ActivityUtil.EngineHolder.setView(bubble);
    }

    /** Shows the listener's current word and looks it up. */
    public void refresh() {
        if (bubble == null) {
            return;
        }
        show();
        final String word = listener.getWord();
        wordView.setText(word);
        if (TextUtils.isEmpty(word)) {
            explainView.loadUrl("about:blank");
            return;
        }
        DBIndex index = new DBIndex();
        index.word = word;
        DictLookup.fetchFullExplain(index, 0, false, false, new DictLookup.ExplainCallback() {
            @Override
            public void onStartNetworkExecute(ExplainLoader loader) {
            }

            @Override
            public void onResult(boolean success, DBIndex clickedWord, HtmlExplain result) {
                if (!word.equals(listener.getWord()) || explainView == null) {
                    return;
                }
                String html = success && result != null ? result.html : null;
                explainView.post(() -> explainView.loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "utf-8", null));
            }
        });
    }

    /** Looks up another word in the shown bubble. */
    public void search(String word) {
        listener.setWord(word);
        refresh();
    }

    /** Takes the bubble off screen; it can be shown again. */
    public void dismiss() {
        if (showing) {
            try {
                windowManager.removeView(bubble);
            } catch (Exception e) {
                e.printStackTrace();
            }
            showing = false;
        }
    }

    public void destroy() {
        dismiss();
        if (explainView != null) {
            explainView.destroy();
            explainView = null;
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
