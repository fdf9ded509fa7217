package exam.callback;

import android.content.Context;

import com.altatro.dict.model.ExamTypeModel;

import app.data.exam.ExamDataHelper;
import app.json.JsonCodec;
import app.net.Request;
import app.task.BaseTask;

import et.Chain;

import java.io.IOException;

public class ExamTypeCallback extends Request {

    ExamDataHelper.ResultCallback<ExamTypeModel[]> callback;

    public ExamTypeCallback(Context context, int id, ExamDataHelper.ResultCallback<ExamTypeModel[]> callback) {
        this.context = context;
        this.requestCode = id;
        this.callback = callback;
    }

    @Override
    public void onResponse(et.ContentSource response) {
        if (context == null) {
            return;
        }
        if (isFailedResponse(response)) {
            callback.onSuccess(null);
            return;
        }
        try {
            String res = response.body().string();
            JsonCodec jsonCodec = new JsonCodec();
            ExamTypeModel[] models = jsonCodec.fromJson(res, new BaseTask<ExamTypeModel[]>() {
            }.getType());
            callback.onSuccess(models);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onSuccess(null);
        }

    }

    @Override
    public void onFailure(Chain chain, IOException e) {
        if (callback != null) {
            callback.onFailure(chain, e);
        }
    }

    @Override
    public boolean isFailedResponse(et.ContentSource response) {
        return super.isFailedResponse(response);
    }

}
