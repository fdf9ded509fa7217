/*
 * Runs an exam screen. An outer ViewPager pages through the tiku items of a QuestionNode, and each
 * item is shown by a QuestionFragment that is created on demand and cached in pageFragments. A
 * header answer-card panel lists the current item's questions as numbered buttons. The observer
 * passed to setExamObserver drives navigation: page swipes report to it through onPageChanged and
 * onQuestionSelected, and answer-card taps call goToQuestion. setQuestionNode must run before the
 * adapter asks for pages, because it sizes pageFragments. Selections requested before the pager
 * exists are stored and applied shortly after onCreateView.
 */
package com.altatro.tiku.kaoshi;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.callback.StringDecoder;
import app.util.ExamPrefs;
import com.altatro.dict.R;
import com.altatro.dict.model.AnalysisModel;
import com.altatro.dict.model.AnswersCardResultModel;
import com.altatro.dict.model.QuestionModel;
import com.altatro.dict.model.QuestionNode;
import com.altatro.dict.model.ViewExamType;
import com.altatro.tiku.view.QuestionViewPager;
import com.altatro.utils.EuUtil;
import exam.ui.ExamAnswerRenderer;
import androidx.fragment.app.FragmentPagerAdapter;
import annotation.Nullable2;

public abstract class ExamPagerFragment extends Fragment {

    protected ViewPager questionPager;
    /**
     * Replaced with a new instance by removeCurrentTiku instead of being notified, so holders of
     * the old reference can end up pointing at a detached adapter.
     */
    protected FragmentPagerAdapter pagerAdapter;

    protected View rootView;
    protected View footerView;
    protected View toolbarView;
    protected ImageView audioIcon;
    protected ImageView markIcon;
    protected TextView answerCardButton;
    protected ExamController2 examObserver;
    protected View answerCardPanel;
    /**
     * Filled by setAnswerCards, or re-read from questionNode.getAnswer() after a tiku item is
     * removed.
     */
    protected AnswersCardResultModel[] answerCards;
    QuestionNode questionNode;
    /**
     * One slot per tiku item, indexed by outer pager position. The adapter's getItem fills slots
     * lazily, so a null entry means that page has not been created yet.
     */
    protected QuestionFragment[] pageFragments;
    /**
     * When true, the header button shows the review title instead of the "n of total" progress,
     * except on the last question for CATEGORIES, COLLECTED and SIMULATION views.
     */
    protected boolean reviewMode;
    private TextView answerCardTitle;
    private ViewGroup answerCardContainer;
    /**
     * Zero-based global question position and total, stored by updateProgressText; isLastQuestion
     * compares them.
     */
    private int currentIndex;
    private int totalCount;

    private int selectedTextColor;
    private int unselectedTextColor;
    private int disabledTextColor;

    /**
     * Zero means nothing is pending. A request for index 0 is therefore never queued, which
     * matches the pager's starting position.
     */
    private int pendingTikuIndex = 0;
    private int pendingQuestionIndex = 0;

    abstract void setupLayoutViews();

    /**
     * The tag is the question's position inside the current item, set in showAnswerCard, not its
     * global number. The observer gets the current item index plus that position.
     */
    View.OnClickListener answerCardClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = (int) v.getTag();
            examObserver.goToQuestion(examObserver.getCurrentIndex(), index);
            highlightAnswerCardItem(index);
        }
    };

    private Animation.AnimationListener answerCardAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        // The panel only becomes GONE once the hide animation finishes, so hideAnswerCard's GONE
        // check treats a panel that is still animating out as visible.
        @Override
        public void onAnimationEnd(Animation animation) {
            // Hiding every child here lets highlightAnswerCardItem show only the first qSize
            // buttons the next time the card opens, even when the container holds more children
            // from an earlier, larger item.
            int count = answerCardContainer.getChildCount();
            for (int i = 0; i < count; i++) {
                TextView t = (TextView) answerCardContainer.getChildAt(i);
                t.setVisibility(View.GONE);
            }
            answerCardPanel.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };

    private void showAnswerCard() {
        if (answerCardPanel.getVisibility() == View.VISIBLE) {
            return;
        }

        // Children are reused across items and only ever added. For example, with 3 existing
        // buttons and an item of 5 questions, buttons tagged 3 and 4 are inflated.
        int itemCount = answerCardContainer.getChildCount();
        int cardCount = questionNode.getTiku(examObserver.getCurrentIndex())
                .questions.length;
        // A card for fewer than two questions is not opened; a toast is shown instead.
        if (cardCount < 2) {
            EuUtil.showToast(getActivity(), R.string.answer_card_single_question);
            return;
        }

        while (itemCount < cardCount) {
            TextView t = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_answer_card, answerCardContainer, false);
            t.setTag(itemCount);
            answerCardContainer.addView(t);
            itemCount++;
            t.setOnClickListener(answerCardClickListener);
        }

        // Labels and selection are applied before the panel becomes visible, so the first animated
        // frame already shows correct numbers.
        highlightAnswerCardItem(examObserver.examState.mCurrentQuestionIndex());

        answerCardPanel.setVisibility(View.VISIBLE);
        // Level 1 plus the theme-color filter mark the button as open; hideAnswerCard restores
        // level 0 and clears the filter.
        answerCardButton.getBackground().setLevel(1);
        answerCardButton.getBackground().setColorFilter(selectedTextColor, PorterDuff.Mode.SRC_ATOP);
        answerCardButton.setTextColor(EuUtil.getThemeColor(getContext()));
        answerCardTitle.setText(String.format(getString(R.string.answer_card_title), cardCount));
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.answer_card_show);
        answerCardPanel.startAnimation(animation);

    }

    /**
     * Labels each button with its global question number (getQuestionIndex + 1); for an item whose
     * first question has global index 10, the buttons read 11, 12, and so on. It returns early
     * when the panel views are not bound yet, when selectedIndex is outside the item, or when
     * fewer buttons exist than questions, which happens before showAnswerCard has populated the
     * card.
     */
    private void highlightAnswerCardItem(int selectedIndex) {
        if (answerCardContainer == null) {
            return;
        }

        int qSize = questionNode.getTiku(examObserver.getCurrentIndex())
                .questions.length;
        if (selectedIndex >= qSize) {
            return;
        }

        int childWidth = 0;
        for (int i = 0; i < qSize; i++) {
            TextView t = (TextView) answerCardContainer.getChildAt(i);
            if (t == null) {
                return;
            }

            int globalIndex = questionNode.getQuestionIndex(
                    examObserver.getCurrentIndex(), i);
            t.setText("" + (globalIndex + 1));
            t.setVisibility(View.VISIBLE);

            childWidth = Math.max(childWidth, t.getMeasuredWidth());

            if (selectedIndex == i) {
                t.getBackground().setLevel(1);
                t.setTextColor(selectedTextColor);
            } else {
                t.getBackground().setLevel(0);
                t.setTextColor(unselectedTextColor);
            }
        }

        // Selecting the last question of the item closes the panel at once, without the hide
        // animation or the button reset that hideAnswerCard performs.
        if (selectedIndex == qSize - 1) {
            if (answerCardPanel.getVisibility() == View.VISIBLE) {
                answerCardPanel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Background level 0 when the current item has several questions and 2 when it has one;
     * DST_OVER with color 0 removes the theme tint applied by showAnswerCard.
     */
    private void updateAnswerCardButton(boolean enable) {
        answerCardButton.getBackground().setLevel(enable ? 0 : 2);
        answerCardButton.getBackground().setColorFilter(0, PorterDuff.Mode.DST_OVER);
        answerCardButton.setTextColor(enable ? disabledTextColor : disabledTextColor);
    }

    public void onExamLoaded() {

    }

    /**
     * Forwards audio progress to the page of the current tiku item, forcing the answer value to 0
     * when index is 0. Does nothing if that page has not been created.
     */
    public void updateCurrentPageAnswer(int index, int answer) {
        QuestionFragment f = pageFragments[examObserver.examState.mCurrentTikuItemIndex()];
        if (f == null) {
            return;
        }
        if (index == 0) {
            answer = 0;
        }
        f.updateAudioProgress(index, answer);
    }

    /**
     * A locked item only produces a message naming the requested question's global number, counted
     * from 1. Otherwise exam mode is entered before the observer navigates.
     */
    public void jumpToQuestion(int tikuIndex, int questionIndex) {
        if (!examObserver.isQuestionReviewable(tikuIndex)) {
            final String m = getString(R.string.question_locked, questionNode.getQuestionIndex(tikuIndex, questionIndex) + 1);
            examObserver.callback.showMessageText(m);
            return;
        }
        examObserver.callback.enterExamMode();
        examObserver.goToQuestion(tikuIndex, questionIndex);
    }

    /**
     * Resets the header button immediately; the panel itself is hidden by
     * answerCardAnimationListener when the animation ends.
     */
    public void hideAnswerCard() {
        if (answerCardPanel.getVisibility() == View.GONE) {
            return;
        }
        answerCardButton.getBackground().setLevel(0);
        answerCardButton.getBackground().setColorFilter(0, PorterDuff.Mode.DST_OVER);
        answerCardButton.setTextColor(disabledTextColor);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.answer_card_hide);
        animation.setAnimationListener(answerCardAnimationListener);
        answerCardPanel.startAnimation(animation);
    }

    public AnswersCardResultModel[] getAnswerCards() {
        return answerCards;
    }

    /**
     * Only the first one or two cached pages are told their content changed, and the pager is sent
     * back to item 0. The progress text is then recomputed in category view, with exceptions
     * printed, and finally the adapter is notified.
     */
    public void refreshPages() {
        if (questionPager != null && pageFragments != null && pageFragments.length > 0) {

            int count = pageFragments.length > 1 ? 2 : 1;
            for (int i = 0; i < count; i++) {
                if (pageFragments[i] != null) {
                    pageFragments[i].notifyPagesChanged();
                }
            }
            questionPager.setCurrentItem(0);

        }
        if (ExamPrefs.isCategoryView()) {
            try {
                updateProgressText(questionNode.getQuestionIndex(examObserver.examState.mCurrentTikuItemIndex(), examObserver.examState.mCurrentQuestionIndex()), questionNode.questionSize());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    public void removeCurrentTiku() {

        // 只有一题则结束
        if (pageFragments.length == 1) {
            ((ExamAnswerRenderer) examObserver).deleteCurrentQuestion();
            getActivity().finish();
            return;

        }

        // Drops the current slot from the cache. For example, with 4 pages and current item 1,
        // slot 0 is copied, then slots 2 and 3 move into positions 1 and 2.
        int currentItem = questionPager.getCurrentItem();
        QuestionFragment[] newPageFragments = new QuestionFragment[pageFragments.length - 1];
        System.arraycopy(pageFragments, 0, newPageFragments, 0, currentItem);
        System.arraycopy(pageFragments, currentItem + 1, newPageFragments, currentItem, newPageFragments.length - currentItem);
        pageFragments = newPageFragments;

        ((ExamAnswerRenderer) examObserver).deleteCurrentQuestion();

        // Answers are re-read from questionNode after deleteCurrentQuestion, and a fresh adapter
        // replaces the old one so the pager rebuilds its pages from the shortened cache.
        answerCards = questionNode.getAnswer();
        pagerAdapter = new FragmentPagerAdapter(getFragmentManager()) {

            @Override
            public long getItemId(int position) {
                // Item ids come from the tiku object's hash, so FragmentPagerAdapter's fragment
                // tags follow the item rather than its position.
                return questionNode.getTiku(position).hashCode();
            }

            @Override
            public int getCount() {
                return questionNode == null ? 0 : questionNode.tikuItemSize();
            }

            @Override
            public Fragment getItem(int position) {

                if (pageFragments[position] == null) {
                    QuestionFragment f = new QuestionFragment();
                    f.setItem(questionNode.getTiku(position));
                    f.setObserver(examObserver);
                    pageFragments[position] = f;
                }

                return pageFragments[position];

            }
        };

        questionPager.setAdapter(pagerAdapter);
        // When the removed page was the last one, the pager steps back: with 3 items and index 2
        // removed, 2 remain and currentItem becomes 1.
        if (currentItem >= pageFragments.length) {
            currentItem--;
        }

        // Exam state, outer pager and the inner question pager are all reset to the first question
        // of the new current item.
        examObserver.examState.mCurrentTikuItemIndex(currentItem);
        examObserver.examState.mCurrentQuestionIndex(0);
        questionPager.setCurrentItem(currentItem);
        pageFragments[currentItem].questionPager.setCurrentItem(0);

        // Header text is the 1-based global number of the item's first question and the total
        // question count, joined by a separator produced by StringDecoder.
        setAnswerCardButtonText(1 + questionNode.getQuestionIndex(currentItem, 0) + StringDecoder.decode(new byte[]{53}, new byte[]{26, 49, -54, 110, 49, -46, 79, -110}) + questionNode.questionSize());

    }

    public void setAnswerCards(AnswersCardResultModel[] answerCards) {
        this.answerCards = answerCards;
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replacing the node discards all cached pages, because the array is rebuilt with one empty
     * slot per tiku item.
     */
    public void setQuestionNode(QuestionNode questionNode) {
        this.questionNode = questionNode;

        pageFragments = new QuestionFragment[questionNode.tikuItemSize()];
    }

    public void onExamReset() {

    }

    /**
     * The icon is shown if any of these is non-empty: the item's audio text, the question's audio
     * text, or the analysis audio URL or content. It becomes INVISIBLE rather than GONE, so the
     * header layout keeps its space.
     */
    public void updateAudioIconVisibility() {

        QuestionModel question = questionNode.getTiku(examObserver.getCurrentIndex())
                .questions[examObserver.examState.mCurrentQuestionIndex()];
        AnalysisModel analysis = question.analyze;

        if (TextUtils.isEmpty(questionNode.getTiku(examObserver.getCurrentIndex()).audio_original_text)
                && TextUtils.isEmpty(question.audio_original_text)
                && (null == analysis || (TextUtils.isEmpty(analysis.audio_url) && TextUtils.isEmpty(analysis.content)))) {
            audioIcon.setVisibility(View.INVISIBLE);
        } else {
            audioIcon.setVisibility(View.VISIBLE);
        }
    }

    public void showMarkIcon() {
        markIcon.setVisibility(View.VISIBLE);
    }

    /**
     * The text is always set. The button state depends on whether the current item has more than
     * one question, and failures such as a missing node are printed, leaving the previous state.
     */
    public void setAnswerCardButtonText(String content) {
        answerCardButton.setText(content);
        try {
            boolean multipleItem = questionNode.getTiku(examObserver.getCurrentIndex())
                    .questions.length > 1;
            updateAnswerCardButton(multipleItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void toggleAnswerCard() {
        if (answerCardPanel.getVisibility() == View.VISIBLE) {
            hideAnswerCard();
        } else {
            showAnswerCard();
        }
    }

    /**
     * Relies on values stored by updateProgressText; before the first call both are 0, so this
     * returns false.
     */
    public boolean isLastQuestion() {
        return currentIndex + 1 == totalCount;
    }

    /**
     * Sets the current page's audio level to 1 when remember is true, otherwise 0. Does nothing if
     * that page has not been created.
     */
    public void setCurrentPageMode(boolean remember) {
        QuestionFragment f = pageFragments[examObserver.examState.mCurrentTikuItemIndex()];
        if (f == null) return;

        if (remember) {
            f.setAudioLevel(1);
        } else {
            f.setAudioLevel(0);
        }
    }

    /**
     * Before the view exists the index is queued for the delayed runnable in onCreateView.
     * Otherwise the inner pager jumps without animation and the card highlight follows.
     */
    public void selectQuestionOnPage(int questionIndex) {
        if (questionPager == null) {
            pendingQuestionIndex = questionIndex;
            return;
        }
        pageFragments[questionPager.getCurrentItem()].questionPager.setCurrentItem(questionIndex, false);
        highlightAnswerCardItem(questionIndex);

    }

    /**
     * The rebind is posted to the inner pager so it runs after the outer pager has switched pages.
     * It rebinds the page now current with the observer's current tiku item.
     */
    public void selectTikuItem(int tikuItemIndex) {
        if (questionPager == null) {
            pendingTikuIndex = tikuItemIndex;
            return;
        }

        questionPager.setCurrentItem(tikuItemIndex, false);
        try {
            pageFragments[questionPager.getCurrentItem()].questionPager.post(new Runnable() {
                @Override
                public void run() {
                    pageFragments[questionPager.getCurrentItem()].bindItem(questionNode.getTiku(examObserver.getCurrentIndex()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onExamStateChanged(boolean isPaused) {

    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    /**
     * On any question but the last, the header shows either the review title or formatted
     * progress. On the last one (for example currentIndex 9 of totalCount 10), the text depends on
     * viewExamType, and a type not listed leaves the text unchanged. Does nothing while the
     * fragment is detached.
     */
    @SuppressLint("DefaultLocale")
    public void updateProgressText(int currentIndex, int totalCount) {
        if (getContext() == null) {
            return;
        }

        this.currentIndex = currentIndex;
        this.totalCount = totalCount;

        highlightAnswerCardItem(examObserver.examState.mCurrentQuestionIndex());

        if (this.currentIndex + 1 != this.totalCount) {
            if (reviewMode) {
                setAnswerCardButtonText(getString(R.string.review_mode_title));
            } else {
                setAnswerCardButtonText(String.format(getString(R.string.question_progress), currentIndex + 1, totalCount));
            }

        } else {
            ViewExamType type = examObserver.examState.viewExamType;
            if (type == ViewExamType.CATEGORIES || type == ViewExamType.COLLECTED) {
                setAnswerCardButtonText(getString(R.string.last_question));
            } else if (type == ViewExamType.BROWSE || type == ViewExamType.WRONG) {
                if (reviewMode) {
                    setAnswerCardButtonText(getString(R.string.review_mode_title));
                } else {
                    setAnswerCardButtonText(String.format(getString(R.string.question_progress), currentIndex + 1, totalCount));
                }
            } else if (type == ViewExamType.SIMULATION) {
                setAnswerCardButtonText(getString(R.string.simulation_last_question));
            }

        }

    }

    /**
     * Registers this fragment with the observer and pushes the observer into existing pages and
     * the pager, so calling this before or after onCreateView both work.
     */
    public void setExamObserver(ExamController2 observer) {
        this.examObserver = observer;
        this.examObserver.setView(this);
        if (pageFragments != null) {
            for (QuestionFragment f : pageFragments) {
                if (f != null) {
                    f.setObserver(this.examObserver);
                }
            }
        }
        if (questionPager != null) {
            ((QuestionViewPager) questionPager).setObserver(this.examObserver);
        }
    }

    @Override
    public void onCreate(@Nullable2 Bundle savedState) {
        super.onCreate(savedState);
    }

    @Nullable2
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        disabledTextColor = getResources().getColor(R.color.text_disabled);
        // rootView is kept across view recreation, so the pager, adapter and page listener are
        // built only once. The lookups below are repeated on every call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_exam_pager, container, false);
            questionPager = rootView
                    .findViewById(R.id.question_pager);
            ((QuestionViewPager) questionPager).setObserver(examObserver);

            pagerAdapter = new FragmentPagerAdapter(getFragmentManager()) {

                @Override
                public long getItemId(int position) {
                    return questionNode.getTiku(position).hashCode();
                }

                @Override
                public int getCount() {
                    return questionNode == null ? 0 : questionNode.tikuItemSize();
                }

                @Override
                public Fragment getItem(int position) {

                    if (pageFragments[position] == null) {
                        QuestionFragment f = new QuestionFragment();
                        f.setItem(questionNode.getTiku(position));
                        f.setObserver(examObserver);
                        pageFragments[position] = f;
                    }

                    return pageFragments[position];

                }
            };

            questionPager.setAdapter(pagerAdapter);
            // Keeps one neighboring item on each side alive, so cached QuestionFragments beside
            // the current page keep their views.
            questionPager.setOffscreenPageLimit(1);
            questionPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {


                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                // Reports the newly selected item and the question currently shown in that page's
                // inner pager, then closes the answer card. Failures, such as a page missing from
                // the cache, are printed.
                @Override
                public void onPageSelected(int position) {
                    try {
                        examObserver.onPageChanged(position);
                        examObserver.onQuestionSelected(pageFragments[position].questionPager.getCurrentItem());
                        hideAnswerCard();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            });
        }

        View headerView = rootView.findViewById(R.id.header);
        footerView = rootView.findViewById(R.id.footer);
        toolbarView = rootView.findViewById(R.id.toolbar);
        audioIcon = headerView.findViewById(R.id.audio_icon);
        markIcon = headerView.findViewById(R.id.mark_icon);
        answerCardButton = headerView.findViewById(R.id.answer_card_button);

        answerCardPanel = rootView.findViewById(R.id.answer_card_panel);
        answerCardContainer = answerCardPanel.findViewById(R.id.answer_card_container);
        answerCardTitle = answerCardPanel.findViewById(R.id.answer_card_title);

        setupLayoutViews();

        // Colors are read after setupLayoutViews and before any card is shown, since
        // showAnswerCard and highlightAnswerCardItem use them.
        selectedTextColor = EuUtil.getThemeColor(getContext());
        unselectedTextColor = getResources().getColor(R.color.text_unselected);

        // Apply positions that were requested before the pager existed
        questionPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The tiku item is applied before the question, so the question index targets the
                // inner pager of the newly selected page. Each pending value is cleared after use
                // so it is applied only once.
                if (pendingTikuIndex != 0) {
                    questionPager.setCurrentItem(pendingTikuIndex);
                    examObserver.examState.mCurrentTikuItemIndex(pendingTikuIndex);
                    pendingTikuIndex = 0;
                }

                if (pendingQuestionIndex != 0) {
                    pageFragments[questionPager.getCurrentItem()].questionPager.setCurrentItem(pendingQuestionIndex);
                    examObserver.examState.mCurrentQuestionIndex(pendingQuestionIndex);
                    pendingQuestionIndex = 0;
                }

            }
        }, 100);

        return rootView;
    }
}
