/*
 * Parses a response into a list of collected-item models for an ExamDataHelper.ResultCallback. A
 * response that isFailedResponse rejects, or an I/O or JSON parse error, is delivered as
 * onSuccess(null). A parsed null array becomes an empty list instead, so any non-null result can
 * be iterated. Network errors are forwarded through onFailure, and a null context drops the
 * response without a callback.
 */
package exam.callback;

import android.content.Context;

import com.altatro.dict.model.CollectedListModel;

import app.data.exam.ExamDataHelper;
import app.json.JsonCodec;
import app.net.Request;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class CollectedListCallback extends Request {

    String tag;
    ExamDataHelper.ResultCallback<ArrayList<CollectedListModel>> callback;

    public CollectedListCallback(Context context, ExamDataHelper.ResultCallback<ArrayList<CollectedListModel>> callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(Response response) {
        if (context == null) {
            return;
        }
        if (isFailedResponse(response)) {
            callback.onSuccess(null);
            return;
        }
        if (response.isSuccessful() && response.body() != null) {
            try {
                String res = response.body().string();
                JsonCodec jsonCodec = new JsonCodec();
                CollectedListModel[] lists = jsonCodec.fromJson(res, new TypeToken<CollectedListModel[]>() {
                }.getType());
                ArrayList<CollectedListModel> collectedListModels = new ArrayList<CollectedListModel>();
                // When fromJson yields null, an empty list is passed on, which keeps "no items"
                // apart from the null that signals an error.
                if (lists != null) {
                    collectedListModels.addAll(Arrays.asList(lists));
                }
                callback.onSuccess(collectedListModels);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
                callback.onSuccess(null);
            }
        }
    }

    @Override
    public void onFailure(Call chain, IOException e) {
        callback.onFailure(chain, e);
    }

}
