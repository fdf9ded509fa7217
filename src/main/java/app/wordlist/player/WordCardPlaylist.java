/*
 * Holds a list of WordCardPlayer cards with a current index and a position, and hands card
 * preparation, view refresh, current-card lookup and view binding to native methods. Both
 * constructors store the list and position before calling refreshView, so those fields are set
 * when it runs.
 */
package app.wordlist.player;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

import java.util.List;

import app.wordcard.WordCardPlayer;

public class WordCardPlaylist {

    public List<WordCardPlayer> cards;
    public int currentIndex = 0;
    public int position;
    public int savedPosition;
    Bitmap cardBitmap;
    private WordCardPlayActivity activity;
    /**
     * Both start at -1, outside any List index range.
     */
    private int pendingTarget = -1;
    private int lastIndex = -1;

    static {
        NativeUtil.classes2Ini0(1487);
    }

    public native void prepareCards();

    /**
     * Stores the activity, then refreshes without calling prepareCards.
     */
    public WordCardPlaylist(WordCardPlayActivity activity, List<WordCardPlayer> cards, int position) {
        this.activity = activity;
        this.cards = cards;
        this.position = position;
        refreshView();
    }

    /**
     * Leaves activity null and runs prepareCards before refreshView, so the cards are prepared
     * before the first refresh.
     */
    public WordCardPlaylist(List<WordCardPlayer> cards, int position) {
        this.cards = cards;
        this.position = position;
        prepareCards();
        refreshView();
    }

    public native void updateCard(int index, long id);

    public native void refreshView();

    public native WordCardPlayer currentCard();

    public native void bindView(View view, Activity activity);

    public static native int computeKey(int index, long id);

    private static native String buildLabel(int index, long id);

    public static native void applyWindowFlags(Activity activity, int flags);

    public static native void applyTheme(Activity activity, int theme, int w, int h);
}
