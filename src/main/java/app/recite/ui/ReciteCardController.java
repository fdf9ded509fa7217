package app.recite.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.io.http.ResultCallback;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteCard;
import com.altatro.recite.widget.MultiCardsLayout;
import com.altatro.utils.EuUtil;

import app.recite2.WordCardViewHolder;
import app.speech3.KeyboardHeightDetector;

/**
 * The card presenter of the learning screen (ReciteLearningActivity): it is the adapter of the
 * card stack (MultiCardsLayout), loads the session's cards from NativeRecite, binds the top card
 * to its view and tells what the card shows. The card kinds (ReciteCgPage, ...) extend it.
 */
public class ReciteCardController implements View.OnClickListener {
    public static final int MODE_RECITE = 0;
    public static final int MODE_SPELL  = 1;

    /** What the screen asks of the explanation pane: hide it, and whether it is shown. */
    public interface ExplainControl {
        /** Hides the explanation. */
        void OooO00o();

        /** Whether the explanation is shown. */
        boolean OooO0O0();
    }

    public interface DismissListener {
        void onDismiss();
    }

    public interface WordSearchListener {
        void onWordSearch(String word);
    }

    public interface ExplainCallback {
        void onExplainShown();

        void onExplainHidden();
    }

    /** The views of one card of the stack (R.layout.recite_card_frame). */
    public static class CardViewHolder {
        public final View       contentLayout;
        public final ViewGroup  cardContainer;
        public final TextView   questionText;
        public final TextView   answerText;
        public final ViewGroup  optionsGroup;
        public final View       nextContainer;

        CardViewHolder(View view)
        {
            contentLayout = view.findViewById(R.id.recite_card_content);
            cardContainer = view.findViewById(R.id.recite_card_container);
            questionText = view.findViewById(R.id.recite_card_question);
            answerText = view.findViewById(R.id.recite_card_answer);
            optionsGroup = view.findViewById(R.id.recite_card_options);
            nextContainer = view.findViewById(R.id.recite_card_next);
        }
    }

    /** Posts the card moves that the card asks for (a MultiCardsLayout direction) to the stack. */
    public class ActionHandler extends Handler {
        ActionHandler()
        {
            // The main looper makes the swipe run on the UI thread, whichever thread posts it.
            super(Looper.getMainLooper());
        }

        public void postAction(final int direction)
        {
            post(() -> {
                // The layout is checked when the post runs, not when it is made, since
                // onDestroyView may clear it in between.
                if (cardsLayout != null) {
                    cardsLayout.swipeToDirection(direction);
                }
            });
        }
    }

    public FragmentActivity       host;
    public ReciteCard             currentCard;
    public CardViewHolder         viewHolder;
    public int                    reciteMode = MODE_RECITE;
    public int                    cardType;
    public View                   nextContainer;
    public KeyboardHeightDetector explainBinder;
    public boolean                loadPending = true;
    public boolean                sentenceEnabled;
    public boolean                pendingRefresh;
    public String                 currentQuestion;
    public final ActionHandler    handler = new ActionHandler();
    protected MultiCardsLayout    cardsLayout;
    private final boolean         immediate;
    private int                   remainingCount;
    private boolean               explainShown;

    /**
     * @param immediate       show the card's answer with its question at once
     * @param sentenceEnabled show the card's sentences
     */
    public ReciteCardController(FragmentActivity activity, boolean immediate, boolean sentenceEnabled)
    {
        this.host = activity;
        this.immediate = immediate;
        this.sentenceEnabled = sentenceEnabled;
    }

    /** Binds the stack to this presenter. */
    public void onBindLayout(MultiCardsLayout cardsLayout)
    {
        this.cardsLayout = cardsLayout;
        cardsLayout.setHostActivity(host);
    }

    /** Loads the next card of the session (reload: shows the current one again). */
    public void loadCard(boolean reload, final ResultCallback<ReciteCard> callback)
    {
        // reload binds the current card again without asking NativeRecite; with no current card it
        // falls through and loads the next one.
        if (reload && currentCard != null) {
            bindCard(currentCard, callback);
            return;
        }
        loadPending = false;
        NativeRecite.getInstance().getNextCardAsync((success, card) -> {
            // No card, or the unknown id, ends the session: the empty state and a success with a
            // null card reach the UI thread, and nothing is reported once host is gone.
            if (card == null || card.id == ReciteCard.UNKNOWN_RECITE_CARD_ID) {
                if (host != null) {
                    host.runOnUiThread(() -> {
                        onShowEmpty();
                        callback.onResult(true, null);
                    });
                }
                return;
            }
            // A found card goes on through CardLoadCallback with the success flag as given.
            new CardLoadCallback(this, callback).onResult(success, card);
        });
    }

    /** Gets the card after the given one ready (its answer and sentences), off the main thread. */
    public void fetchNextCard(final ReciteCard card, boolean loadAnswer, final ResultCallback<ReciteCard> callback)
    {
        // The callback runs on this new thread, not the main thread, so any UI work in it must be
        // posted. card must not be null.
        new Thread(() -> {
            if (loadAnswer) {
                NativeRecite.getInstance().loadCardAnswer(card);
            }
            card.lazyLoad();
            callback.onResult(true, card);
        }).start();
    }

    /** Shows the card on the top card view. */
    public void bindCard(ReciteCard card, ResultCallback<ReciteCard> callback)
    {
        currentCard = card;
        // The card is kept even when no view is bound, so a later reload or refreshCard can show
        // it.
        currentQuestion = card == null ? null : card.question;
        if (viewHolder == null || card == null) {
            // Nothing is drawn without a view or a card; the callback still runs, and reports
            // failure only for a null card.
            callback.onResult(card != null, card);
            return;
        }
        // Reset first, so each new card starts with its explanation hidden unless immediate is
        // set.
        explainShown = false;
        pendingRefresh = false;
        if (viewHolder.questionText != null) {
            viewHolder.questionText.setText(card.question);
        }
        if (viewHolder.answerText != null) {
            viewHolder.answerText.setText(card.answer);
            viewHolder.answerText.setVisibility(immediate ? View.VISIBLE : View.GONE);
            // explainShown follows the answer's visibility; without an answer view it stays false.
            explainShown = immediate;
        }
        WordCardViewHolder holder = getCurrentCardHolder();
        if (holder != null && sentenceEnabled) {
            bindSentenceList(holder);
        }
        callback.onResult(true, card);
    }

    /** Shows the current card again, as it is now (after its note or settings changed). */
    public void refreshCard()
    {
        if (currentCard != null) {
            bindCard(currentCard, (success, card) -> {
            });
        }
    }

    /** Fills the sentence list of a word card with the current card's sentences. */
    public void bindSentenceList(WordCardViewHolder holder)
    {
        if (holder == null || holder.sentenceList == null || currentCard == null) {
            return;
        }
        // The flag is true in recite mode and false in spelling mode.
        holder.sentenceList.OooO00o(currentCard, reciteMode == MODE_RECITE);
    }

    /** How many cards are left to show: the stack keeps as many views. */
    public int getPosition()
    {
        return remainingCount;
    }

    public void setRemainingCount(int count)
    {
        // Negative counts become 0, e.g. -3 gives 0.
        remainingCount = Math.max(0, count);
    }

    /** A card view for the stack: the given one again, or a new one. */
    public View getCardView(View convertView, MultiCardsLayout parent)
    {
        View view = convertView;
        // Only a new view gets its holder tag and click listeners; a reused view keeps those it
        // was given when it was made.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recite_card_frame, parent, false);
            CardViewHolder holder = new CardViewHolder(view);
            view.setTag(holder);
            if (holder.contentLayout != null) {
                holder.contentLayout.setOnClickListener(this);
            }
            if (holder.nextContainer != null) {
                holder.nextContainer.setOnClickListener(this);
            }
        }
        return view;
    }

    /** The card view that is on top now. */
    public void setCardViewHolder(View view)
    {
        // A view without a CardViewHolder tag is ignored, and the previous holder stays in place.
        if (view == null || !(view.getTag() instanceof CardViewHolder)) {
            return;
        }
        viewHolder = (CardViewHolder) view.getTag();
        nextContainer = viewHolder.nextContainer;
    }

    public CardViewHolder getCardHolder()
    {
        return viewHolder;
    }

    /** The word card in the top card view, if it shows one. */
    public WordCardViewHolder getCurrentCardHolder()
    {
        if (viewHolder == null || viewHolder.cardContainer == null || viewHolder.cardContainer.getChildCount() == 0) {
            return null;
        }
        // Only the first child of the container is checked.
        Object tag = viewHolder.cardContainer.getChildAt(0).getTag();
        return tag instanceof WordCardViewHolder ? (WordCardViewHolder) tag : null;
    }

    public ReciteCard getCurrentCard()
    {
        return currentCard;
    }

    public DBIndex getCurrentIndex()
    {
        return currentCard != null ? currentCard.getDBIndex() : null;
    }

    public DBIndex getCgIndex()
    {
        return getCurrentIndex();
    }

    public boolean isSpellingMode()
    {
        return reciteMode == MODE_SPELL;
    }

    public boolean isExplainShown()
    {
        return explainShown;
    }

    public boolean isShowingExplain()
    {
        return isExplainShown();
    }

    /** Whether the word card shows the AI sentence making. */
    public boolean isAiMakeSentence()
    {
        WordCardViewHolder holder = getCurrentCardHolder();
        return holder != null && holder.sentenceView != null && holder.sentenceView.isShown();
    }

    /** Shows or hides the card's explanation. */
    public void onRevealRequested()
    {
        if (viewHolder == null || viewHolder.answerText == null) {
            return;
        }
        // Toggles only when the answer view exists, so the flag always matches what is shown.
        explainShown = !explainShown;
        viewHolder.answerText.setVisibility(explainShown ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view)
    {
        if (viewHolder == null) {
            return;
        }
        // Posted rather than called, so the swipe runs after this click has returned.
        if (view == viewHolder.nextContainer) {
            handler.postAction(MultiCardsLayout.DIRECTION_RIGHT);
        } else if (view == viewHolder.contentLayout) {
            onRevealRequested();
        }
    }

    /** No card is left in the session. */
    public void onShowEmpty()
    {
        // With no holder, later bindCard calls only report through their callback and draw
        // nothing.
        viewHolder = null;
        currentCard = null;
    }

    public void onPageReset()
    {
        explainShown = false;
    }

    public void onPageChanged(int position)
    {
    }

    /** The card is dragged (offset -1..1 of the way to a swipe). */
    public void onSlide(float slideOffset)
    {
    }

    public void onSlideEnd(float slideOffset)
    {
    }

    public void dismissKeyboard(Activity activity)
    {
        // With no focused view there is no keyboard to hide.
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            EuUtil.hideSoftKeyboard(activity, focus);
        }
    }

    /** The screen is closing: let go of its views. */
    public void onDestroyView()
    {
        // Pending swipes are dropped first, so none runs after the views are released.
        handler.removeCallbacksAndMessages(null);
        viewHolder = null;
        nextContainer = null;
        cardsLayout = null;
    }
}
