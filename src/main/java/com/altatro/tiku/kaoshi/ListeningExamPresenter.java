/*
 * Drives a listening exam over tiku items that each hold one audio track and a list of questions:
 * moving between items and questions, play, pause and seek of that audio, favorites, and deleted
 * questions. startExam must run before toggleCollect or onQuestionSelected, because it fills the
 * favorites map that both read. Player progress flows from listeningAudioListener into the view.
 * The seek bar listener sets userSeeking, which holds back those updates until 300 ms after the
 * drag ends. Collect and delete actions persist keys from buildCollectKey through ExamDataHelper.
 */
package com.altatro.tiku.kaoshi;

import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;

import com.altatro.dict.R;
import com.altatro.dict.model.AnswersCardResultModel;
import com.altatro.dict.model.ExamState;
import com.altatro.dict.model.QuestionNode;
import com.altatro.dict.model.ViewExamType;

import java.util.HashMap;
import java.util.HashSet;

import app.callback.StringDecoder;

import app.data.exam.ExamDataHelper;

import exam.ui.PlaybackListener;

public class ListeningExamPresenter extends ExamController2 {
    /**
     * Only playTikuAudio registers this listener, so only tiku audio drives the page mode and
     * progress shown in the view.
     */
    private final PlaybackListener listeningAudioListener = new PlaybackListener() {
        @Override
        public void onAudioComplete() {
            view.setCurrentPageMode(false);

        }

        @Override
        public void onError(Exception e) {
            e.printStackTrace();
            callback.showMessage(R.string.audio_play_failed);

        }

        @Override
        public void progressChanged(int i, int i2) {
            // Both values are integer-divided by 1000 before reaching the view, so 65400 becomes
            // 65; nothing is sent while userSeeking is true, so the dragged position is not
            // overwritten.
            if (!userSeeking)
                view.updateCurrentPageAnswer(i / 1000, i2 / 1000);
        }
    };
    /**
     * Main-thread handler that runs resetSeekingTask to clear userSeeking after a drag.
     */
    private Handler seekHandler;
    private boolean userSeeking;
    private Runnable resetSeekingTask;
    /**
     * qids removed by deleteCurrentQuestion on this presenter; onQuestionSelected drops the tiku
     * page when it reaches one of them.
     */
    private HashSet<String> deletedQids;
    /**
     * Maps qid to exam uuid for collected questions; it is null until startExam calls
     * loadFavorites, and toggleCollect keeps it in step with stored data.
     */
    private HashMap<String, String> favorites;
    private final SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
        // Last dragged value in seconds; onStopTrackingTouch multiplies it by 1000 for seekTo.
        private int progress = 0;

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                this.progress = progress;
                // While dragging, the view gets the duration in seconds and the dragged value.
                view.updateCurrentPageAnswer(audioPlayer.getDuration() / 1000, this.progress);
                userSeeking = true;
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar arg0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        @Override
        public void onStopTrackingTouch(SeekBar arg0) {
            // If the current tiku's audio is already loaded it seeks to the dragged point;
            // otherwise playTikuAudio starts that audio without applying the dragged position.
            if (userSeeking) {
                String audio_id = questionNode.getTiku(examState.mCurrentTikuItemIndex()).audio_url;
                if (audioPlayer.isCurrentPath(audio_id))
                    audioPlayer.seekTo(progress * 1000);
                else {
                    playTikuAudio();
                }
            }
            // userSeeking stays true for 300 ms more, so progressChanged keeps skipping view
            // updates during that window.
            seekHandler.postDelayed(resetSeekingTask, 300);
        }
    };

    public ListeningExamPresenter(ExamState examState, QuestionNode questionNode,
                                  AnswersCardResultModel[] answers, ExamController callback) {
        super(examState, questionNode, answers, callback);
        seekHandler = new Handler(Looper.getMainLooper());
        userSeeking = false;
        resetSeekingTask = new Runnable() {
            @Override
            public void run() {
                userSeeking = false;
            }
        };
        deletedQids = new HashSet<>();
    }


    /**
     * Joins exam_uuid and qid between fixed strings from StringDecoder; saveAnswer, deleteAnswer
     * and deleteCurrentQuestion all build the same key for one exam_uuid and qid pair.
     */
    private String buildCollectKey(String exam_uuid, String qid) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + exam_uuid + StringDecoder.decode(new byte[]{}, new byte[]{}) + qid
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Plays one question's audio with no listener, so neither progress nor completion reaches the
     * view for it.
     */
    private void playAudio(int position) {
        String audio_url = questionNode.getTiku(examState.mCurrentTikuItemIndex()).questions[position].audio_url;
        audioPlayer.play(audio_url, null);
    }

    private void loadFavorites() {
        favorites = ExamDataHelper.buildQidUuidMap(examState.examType);
    }

    @Override
    public boolean isChoiceEnabled(int choice_position, boolean right) {
        return true;
    }

    @Override
    public void onQuestionSelected(int newQuestionPosition) {
        try {
            if (examState.mCurrentQuestionIndex() == newQuestionPosition && !isFirstSelection) {
                isFirstSelection = false;
                return;
            }
            examState.mCurrentQuestionIndex(newQuestionPosition);
            view.setCurrentIndex(questionNode.getQuestionIndex(examState.mCurrentTikuItemIndex(), examState.mCurrentQuestionIndex()));
            //update header view
            int questionIndex = questionNode.getQuestionIndex(examState.mCurrentTikuItemIndex(), examState.mCurrentQuestionIndex());
            // The progress text uses the flat index across all tiku items that
            // questionNode.getQuestionIndex returns, against questionSize.
            int questionSize = questionNode.questionSize();
            view.updateProgressText(questionIndex, questionSize);
            //check favorite
            String qid = questionNode.getTiku(examState.mCurrentTikuItemIndex())
                    .questions[examState.mCurrentQuestionIndex()].qid;
            // A null favorites map (before startExam) throws here, and the catch stops the rest of
            // the update.
            view.onExamStateChanged(favorites.containsKey(qid));
            view.updateAudioIconVisibility();
            view.hideAnswerCard();
            onQuestionLoaded();
            // remove after user delete current question.
            if (deletedQids.contains(qid)) {
                callback.examView.getExamView().removeCurrentTiku();
                return;
            }
            if (examState.viewExamType == ViewExamType.WRONG)
                callback.examView.resetProgress();
        } catch (Exception e) {
        }
    }

    @Override
    public void onPageChanged(int previousTikuPosition) {
        // when change to next / prev tiku item, always pause audio.
        pauseAudioIfPlaying();
        examState.mCurrentTikuItemIndex(previousTikuPosition);
        callback.examView.showTitle(examState.getCurrentExamTitle());
    }

    @Override
    public void saveAnswer() {
        String qid = questionNode.getTiku(examState.mCurrentTikuItemIndex())
                .questions[examState.mCurrentQuestionIndex()].qid;
        String exam_uuid = questionNode.getTiku(examState.mCurrentTikuItemIndex()).id;
        ExamDataHelper.saveUserString(examState.examType, buildCollectKey(exam_uuid, qid));
        ExamDataHelper.toggleCollectedQuestion(examState.examType, exam_uuid, qid);
    }

    @Override
    public boolean canAdvance(int current_question_position) {
        if (examState.mCurrentTikuItemIndex() + 1 >= questionNode.tikuItemSize()) {
            callback.showMessage(R.string.last_tiku_item);
        } else {
            return true;
        }
        return false;
    }

    @Override
    public boolean isQuestionReviewable(int position) {
        return true;
    }

    @Override
    public void startExam() {
        super.startExam();
        loadFavorites();
    }

    @Override
    public void deleteAnswer() {
        String qid = questionNode.getTiku(examState.mCurrentTikuItemIndex())
                .questions[examState.mCurrentQuestionIndex()].qid;
        String exam_uuid = questionNode.getTiku(examState.mCurrentTikuItemIndex()).id;
        ExamDataHelper.saveUserFlag(examState.examType, buildCollectKey(exam_uuid, qid));
        ExamDataHelper.toggleCollectedQuestion(examState.examType, exam_uuid, qid);
    }

    @Override
    public void startTimer() {
    }

    @Override
    public void playCurrentQuestionAudio() {
        playAudio(examState.mCurrentQuestionIndex());
    }

    @Override
    public void playTikuAudio() {
        String audio_id = questionNode.getTiku(examState.mCurrentTikuItemIndex()).audio_url;
        if (audioPlayer.isCurrentPath(audio_id)) {
            if (audioPlayer.isStopped()) {
                audioPlayer.resume();
                view.setCurrentPageMode(true);
            } else {
                audioPlayer.pause();
                view.setCurrentPageMode(false);
            }
        } else {
            audioPlayer.play(audio_id, listeningAudioListener);
            view.setCurrentPageMode(true);
        }

    }

    @Override
    public void previousQuestion() {
        if (examState.mCurrentQuestionIndex() == 0) {
            if (examState.mCurrentTikuItemIndex() - 1 < 0) {
                return;
            } else {
                goToQuestion(examState.mCurrentTikuItemIndex() - 1, questionNode
                        .getTiku(examState.mCurrentTikuItemIndex() - 1).questions.length - 1);
                return;
            }
        }
        goToQuestion(examState.mCurrentTikuItemIndex(), examState.mCurrentQuestionIndex() - 1);
    }

    @Override
    public void onSeek(SeekBar mSeeker) {
        mSeeker.setOnSeekBarChangeListener(seekListener);
    }

    @Override
    public void toggleCollect() {
        String qid = questionNode.getTiku(examState.mCurrentTikuItemIndex())
                .questions[examState.mCurrentQuestionIndex()].qid;
        String exam_uuid = questionNode.getTiku(examState.mCurrentTikuItemIndex()).id;
        if (favorites.containsKey(qid)) {
            view.onExamStateChanged(false);
            favorites.remove(qid);
            deleteAnswer();
        } else {
            view.onExamStateChanged(true);
            favorites.put(qid, exam_uuid);
            saveAnswer();
        }

    }

    @Override
    public void stopTimer() {

    }

    public void deleteCurrentQuestion() {
        // Marks the qid in deletedQids and stores its key with saveUserSetting, then calls
        // deleteItem with the current tiku index.
        String qid = questionNode.getTiku(examState.mCurrentTikuItemIndex())
                .questions[examState.mCurrentQuestionIndex()].qid;
        deletedQids.add(qid);
        String exam_uuid = questionNode.getTiku(examState.mCurrentTikuItemIndex()).id;
        ExamDataHelper.saveUserSetting(examState.examType, buildCollectKey(exam_uuid, qid));
        questionNode.deleteItem(examState.mCurrentTikuItemIndex());
    }

    public void pauseAudioIfPlaying() {
        // Acts only when the player is not stopped, so an idle player leaves the page mode
        // unchanged.
        if (!audioPlayer.isStopped()) {
            audioPlayer.pause();
            view.setCurrentPageMode(false);
        }
    }

    /**
     * Called near the end of each onQuestionSelected, before the deleted check; empty here.
     */
    public void onQuestionLoaded() {

    }

}
