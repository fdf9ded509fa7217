/*
 * Holds an exam's question data as a TikuModel with an answer array, and maps between overall
 * question indices and positions inside tiku items. The question and tiku counts are 0 until set.
 * Lookups, answer access, item deletion and prase loading are all native.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import app.codec.Decryptor;

public class QuestionNode {
    // 考题所有数据对象
    private TikuModel tikuModel;
    // 考题作答数据对象
    private AnswersCardResultModel[] mAnswer;

    static {
        NativeUtil.classes3Ini0(253);
    }

    /**
     * Both constants come from Decryptor.decrypt during class initialization, after the static
     * block above has run.
     */
    public static final String LISTEN = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String DICTATION = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private long listenTime;
    private long examTime;


    //题目总数
    public int mQuestionsAmount = 0;
    public String exam_id = "";//考试id


    // Tiku总个数
    int mTikuAmount = 0;

    native public AnswersCardResultModel[] getCorrectAnswer();

    // 去除该题目（包括答案）
    native public void deleteItem(int index);


    native private int[] tikuindexinCategory(int categoryAt);



    /**
     * Fixed at two elements for the object's whole life.
     */
    private final int[] _index = new int[2];

    //计算题目index在tikuModel中的位置
    native private int[] findIndexByQuestion(int index);

    //自定义加载questionNode
    native public QuestionNode prase(String str);

    native private void initTikuModel();

    native public int getQuestionIndex(int tikuIndex, int questionIndex);

    native public ArrayList<String> getAllResourceUrl();

    native public QuestionModel getQuestion(int index);

    native public TikuItemModel getTiku(int index);

    native public int tikuItemSize();

    native public int questionSize();

    native public AnswersCardResultModel[] getAnswer();

    native public int getNextCategoryStartIndexInQuestions(int currentCategoryIndex);

    native public ExamModel getCurrentCategory(int tikuIndex);

    native public String getCategoryTitle(int tikuIndex);

    native public int getCategoryCount();

    native public int getTikuCount(int index);

    native public long getExamTime();

    native public long getListenTime();


    /**
     * Starts as an empty list rather than null.
     */
    private ArrayList<String> mResourceUrl = new ArrayList<>();
}
