/*
 * Remote call run for a submitted telemetry task. Given the connected TelemetryServiceClient and
 * the task's completion source, it sends the held data through the service proxy.
 */
package app.telemetry2;

import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

import remote.RemoteCall;
import app.task.TaskCompletionSource;

public final class TelemetryRequest implements RemoteCall {
    public final TelemetryData telemetryData;

    public TelemetryRequest(TelemetryData telemetryData) {
        this.telemetryData = telemetryData;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        TelemetryServiceClient telemetryServiceClient = (TelemetryServiceClient) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        int flag = TelemetryClient.defaultFlag;
        ((IntValueBuilder) telemetryServiceClient.getService()).sendTelemetry(this.telemetryData);
        // This line is reached only if sendTelemetry returns without throwing. A null result fits
        // the Task<Void> that send returns.
        taskCompletionSource.setResult(null);
    }
}
