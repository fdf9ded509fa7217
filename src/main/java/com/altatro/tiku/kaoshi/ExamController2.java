/*
 * Coordinates one exam screen by keeping the current block and sub-question indices in ExamState,
 * writing choices and typed text into the answer-card array, and asking a PairPredicate navigator,
 * chosen from the exam type, whether moves between blocks are allowed. Page and question callbacks
 * from the view update those indices, the progress text, the listening state and automatic audio
 * playback. In simulation, a countdown runs on a main-thread Handler whose task reposts itself
 * every second, and finished audio chains into the next unplayed sub-question audio. setView must
 * be called before any callback that touches the view, and collectedQids stays null until
 * startExam runs outside simulation.
 */
package com.altatro.tiku.kaoshi;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.altatro.dict.R;
import com.altatro.dict.model.AnswersCardResultModel;
import com.altatro.dict.model.ExamState;
import com.altatro.dict.model.QuestionModel;
import com.altatro.dict.model.QuestionNode;
import com.altatro.dict.model.QuestionType;
import com.altatro.dict.model.TikuItemModel;
import com.altatro.dict.model.ViewExamType;

import java.util.HashMap;

import app.util.ExamPrefs;

import app.callback.StringDecoder;

import app.speech3.ActivityUtil;

import app.data.exam.ExamDataHelper;

import exam.ui.AudioPlayer;
import exam.ui.ExamQuestionAdapter;
import exam.ui.PairPredicate;
import exam.ui.PlaybackListener;

import app.question.holder.EditAnswerHolder;
import app.question.holder.ImageAnswerHolder;
import app.question.holder.QuestionHolder;

/**
 * 考试控制器，管理考试状态、题目导航、答案处理、计时逻辑和音频播放。
 * 作为 View (ExamPagerFragment) 和 Model (ExamState, QuestionNode) 之间的协调中心。
 *
 * 核心职责：
 * 1. 状态管理: 持有并维护 examState、questionNode 和 answerCards 的引用。
 * 2. 题目导航: 根据 ViewExamType (SIMULATION/COLLECTED) 的不同逻辑，控制用户在题目间的跳转。
 * 3. 答案处理: 接收 View 层的作答事件，命令 QuestionHolder 渲染 UI，并更新 answerCards 数据模型。
 * 4. 计时逻辑: 启动并管理模拟模式下的倒计时计时器。
 * 5. 音频控制: 驱动 AudioPlayer 进行题目音频的播放。
 * 6. UI驱动: 调用 ExamPagerFragment 的 public 方法来更新界面。
 */
public class ExamController2 implements ExamQuestionAdapter {
    /**
     * Fallback duration used by startTimer when getExamTime returns 0; 86400 = 24 × 3600.
     */
    public static final long SECONDS_PER_DAY = 86400L;
    /**
     * 音频播放监听器，处理播放进度、完成和出错事件。
     */
    private final PlaybackListener audioListener = new PlaybackListener() {

        @Override
        public void progressChanged(int percent, int msec) {
        }

        // Each completion restarts the scan below, so sub-question audios play one after another.
        // Example: in a block whose questions 0 and 2 have audio, the block audio ends and
        // question 0 plays; when that ends, question 1 is skipped and question 2 plays; when that
        // ends, nothing is left.
        @Override
        public void onAudioComplete() {
            // Pauses first so a finished clip does not stay active while the next one is chosen.
            audioPlayer.pause();
            if (examState.viewExamType == ViewExamType.SIMULATION) {
                TikuItemModel mTikuItemModel = questionNode.getTiku(examState.mCurrentTikuItemIndex());
                for (int i = 0; i < mTikuItemModel.questions.length; i++) {
                    if (!TextUtils.isEmpty(mTikuItemModel.questions[i].audio_url) && !examState.alreadyPlayed(mTikuItemModel.questions[i].audio_url)) {
                        // playAudio records the path, so alreadyPlayed is true for this URL on the
                        // next completion and the scan moves on.
                        playAudio(i);
                        return;
                    }
                }
                // remainingSeconds only drops below zero after the timer ticks past zero;
                // goToQuestion ignores an out-of-range block index, so at the last block this does
                // nothing.
                if (remainingSeconds < 0) {
                    //移动到下一个tiku
                    goToQuestion(examState.mCurrentTikuItemIndex() + 1, 0);
                }
            }
        }

        @Override
        public void onError(Exception e) {
            // Playback errors are only logged and reported through a message; no navigation
            // happens.
            e.printStackTrace();
            callback.showMessage(R.string.audio_play_error);
        }
    };
    /**
     * 题目导航器，根据考试类型决定题目的跳转逻辑。
     */
    private PairPredicate navigator;
    /**
     * 考试状态实体，包含当前考试的进度、类型、模式等。
     */
    protected ExamState examState;
    /**
     * 题目数据模型，包含所有试题信息。
     */
    protected QuestionNode questionNode;
    /**
     * 答题卡数组，用于存储用户在每个小题上的作答结果。
     */
    private AnswersCardResultModel[] answerCards;
    /**
     * 音频播放器单例。
     */
    protected AudioPlayer audioPlayer;

    /**
     * 控制器回调，用于与界面通信。
     */
    protected ExamController callback;
    /**
     * 是否为听力模式。
     */
    protected boolean audioMode = false;
    /**
     * 指示是否是页面加载后的首次题目选择。
     */
    protected boolean isFirstSelection = true;

    // ==================== Drawable 缓存 ====================
    // 用于缓存不同状态的背景图，避免重复创建。
    protected Drawable correctBackground;
    protected Drawable wrongBackground;
    protected Drawable blankBackground;
    protected Drawable selectedBackground;
    protected Drawable defaultBackground;
    protected Drawable activeBackground;
    /**
     * Created once, lazily, in startTimer; each run reposts itself on handler one second later.
     */
    Runnable timerTask;
    /**
     * Bound to the main looper, so the timer task can touch the callback and view directly.
     */
    Handler handler;
    /**
     * Non-null while the submit confirmation from canAdvance exists; this stops a second dialog
     * from being stacked on top.
     */
    private AlertDialog dialog;
    /**
     * Keys are question ids; toggleCollect stores the block id as the value. Filled only by
     * startExam outside simulation.
     */
    private HashMap<String, String> collectedQids;
    /**
     * Set through setView; goToQuestion, onQuestionSelected, canAdvance and toggleCollect all call
     * into it.
     */
    protected ExamPagerFragment view;

    /**
     * 模拟模式下的剩余秒数。
     */
    private long remainingSeconds = -1;

    /**
     * 构造函数。
     *
     * @param examState     考试状态
     * @param questionNode  题目节点
     * @param answerCards   答题卡
     * @param callback      回调
     */
    public ExamController2(ExamState examState, QuestionNode questionNode, AnswersCardResultModel[] answerCards, ExamController callback) {
        // These fields must be assigned before createNavigator runs, because it passes
        // questionNode and examState to the navigator constructors.
        this.examState = examState;
        this.questionNode = questionNode;
        this.answerCards = answerCards;
        this.callback = callback;
        // 根据考试类型创建相应的导航器
        this.navigator = createNavigator(examState.examType);
        this.audioPlayer = AudioPlayer.getInstance();
    }

    /**
     * Builds the persisted collect key by joining decoded fixed pieces around itemId and
     * questionId. saveAnswer and deleteAnswer use the same key, so the two must keep the same
     * argument order.
     */
    private String buildCollectKey(String itemId, String questionId) {
        return StringDecoder.decode(new byte[]{},
                new byte[]{}) + itemId + StringDecoder.decode(new byte[]{}, new byte[]{}) + questionId + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Matches the current block's category id against a decoded marker; startTimer uses this to
     * pick the grammar-section clock.
     */
    private boolean isGrammarCategory() {
        return questionNode.getCurrentCategory(examState.mCurrentTikuItemIndex()).id.contains(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * Drives audioMode, the listening-block timer, the listenstate transitions and the message
     * choice in canAdvance.
     */
    private boolean isListeningCategory() {
        // 判断当前考题是否分类为听力。
        return ExamPrefs.containsKeyword(questionNode.getCurrentCategory(examState.mCurrentTikuItemIndex()).id);
    }

    /**
     * Same check as the grammar one with a different marker; startTimer uses it to pick the
     * reading-section clock.
     */
    private boolean isReadingCategory() {
        return questionNode.getCurrentCategory(examState.mCurrentTikuItemIndex()).id.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 判断当前是否为专项练习模式。
     *
     * @return 如果是，则返回 true。
     */
    private boolean isPracticeExam() {
        // Matches a decoded marker inside examType; isChoiceEnabled uses the result only in audio
        // mode.
        return examState.examType.contains(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * audioNo indexes the current block's sub-questions. Each URL plays at most once per
     * ExamState, because its path is recorded right after play starts.
     */
    private void playAudio(int audioNo) {
        String sound_url = questionNode.getTiku(examState.mCurrentTikuItemIndex()).questions[audioNo].audio_url;
        // 如果该音频未被播放过
        if (!examState.alreadyPlayed(sound_url)) {
            // 加载并播放音频
            audioPlayer.play(sound_url, audioListener);
            // 记录该音频已被播放
            examState.addAudioPath(sound_url);
        }
    }

    /**
     * 作答时反复点击同一个答案则取消选中。
     *
     * @param textString 当前已保存的答案
     * @param next_state 用户点击的答案
     * @return 两者相同时返回空串，否则返回 next_state
     */
    private String nextAnswerValue(final String textString, String next_state) {
        // return the next state
        return (textString == null || !textString.equals(next_state)) ? next_state : "";
    }

    // ==================== ExamQuestionAdapter 接口实现 ====================

    /**
     * 当用户提交答案时被触发。
     */
    @Override
    public void onAnswerSubmitted(int questionIndex, String optionId, long duration) {
        // questionIndex is the global index across all blocks, resolved by getQuestion, and it
        // also indexes answerCards directly.
        QuestionModel question = questionNode.getQuestion(questionIndex);
        AnswersCardResultModel result = answerCards[questionIndex];
        result.qid = question.qid;
        result.answer = String.format(StringDecoder.decode(new byte[]{},
                new byte[]{}), optionId, duration);
        // Sets type 1, the same value setUserAnswer writes for typed answers.
        answerCards[questionIndex].type = 1;
    }

    /**
     * 判断某个答案选项是否可点击。
     */
    @Override
    public boolean isChoiceEnabled(int position, boolean isSubmitted) {
        // 在普通模式（非听力）下的导航逻辑
        if (!audioMode) {
            // 向后翻页但无法前进时，不能点击
            if (position < 0 && !canAdvance(position)) {
                // canAdvance has side effects: at the last position it may open the submit dialog,
                // and elsewhere it may show a message or reset the view.
                return false;
            }
        } else {
            // 听力模式下的导航逻辑
            if (isSubmitted) {
                // 已提交答案后，不能再点击
                return false;
            }
            // listenstate 2 is the value onPageChanged sets once a listening block has been left.
            // Outside practice exams, that state allows the click immediately.
            boolean notPracticeAndSimple = !isPracticeExam() && examState.listenstate == 2;
            // 无需重复播放，直接返回
            if (notPracticeAndSimple) {
                return true;
            }
            // A listening block with only one sub-question has nowhere to page to, so clicks are
            // blocked.
            boolean sigleQuestion = questionNode.getTiku(examState.mCurrentTikuItemIndex()).questions.length == 1;
            if (sigleQuestion) {
                return false;
            }

            // 如果上一页被禁用 (在第一小题)，则不能点击
            if (position >= 0 && examState.mCurrentQuestionIndex() == 0) {
                // In audio mode, a non-negative position on the first sub-question is blocked, a
                // negative one on the last sub-question is blocked, and everything else is
                // allowed. The navigator check below never runs in audio mode.
                return false;
            }
            // 如果下一页被禁用 (在最后一小题)，则不能点击
            else if (position < 0 && examState.mCurrentQuestionIndex() == questionNode.getTiku(examState.mCurrentTikuItemIndex()).questions.length - 1) {
                return false;
            }
            else {
                return true;
            }
        }
        // 检查当前题块和目标题块是否可导航 (例如，专项练习中大题的跳转限制)
        boolean canReviewNext = navigator.accepts(examState.mCurrentTikuItemIndex(), examState.mCurrentTikuItemIndex() - 1);
        // 如果是大题内的首小题，且试图翻回上一大题，但上一大题不可访问，则禁用
        if (position >= 0 && examState.mCurrentQuestionIndex() == 0 && examState.mCurrentTikuItemIndex() != 0 && !canReviewNext) {
            // Only reached outside audio mode. This blocks a backward move from the first
            // sub-question of any block except the first when the navigator rejects the move from
            // the current block to the previous one.
            return false;
        }
        // 如果答案已提交，则不可点击
        return !isSubmitted;
    }

    /**
     * 切换某个选项的选中状态，返回更新后的答案。
     */
    @Override
    public String getAnswerText(int index, int questionIndex) {
        // index is 1-based into question.answers. Example: if the saved answer is option X's id
        // and X is clicked again, nextAnswerValue returns "" and clears it; clicking option Y
        // stores Y's id instead. The card type is copied from the clicked option, and non-zero
        // question types return "" without changes.
        QuestionModel question = questionNode.getQuestion(questionIndex);
        // 仅处理 question_type 为 0 的题目，且索引在有效范围内
        if (question.question_type == 0 && questionIndex < answerCards.length && index - 1 < question.answers.length) {
            AnswersCardResultModel card = answerCards[questionIndex];
            card.qid = question.qid;
            // 调用辅助函数，决定点击一个已选中的项是取消选择，还是切换到此选项
            card.answer = nextAnswerValue(card.answer, question.answers[index - 1].id);
            // 更新答题卡中的选项类型
            answerCards[questionIndex].type = question.answers[index - 1].type;
            return answerCards[questionIndex].answer;
        }
        return "";
    }

    // ==================== 数据与状态获取 ====================

    /**
     * 当某个题目被选中时触发。
     * 主要用于更新进度和收藏状态。
     */
    @Override
    public void onQuestionSelected(int questionIndex) {
        // 如果点击的是当前题目，且是首次选择，则不执行任何操作
        if (examState.mCurrentQuestionIndex() == questionIndex && isFirstSelection) {
            // The first selection after loading is swallowed when it matches the current index, so
            // the initial page setup does not redo the progress and collect updates.
            isFirstSelection = false;
            return;
        }
        // Any later selection clears the flag, so from now on every selection is processed.
        isFirstSelection = false;

        // 更新当前题目索引
        examState.mCurrentQuestionIndex(questionIndex);

        // 获取所有题目的总索引，用于更新滑动条进度
        int questionIndex2 = questionNode.getQuestionIndex(examState.mCurrentTikuItemIndex(), examState.mCurrentQuestionIndex());
        // Progress uses the global position of the current sub-question and the total question
        // count across all blocks.
        int sumSeekMax = questionNode.questionSize();
        // 通知界面更新进度
        view.updateProgressText(questionIndex2, sumSeekMax);

        // 如果是“收藏”模式，则更新收藏按钮的状态
        if (examState.viewExamType == ViewExamType.COLLECTED) {
            // In collected mode the mark button follows whether this question's qid is in
            // collectedQids.
            String qid = questionNode.getTiku(examState.mCurrentTikuItemIndex()).questions[examState.mCurrentQuestionIndex()].qid;
            view.onExamStateChanged(collectedQids.containsKey(qid));
        }
    }

    @Override
    public int getCurrentIndex() {
        // Returns the block index, not the sub-question index.
        return examState.mCurrentTikuItemIndex();
    }

    @Override
    public int getQuestionCount() {
        // Returns the current sub-question index within the block.
        return examState.mCurrentQuestionIndex();
    }

    /**
     * 当答案需要被渲染或更新时触发。
     */
    @Override
    public void renderAnswer(QuestionHolder holder, String option, int position) {
        // Delegates to renderItem, where position is the global question index.
        renderItem(holder, option, position);
    }

    /**
     * 大题页面切换时调用。
     */
    @Override
    public void onPageChanged(int index) {
        // Re-selecting the same page after a selection re-arms isFirstSelection and returns early.
        // The timer and audio are not restarted, and the next matching onQuestionSelected is
        // swallowed once.
        if (examState.mCurrentTikuItemIndex() == index && !isFirstSelection) {
            isFirstSelection = true;
            examState.mCurrentTikuItemIndex(index);
            return;
        }
        isFirstSelection = false;
        // 更新当前大题索引
        examState.mCurrentTikuItemIndex(index);

        // 如果是模拟模式，启动计时器
        if (examState.viewExamType == ViewExamType.SIMULATION) {
            // The timer restarts on every block change in simulation, so the remaining time is
            // recomputed for the new block.
            startTimer();
        }

        // listenstate moves 0 → 1 when a listening block is entered and 1 → 2 when a non-listening
        // block is entered; 2 never goes back. Example: listening block at 0 gives 1; the next
        // grammar block gives 2.
        int currentListenState = examState.listenstate;
        if (isListeningCategory()) {
            // 如果是听力题块，但播放状态未初始化，则设为1（待播放）
            if (currentListenState == 0) {
                currentListenState = 1;
            }
        } else {
            // 如果不是听力题块，重置听力播放状态
            if (currentListenState == 1) {
                currentListenState = 2;
            }
        }
        // 更新考试状态中的听力播放状态
        examState.listenstate = currentListenState;
        // Recomputed for each block; isChoiceEnabled and isAudioMode read it.
        audioMode = isListeningMode();

        // 如果是模拟听力模式，并且听力状态是待播放(1)，则自动播放大题题目
        if (audioMode && isSimulation() && currentListenState == 1) {
            // Auto-plays the block audio only in a simulation listening block whose playback is
            // still pending. When it ends, onAudioComplete continues with the sub-question audios.
            playTikuAudio();
        } else {
            // 其他情况暂停播放
            if (!audioPlayer.isStopped()) audioPlayer.pause();
        }
    }

    /**
     * 当用户输入的文本内容发生变化时触发。
     */

    @Override
    public void setUserAnswer(int questionIndex, String textString) {
        // 获取题目详情
        QuestionModel question = questionNode.getQuestion(questionIndex);

        // 检查题目是否需要实时保存（简答题、完形填空等）
        if (question == null || answerCards == null || !QuestionType.isNeedEditType(question.question_type)) {
            // Non-edit question types return early, so text events never overwrite a choice answer
            // stored by getAnswerText.
            return;
        }
        // 更新答题卡中的文本内容
        AnswersCardResultModel result = answerCards[questionIndex];
        // The card is found by the global question index, the same indexing used by getQuestion.
        result.qid = question.qid;
        result.answer = textString;
        result.type = 1;
    }

    // ==================== 公共业务方法 ====================

    /**
     * 收藏当前题目时调用。
     */
    public void saveAnswer() {
        // The target is the current block and sub-question. toggleCollectedQuestion is also called
        // by deleteAnswer, so the persisted state stays correct only while toggleCollect pairs
        // each call with the matching change to collectedQids.
        String questionId = questionNode.getTiku(examState.mCurrentTikuItemIndex()).questions[examState.mCurrentQuestionIndex()].qid;
        String itemId = questionNode.getTiku(examState.mCurrentTikuItemIndex()).id;

        // Writes the collect key with saveUserString; deleteAnswer writes the same key through
        // saveUserFlag.
        ExamDataHelper.saveUserString(examState.examType, buildCollectKey(itemId, questionId));
        ExamDataHelper.toggleCollectedQuestion(examState.examType, itemId, questionId);
    }

    /**
     * 检查是否可以前进到下一题/大题。
     *
     * @param offset 移动的偏移量。
     * @return 如果可以移动，返回 true。
     */
    public boolean canAdvance(int offset) {
        // 判断是否是最后一大题的最后一小题
        if (examState.mCurrentTikuItemIndex() + 1 >= questionNode.tikuItemSize() && examState.mCurrentQuestionIndex() + 1 >= questionNode.questionSize()) {
            // 如果对话框未显示，滑动幅度大于阈值，则显示提交确认对话框
            if (dialog == null && Math.abs(offset) > 50) {
                // At the final position, the confirmation is built only when no dialog exists and
                // |offset| > 50. advanceTiku passes Integer.MAX_VALUE, so it always qualifies. An
                // offset of 30 shows nothing but still returns false.
                dialog = ActivityUtil.createTitledDialog(callback.context, 0, null, callback.context.getString(R.string.stringId2131820866));
                // Confirming opens the answer card through the callback.
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, callback.context.getString(R.string.stringId2131821017), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        callback.showAnswerCard();
                    }
                });
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, callback.context.getString(R.string.stringId2131821016), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.show();

                // Clears the field on any dismissal so a later call can build the dialog again.
                // Setting the listener after show still covers the later dismissal.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        dialog = null;
                    }
                });
            }
            // Forward movement is always refused at the final position, whether or not the dialog
            // appeared.
            return false;
        }
        // 检查下一大题是否可访问
        boolean canGoNext = navigator.accepts(examState.mCurrentTikuItemIndex(), examState.mCurrentTikuItemIndex() + 1);
        // refreshPending skips the navigator restriction entirely.
        if (ExamPrefs.refreshPending) return true;

        // The restriction only applies when there is more than one block, and collected mode
        // ignores it.
        if (!canGoNext && questionNode.tikuItemSize() > 1) {
            // 如果下一大题不可访问，根据情况显示不同提示
            if (examState.viewExamType == ViewExamType.COLLECTED) return true;
            // Categories are compared by reference. Leaving a non-listening block for a different
            // category resets the view; otherwise a message explains that the move is refused.
            if (!isListeningCategory() && questionNode.getCurrentCategory(examState.mCurrentTikuItemIndex()) != questionNode.getCurrentCategory(examState.mCurrentTikuItemIndex() + 1)) {
                view.onExamReset();
            } else {
                callback.showMessage(R.string.stringIdTwoHundredThirtySix);
            }
            return false;
        }
        return true;
    }

    /**
     * 检查指定大题是否可复查。
     *
     * @param itemIndex 大题索引。
     * @return 如果可复查，返回 true。
     */
    public boolean isQuestionReviewable(int itemIndex) {
        // Asks the navigator whether moving from the current block to itemIndex is allowed.
        return navigator.accepts(examState.mCurrentTikuItemIndex(), itemIndex);
    }

    /**
     * 判断当前是否为听力模式。
     */
    public boolean isListeningMode() {
        return isListeningCategory();
    }

    /**
     * 当考试开始时调用的初始化方法。
     */
    public void startExam() {
        // 记录考试开始时间
        examState.examStartTime(System.currentTimeMillis());
        // 如果不是模拟考试模式，则初始化收藏状态
        if (!isSimulation()) {
            // The start time recorded above is what startTimer subtracts from. Outside simulation,
            // the mark icon is shown and collectedQids is loaded here, which enables
            // toggleCollect.
            view.showMarkIcon();
            view.updateAudioIconVisibility();
            collectedQids = ExamDataHelper.buildQidUuidMap(examState.examType);
        }
    }

    /**
     * 取消收藏当前题目时调用。
     */
    public void deleteAnswer() {
        // Mirrors saveAnswer but writes the key through saveUserFlag before toggling the collected
        // state.
        String questionId = questionNode.getTiku(examState.mCurrentTikuItemIndex()).questions[examState.mCurrentQuestionIndex()].qid;
        String itemId = questionNode.getTiku(examState.mCurrentTikuItemIndex()).id;

        ExamDataHelper.saveUserFlag(examState.examType, buildCollectKey(itemId, questionId));
        ExamDataHelper.toggleCollectedQuestion(examState.examType, itemId, questionId);
    }

    /**
     * 直接跳转到指定题目。
     *
     * @param itemIndex  大题索引。
     * @param questionIndex 小题索引。
     */
    public void goToQuestion(int itemIndex, int questionIndex) {
        // Requests that do nothing or are out of range are ignored. Example: with 3 blocks, (3, 0)
        // fails because 3 >= 3, which lets callers ask for the next block at the end without
        // checks. Only the view is driven here; examState changes later in onPageChanged and
        // onQuestionSelected.
        if ((examState.mCurrentTikuItemIndex() != itemIndex || examState.mCurrentQuestionIndex() != questionIndex) && itemIndex >= 0 && itemIndex < questionNode.tikuItemSize() && questionIndex >= 0 && questionIndex < questionNode.getTiku(itemIndex).questions.length) {
            // 如果大题索引变化，则通知界面更新Tiku
            if (examState.mCurrentTikuItemIndex() != itemIndex)
                view.selectTikuItem(itemIndex);
            // 更新当前小题索引
            view.selectQuestionOnPage(questionIndex);
        }
    }

    // ==================== 上下文管理方法 ====================

    /**
     * 根据考试类型创建导航器。
     */
    protected PairPredicate createNavigator(String examType) {
        // An empty examType gets ListenQuestionFilter; a type containing either decoded marker
        // gets CategoryMatcher; any other type gets ListenQuestionFilter. startTimer applies the
        // section clocks only for CategoryMatcher.
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        if (TextUtils.isEmpty(examType)) {
            return new ListenQuestionFilter(questionNode, examState);
        }
        if (examType.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || examType.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return new CategoryMatcher(questionNode);
        }

        return new ListenQuestionFilter(questionNode, examState);
    }

    /**
     * 加载 Drawable 资源。
     */
    protected void loadDrawables() {
        // Called lazily from renderItem when correctBackground is still null.
        correctBackground = callback.context.getResources().getDrawable(R.drawable.drawable2131232185);
        blankBackground = callback.context.getResources().getDrawable(R.drawable.drawable2131232183);
        wrongBackground = callback.context.getResources().getDrawable(R.drawable.drawable2131232182);
        activeBackground = callback.context.getResources().getDrawable(R.drawable.drawable2131232184);
        selectedBackground = callback.context.getResources().getDrawable(R.drawable.drawable2131232186);
    }

    public boolean isSimulation() {
        return examState.viewExamType == ViewExamType.SIMULATION;
    }

    public boolean isAudioMode() {
        return audioMode;
    }

    // ==================== 计时器逻辑 ====================

    /**
     * 启动考试计时器。
     */
    public void startTimer() {
        // The handler and task are created once; later calls reuse them.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
            timerTask = new Runnable() {
                @Override
                public void run() {
                    // Each tick decrements first. Below zero the title is cleared. At exactly zero
                    // in a listening block, audio stops, the exam jumps to the next block and the
                    // task stops rescheduling itself. Under 12 hours the time is shown, and above
                    // that the title is blank. Example: 43200 is blank, 43199 is formatted.
                    remainingSeconds--;
                    if (remainingSeconds < 0) {
                        callback.setProgressTitle("");
                    } else if (remainingSeconds == 0) {
                        if (isListeningCategory()) {
                            audioPlayer.pause();
                            goToQuestion(examState.mCurrentTikuItemIndex() + 1, 0);
                            return;
                        }
                    } else if (remainingSeconds < 12 * 3600) {
                        String timeString = ActivityUtil.formatDuration(remainingSeconds);
                        callback.setProgressTitle(timeString);
                    } else {
                        callback.setProgressTitle("");
                    }
                    // Reschedule the runnable to run again after 1 second
                    handler.removeCallbacks(timerTask);
                    // Removing before posting keeps only one pending tick.
                    handler.postDelayed(timerTask, 1000);
                }
            };
        }
        // Cancels any pending tick so repeated calls from onPageChanged never stack runnables.
        handler.removeCallbacks(timerTask);
        long examDur = questionNode.getExamTime();
        remainingSeconds = questionNode.getExamTime() / 1000;
        if (examDur == 0) {
            examDur = SECONDS_PER_DAY;
        }
        // Remaining time is the duration minus the whole seconds since the exam started. Example:
        // examDur 3600 with 600000 ms elapsed gives 3600 − 600 = 3000.
        remainingSeconds = examDur - (System.currentTimeMillis() - examState.examStartTime()) / 1000;
        if (remainingSeconds <= 0) {
            // Submits once the overall time is used up, but the setup below still runs.
            callback.examView.submitExam();
        }
        if (isListeningCategory() && examState.listenstate != 2) {
            // A listening block that is not finished counts down its own time_limit from the
            // start, ignoring elapsed time.
            remainingSeconds = questionNode.getTiku(examState.mCurrentTikuItemIndex()).time_limit;
        } else if (navigator instanceof CategoryMatcher) {
            if (isGrammarCategory()) {
                long grammarDuration = questionNode.getCurrentCategory(examState.mCurrentTikuItemIndex()).exam_time;
                // Grammar and reading sections subtract the time since their own recorded start
                // from the category's exam_time.
                remainingSeconds = grammarDuration - (System.currentTimeMillis() - examState.grammarStartTime()) / 1000;
            } else if (isReadingCategory()) {
                long liningDuration = questionNode.getCurrentCategory(examState.mCurrentTikuItemIndex()).exam_time;
                remainingSeconds = liningDuration - (System.currentTimeMillis() - examState.readingStartTime()) / 1000;
            }
        }
        // Start the initial run of the timer
        handler.removeCallbacks(timerTask);
        // The first tick fires one second from now.
        handler.postDelayed(timerTask, 1000);
    }

    public void playCurrentQuestionAudio() {
        // Plays the current sub-question's audio, and only if it has not been played before.
        playAudio(examState.mCurrentQuestionIndex());
    }

    /**
     * 前往下一题。
     */
    public void nextQuestion() {
        // At the last sub-question this hands off to advanceTiku, which checks whether the block
        // move is allowed.
        if (examState.mCurrentQuestionIndex() == questionNode.getTiku(examState.mCurrentTikuItemIndex()).questions.length - 1) {
            advanceTiku();
        } else {
            goToQuestion(examState.mCurrentTikuItemIndex(), examState.mCurrentQuestionIndex() + 1);
        }
    }

    /**
     * 前进到下一大题。
     */
    public void advanceTiku() {
        // Integer.MAX_VALUE guarantees the submit dialog threshold is met at the final position.
        if (canAdvance(Integer.MAX_VALUE)) {
            goToQuestion(examState.mCurrentTikuItemIndex() + 1, 0);
        }
    }

    /**
     * 播放当前大题的音频。
     */
    public void playTikuAudio() {
        String audioPath = questionNode.getTiku(examState.mCurrentTikuItemIndex()).audio_url;
        // Block audio also plays at most once; its path shares the played set with the
        // sub-question audios.
        if (!examState.alreadyPlayed(audioPath)) {
            audioPlayer.play(audioPath, audioListener);
            examState.addAudioPath(audioPath);
        }
    }

    /**
     * 返回上一题。
     */
    public void previousQuestion() {
        // At the first sub-question of the first block this does nothing. Otherwise it moves to
        // the last sub-question of the previous block. Example: block 2, question 0, previous
        // block with 4 questions gives goToQuestion(1, 3).
        if (examState.mCurrentQuestionIndex() == 0) {
            if (examState.mCurrentTikuItemIndex() - 1 < 0)
                return;
            // refreshPending bypasses the navigator, matching canAdvance.
            if (!ExamPrefs.refreshPending && !navigator.accepts(examState.mCurrentTikuItemIndex(), examState.mCurrentTikuItemIndex() - 1)) {
                callback.showMessage(R.string.stringIdTwoHundredThirtySix);
            } else {
                goToQuestion(examState.mCurrentTikuItemIndex() - 1, questionNode.getTiku(examState.mCurrentTikuItemIndex() - 1).questions.length - 1);
            }
        } else {
            goToQuestion(examState.mCurrentTikuItemIndex(), examState.mCurrentQuestionIndex() - 1);
        }
    }

    public void setView(ExamPagerFragment view) {
        // Must be called before the view-driven callbacks and startExam, which call into the view.
        this.view = view;
    }

    /**
     * 卡片状态 设置
     */
    protected void renderItem(QuestionHolder holder, String status, int position) {
        // position is the global question index, and it also indexes answerCards.
        QuestionModel question = questionNode.getQuestion(position);
        if (question == null) {
            return;
        }
        String answers = answerCards[position].answer;
        if (holder instanceof ImageAnswerHolder) {
            ImageAnswerHolder imageHolder = (ImageAnswerHolder) holder;
            if (correctBackground == null) {
                loadDrawables();
            }
            // Cleared first so a recycled holder never keeps the previous state.
            imageHolder.imageContainer.setBackground(null);
            // 根据答案状态设置相应的背景
            if (!TextUtils.isEmpty(status) && answers != null && answers.contains(status)) {
                imageHolder.imageContainer.setBackground(correctBackground);
            } else {
                imageHolder.imageContainer.setBackground(wrongBackground);
            }
        } else if (holder instanceof EditAnswerHolder) {
            EditAnswerHolder editAnswerHolder = (EditAnswerHolder) holder;
            try {
                // Restores the saved text, or an empty string when nothing is saved.
                editAnswerHolder.answerEdit.setText(TextUtils.isEmpty(answers) ? "" : answers);
                editAnswerHolder.answerEdit.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        try {
                            //判断窗口可见区域大小
                            Rect r = new Rect();
                            editAnswerHolder.answerEdit.getWindowVisibleDisplayFrame(r);
                            //获得屏幕整体的高度
                            int screenHeight = editAnswerHolder.answerEdit.getRootView().getHeight();
                            //获得键盘高度
                            int keypadHeight = screenHeight - r.bottom;
                            // The keyboard height is the root height minus the visible frame
                            // bottom. Below 100 px the keyboard counts as closed, so the field
                            // drops focus.
                            if (keypadHeight < 100) {
                                editAnswerHolder.answerEdit.clearFocus();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onSeek(SeekBar p1) {
    }

    public void toggleCollect() {
        // Check if the collectedQids map is initialized
        if (collectedQids == null) {
            return;
        }

        // Get the current question and item ID
        String qid = questionNode.getTiku(examState.mCurrentTikuItemIndex()).questions[examState.mCurrentQuestionIndex()].qid;
        String itemId = questionNode.getTiku(examState.mCurrentTikuItemIndex()).id;

        // If the current question is in the collectedQids map, remove it
        if (collectedQids.containsKey(qid)) {
            // The view and the local map are updated before persisting, and the map stores qid →
            // block id.
            view.onExamStateChanged(false);
            collectedQids.remove(qid);
            deleteAnswer();
        }
        // Otherwise, add the current question to the collectedQids map
        else {
            view.onExamStateChanged(true);
            collectedQids.put(qid, itemId);
            // Save the answer
            saveAnswer();
        }
    }

    // 停止计时器
    public void stopTimer() {
        // The handler stays null if the timer never started; a later startTimer recomputes the
        // remaining time from scratch.
        if (handler != null) {
            handler.removeCallbacks(timerTask);
        }
    }
}
