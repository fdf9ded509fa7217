/*
 * Tracks one exam session: the current tiku item and question indices, the active listening group,
 * the set of audio paths, the time records and the exam state code. The Intent constructor seeds
 * the title, the type, the view type and the mExamInfo map from extras. Their keys come from
 * Decryptor.decrypt at run time. After construction, every other read or change goes through
 * native methods.
 */
package com.altatro.dict.model;

import android.content.Intent;

import androidx.core.app.NativeUtil;

import java.util.HashMap;
import java.util.HashSet;

import app.codec.Decryptor;

public class ExamState {

    /**
     * State codes for mCurrentExamState: 111 is taking the exam, 112 is uploading and 113 is
     * uploaded.
     */
    public static final int EXAM_STATE_EXAM = 111, EXAM_STATE_UPLOADING = 112, EXAM_STATE_UPLOADED = 113;


    /**
     * Both indices start at 0.
     */
    private int mCurrentTikuItemIndex = 0;
    private int mCurrentQuestionIndex = 0;
    public int listenstate = 0;//记录第几组听力

    static {
        NativeUtil.classes3Ini0(734);
    }

    /**
     * These keys are produced by Decryptor.decrypt during class initialization, after the static
     * block above has run.
     */
    public static final String EXAM_TITLE = Decryptor.decrypt(new byte[]{}, new byte[]{}),
            VIEW_TYPE = Decryptor.decrypt(new byte[]{}, new byte[]{}),
            EXAM_ID = Decryptor.decrypt(new byte[]{}, new byte[]{}),
            CATEGORY_ID = Decryptor.decrypt(new byte[]{}, new byte[]{}),
            SUB_CATEGORY_ID = Decryptor.decrypt(new byte[]{}, new byte[]{}),
            EXAM_TYPE = Decryptor.decrypt(new byte[]{}, new byte[]{}),
            CATEGORY_COUNT = Decryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * The constructor always fills this map with five entries: the exam type plus four values
     * copied from Intent extras.
     */
    public HashMap<String, String> mExamInfo;

    public ViewExamType viewExamType;
    public ViewExamType originViewExamType;

    /**
     * Because this is a HashSet, adding the same audio path twice keeps a single entry.
     */
    private HashSet<String> playedAudio = new HashSet<>();


    //考试科目信息
    public String examTitel;
    public String examType;
    private QuestionNode node;
    HashMap<Integer, Long> mRecords;

    //考试状态
    public int mCurrentExamState = 111;
    private long examStartTime = 0;

    private long readingstartTime = 0, grammarStartTime = 0;
    private Integer currentIndex = 0;

    /**
     * Starts every session in EXAM_STATE_EXAM (111).
     */
    public ExamState(Intent intent) {
        this(intent, EXAM_STATE_EXAM);
    }

    /**
     * Package-private, so code in this package can open an exam in another state, such as
     * EXAM_STATE_UPLOADED (113).
     */
    ExamState(Intent intent, int state) {
        examTitel = intent.getStringExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}));//名字
        examType = intent.getStringExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        // A missing extra gives null. An extra of another Serializable type throws
        // ClassCastException here.
        viewExamType = (ViewExamType) intent.getSerializableExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        mCurrentExamState = state;
        mExamInfo = new HashMap<>();
        mExamInfo.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), examType);
        mExamInfo.put(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                intent.getStringExtra(Decryptor.decrypt(new byte[]{}, new byte[]{})));
        mExamInfo.put(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                intent.getStringExtra(Decryptor.decrypt(new byte[]{}, new byte[]{})));
        mExamInfo.put(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                intent.getStringExtra(Decryptor.decrypt(new byte[]{}, new byte[]{})));
        // getIntExtra falls back to 0, so a missing count is stored as the string "0", and a count
        // of 5 is stored as "5".
        mExamInfo.put(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                String.valueOf(intent.getIntExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), 0)));
    }

    native public HashMap<Integer, Long> getTimeRecord();

    native public void setTimeRecord(HashMap<Integer, Long> records);

    native public String getCurrentExamTitle();

    native public int mCurrentTikuItemIndex();

    native public int mCurrentQuestionIndex();

    native public void mCurrentTikuItemIndex(int index);

    native public void mCurrentQuestionIndex(int qindex);

    native public void addAudioPath(String audioPath);

    native public boolean alreadyPlayed(String audiopath);

    native public void setNode(QuestionNode node);

    native public void examStartTime(long start);

    native public long examStartTime();

    native public long readingStartTime();

    native public long grammarStartTime();

}
