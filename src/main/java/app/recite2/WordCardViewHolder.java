/*
 * Binds the word card layout's child views to public fields once, then offers helpers that switch
 * between the navigation text and its alternate view, page the sentence pager within the count
 * held by the page indicator, and show or hide the AI sentence view. The sentence view is inflated
 * into a private frame on the first showSentence call and reused afterwards, so later showSentence
 * and hideSentence calls build on that first call. frameViews likewise stays null until
 * initFrameViews fills it. The constructor reads a boolean preference, defaulting to true, to pick
 * which navigation element starts visible, and applies the app typeface to several text views.
 */
package app.recite2;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.altatro.dict.MainApplication;
import com.altatro.dict.R;
import com.altatro.dict.activity.wordcard.model.AiMakeSentenceModel;
import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;
import com.altatro.dict.activity.wordcard.view.CardSentenceListView;
import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.dict.ui.widget.SentenceViewPager;
import com.altatro.dict.ui.widget.WordInputViewNew;
import com.altatro.recite.widget.CountIndicatorView;
import com.altatro.recite.widget.ReciteCardScrollView;
import com.altatro.recite.widget.ReciteLevelView;

import java.util.ArrayList;

import app.callback.DictLookup;
import app.callback.StringDecoder;
import app.env.EuApplication;
import app.speech3.ListPrefs;

public class WordCardViewHolder {
    public LinearLayout topContainer;
    public LinearLayout bottomContainer;
    public TextView subtitleText;
    public Button actionButton;
    public ReciteCardScrollView sentenceScroll;
    public TextView titleText;
    public CardView cardView;
    public ViewGroup slotGroup;
    public ViewGroup slotContainer;
    public TextView hintText;
    public TextView tagText;
    public TextView hintTwoText;
    public TextView footerText;
    public TextView metaText;
    public TextView noteText;
    public TextView labelText;
    public TextView counterText;
    public TextView emptyText;
    public ReciteLevelView levelView;
    public TextView leftLabel;
    public TextView navigationText;
    public View navigationView;
    public TextView rightLabel;
    public TextView headerText;
    public WordInputViewNew wordInput;
    public TextView visibilityText;
    public LinearLayout frameLayout;
    public View separatorView;
    public TextView actionText;
    public View dividerView;
    public TextView progressText;
    public WordInputViewNew secondWordInput;
    public RoundTextView roundButtonText;

    public LinearLayout sentenceLayout;
    public SentenceViewPager sentencePager;
    public CountIndicatorView pageIndicator;
    public AIWordSentenceView sentenceView;
    /**
     * The four frames of frameLayout in the order frame_one to frame_four; null until
     * initFrameViews runs.
     */
    public ArrayList<FrameLayout> frameViews;
    /**
     * Host for the ai_word_sentence layout; its child count tells showSentence whether inflation
     * already happened.
     */
    private FrameLayout sentenceFrame;
    public CardSentenceListView sentenceList;

    public WordCardViewHolder(View view) {
        sentenceScroll = view.findViewById(R.id.sentence_scroll);
        titleText = view.findViewById(R.id.title_text);
        topContainer = view.findViewById(R.id.top_container);
        bottomContainer = view.findViewById(R.id.bottom_container);
        subtitleText = view.findViewById(R.id.subtitle_text);
        levelView = view.findViewById(R.id.level_view);
        hintText = view.findViewById(R.id.hint_text);
        metaText = view.findViewById(R.id.meta_text);
        visibilityText = view.findViewById(R.id.visibility_text);
        // The visibility text is removed from layout unless DictLookup.webDebugEnabled is set when
        // the holder is built; a later change to that flag does not affect an existing holder.
        if (!DictLookup.webDebugEnabled) {
            visibilityText.setVisibility(View.GONE);
        }
        leftLabel = view.findViewById(R.id.left_label);
        rightLabel = view.findViewById(R.id.right_label);
        counterText = view.findViewById(R.id.counter_text);
        slotGroup = view.findViewById(R.id.slot_group);
        slotContainer = view.findViewById(R.id.slot_container);
        tagText = view.findViewById(R.id.tag_text);
        noteText = view.findViewById(R.id.note_text);
        hintTwoText = view.findViewById(R.id.hint_two_text);
        dividerView = view.findViewById(R.id.divider_view);
        labelText = view.findViewById(R.id.label_text);
        actionText = view.findViewById(R.id.action_text);
        separatorView = view.findViewById(R.id.separator_view);
        footerText = view.findViewById(R.id.footer_text);
        headerText = view.findViewById(R.id.header_text);
        wordInput = view.findViewById(R.id.word_input);
        roundButtonText = view.findViewById(R.id.round_button_text);
        sentenceLayout = view.findViewById(R.id.sentence_layout);
        sentenceList = view.findViewById(R.id.sentence_list);
        sentencePager = view.findViewById(R.id.sentence_pager);
        pageIndicator = view.findViewById(R.id.page_indicator);
        frameLayout = view.findViewById(R.id.frame_layout);
        cardView = view.findViewById(R.id.card_view);
        secondWordInput = view.findViewById(R.id.second_word_input);
        emptyText = view.findViewById(R.id.empty_text);
        navigationText = view.findViewById(R.id.navigation_text);
        navigationView = view.findViewById(R.id.navigation_view);
        progressText = view.findViewById(R.id.progress_text);
        actionButton = view.findViewById(R.id.action_button);
        sentenceFrame = view.findViewById(R.id.sentence_frame);
        // The preference key comes from StringDecoder.decode; with no stored value the navigation
        // text is shown.
        boolean showNavigation = EuApplication.preferences.getBoolean(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                true
        );
        setNavigationVisible(showNavigation);

        Typeface font = MainApplication.getTypeface(view.getContext());
        titleText.setTypeface(font, Typeface.BOLD);
        metaText.setTypeface(font);
        visibilityText.setTypeface(font);
        rightLabel.setTypeface(font);
        counterText.setTypeface(font);

        // Starts with one page selected at index 0, so showNextPage does not move until the
        // indicator's item count is raised.
        pageIndicator.setNumberOfItems(1);
        pageIndicator.setNumberSelected(0);
    }

    /**
     * Always makes the frame visible first. When the frame already has a child, the existing
     * sentenceView is reused and only OooooOo and Oooo0oO(model) run, so OooooOO is called only on
     * the first use.
     */
    public void showSentence(AiMakeSentenceModel model) {
        sentenceFrame.setVisibility(View.VISIBLE);
        if (sentenceFrame.getChildCount() > 0) {
            sentenceView.OooooOo();
            sentenceView.Oooo0oO(model);
            return;
        }

        // First use: inflate the sentence view into the frame.
        LayoutInflater.from(sentenceFrame.getContext())
                .inflate(R.layout.ai_word_sentence, sentenceFrame);
        // Inflating with sentenceFrame as root attaches the layout to it, so this lookup finds the
        // view and later calls see a non-zero child count.
        sentenceView = sentenceFrame.findViewById(R.id.ai_sentence_view);
        sentenceView.OooooOO();
        sentenceView.OooooOo();
        sentenceView.Oooo0oO(model);
    }

    /**
     * Does nothing when the layout has no frame_layout or when ListPrefs.isNotEmpty reports
     * frameViews already filled, so repeated calls keep the first list.
     */
    public void initFrameViews() {
        if (frameLayout == null || ListPrefs.isNotEmpty(frameViews)) {
            return;
        }

        frameViews = new ArrayList<>();
        frameViews.add((FrameLayout) frameLayout.findViewById(R.id.frame_one));
        frameViews.add((FrameLayout) frameLayout.findViewById(R.id.frame_two));
        frameViews.add((FrameLayout) frameLayout.findViewById(R.id.frame_three));
        frameViews.add((FrameLayout) frameLayout.findViewById(R.id.frame_four));
    }

    /**
     * The bound comes from pageIndicator, not the pager: with 3 items and current page 2,
     * nextIndex 3 exceeds 2 and nothing happens; from page 1 it animates to page 2.
     */
    public void showNextPage() {
        if (sentencePager == null) {
            return;
        }

        int nextIndex = sentencePager.getCurrentItem() + 1;
        if (nextIndex > pageIndicator.getNumberOfItems() - 1) {
            return;
        }

        sentencePager.setCurrentItem(nextIndex, true);
    }

    /**
     * Stops at page 0, otherwise animates one page back; like showNextPage it returns without
     * effect when the layout has no sentence_pager.
     */
    public void showPreviousPage() {
        if (sentencePager == null) {
            return;
        }

        int previousIndex = sentencePager.getCurrentItem() - 1;
        if (previousIndex < 0) {
            return;
        }

        sentencePager.setCurrentItem(previousIndex, true);
    }

    /**
     * Visible shows navigationText and hides navigationView; false does the reverse. Only
     * navigationView is null-checked, so the layout must contain navigation_text.
     */
    public void setNavigationVisible(boolean visible) {
        navigationText.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (navigationView != null) {
            navigationView.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Acts only while the frame is visible, hiding it and clearing the view's action listener; a
     * second call is then a no-op.
     */
    public void hideSentence() {
        if (sentenceFrame.getVisibility() == View.VISIBLE) {
            sentenceFrame.setVisibility(View.GONE);
            sentenceView.setOnActionListener(null);
        }
    }
}
