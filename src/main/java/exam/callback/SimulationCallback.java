/*
 * Parses a response into a single SimulationModel for an ExamDataHelper.ResultCallback. Rejected
 * responses give onSuccess(null). A read or parse exception is turned into onFailure with a null
 * Call and an IOException built from the exception's cause. Transport errors pass straight to
 * onFailure, and a null context drops the response without a callback.
 */
package exam.callback;

import android.content.Context;

import com.altatro.dict.model.SimulationModel;

import app.data.exam.ExamDataHelper;
import app.json.JsonCodec;
import app.net.Request;

import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;

public class SimulationCallback extends Request {

    ExamDataHelper.ResultCallback<SimulationModel> callback;

    public SimulationCallback(Context context, int id, ExamDataHelper.ResultCallback<SimulationModel> callback) {
        this.context = context;
        this.requestCode = id;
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
        // Declared outside the try so the null check after the try block can read it.
        SimulationModel simulationModel = null;
        try {
            String res = response.body().string();
            JsonCodec jsonCodec = new JsonCodec();
            simulationModel = jsonCodec.fromJson(res, SimulationModel.class);
            callback.onSuccess(simulationModel);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure(null, new IOException(e.getCause()));
        }
        if (simulationModel == null) {
            callback.onSuccess(null);
        }
    }

    @Override
    public void onFailure(Call chain, IOException e) {
        callback.onFailure(chain, e);
    }

    @Override
    public boolean isFailedResponse(Response response) {
        return super.isFailedResponse(response);
    }

}
