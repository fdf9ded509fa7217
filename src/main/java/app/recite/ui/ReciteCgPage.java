/*
 * Shows one recite card at a time: a header with the verb and its category, a prompt, and answer
 * rows that can be revealed or checked. loadCard either fetches the next card from NativeRecite,
 * which CardResultCallback stores and CardLoadTask shows on the UI thread, or redisplays
 * currentCard. showCard inflates the card layout on first use, then runs fillItems before
 * bindHeader, whose text depends on the row count. Rows removed from the items container return to
 * itemPool through onChildViewRemoved, and fillItems takes new rows from there. The static
 * ReciteItemLayout fields activityRef and hasWrongAnswer are shared with the rows.
 */
package app.recite.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;

import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.dict.model.CgCategory;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteCard;
import com.altatro.recite.model.ReciteCardCGInfo;
import com.altatro.recite.widget.MultiCardsLayout;
import com.altatro.utils.EuUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.callback.DictLookup;
import app.callback.StringDecoder;

import app.speech3.KeyboardHeightDetector;
import app.speech3.ReadAloudManager;

import app.input.dpad.PendingSet;
import app.recite2.ReciteItemLayout;
import com.altatro.io.http.ResultCallback;

/**
 * The page is also the items container's hierarchy listener, which is how removed rows get back
 * into the pool.
 */
public class ReciteCgPage extends ReciteCardController implements ViewGroup.OnHierarchyChangeListener {
    /**
     * Views of the inflated card: created on the first showCard and recovered from the view tag on
     * later ones.
     */
    private CgViewHolder  cardHolder;
    /**
     * Spare rows: onChildViewRemoved adds to it, fillItems polls from it, and onDestroyView clears
     * it.
     */
    private PendingSet<ReciteItemLayout> itemPool;
    /**
     * Filled once in the constructor; bindHeader searches it for the card's whichCg.
     */
    private ArrayList<CgCategory>        categories;

    public ReciteCgPage(FragmentActivity activity_, boolean immediate) {
        super(activity_, immediate, false);
        reciteMode = 0;

        // Rows can reach this page through this static field; being a weak reference it does not
        // keep the page alive, and onDestroyView sets it back to null.
        ReciteItemLayout.activityRef = new WeakReference<>(this);
        // createDefault builds a fresh row bound to the activity for the pool to hand out.
        itemPool = new PendingSet<ReciteItemLayout>() {
            @Override
            public ReciteItemLayout createDefault()
            {
                ReciteItemLayout itemLayout = new ReciteItemLayout(activity_);
                return itemLayout;
            }
        };

        categories = new ArrayList<>();
        // This native call is the only place in the class where categories receives entries.
        JniApi.getCgCategoryList(categories);
    }

    /**
     * Linear scan that returns the first category whose whichCg equals id, or null when none
     * matches, for example when the list is empty.
     */
    private CgCategory findCategory(int id)
    {
        for (CgCategory cg : categories) {
            if (cg.whichCg == id) {
                return cg;
            }
        }
        return null;
    }

    /**
     * Makes the container hold exactly one row per prefix of the current card: existing children
     * are refilled, pooled rows are added for any shortfall and surplus rows are removed from the
     * end. The answer and auxiliary lists are read with the same index, so they must be at least
     * as long as the prefix list. Example: 5 rows shown and 3 prefixes refills rows 0 to 2 and
     * removes rows 4 and 3; 2 rows and 4 prefixes refills 2 and adds 2.
     */
    private void fillItems(LinearLayout itemsContainer)
    {
        final ReciteCardCGInfo cardInfo  = currentCard.getCgInfo();
        /*不够补一些，多了删一些*/
        final int              prevCount = itemsContainer.getChildCount();
        final ArrayList<String> prefixList = cardInfo.getRecitePrefix();
        final ArrayList<String> answerList = cardInfo.getReciteAnswer();
        final ArrayList<String> auxliaryList = cardInfo.getAuxiliaire();
        int            nextCount = prefixList.size();
        for (int i = 0; i < nextCount; i++) {
            // getChildAt gives null past the last child, which is how a missing row is detected.
            ReciteItemLayout itemLayout = (ReciteItemLayout) itemsContainer.getChildAt(i);
            if (itemLayout == null) {
                itemLayout = itemPool.poll();
                ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                itemsContainer.addView(itemLayout, params);
            }
            // reset runs before the new texts are set, on reused and newly added rows alike.
            itemLayout.reset();
            itemLayout.setAuxiliary(auxliaryList.get(i));
            itemLayout.setQuestionText(prefixList.get(i));
            itemLayout.setAnswerText(answerList.get(i));
        }

        /*多了，移除*/
        if (prevCount > nextCount) {
            int delta = prevCount - nextCount;
            // Each pass removes the current last child, and each removal fires onChildViewRemoved,
            // which returns the row to itemPool.
            for (int i = 0; i < delta; i++) {
                int last = itemsContainer.getChildCount() - 1;
                itemsContainer.removeViewAt(last);
            }
        }

        // Links each row to the one after it, so the last row gets no link here. With a single row
        // the loop does not run, so the keyboard is only hidden below when there are two or more
        // rows.
        nextCount = itemsContainer.getChildCount();
        for (int i = 0; i < nextCount - 1; i++) {
            ReciteItemLayout itemLayout = (ReciteItemLayout) itemsContainer.getChildAt(i);
            ReciteItemLayout next       = (ReciteItemLayout) itemsContainer.getChildAt(i + 1);
            itemLayout.setNextItemLayout(next);
            if (i == 0) {
                EuUtil.hideSoftKeyboard(host, itemLayout.getEditText());
            }
        }
    }

    @Override
    public void onShowEmpty()
    {

    }

    @Override
    public void onPageReset()
    {

    }

    @Override
    public void onPageChanged(int position)
    {
    }

    /**
     * Does nothing when the activity has no focused view.
     */
    @Override
    public void dismissKeyboard(Activity activity)
    {
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            EuUtil.hideSoftKeyboard(activity, currentFocus);
        }
    }

    @Override
    public void onDestroyView()
    {
        // Emptying the pool and clearing the static activityRef leaves neither the rows nor this
        // page reachable through them once the view is gone.
        super.onDestroyView();
        itemPool.clear();
        ReciteItemLayout.activityRef = null;
    }

    /**
     * Creates the keyboard detector only while explainBinder is null, so later calls keep the
     * first one. When the keyboard opens, recite_content_root slides up by its height (an 800 px
     * keyboard gives translationY -800); when it closes, the view returns to 0.
     */
    private void setupScrollHelper(final CgViewHolder holder)
    {
        if (explainBinder == null) {
            explainBinder = new KeyboardHeightDetector(holder.hintLayout.getRootView());
            explainBinder.addListener(new KeyboardHeightDetector.KeyboardListener() {
                @Override
                public void onKeyboardShown(int height)
                {
                    host.findViewById(R.id.recite_content_root).animate().translationY(-height).start();
                }

                @Override
                public void onKeyboardHidden()
                {
                    host.findViewById(R.id.recite_content_root).animate().translationY(0).start();
                }
            });
        }
    }

    /**
     * With reload false, the next card is fetched asynchronously and travels through
     * CardResultCallback and CardLoadTask to showCard on the UI thread. With reload true,
     * currentCard is shown again at once on the calling thread, with no fetch.
     */
    @Override
    public void loadCard(boolean reload, ResultCallback<ReciteCard> callback)
    {
        if (!reload) {
            loadPending = false;
            CardResultCallback loadCallback = new CardResultCallback(this, callback);
            // The method reference adapts onResult to the callback type getNextCardAsync takes.
            NativeRecite.getInstance().getNextCardAsync(loadCallback::onResult);
        } else {
            showCard(callback);
        }
    }

    /**
     * Sets the header: the verb alone when its category is not found; otherwise three lines of
     * verb, category name, and then either the description or, when no rows were built, the
     * cg_no_items_hint text.
     */
    private void bindHeader(final TextView textView)
    {
        // Tapping the header runs openExplain again.
        textView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view)
            {
                openExplain();
            }
        });

        final SpannableString verbString = new SpannableString(currentCard.getCgInfo().verb);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        // 0x21 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The bold, double-size and colour spans all
        // cover the whole verb.
        verbString.setSpan(boldSpan, 0, verbString.length(), 0x21);
        verbString.setSpan(new RelativeSizeSpan(2), 0, verbString.length(), 0x21);
        verbString.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{}))), 0, verbString.length(), 0x21);

        final CgCategory category = findCategory(currentCard.getCgInfo().whichCg);
        if (category == null) {
            textView.setText(verbString);
            return;
        } else {
            // The category name and the description each get their own colour span over their full
            // length.
            final SpannableString categoryString = new SpannableString(category.name);
            categoryString.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{},
                    new byte[]{}))), 0, category.name.length(), 0x21);

            final SpannableString descString = new SpannableString(category.description);
            descString.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{},
                    new byte[]{}))), 0, category.description.length(), 0x21);

            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(verbString);
            ssb.append("\n");
            ssb.append(categoryString);
            ssb.append("\n");
            // The row count is read here, so fillItems must already have run for this card, as
            // showCard does.
            if (cardHolder.itemsContainer.getChildCount() == 0) {
                ssb.append(host.getText(R.string.cg_no_items_hint));
            } else {
                ssb.append(descString);
            }
            textView.setText(ssb);
        }
    }

    @Override
    public void onSlide(float slideOffset)
    {
    }

    @Override
    public void onSlideEnd(float slideOffset)
    {
    }

    @Override
    public void onBindLayout(MultiCardsLayout cardsLayout)
    {
        super.onBindLayout(cardsLayout);
        // Interception is switched off after the base class has bound the layout.
        cardsLayout.setCanIntercept(false);
    }

    /**
     * Displays currentCard and passes it to callback with success true. A card whose verb is null
     * or empty is instead reported as success with a null card, and every step after that check is
     * skipped.
     */
    public void showCard(ResultCallback<ReciteCard> callback)
    {
        /*第一次显示时集中绑定事件*/
        if (viewHolder.cardContainer.getChildCount() == 0) {
            // Without host nothing can be inflated, so the method returns here.
            if (host == null) {
                return;
            }
            final View innerView = LayoutInflater.from(host).inflate(R.layout.recite_cg_card, null);
            this.cardHolder = new CgViewHolder(innerView);
            // The holder is stored as the view's tag, so later calls recover it from the
            // container's first child.
            innerView.setTag(cardHolder);
            viewHolder.cardContainer.addView(innerView);
            // All four buttons route to this page's onClick, and the hierarchy listener sends
            // removed rows back to itemPool.
            cardHolder.backText.setOnClickListener(this);
            cardHolder.revealButton.setOnClickListener(this);
            cardHolder.doneButton.setOnClickListener(this);
            cardHolder.checkButton.setOnClickListener(this);
            cardHolder.itemsContainer.setOnHierarchyChangeListener(this);
        } else {
            cardHolder = (CgViewHolder) viewHolder.cardContainer.getChildAt(0).getTag();
        }
        viewHolder.contentLayout.setPadding(0, 0, 0, 0);
        // The shared wrong-answer flag starts false for each card shown, so the check button
        // judges this card only.
        ReciteItemLayout.hasWrongAnswer = false;
        currentQuestion = currentCard.getCgInfo().verb;
        if (TextUtils.isEmpty(currentQuestion)) {
            callback.onResult(true, null);
            return;
        }
        // Each card starts with its answers hidden: the hint layout is gone and the reveal button
        // is shown.
        viewHolder.cardContainer.getChildAt(0).setVisibility(View.VISIBLE);
        cardHolder.hintLayout.setVisibility(View.GONE);
        cardHolder.revealButton.setVisibility(View.VISIBLE);
        setupScrollHelper(cardHolder);
        // When sentenceEnabled is set, the explanation opens automatically for every card shown.
        if (sentenceEnabled) {
            openExplain();
        }

        final String explain = DictLookup.getCompactExplain(currentQuestion, true);
        cardHolder.promptText.setText(explain);
        fillItems(cardHolder.itemsContainer);
        bindHeader(cardHolder.verbText);
        callback.onResult(true, currentCard);
    }

    @Override
    public DBIndex getCgIndex()
    {
        // Without a current card, an empty DBIndex is returned in place of the card's index.
        return currentCard != null ? currentCard.getCgInfo().getCGIndex() : new DBIndex();
    }

    /**
     * Shows the hint, hides the reveal button and has every row check its answer, passing a
     * boolean preference that defaults to false. With no rows there is nothing to check, so action
     * 20 is posted, the same action the check button posts when no answer is wrong.
     */
    public void revealAnswers()
    {
        cardHolder.hintLayout.setVisibility(View.VISIBLE);
        cardHolder.revealButton.setVisibility(View.GONE);
        int childCount = cardHolder.itemsContainer.getChildCount();

        Context context = app.recite.ui.ReciteCgPage.this.host;
        SharedPreferences sh = PreferenceManager.getDefaultSharedPreferences(context);
        String          cs = StringDecoder.decode(new byte[]{}, new byte[]{});
        boolean b = sh.getBoolean(cs, false);

        if (childCount == 0) {
            handler.postAction(20);
        } else {
            for (int i = 0; i < childCount; i++) {
                ReciteItemLayout itemLayout = (ReciteItemLayout) cardHolder.itemsContainer.getChildAt(i);
                itemLayout.checkAnswer(b);
            }
        }
    }

    /**
     * Asks the native library for the explanation of the card's index, then passes the same index
     * to ReadAloudManager with a callback that ignores the result. Any exception, including one
     * from a missing currentCard, is caught and printed, so callers such as showCard carry on.
     */
    public void openExplain()
    {
        try {
            DBIndex dbIndex = currentCard.getCgInfo().getCGIndex();
            JniApi.getCGExplain(JniApi.ptr_DicLib(), JniApi.ptr_cg(), dbIndex, 0, false, false);
            ReadAloudManager.getInstance().speakWordDefault(dbIndex, false, host, new BooleanCallback() {
                @Override
                public void onResult(boolean success, String message)
                {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRevealRequested()
    {
        revealAnswers();
    }

    @Override
    public void onChildViewAdded(View parent, View child)
    {

    }

    @Override
    public void onChildViewRemoved(View parent, View child)
    {
        // Only ReciteItemLayout children are pooled; this is how rows removed in fillItems become
        // available again.
        if (child instanceof ReciteItemLayout) {
            itemPool.add((ReciteItemLayout) child);
        }
    }

    /**
     * Dispatches on the view id. Back posts action 17. Check posts 18 when
     * ReciteItemLayout.hasWrongAnswer is set and 20 otherwise. Done hides the hint and refills the
     * rows from the same card so they can be tried again. Any other id goes to the base class.
     */
    @Override
    public void onClick(View view)
    {
        int id = view.getId();
        if (id == R.id.cg_back) {
            handler.postAction(17);
        } else if (id == R.id.cg_reveal) {
            revealAnswers();
        } else if (id == R.id.cg_done) {
            cardHolder.hintLayout.setVisibility(View.GONE);
            cardHolder.revealButton.setVisibility(View.VISIBLE);
            fillItems(cardHolder.itemsContainer);
        } else if (id == R.id.cg_check) {
            if (ReciteItemLayout.hasWrongAnswer) {
                handler.postAction(18);
            } else {
                handler.postAction(20);
            }
        } else {
            super.onClick(view);
        }
    }

    /**
     * Looks up the card's views once per inflated layout; showCard keeps it as that view's tag.
     */
    public static class CgViewHolder {
        TextView             promptText;
        TextView             verbText;
        LinearLayout         itemsContainer;
        LinearLayout         hintLayout;
        AppCompatButton      revealButton;
        AppCompatButton      doneButton;
        AppCompatButton      checkButton;
        TextView             backText;

        CgViewHolder(final View view)
        {
            verbText = (TextView) view.findViewById(R.id.cg_verb);
            itemsContainer = (LinearLayout) view.findViewById(R.id.cg_items);
            revealButton = (AppCompatButton) view.findViewById(R.id.cg_reveal);
            hintLayout = (LinearLayout) view.findViewById(R.id.cg_hint);
            doneButton = (AppCompatButton) view.findViewById(R.id.cg_done);
            checkButton = (AppCompatButton) view.findViewById(R.id.cg_check);
            promptText = (TextView) view.findViewById(R.id.cg_prompt);
            backText = (TextView) view.findViewById(R.id.cg_back);
        }
    }

}
