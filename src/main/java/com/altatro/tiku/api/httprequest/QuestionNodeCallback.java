/*
 * Parses a response into a QuestionNode and can store the raw body through ExamDataHelper, keyed
 * by the node's exam_id, before delivering the node to a ResultCallback. Empty or unreadable
 * results are reported as onSuccess(null), and transport errors go to onFailure.
 */
package com.altatro.tiku.api.httprequest;

import android.content.Context;

import com.altatro.dict.model.QuestionNode;
import app.net.Request;
import app.data.exam.ExamDataHelper;
import app.data.exam.ExamDataHelper.ResultCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class QuestionNodeCallback extends Request {
    ResultCallback<QuestionNode> listener;
    /**
     * Controls whether a usable body is written to the cache; the three-argument constructor sets
     * it to true.
     */
    private boolean saveToCache;

    public QuestionNodeCallback(Context context, int requestCode, ResultCallback<QuestionNode> listener) {
        this(context, requestCode, true, listener);
    }

    public QuestionNodeCallback(Context context, int requestCode, boolean saveToCache, ResultCallback<QuestionNode> listener) {
        this.context = context;
        this.requestCode = requestCode;
        this.listener = listener;
        this.saveToCache = saveToCache;
    }

    @Override
    public void onResponse(Response response) {
        // A missing context still notifies the listener, with null. The cache write below needs
        // the context for its content resolver.
        if (context == null) {
            listener.onSuccess(null);
            return;
        }
        try {
            String body = response.body().string();
            QuestionNode data = new QuestionNode().prase(body);
            // A node with no tiku items counts as empty, so it is neither cached nor delivered.
            if (data == null || data.tikuItemSize() == 0) {
                listener.onSuccess(null);
                return;
            }
            if (saveToCache) {
                ExamDataHelper.upsertRecord(context.getContentResolver(), data.exam_id, body);
            }
            listener.onSuccess(data);
        } catch (IOException e) {
            e.printStackTrace();
            listener.onSuccess(null);
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        listener.onFailure(call, e);
    }

}
