package com.altatro.tiku.api.httprequest;

import android.content.Context;

import com.altatro.dict.model.QuestionNode;
import com.altatro.io.http.HttpCallback;
import com.altatro.tiku.api.TikuCache;
import com.altatro.tiku.api.TikuCache.ResponseCallback;

import java.io.IOException;

import okhttp3.abstract_;
import okhttp3.strictfp_;

public class QuestionNodeCallback extends HttpCallback {
    ResponseCallback<QuestionNode> listener;
    private boolean saveToCache;

    public QuestionNodeCallback(Context context, int requestCode, ResponseCallback<QuestionNode> listener) {
        this(context, requestCode, true, listener);
    }

    public QuestionNodeCallback(Context context, int requestCode, boolean saveToCache, ResponseCallback<QuestionNode> listener) {
        this.context = context;
        this.requestCode = requestCode;
        this.listener = listener;
        this.saveToCache = saveToCache;
    }

    @Override
    public void onResponse(strictfp_ response) {
        // Unlike the other callbacks, a missing context still notifies the listener, with null.
        if (context == null) {
            listener.onSuccess(null);
            return;
        }
        try {
            String body = response.Oooo0O0().string();
            QuestionNode data = new QuestionNode().prase(body);
            // A node with no items is treated as no data and is neither cached nor delivered.
            if (data == null || data.tikuItemSize() == 0) {
                listener.onSuccess(null);
                return;
            }
            if (saveToCache) {
                // The raw body is cached under the parsed exam_id, so the cache holds exactly what
                // was downloaded.
                TikuCache.upsertExam(context.getContentResolver(), data.exam_id, body);
            }
            listener.onSuccess(data);
        } catch (IOException e) {
            e.printStackTrace();
            listener.onSuccess(null);
        }
    }

    @Override
    public void onFailure(abstract_ call, IOException e) {
        listener.onFailure(call, e);
    }

}
