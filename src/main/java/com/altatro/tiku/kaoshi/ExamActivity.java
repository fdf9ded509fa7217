/*
 * Hosts an exam session: static starters build the launch intent, onCreate turns it into an
 * ExamState for a new ExamController, and the activity then acts as the ExamCallback that the
 * controller and fragments call back into. The exam pager, answer card and report fragments are
 * stacked in one container with named back stack entries. The fragment field and a back stack
 * listener track which of them is on top, so the back key, stop button visibility and the
 * controller's simu mode follow it. A second ViewPager shows analysis and original-text tabs for
 * the current question, rebuilt on demand by setupPages.
 */
package com.altatro.tiku.kaoshi;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.altatro.dict.R;
import com.altatro.dict.model.AnswersCardResultModel;
import com.altatro.dict.model.ExamState;
import com.altatro.dict.model.QuestionModel;
import com.altatro.dict.model.TikuItemModel;
import com.altatro.dict.model.ViewExamType;
import com.altatro.tiku.activity.TikuBaseActivity;
import com.altatro.tiku.view.SlidingTabLayout;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;

import app.util.ExamPrefs;

import androidx.fragment.app.FragmentPagerAdapter;

import app.callback.StringDecoder;

import app.speech3.ConfirmCallback;
import app.speech3.ActivityUtil;

import exam.ui.AnalysisFragment;
import exam.ui.AnswerCardFragment;
import exam.ui.ExamCallback;
import exam.ui.ExamResultFragment;

import app.widget3.SpinnerDrawable;

/**
 * Activity for displaying the exam questions and interacting with the exam
 */
public class ExamActivity extends TikuBaseActivity implements ExamCallback {

    /**
     * Bound once through bindExamView; finishExam, setCollected, showAnswerCard and the submit
     * paths dereference it, so it must be set before they run.
     */
    private ExamPagerFragment examFragment;
    /**
     * The launching intent, kept so that restartExam can relaunch this activity with the same
     * extras.
     */
    private Intent intent;
    SpinnerDrawable loadingDrawable;
    TextView message_info;
    ViewPager lookup_pager;
    PagerAdapter pagerAdapter;
    /**
     * Created in onCreate before bindClickListeners and initViewPager, which both read it.
     */
    private ExamController examPresenter;
    /**
     * Analysis pages
     */
    ArrayList<AnalysisFragment> pageFragments;
    AnalysisFragment text;
    AnalysisFragment analysis;
    SlidingTabLayout lookup_title;
    /**
     * The fragment currently in front of the container; onBackPressed compares it by identity with
     * the report, exam and answer card fragments to choose what back does.
     */
    private Fragment fragment;
    public View cardSwitch;
    private AnswerCardFragment answerCardFragment;
    private ExamResultFragment reportFragment;
    private ImageView loadingView;
    private View stopButton;
    private TextView title;
    private View progressView;
    private View submitButton;

    /**
     * Used both as the fragment tag and as the back stack entry name, so one string identifies the
     * entry for adding and for popping.
     */
    private final String answerCardTag = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private final String examTag = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private final String reportTag = StringDecoder.decode(new byte[]{},
            new byte[]{});


    ArrayList<String> pageTitles = new ArrayList<>();
    /**
     * Guards setCollected against adding the answer card twice while a transaction is in flight;
     * cleared by clearSwitchingRunnable or by the back stack listener, whichever comes first.
     */
    boolean isSwitching = false;
    Runnable clearSwitchingRunnable = new Runnable() {
        @Override
        public void run() {
            isSwitching = false;
        }
    };
    /**
     * Drives the spinner by rotating the drawable directly: rotation is interpolatedTime times
     * 360, so with the linear interpolator and 1000 ms duration set in startLoadingAnimation, 250
     * ms in gives 90 degrees, one full turn per second.
     */
    Animation spinAnimation = new Animation() {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            loadingDrawable.setRotation((int)(interpolatedTime * 360));
            // postInvalidate forces the image view to redraw, since changing the drawable's
            // rotation alone does not redraw the view.
            loadingView.postInvalidate();
        }

        @Override
        protected Animation clone() throws CloneNotSupportedException {
            return super.clone();
        }
    };


    /**
     * Only the COLLECTED and WRONG view types can open a review; any other type returns silently
     * without starting anything.
     */
    public static void startReview(Activity activity, ViewExamType viewExamType, String exam_type){
        if(viewExamType!=ViewExamType.COLLECTED && viewExamType!=ViewExamType.WRONG){
            return;
        }

        // No category ids or count are put here, so restoreFromIntent reads a count of 0 for a
        // review and returns early.
        Intent intent=new Intent(activity, ExamActivity.class);
        intent.putExtra(ExamState.VIEW_TYPE, viewExamType);
        intent.putExtra(ExamState.EXAM_TYPE, exam_type);
        activity.startActivity(intent);
    }


    /**
     * Packs every exam parameter into extras under the ExamState keys; onCreate later hands the
     * whole intent to the ExamState constructor.
     */
    public static void startExam(Activity activity, String title, ViewExamType viewExamType, String exam_type, String node_id, String kemu_id, String dantiku_id, int total_num){

        Intent intent=new Intent(activity, ExamActivity.class);
        intent.putExtra(ExamState.EXAM_TITLE, title);
        intent.putExtra(ExamState.VIEW_TYPE, viewExamType);
        intent.putExtra(ExamState.EXAM_ID, node_id);
        intent.putExtra(ExamState.EXAM_TYPE,exam_type);
        intent.putExtra(ExamState.CATEGORY_ID, kemu_id);
        intent.putExtra(ExamState.SUB_CATEGORY_ID, dantiku_id);
        intent.putExtra(ExamState.CATEGORY_COUNT, total_num);
        activity.startActivity(intent);
    }

    public static void startExamBasic(Activity activity, String title, ViewExamType viewExamType, String exam_type, String node_id){
        // Passes empty ids and a count of 0, so restoreFromIntent returns at its zero check and
        // neither restarts nor prompts.
        startExam(activity, title, viewExamType, exam_type, node_id, "",  "", 0);
    }




    @Override
    public void showLoading() {

        showProgress(getString(R.string.progress_message));
    }

    @Override
    public void bindExamView(ExamPagerFragment fragment) {

        // Only the first fragment offered is kept; later calls are ignored so that every reference
        // to the exam pager stays the same instance.
        if(examFragment ==null){
            examFragment =fragment;
        }
    }

    @Override
    public void showNextQuestion() {

        onBackPressed();
    }

    @Override
    public void submitExam() {

        // Brings up the answer card before the confirmation, so the user sees which answers are
        // filled while deciding.
        setCollected(true);
        final AlertDialog dialog = ActivityUtil.createTitledDialog(this, 0, null, getString(R.string.submit_confirm_message));
        // Confirming stops the exam timer first and then lets the controller submit.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int which) {

                examFragment.examObserver.stopTimer();
                examPresenter.submitExam();

            }
        });
        // Cancelling does not return to the exam: it stops the timer, saves progress and closes
        // the activity.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int which) {

                examFragment.examObserver.stopTimer();
                examPresenter.saveProgress();
                dialog.dismiss();
                finish();
            }
        });
        // Not cancelable, so the back key cannot dismiss the dialog without choosing one of the
        // two buttons.
        dialog.setCancelable(false);
        dialog.show();
    }


    @Override
    public ExamPagerFragment getExamView() {

        return examFragment;
    }

    @Override
    public void showError(String msg) {

        message_info.setText(msg);
    }

    @Override
    public void hideLoading() {

        dismissProgress();
    }
    /**
     * Shows the exam UI to begin exam
     */
    @Override
    public void finishExam() {
        // A finishing activity must not start fragment transactions, so nothing is shown once
        // finish has been called.
        if (isFinishing()) {
            return;
        }

        // First call adds the exam pager on the back stack; later calls pop back to its entry with
        // flags 0, which removes everything above it but keeps the exam entry itself.
        if(!examFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, examFragment, examTag).
                    addToBackStack(examTag).commit();
        }else{
            getSupportFragmentManager().popBackStack(examTag, 0);
        }
        // Pages are refreshed in both cases so the exam view shows the controller's current data
        // after a reload.
        examFragment.refreshPages();
        fragment=examFragment;
    }

    @Override
    public void setExamMode(ExamResultFragment fragment) {

        this.reportFragment =fragment;
    }

    @Override
    public void showAnswerCard(AnswersCardResultModel[] answerList) {
        // The same answer array goes to the exam pager and the answer card so both show identical
        // answer states.
        examFragment.setAnswerCards(answerList);
        answerCardFragment.setAnswers(answerList);

    }
    @Override
    public void updateTimer(){

        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTitle(final String text){

        // Posting to the view runs setText on the UI thread, so this can be called from a callback
        // running off the main thread.
        title.post(new Runnable() {
            @Override
            public void run() {
                title.setText(text);
            }
        });

    }

    @Override
    public void resetProgress() {
        cardSwitch.setVisibility(View.VISIBLE);
    }
    @Override
    public void showResult(){

        // Each analysis page is told to stop its loading state.
        for (AnalysisFragment  fragment:pageFragments) {
            fragment.stopLoading();
        }
    }
    @Override
    public void toggleAnswerCard() {
        progressView.setVisibility(View.GONE);
    }

    /***
     * Shows the answer card on top of the exam
     */
    @Override
    public void setCollected(final boolean isCollected) {
        // Returns while a previous answer-card transaction is still settling, which prevents a
        // double add from quick repeated taps.
        if(isSwitching){
            return;
        }

        if(isFinishing()){
            return;
        }

        // Only adds the card when it has been handed in through setAnswerCardFragment and is not
        // already on screen; otherwise the call does nothing.
        if(answerCardFragment !=null && !answerCardFragment.isAdded()) {
            isSwitching=true;
            // Answers are copied from the exam pager at this moment so the card reflects the
            // latest state when it appears.
            AnswersCardResultModel[] answerList = examFragment.getAnswerCards();
            answerCardFragment.setAnswers(answerList);
            answerCardFragment.getView();
            FragmentTransaction transaction=getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, answerCardFragment, answerCardTag );
            transaction.addToBackStack(answerCardTag);
            // The current fragment is switched before commit so that a back press arriving before
            // the transaction finishes already treats the card as on top.
            fragment=answerCardFragment;
            nextSection();
            transaction.commit();

            // The soft keyboard is hidden so it does not cover the card.
            View decorView = getWindow().getDecorView();
            EuUtil.hideSoftInput(this, decorView);

            // Clears the switching guard after 500 ms in case the back stack listener does not
            // fire to clear it.
            decorView.postDelayed(clearSwitchingRunnable, 500);


        }
    }




    @Override
    public void refreshActions(){

    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_exam;
    }

    /**
     * Decides whether a stored session can be continued: a count of 0 means no category data, so
     * nothing happens; a stored count differing from the launch count restarts at once; an equal
     * count asks first, and cancelling closes the activity.
     */
    public void restoreFromIntent(){

        if(intent!=null) {
            String category_id=intent.getStringExtra(ExamState.CATEGORY_ID);
            String sub_category_id=intent.getStringExtra(ExamState.SUB_CATEGORY_ID);
            // The preference key is built from the pair of category ids, so each pair keeps its
            // own stored count.
            String prefsKey= ExamPrefs.formatPair(category_id, sub_category_id);
            int num = intent.getIntExtra(ExamState.CATEGORY_COUNT, 0);

            if(num ==0){
                return;
            }

            int totalQuestions= ExamPrefs.getStoredInt(prefsKey);
            if(totalQuestions !=num){
                restartExam();
            }else{
                ActivityUtil.showConfirmDialog(this, getString(R.string.restart_dialog_title), getString(R.string.restart_dialog_message), getString(R.string.restart_dialog_positive), getString(R.string.restart_dialog_negative), new ConfirmCallback() {
                    @Override
                    public void doCancelAction() {
                        finish();
                    }

                    @Override
                    public void doConfirmAction(int time) {
                        restartExam();
                    }
                });
            }
        }
    }

    /**
     * Relaunches this activity with the retained intent and finishes the current one, with the
     * transition animation turned off so the swap is not visible.
     */
    private void restartExam(){

        startActivity(intent);
        finish();
        overridePendingTransition(0,0);
    }

    public boolean getPagesReady(){
        return pagesReady;
    }
    private boolean pagesReady=false;
    /**
     * Rebuilds the analysis tabs for the current question and returns whether any tab exists.
     * pageTitles and pageFragments must grow together, because the adapter counts titles but
     * returns pages from the fragment list. Example: analyze content empty but audio_url set, and
     * no original text on either the question or the tiku item, gives one tab, the analysis page,
     * and true.
     */
    public boolean setupPages(){


        pageTitles.clear();
        pageFragments.clear();
        QuestionModel item= examPresenter.getCurrentQuestion();
        TikuItemModel tiku=examPresenter.getCurrentTikuItem();
        pagesReady=false;

        // The analysis tab needs an analyze object with either text content or an audio url.
        if(item.analyze!=null && (!TextUtils.isEmpty(item.analyze.content)||!TextUtils.isEmpty(item.analyze.audio_url))){
            pagesReady=true;
            pageTitles.add(getString(R.string.tab_analysis));
            pageFragments.add(analysis);
        }

        // The original-text tab appears when either the question or its tiku item has original
        // text.
        if(!TextUtils.isEmpty(item.audio_original_text)||!TextUtils.isEmpty(tiku.audio_original_text)){
            pagesReady=true;
            pageTitles.add(getString(R.string.tab_original_text));
            pageFragments.add(text);
        }

        if(pagesReady){

            // Setting the adapter again makes the pager and tab strip pick up the new page count.
            lookup_pager.setAdapter(pagerAdapter);
            lookup_title.setViewPager(lookup_pager);
        }else{
            showToast(getString(R.string.no_analysis));
        }
        return pagesReady;
    }



    /**
     * Only SIMULATION and CATEGORIES sessions ask before leaving; every other view type finishes
     * immediately without saving.
     */
    void confirmExit(){

        ViewExamType viewExamType = examPresenter.examState.viewExamType;
        if(viewExamType==ViewExamType.SIMULATION
                ||  viewExamType==ViewExamType.CATEGORIES){
            String message = getString(R.string.exit_confirm_message);
            String title = null;
            if(examPresenter.examState.viewExamType==ViewExamType.CATEGORIES){
                // CATEGORIES adds an extra suffix to the same confirmation message.
                title = message + getString(R.string.exit_categories_suffix);
            }else {
                title = message;
            }
            final AlertDialog dialog= ActivityUtil.createTitledDialog(this, 0, null, title);
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dia, int which) {

                    // Only the simulation timer is stopped here; progress is saved for both types
                    // before finishing.
                    if(examPresenter.examState.viewExamType==ViewExamType.SIMULATION) {
                        examFragment.examObserver.stopTimer();
                    }
                    examPresenter.saveProgress();
                    dialog.dismiss();
                    finish();

                }
            });
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dia, int which) {
                    dialog.dismiss();

                }
            });
            dialog.show();
        }else{
            finish();
        }
    }


    @Override
    public void setAnswerCardFragment(AnswerCardFragment fragment){
        this.answerCardFragment = fragment;
    }
    /**
     * Counts entries whose answer is empty to decide how to submit. In category view with none
     * unanswered it submits without asking; otherwise it asks with a message built from the count,
     * so 3 blanks out of 10 shows the unanswered message formatted with 3.
     */
    public void checkAnswersComplete(AnswersCardResultModel[] answerList){

        int count=0;
        for (AnswersCardResultModel item:answerList){

            if(TextUtils.isEmpty(item.answer)){
                count+=1;
            }
        }

        String text;

        if(ExamPrefs.isCategoryView() && count==0) {
            submitConfirmedExam();
        }else{
            if (count != 0) {
                text = getString(R.string.unanswered_count, count);
            } else {
                text = getString(R.string.all_answered);
            }
            showRetryDialog(text);
        }
    }
    /**
     * For CATEGORIES the exam pager is put into review mode before submitting, so it can show
     * results after submission; the timer is always stopped before the controller submits.
     */
    private void submitConfirmedExam(){

        if(examFragment.examObserver.examState.viewExamType==ViewExamType.CATEGORIES) {
            examFragment.reviewMode =true;
        }
        examFragment.examObserver.stopTimer();
        examPresenter.submitExam();
    }



    @Override
    public void nextSection() {
        cardSwitch.setVisibility(View.GONE);
    }

    /**
     * Shows the report fragment, optionally with an enter animation
     */
    @Override
    public void showReport(boolean animate) {
        // Skipped while finishing or before setExamMode has provided the report fragment.
        if (!isFinishing() && reportFragment != null) {
            message_info.setText(R.string.report_title);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (animate) {
                // Animate chooses only the enter animation; the pop-exit animation is set in both
                // branches so leaving the report always animates.
                transaction.setCustomAnimations(R.anim.report_enter, 0, 0, R.anim.report_pop_exit);
            } else {
                transaction.setCustomAnimations(0, 0, 0, R.anim.report_pop_exit);
            }
            transaction.add(R.id.fragment_container, reportFragment, reportTag);
            transaction.addToBackStack(reportTag);
            // Tracked as current so the back key finishes the activity from the report.
            fragment = reportFragment;
            transaction.commit();
        }
    }

    /**
     * Drops the tabs-showing state so the next back press navigates normally, and stops loading on
     * the analysis pages.
     */
    public void resetPages() {
        pagesReady = false;
        showResult();
    }

    @Override
    public void onStateChanged() {

    }

    void jumpToQuestion(int first, int second) {
        examFragment.jumpToQuestion(first, second);
    }


    /**
     * Bind the click listeners
     */
    private void bindClickListeners() {
        // One shared listener dispatches on the view id, so every button goes through the same
        // handler.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.back_button) {
                    ExamActivity.this.onBackPressed();
                    return;
                }
                if (id == R.id.stop_button) {
                    examPresenter.showAnswerCard();
                    return;
                }
                if (id == R.id.submit_button) {
                    // The submit button hides the progress view and asks the controller to
                    // initialise the exam again.
                    toggleAnswerCard();
                    examPresenter.initExam();
                    return;
                }
                if (id == R.id.card_switch) {
                    // The card is marked stale before the current item is removed, so it rebuilds
                    // its answers the next time it shows.
                    answerCardFragment.markNeedsRefresh();
                    examFragment.removeCurrentTiku();
                }
            }
        };
        cardSwitch =findViewById(R.id.card_switch);
        // The card switch is only usable in WRONG view; for other types it is hidden and gets no
        // listener.
        if (this.examPresenter.examState.viewExamType != ViewExamType.WRONG) {
            cardSwitch.setVisibility(View.GONE);
        } else {
            this.cardSwitch.setOnClickListener(clickListener);
        }
        stopButton =findViewById(R.id.stop_button);
        stopButton.setOnClickListener(clickListener);
        message_info = (TextView) findViewById(R.id.message_info);
        // submitButton is looked up in onCreate before this method runs, so it must stay assigned
        // before the call.
        submitButton.setOnClickListener(clickListener);
        findViewById(R.id.back_button).setOnClickListener(clickListener);
    }


    /**
     * Set up the analysis pager and its tabs
     */
    private void initViewPager(){

        // Both analysis fragments are created once and reused; setupPages only chooses which of
        // them appear.
        pageFragments=new ArrayList<AnalysisFragment>();
        lookup_pager=findViewById(R.id.analysis_pager);
        lookup_title=findViewById(R.id.analysis_tabs);
        //set up pages
        analysis =new AnalysisFragment();
        // Mode 0 marks the analysis page and mode 1 the original-text page; the adapter's
        // getItemId returns this mode.
        analysis.setData(examPresenter, 0);


        text=new AnalysisFragment();
        text.setData(examPresenter, 1);

        // The adapter reads the shared lists, so it reflects whatever setupPages last put in them;
        // with both lists empty it shows no pages.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int arg0) {
                return pageFragments.get(arg0);
            }

            @Override
            public int getCount() {
                return pageTitles.size();
            }

            // Returning the mode instead of the position keeps a stable id per page kind, so
            // FragmentPagerAdapter finds the same fragment even if the original-text page moves
            // from position 1 to 0.
            @Override
            public long getItemId(int position) {
                return pageFragments.get(position).mode;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return pageTitles.get(position);
            }
            @Override
            public Object instantiateItem(ViewGroup container, int position) {

                // A fragment reused by the adapter still holds the previous question, so its
                // content is refreshed on every instantiation.
                AnalysisFragment fragment= (AnalysisFragment) super.instantiateItem(container,position);
                fragment.refreshContent();
                return fragment;
            }

        };


        // A color value of 0 is fully transparent, so the selected-tab indicator is not drawn.
        lookup_title.setSelectedIndicatorColors(0);
        lookup_title.setDistributeEvenly(true);
        lookup_title.setCustomTabView(R.layout.tab_item, android.R.id.text1);
        lookup_pager.setAdapter(pagerAdapter);

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {


        // Setup layout
        overridePendingTransition(0, 0);
        // The transition override above runs before super.onCreate so the activity opens without
        // an enter animation.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam);
        EuUtil.setStatusBarColor(this, Color.WHITE);
        loadingDrawable=new SpinnerDrawable(this, R.drawable.spinner_back, R.drawable.spinner_front);
        title = (TextView) findViewById(R.id.title_text);
        progressView =findViewById(R.id.progress_view);
        loadingView =findViewById(R.id.loading_image);
        submitButton =findViewById(R.id.submit_button);

        intent=getIntent();
        // The view type is stored globally from the extra before the controller is created;
        // onBackPressed later reads it from there.
        ExamPrefs.currentViewType= (ViewExamType) intent.getSerializableExtra(ExamState.VIEW_TYPE);

        // Setup the controller
        this.examPresenter = new ExamController(this, new ExamState(intent), this);
        // The spinner starts before questions load, and the view fields it uses are looked up
        // above.
        startLoadingAnimation();

        // Both setup calls read examPresenter, so they must come after it is created.
        bindClickListeners();
        initViewPager();
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // Any back stack change means the last transaction finished, so the switching
                // guard is released here as well.
                isSwitching=false;
                int index= getSupportFragmentManager().getBackStackEntryCount();
                // With an empty back stack there is no top entry to inspect and nothing changes.
                if(index !=0){
                    String tag= getSupportFragmentManager().getBackStackEntryAt(index -1).getName();

                    // Each branch compares the top entry's name with a decoded tag and sets the
                    // controller's simu mode to 2, 0 or 1, showing the stop button only in the
                    // middle case.
                    if (tag.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        examPresenter.setSimuMode(2);
                        stopButton.setVisibility(View.INVISIBLE);
                    } else if (tag.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        examPresenter.setSimuMode(0);
                        stopButton.setVisibility(View.VISIBLE);
                        // In that middle case WRONG view shows the card switch again; other types
                        // keep it hidden.
                        if(examPresenter.examState.viewExamType==ViewExamType.WRONG) {
                            resetProgress();
                        }else{
                            nextSection();
                        }
                    } else if (tag.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        examPresenter.setSimuMode(1);
                        stopButton.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        // Loading starts last, once click handlers, pager and back stack listener are in place to
        // receive the results.
        examPresenter.loadQuestions(true);
    }

    private void startLoadingAnimation() {

        spinAnimation.setInterpolator(new LinearInterpolator());
        spinAnimation.setDuration(1000);
        // Repeats forever until the view is cleared; the loading indicator stays spinning while
        // visible.
        spinAnimation.setRepeatCount(Animation.INFINITE);
        loadingView.setImageDrawable(loadingDrawable);
        loadingView.setAnimation(spinAnimation);
        loadingDrawable.start();
        spinAnimation.start();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // The exam fragment may never have been bound if loading failed, so the timer is stopped
        // only when it exists.
        if(examFragment !=null) {
            examFragment.examObserver.stopTimer();
        }
        examPresenter.release();
    }

    @Override
    public void onBackPressed() {
        // While analysis tabs are ready, back is handled by the exam pager's onExamLoaded instead
        // of navigating.
        if(pagesReady){
            examFragment.onExamLoaded();
            return;
        }

        // Before any fragment has been shown there is nothing to unwind, so back closes the
        // activity.
        if(fragment ==null){
            finish();
            return;
        }
        if(fragment == reportFragment){

            finish();
        }else if(fragment ==examFragment){
            confirmExit();
        }
        else if(fragment ==answerCardFragment){


            // The card gets its exit animation and the exam pager becomes current before super
            // pops the card's back stack entry.
            answerCardFragment.getView().setAnimation(AnimationUtils.loadAnimation(this, R.anim.card_exit));
            fragment =examFragment;
            // In CATEGORIES view the exam pager's answer-card button text is reset to the
            // categories hint on the way back.
            if(ExamPrefs.currentViewType==ViewExamType.CATEGORIES){
                examFragment.setAnswerCardButtonText(getString(R.string.categories_hint));
            }
            super.onBackPressed();

        }else{
            super.onBackPressed();

        }
    }



    /**
     * OnPause, clear the FLAG_KEEP_SCREEN_ON
     */
    @Override
    public void onPause() {
        super.onPause();

        // The screen may sleep again once the exam is no longer in the foreground.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * On resume, set the FLAG_KEEP_SCREEN_ON
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Keeps the screen on during the exam, paired with the flag being cleared in onPause.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void setHint(String hint) {

        showToast(hint);
    }

    /**
     * Asks before submitting with the given message; confirming goes through submitConfirmedExam,
     * cancelling only closes the dialog and leaves the exam open.
     */
    public void showRetryDialog(final String text) {
        final AlertDialog dialog = ActivityUtil.createTitledDialog(this, 0, null, text);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                submitConfirmedExam();

            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();

            }
        });
        dialog.show();
    }

}
