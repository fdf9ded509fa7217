/*
 * Builds a QuestionNode from a response body and hands it to an ExamDataHelper.ResultCallback.
 * When saveResult is set, it first stores the raw body through ExamDataHelper.upsertRecord, keyed
 * by the node's exam_id. A node that fails to parse or has no items is reported as
 * onSuccess(null), as is a read error. Unlike the other request callbacks, a null context still
 * notifies the caller with null, and isFailedResponse is not consulted.
 */
package exam.callback;

import android.content.Context;

import com.altatro.dict.model.QuestionNode;

import app.data.exam.ExamDataHelper;
import app.net.Request;

import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;

public class QuestionNodeCallback extends Request {

    ExamDataHelper.ResultCallback<QuestionNode> callback;
    /**
     * When true, each usable response is persisted before it is delivered; the three-argument
     * constructor always sets it to true.
     */
    private boolean saveResult;

    public QuestionNodeCallback(Context context, int id, ExamDataHelper.ResultCallback<QuestionNode> callback) {
        this(context, id, true, callback);
    }

    public QuestionNodeCallback(Context context, int id, boolean saveResult, ExamDataHelper.ResultCallback<QuestionNode> callback) {
        this.context = context;
        this.requestCode = id;
        this.callback = callback;
        this.saveResult = saveResult;

    }

    @Override
    public void onResponse(Response response) {
        if (context == null) {
            callback.onSuccess(null);
            return;
        }
        try {
            String res = response.body().string();
            QuestionNode model = new QuestionNode().prase(res);
            if (model == null || model.tikuItemSize() == 0) {
                callback.onSuccess(null);
            } else {
                if (saveResult) {
                    // The unparsed response text is stored, not the node object.
                    ExamDataHelper.upsertRecord(context.getContentResolver(), model.exam_id, res);
                }
                callback.onSuccess(model);
            }
        } catch (IOException e) {
            e.printStackTrace();
            callback.onSuccess(null);
        }
    }

    @Override
    public void onFailure(Call chain, IOException e) {
        callback.onFailure(chain, e);
    }

}
