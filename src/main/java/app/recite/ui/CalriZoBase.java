package app.recite.ui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteCard;

import app.annotation.StringResId;
import app.callback.DictLookup;

/**
 * Fills the views of one review card (the word, its hint, the two read-aloud buttons) from a ReciteCard. A tap on
 * the word or a read-aloud button reads the word, the tapped view in highlightColor until reading ends.
 * AltCardRenderer shows the two pronunciations on the buttons instead.
 */
public class CalriZoBase {
    /** What the pager shows over a card: nothing, or how far the card has come. */
    public enum Status {
        HIDDEN, NEW, LEARNING, MASTERED
    }

    /** One card of the lock-screen pager and where it stands. */
    public static class CardInfo {
        public final ReciteCard card;
        public final int position;

        public CardInfo(ReciteCard card, int position) {
            this.card = card;
            this.position = position;
        }
    }

    protected final Context context;
    protected final ReciteCard card;
    protected final String word;
    protected final boolean showAllState;
    protected final int firstState;
    int activeColor;
    int normalColor;
    int highlightColor;
    String readText;

    public CalriZoBase(Context context, ReciteCard card, boolean showAllState, int firstState, int state1TextColor,
            int state2TextColor) {
        this.context = context;
        this.card = card;
        // word is what the answer view shows; readText, the text read aloud, starts as the same
        // question.
        this.word = card.question;
        this.showAllState = showAllState;
        this.firstState = firstState;
        // state1TextColor serves as both the highlight and the active colour; state2TextColor is
        // the resting colour of the read views.
        this.highlightColor = state1TextColor;
        this.normalColor = state2TextColor;
        this.activeColor = state1TextColor;
        this.readText = card.question;
    }

    public void setAnswerView(TextView view) {
        view.setText(word);
    }

    public void onAnswerClick(TextView view) {
        // Goes through the same listener a tap would, so the word is read with this view
        // highlighted.
        new ReadAloudClickListener(this, view).onClick(view);
    }

    public void setHintView(TextView view) {
        // The answer is loaded only when the card has none; if it is still empty, the hint falls
        // back to a compact dictionary explanation of the word.
        if (TextUtils.isEmpty(card.answer)) {
            NativeRecite.getInstance().loadCardAnswer(card);
        }
        String hint = TextUtils.isEmpty(card.answer) ? DictLookup.getCompactExplain(word, true) : card.answer;
        view.setText(hint);
    }

    public void setFirstStateView(TextView view, @StringResId int textRes, boolean showAllState) {
        bindReadView(view, textRes);
    }

    public void setSecondStateView(TextView view, @StringResId int textRes, boolean showAllState) {
        bindReadView(view, textRes);
    }

    private void bindReadView(TextView view, int textRes) {
        view.setText(textRes);
        view.setTextColor(normalColor);
        view.setOnClickListener(new ReadAloudClickListener(this, view));
    }

    /** New cards (level 0) and cards at the top level (4 and above) stand apart from those being learnt. */
    public Status getStatus() {
        // Without a card there is nothing to show over it.
        if (card == null) {
            return Status.HIDDEN;
        }
        // A level of 0 or below is NEW; from 1 up to below LEVEL_4 the card is LEARNING.
        if (card.level <= 0) {
            return Status.NEW;
        }
        return card.level >= NativeRecite.LEVEL_4 ? Status.MASTERED : Status.LEARNING;
    }
}
