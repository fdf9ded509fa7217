/*
 * Builds content URIs for the exam provider and packs exam, answer and score data into
 * ContentValues whose keys match the DatabaseHelper columns. The path-specific URIs share an
 * authority made from the package name reported by LocalStorage plus ".tiku". getBaseUri instead
 * returns a separate URI that init sets from the application package name, with no suffix. So
 * getBaseUri needs init to have run first, while the path getters do not.
 */
package com.altatro.tiku.provider;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.altatro.dict.LocalStorage;
import com.altatro.dict.model.UploadResultModel;
import com.google.gson.Gson;

import java.util.Objects;

public class ProviderHelper {
    private static Uri baseUri;
    private static String packageName;

    public static Uri getQuestionsUri() {
        return Uri.parse(getBaseUriString()).
                buildUpon().appendPath(TikuContentProvider.PATH_ITEMS).
                build();
    }

    public static Uri getBaseUri() {
        // requireNonNull throws NullPointerException if init has not yet been called.
        return Objects.requireNonNull(baseUri);
    }

    private static String getBaseUriString() {
        final String packageName = LocalStorage.sharedInstance().getPackageName();
        return "content://" + packageName + ".tiku";
    }

    /**
     * Row for the questions table: exam_id plus answer text, record time, listen state, total used
     * time and current question index; it carries no exam content column.
     */
    public static ContentValues buildAnswerValues(String exam_id, String answerContent,
                                                  String answerRecordTime, int listenState,
                                                  long useTimeTotal, long currentIndex) {
        ContentValues values = new ContentValues();
        values.put(ExamColumns.EXAM_ID, exam_id);
        values.put(ExamColumns.ANSWER_CONTENT, answerContent);
        values.put(ExamColumns.ANSWER_CONTENT_RECORDTIME, answerRecordTime);
        values.put(ExamColumns.ANSWER_CURRENT_INDEX, currentIndex);
        values.put(ExamColumns.ANSWER_CONTENT_USEDTIME, useTimeTotal);
        values.put(ExamColumns.EXAM_LISTEN_STATE, listenState);
        return values;
    }

    public static ContentValues buildExamContentValues(String examContent) {
        ContentValues values = new ContentValues();
        values.put(ExamColumns.EXAM_CONTENT, examContent);
        return values;
    }

    public static Uri getScoresUri() {
        return Uri.parse(getBaseUriString()).
                buildUpon().appendPath(TikuContentProvider.PATH_ANSWERS).
                build();
    }

    public static ContentValues buildQuestionValues(String exam_id, String exam_content) {
        ContentValues values = new ContentValues();
        values.put(ExamColumns.EXAM_ID, exam_id);
        values.put(ExamColumns.EXAM_CONTENT, exam_content);
        return values;
    }

    /**
     * Serializes the whole result model to JSON with Gson for the result column and copies its
     * createtime into create_time; if serialization throws, it returns null instead of a row, so
     * callers must handle null.
     */
    public static ContentValues buildScoreValues(String kaoshiId, String kaoshiType,
                                                 UploadResultModel uploadResultModel) {
        ContentValues values = new ContentValues();
        String json;
        try {
            json = new Gson().toJson(uploadResultModel);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        values.put(ExamColumns.EXAM_TYPE, kaoshiType);
        values.put(ExamColumns.RESULT, json);
        values.put(ExamColumns.EXAM_ID, kaoshiId);
        values.put(ExamColumns.CREATE_TIME, uploadResultModel.createtime);
        return values;
    }

    public static Uri getAnswersUri() {
        return Uri.parse(getBaseUriString()).
                buildUpon().appendPath(TikuContentProvider.PATH_ANSWER_ITEMS).
                build();
    }

    public static void init(Context context) {
        packageName = context.getApplicationContext().getPackageName();
        baseUri = Uri.parse("content://" + packageName);
    }
}
