/*
 * Runs one exam screen session: it fetches a question node through ExamDataHelper, downloads any
 * missing audio through a bound DictDownloadService, then builds the pager and answer-card
 * fragments plus a renderer chosen by the view type. Network and download callbacks post Messages
 * to a Handler, which runs the UI steps in order: hide loading, start the exam once downloads
 * finish, and switch to browse mode after a successful upload. submitExam serialises the answers
 * with Gson and uploads them. saveProgress stores an unfinished simulation so a later initExam can
 * restore it. loadQuestions must complete before initExam, since most methods dereference
 * questionNode.
 */
package com.altatro.tiku.kaoshi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import com.altatro.dict.R;
import com.altatro.dict.NativeSettings;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.model.AnswersCardModel;
import com.altatro.dict.model.AnswersCardResultModel;
import com.altatro.dict.model.ExamState;
import com.altatro.dict.model.QuestionModel;
import com.altatro.dict.model.QuestionNode;
import com.altatro.dict.model.TikuItemModel;
import com.altatro.dict.model.UploadAnswerResultModel;
import com.altatro.dict.model.UploadResultModel;
import com.altatro.dict.model.ViewExamType;
import com.altatro.dict.service.DictDownloadService;
import com.altatro.dict.util.JniApi;

import okhttp3.Call;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import app.util.ExamPrefs;
import app.util.StorageFileUtils;

import app.callback.StringDecoder;

import app.speech3.AppUtils;
import com.google.gson.Gson;
import app.speech3.ToastUtils;

import app.data.exam.ExamDataHelper;

import exam.ui.AnswerCardFragment;
import exam.ui.AudioPlayer;
import exam.ui.ExamAnswerRenderer;
import exam.ui.ExamCallback;
import exam.ui.ExamResultFragment;
import exam.ui.PlaybackListener;

public class ExamController {
    /**
     * Values for simuMode. setSimuMode picks the title from them, and setProgressTitle only
     * redraws the title while the mode is MODE_NORMAL.
     */
    public static final int MODE_NORMAL = 0;
    public static final int MODE_AUTO = 1;
    public static final int MODE_AUTO_STOPPED = 2;

    public Context context;
    public ExamState examState;
    /**
     * Stays null until the question callback's onSuccess stores a node, so the getters, initExam
     * and buildAnswersCard need a completed load.
     */
    private QuestionNode questionNode;
    /**
     * Filled either by the submit callback just before MSG_UPLOAD_SUCCESS is posted, or read from
     * storage when initExam opens in BROWSE mode.
     */
    private UploadResultModel uploadResult;
    /**
     * Per-question answers shared with the fragments and the renderer. buildAnswersCard writes
     * durations into this same array rather than a copy.
     */
    private AnswersCardResultModel[] answerResults;
    /**
     * Assigned in initExam, so toggleAnalyzeAudio needs initExam to have run first.
     */
    private AudioPlayer audioPlayer;

    /**
     * Values for Message.what, posted by background callbacks and dispatched in handleMessage.
     */
    private static final int MSG_LOAD_FAILED = 1001;
    private static final int MSG_LOADED = 1002;
    private static final int MSG_DOWNLOADING = 1003;
    private static final int MSG_DOWNLOAD_DONE = 1004;
    private static final int MSG_UPLOAD_SUCCESS = 1005;
    private static final int MSG_NEED_LOGIN = 1006;
    private static final int MSG_UPLOAD_FAILED = 1007;
    private static final int MSG_SHOW_BROWSE = 1008;

    /**
     * Makes initExam run once even when MSG_DOWNLOAD_DONE is posted more than once, because both
     * download listener callbacks post it.
     */
    private boolean initialized = false;
    private int simuMode = 0;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the controller, so
     * callback work posted here runs on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // On load failure the spinner is hidden, a hint is shown and the view moves on to
                // its next question.
                case MSG_LOAD_FAILED:
                    examView.hideLoading();
                    showMessage(R.string.o0o0000O);
                    examView.showNextQuestion();
                    break;
                case MSG_LOADED:
                    examView.hideLoading();
                    break;
                case MSG_DOWNLOADING:
                    // Only the timer is refreshed here; download progress text comes from the
                    // service listener's onProgress.
                    examView.updateTimer();
                    break;
                case MSG_UPLOAD_SUCCESS:
                    ExamPrefs.requestRefresh();
                    // Keeps the pre-submit view type before viewExamType is overwritten with
                    // BROWSE below.
                    examState.originViewExamType = examState.viewExamType;
                    examView.hideLoading();
                    // Category practice adds the node's tiku item count to a stored counter, e.g.
                    // stored 5 plus 3 items gives 8. The key is the category id when no
                    // sub-category is set, otherwise the sub id, or the category and sub id pair
                    // in category view.
                    if (examState.viewExamType == ViewExamType.CATEGORIES) {
                        final String examSubId = examState.mExamInfo.get(ExamState.SUB_CATEGORY_ID);
                        final String examCategorieId = examState.mExamInfo.get(ExamState.CATEGORY_ID);
                        final int value = questionNode.tikuItemSize();
                        if (TextUtils.isEmpty(examSubId)) {
                            ExamPrefs.storeInt(examCategorieId, ExamPrefs.getStoredInt(examCategorieId) + value);
                        } else {
                            String key = examSubId;
                            if (ExamPrefs.isCategoryView()) {
                                key = ExamPrefs.formatPair(examCategorieId, examSubId);
                            }
                            ExamPrefs.storeInt(key, ExamPrefs.getStoredInt(key) + value);
                        }
                    } else {
                        // Other types delete the locally saved attempt, so initExam will not
                        // restore a submitted exam.
                        ExamDataHelper.clearRecord(context.getContentResolver(), examState.mExamInfo.get(ExamState.EXAM_ID));
                    }

                    // Setting BROWSE before createRenderer makes it return the answer renderer,
                    // which casts the results to UploadAnswerResultModel[].
                    examState.mCurrentExamState = 113;
                    examState.viewExamType = ViewExamType.BROWSE;
                    answerResults = uploadResult.results;
                    examView.showAnswerCard(answerResults);
                    answerResults = uploadResult.results;
                    ExamController2 examAnswerCardRenderer = createRenderer(answerResults);
                    ExamPagerFragment examTikuFragment = examView.getExamView();
                    examTikuFragment.onExamLoaded();
                    examTikuFragment.setExamObserver(examAnswerCardRenderer);
                    examTikuFragment.refreshPages();

                    // The renderer is started before the first tiku item is selected, so the pager
                    // opens on item 0 with answers shown.
                    examAnswerCardRenderer.startExam();
                    examTikuFragment.selectTikuItem(0);
                    // Outside category view a result fragment with the score and date is attached.
                    // MSG_SHOW_BROWSE is posted rather than called directly, so enterBrowseMode
                    // runs after this message has finished.
                    if (!ExamPrefs.isCategoryView()) {
                        ExamResultFragment examResultFragment = new ExamResultFragment();
                        examResultFragment.setExamHolder(ExamController.this);
                        examResultFragment.setScoreAndDate(uploadResult.score, uploadResult.createtime);
                        examView.setExamMode(examResultFragment);
                        handler.sendEmptyMessage(MSG_SHOW_BROWSE);
                    }

                    break;
                case MSG_DOWNLOAD_DONE:
                    // Reached when no files needed downloading or the download service has
                    // finished. Repeat posts toggle the card again but initExam returns early.
                    examView.toggleAnswerCard();
                    initExam();
                    break;
                case MSG_NEED_LOGIN:
                    showMessage(R.string.o0O0O0O0);
                    // Returning the state to 111 lets a later submitExam pass its state check
                    // after the user logs in.
                    examState.mCurrentExamState = 111;
                    examView.hideLoading();
                    final Intent toLoginIntent = new Intent(context, LoginActivity.class);
                    context.startActivity(toLoginIntent);
                    break;
                case MSG_UPLOAD_FAILED:
                    // The exception text, when present, is appended on a new line after the
                    // standard failure hint.
                    if (msg.obj != null) {
                        showMessageText(context.getString(R.string.o0O0O0OO) + "\n" + (String) msg.obj);
                    } else {
                        showMessage(R.string.o0O0O0OO);
                    }
                    // Resetting to 111 re-enables submitExam, so the user can retry the upload.
                    examState.mCurrentExamState = 111;
                    examView.hideLoading();
                    break;
                case MSG_SHOW_BROWSE:
                    enterBrowseMode();
                    break;
            }
        }
    };

    /**
     * Only stores its collaborators and starts no loading; callers start with loadQuestions.
     */
    ExamController(ExamCallback examActivity, ExamState examState, Activity context) {
        this.examView = examActivity;
        this.examState = examState;
        this.context = context;
    }

    /**
     * Returns true when audio is now playing and false when it was paused. If the same path is
     * loaded, a stopped player resumes and a playing one pauses. A different path starts fresh
     * playback with playbackListener.
     */
    public boolean toggleAnalyzeAudio() {
        String audioPath = questionNode.getTiku(examState.mCurrentTikuItemIndex()).questions[examState.mCurrentQuestionIndex()].analyze.audio_url;
        if (audioPlayer.isCurrentPath(audioPath)) {
            if (audioPlayer.isStopped()) {
                audioPlayer.resume();
                return true;
            }
            audioPlayer.pause();
            return false;
        }
        audioPlayer.play(audioPath, playbackListener);

        return true;
    }

    public void onResume() {
    }

    /**
     * Builds the exam UI from the loaded questionNode. WRONG and BROWSE open read-only with state
     * 113; other types start fresh or restore a saved simulation. A renderer is then created, the
     * view is bound, and the user is taken to the starting question.
     */
    public void initExam() {
        if (this.initialized) {
            return;
        }
        // Drops queued duplicate DONE messages, which would otherwise toggle the answer card
        // again.
        handler.removeMessages(MSG_DOWNLOAD_DONE);
        this.initialized = true;

        examState.setNode(questionNode);
        ExamPagerFragment examTikuFragment = new ExamNavFragment();
        AnswerCardFragment examCardFragment = new AnswerCardFragment();
        examCardFragment.setExamController(this);

        int currentTikuItemIndex = 0;
        int currentQuestionIndex = 0;
        // Wrong-answer review shows the node's correct answers and marks the exam finished, so
        // saveProgress and submitExam do nothing for it.
        if (examState.viewExamType == ViewExamType.WRONG) {
            examTikuFragment.setQuestionNode(questionNode);
            answerResults = questionNode.getCorrectAnswer();
            examTikuFragment.setAnswerCards(answerResults);
            examCardFragment.setQuestionAndAnswers(answerResults, questionNode);
            examState.mCurrentExamState = 113;
        } else if (examState.viewExamType == ViewExamType.BROWSE) {
            // Browse mode needs a stored upload result for this exam id, because its results,
            // score and time are read directly.
            this.uploadResult = ExamDataHelper.getUploadResult(context, questionNode.exam_id);
            examTikuFragment.setQuestionNode(questionNode);
            answerResults = uploadResult.results;
            examCardFragment.setQuestionAndAnswers(answerResults, questionNode);
            examTikuFragment.setAnswerCards(uploadResult.results);
            examState.mCurrentExamState = 113;
            ExamResultFragment examResultFragment = new ExamResultFragment();
            examResultFragment.setExamHolder(this);

            examResultFragment.setScoreAndDate(uploadResult.score, uploadResult.createtime);
            examView.setExamMode(examResultFragment);
        } else {
            examTikuFragment = new ExamNavFragment();

            examTikuFragment.setQuestionNode(questionNode);
            // Non-null only for SIMULATION with a saved card; see loadSavedAnswersCard.
            final AnswersCardModel answerCard = loadSavedAnswersCard();
            if (null != answerCard) {
                examTikuFragment.setAnswerCards(answerCard.results);

                // Restores the per-question times, elapsed duration and listen state that
                // saveProgress stored for this exam id.
                examState.setTimeRecord(loadTimeRecord());
                examState.examStartTime(-loadElapsedTime());

                examState.listenstate = loadListenState();

                // the stored position packs the tiku item index and the question index
                final long position = ExamDataHelper.getStoredLong(context.getContentResolver(), questionNode.exam_id);
                // extractHigh and extractLow undo combineToLong in saveProgress, giving the tiku
                // item index and the question index.
                currentTikuItemIndex = AppUtils.extractHigh(position);
                currentQuestionIndex = AppUtils.extractLow(position);
            } else {
                // No saved attempt, so fresh answer slots come from the node itself.
                examTikuFragment.setAnswerCards(questionNode.getAnswer());
            }
            // Taken back from the fragment so the controller and the card fragment use the array
            // the pager holds.
            answerResults = examTikuFragment.getAnswerCards();
            examCardFragment.setQuestionAndAnswers(answerResults, questionNode);
        }
        audioPlayer = AudioPlayer.getInstance();

        // The renderer observes the pager; its concrete type depends on viewExamType, see
        // createRenderer.
        ExamController2 examHelper = createRenderer(answerResults);
        examTikuFragment.setExamObserver(examHelper);

        examView.bindExamView(examTikuFragment);
        examView.setAnswerCardFragment(examCardFragment);
        if (examState.viewExamType == ViewExamType.BROWSE) {
            enterBrowseMode();
        } else {
            enterExamMode();
        }

        // Opens at the restored position for a resumed simulation, otherwise at item 0, question
        // 0.
        examHelper.goToQuestion(currentTikuItemIndex, currentQuestionIndex);
    }

    /**
     * Collected and wrong-answer lists always force a refresh; other types honour forceRefresh.
     * The result arrives in createQuestionCallback.
     */
    public void loadQuestions(boolean forceRefresh) {
        examView.showLoading();
        if (examState.viewExamType == ViewExamType.COLLECTED) {
            ExamDataHelper.requestQuestionNode(context, true, examState.mExamInfo, createQuestionCallback(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (examState.viewExamType == ViewExamType.WRONG) {
            ExamDataHelper.requestQuestionNode(context, true, examState.mExamInfo, createQuestionCallback(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            ExamDataHelper.requestQuestionNode(context, forceRefresh, examState.mExamInfo, createQuestionCallback(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Indexes the node with examState's current positions, so both indices must be in range for
     * the loaded node.
     */
    public QuestionModel getCurrentQuestion() {
        return questionNode.getTiku(examState.mCurrentTikuItemIndex()).questions[examState.mCurrentQuestionIndex()];
    }

    public TikuItemModel getCurrentTikuItem() {
        return questionNode.getTiku(examState.mCurrentTikuItemIndex());
    }

    /**
     * Unbinds only if the service is connected, and releases the player only if initExam created
     * it.
     */
    public void release() {
        unbindDownloadService();
        if (audioPlayer != null) {
            audioPlayer.release();
        }
    }

    public void showAnswerCard() {
        examView.setCollected(true);
    }

    /**
     * Only SIMULATION exams are touched. Before finishing (state not 113) it stores the answers
     * JSON, the time record JSON, the listen state, the elapsed milliseconds and the packed
     * position. After finishing it clears the record. Exceptions are printed and swallowed, so a
     * failed save keeps the previous record.
     */
    public void saveProgress() {
        if (examState.mCurrentExamState != 113 && examState.viewExamType == ViewExamType.SIMULATION) {
            try {
                final String result = new Gson().toJson(buildAnswersCard());
                final String record = new Gson().toJson(examState.getTimeRecord());
                final long duration = (System.currentTimeMillis() - examState.examStartTime());
                // Packs both indices into one long; initExam unpacks it with extractHigh and
                // extractLow.
                final long position = AppUtils.combineToLong(examState.mCurrentTikuItemIndex(), examState.mCurrentQuestionIndex());
                ExamDataHelper.updateRecord(context.getContentResolver(), examState.mExamInfo.get(ExamState.EXAM_ID),
                        result, record, examState.listenstate, duration, position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (examState.viewExamType == ViewExamType.SIMULATION) {
            ExamDataHelper.clearRecord(context.getContentResolver(), examState.mExamInfo.get(ExamState.EXAM_ID));
        }
    }

    public void enterExamMode() {
        examView.finishExam();

        // The title is the exam title, two spaces, then the progress text.
        examView.showTitle(examState.getCurrentExamTitle() + "  " + progressTitle);
    }

    public void showMessage(int resId) {
        examView.setHint(context.getString(resId));
    }

    public void enterBrowseMode() {
        examView.showReport(true);
    }

    public void showMessageText(String msg) {
        examView.setHint(msg);
    }

    /**
     * Copies each recorded question time into its result as whole seconds, using integer division
     * after the long divide, e.g. 65,432 ms gives 65. It loops over mQuestionsAmount entries, so
     * answerResults must be at least that long. Entries with no recorded time keep their existing
     * duration.
     */
    private AnswersCardModel buildAnswersCard() {
        final HashMap<Integer, Long> record = examState.getTimeRecord();
        final AnswersCardModel answerModel = new AnswersCardModel();
        answerModel.exam_id = questionNode.exam_id;
        answerModel.simulation = examState.viewExamType == ViewExamType.SIMULATION;
        final int length = questionNode.mQuestionsAmount;
        final AnswersCardResultModel[] array = answerResults;
        for (int i = 0; i < length; ++i) {
            final Long time = record.get(i);
            if (time != null) {
                array[i].duration = (int) (time / 1000);
            }
        }

        answerModel.results = array;
        return answerModel;
    }

    /**
     * downloadService is non-null only after onServiceConnected, so this is a no-op when not
     * connected. Nulling it makes repeat calls harmless.
     */
    public void unbindDownloadService() {
        if (downloadService != null) {
            context.unbindService(serviceConnection);
            downloadService = null;
        }
    }

    private HashMap<Integer, Long> loadTimeRecord() {
        return ExamDataHelper.loadIdTimeMap(context.getContentResolver(), questionNode.exam_id);
    }

    private int loadListenState() {
        return ExamDataHelper.getStoredInt(context.getContentResolver(), questionNode.exam_id);
    }

    private long loadElapsedTime() {
        return ExamDataHelper.getStoredTime(context.getContentResolver(), questionNode.exam_id);
    }

    /**
     * Returning null for non-simulation types makes initExam start with fresh answers.
     */
    private AnswersCardModel loadSavedAnswersCard() {
        if (examState.viewExamType != ViewExamType.SIMULATION) {
            return null;
        }
        return ExamDataHelper.getAnswersCard(context.getContentResolver(), questionNode.exam_id);
    }

    /**
     * BROWSE and WRONG get ExamAnswerRenderer, which needs results to really be
     * UploadAnswerResultModel[] or the cast throws. CATEGORIES gets ListeningExamPresenter, and
     * every other type gets ExamController2.
     */
    private ExamController2 createRenderer(AnswersCardResultModel[] results) {
        if (examState.viewExamType == ViewExamType.BROWSE ||
                examState.viewExamType == ViewExamType.WRONG) {
                    return new ExamAnswerRenderer(examState, questionNode, (UploadAnswerResultModel[]) results, this);
        } else if (examState.viewExamType == ViewExamType.CATEGORIES) {
            return new ListeningExamPresenter(examState, questionNode, results, this);
        }
        return new ExamController2(examState, questionNode, results, this);
    }

    /**
     * Without login it shows a toast, opens LoginActivity and returns with the state unchanged.
     * Otherwise it clears the progress title and releases the audio singleton before the state
     * check. Only state 111 proceeds, and it is set to 112 so repeated taps return while the
     * upload is pending.
     */
    public void submitExam() {
        if (!NativeSettings.isLoggedIn()) {
            ToastUtils.showToastMessage(context, context.getString(R.string.M2), true);
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
            return;
        }
        progressTitle = "";
        AudioPlayer.getInstance().release();
        if (examState.mCurrentExamState != 111) {
            return;
        }

        examState.mCurrentExamState = 112;
        examView.showLoading();
        try {
            final String result = new Gson().toJson(buildAnswersCard());
            ExamDataHelper.submitExamResult(context,
                    examState.viewExamType == ViewExamType.SIMULATION,
                    examState.examType,
                    result,
                    new ExamDataHelper.ResultCallback<UploadResultModel>() {

                        @Override
                        public void onSuccess(UploadResultModel result) {
                            // uploadResult is stored before the message is posted, because the
                            // MSG_UPLOAD_SUCCESS handler reads it.
                            uploadResult = result;
                            handler.sendEmptyMessage(MSG_UPLOAD_SUCCESS);
                        }

                        @Override
                        public void onFailure(Call call, IOException exception) {
                            final Message message = handler.obtainMessage();
                            message.what = MSG_UPLOAD_FAILED;
                            message.obj = exception.getMessage();
                            handler.sendMessage(message);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            final Message message = handler.obtainMessage();
            message.what = MSG_UPLOAD_FAILED;
            message.obj = e.getMessage();
            handler.sendMessage(message);
        }
    }

    public ExamCallback examView;
    /**
     * Stores the mode and sets the title. A value outside the three modes is stored but leaves the
     * title unchanged.
     */
    public void setSimuMode(int simuAuto) {
        simuMode = simuAuto;
        switch (simuMode) {
            case MODE_NORMAL:
                examView.showTitle(examState.getCurrentExamTitle() + "  " + progressTitle);
                break;

            case MODE_AUTO:
                examView.showTitle(context.getString(R.string.o0O00O));
                break;

            case MODE_AUTO_STOPPED:
                examView.showTitle(context.getString(R.string.oooo0oOo));
                break;
        }
    }

    DictDownloadService downloadService;
    private String progressTitle = "";
    /**
     * The text is always stored but shown at once only in MODE_NORMAL. Other modes show it when
     * setSimuMode(MODE_NORMAL) or enterExamMode redraws the title.
     */
    public void setProgressTitle(String progressTitle) {
        this.progressTitle = progressTitle;
        if (simuMode == MODE_NORMAL) {
            examView.showTitle(examState.getCurrentExamTitle() + "  " + progressTitle);
        }
    }

    /**
     * Playback progress is ignored. Completion and errors refresh the action buttons, and errors
     * also show a hint.
     */
    private PlaybackListener playbackListener = new PlaybackListener() {
        @Override
        public void progressChanged(int milliseconds, int bufferIndicator) {

        }

        @Override
        public void onAudioComplete() {
            examView.refreshActions();
        }

        @Override
        public void onError(Exception e) {
            showMessage(R.string.O0O0O0);

            examView.refreshActions();
        }
    };

    /**
     * Flags of 0 omit BIND_AUTO_CREATE, so this connects only to a running service; the question
     * callback starts the download just before calling this.
     */
    public void bindDownloadService() {
        if (!context.bindService(new Intent(context, DictDownloadService.class), serviceConnection,
                0)) {
            // binding failed: the decoded strings are not used
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * On success a null node counts as a load failure. Otherwise the node is stored, loading is
     * hidden, and the node is scanned for missing files. With none, MSG_DOWNLOAD_DONE is posted at
     * once. Otherwise the download starts, the service is bound and completion comes from the
     * listener.
     */
    private ExamDataHelper.ResultCallback<QuestionNode> createQuestionCallback() {
        return new ExamDataHelper.ResultCallback<QuestionNode>() {
            @Override
            public void onSuccess(QuestionNode items) {
                if (items == null) {
                    handler.sendEmptyMessage(MSG_LOAD_FAILED);
                    return;
                }
                questionNode = items;

                handler.sendEmptyMessage(MSG_LOADED);
                final ArrayList<String> needDownloadFiles = StorageFileUtils.scanUnloadedResource(items);
                if (0 == needDownloadFiles.size()) {
                    handler.sendEmptyMessage(MSG_DOWNLOAD_DONE);
                    return;
                }
                ExamDataHelper.startAudioDownload(context, items.exam_id, needDownloadFiles);
                bindDownloadService();
                handler.sendEmptyMessage(MSG_DOWNLOADING);
            }

            @Override
            public void onFailure(Call call, IOException exception) {
                // Types other than COLLECTED and WRONG fall back to the locally stored node for
                // this exam id and reuse the onSuccess path. Without a cached node,
                // MSG_LOAD_FAILED is posted.
                QuestionNode items = null;
                if (examState.viewExamType != ViewExamType.COLLECTED &&
                        examState.viewExamType != ViewExamType.WRONG) {
                    items = ExamDataHelper.getQuestionNode(context, examState.mExamInfo.get(ExamState.EXAM_ID));
                }
                if (null != items) {
                    onSuccess(items);
                } else {
                    handler.sendEmptyMessage(MSG_LOAD_FAILED);
                }
            }
        };
    }

    /**
     * On connection the binder is cast to DictDownloadBinder to reach the service, and a listener
     * is registered. onProgress shows the current and total size. onFinished shows a toast and
     * onAllFinished does not; both unbind and post MSG_DOWNLOAD_DONE.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            downloadService = ((DictDownloadService.DictDownloadBinder) iBinder).getService();
            if (downloadService == null) {
                return;
            }
            downloadService.setListener(new DictDownloadService.WordDownloadListener() {

                @SuppressLint("DefaultLocale")
                @Override
                public void onProgress(int currentSize, int totalSize) {
                    String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            context.getString(R.string.oOoOoO0O), currentSize, totalSize);
                    examView.showError(message);
                }

                @Override
                public void onFinished() {
                    ToastUtils.showToast(JniApi.getAppContext(), context.getString(R.string.oOoOoO00), 0);

                    unbindDownloadService();
                    handler.sendEmptyMessage(MSG_DOWNLOAD_DONE);
                }

                @Override
                public void onAllFinished() {
                    unbindDownloadService();
                    handler.sendEmptyMessage(MSG_DOWNLOAD_DONE);
                }

            });
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Clearing the reference on disconnect makes unbindDownloadService skip unbindService
            // afterwards.
            downloadService = null;
        }
    };
}
