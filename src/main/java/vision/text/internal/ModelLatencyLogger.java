/*
 * Sends model events and latency summaries to a ResultCallback, adding package, app version,
 * device locales, model names and a module version to each. The constructor starts background
 * lookups for the remote and native model names; later calls use them once they succeed and
 * otherwise resolve the names directly. log sends at once, while logThrottled and recordDuration
 * share lastReportTimes, so each ModelKey reports at most once per 30-second window.
 * recordDuration keeps durations per key between reports and then sends one summary per grouped
 * entry.
 */
package vision.text.internal;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;

import com.google.android.gms.dynamite.DynamiteModule;

import app.internal.ModelConfig;
import app.locale.LocaleList;
import app.locale.LocaleListCompat;
import app.meta.KeepInternal;
import app.meta.KeepOtherwise;
import app.meta.NonNull;
import app.meta.Nullable2;
import app.mlkit.loader.CommonUtils;
import app.mlkit.loader.ModelPrefs;
import app.mlkit.loader.TaskExecutor;
import app.task.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class ModelLatencyLogger {
    /**
     * Maps model type to module name; the constructor asks DynamiteModule.OooO0OO for a version
     * only when modelType is a key here, and other types get -1.
     */
    private static final NotNull moduleNames = NotNull.of("optional-module-barcode", "com.google.android.gms.vision.barcode");
    private final Task remoteModelName;
    private final ResultCallback eventSink;
    private final ModelPrefs modelSource;
    private final String packageName;
    private final String appVersion;
    private final Task nativeModelName;
    private final String modelType;
    /**
     * Per ModelKey, the elapsedRealtime millis of the last throttled report, written only after
     * shouldReport allows a send.
     */
    private final Map lastReportTimes = new HashMap<>();
    /**
     * Per ModelKey, durations recorded since the last summary, grouped by eventInfo; the key is
     * removed once its summaries are sent.
     */
    private final Map latencyStats = new HashMap<>();
    private final int moduleVersion;
    @Nullable2
    private static PlaybackHelper cachedDeviceInfo;

    public ModelLatencyLogger(Context context, ModelPrefs modelPrefs, ResultCallback resultCallback, String modelType) {
        this.packageName = context.getPackageName();
        this.appVersion = CommonUtils.getAppVersion(context);
        this.modelSource = modelPrefs;
        this.eventSink = resultCallback;
        Initializer.init();
        this.modelType = modelType;
        this.remoteModelName = TaskExecutor.getInstance().submit(() -> ModelConfig.getInstance().resolveRemoteName(modelType));
        this.nativeModelName = TaskExecutor.getInstance().submit(modelPrefs::getInstanceId);
        NotNull modules = moduleNames;
        this.moduleVersion = modules.containsKey(modelType) ? DynamiteModule.OooO0OO(context, (String) modules.get(modelType)) : -1;
    }

    /**
     * Reads the system locale list, adds each locale tag in list order and caches the result; the
     * class-wide lock lets only the first caller build it.
     */
    @NonNull
    private static synchronized PlaybackHelper buildDeviceInfo() {
        if (cachedDeviceInfo != null) {
            return cachedDeviceInfo;
        }
        LocaleList localeList = LocaleListCompat.fromConfiguration(Resources.getSystem().getConfiguration());
        LogEventSummary builder = new LogEventSummary();
        for (int i = 0; i < localeList.size(); i++) {
            builder.add(CommonUtils.getLocaleTag(localeList.get(i)));
        }
        cachedDeviceInfo = builder.build();
        return cachedDeviceInfo;
    }

    /**
     * Nearest-rank percentile of a sorted, non-empty list of Long at index max(ceil(p/100·n)−1,
     * 0). For n=4, p=75 gives ceil(3)−1=2, the third value; p=0 gives index 0 and p=100 the last.
     * An empty list throws IndexOutOfBoundsException.
     */
    @KeepOtherwise
    static long percentile(List list, double percentile) {
        return (Long) list.get(Math.max((int) Math.ceil((percentile / 100.0d) * ((double) list.size())) - 1, 0));
    }

    /**
     * Uses the background lookup once it has succeeded; otherwise resolves the name on the calling
     * thread.
     */
    @KeepInternal
    private final String resolveModelName() {
        if (this.remoteModelName.isSuccessful()) {
            return (String) this.remoteModelName.getResult();
        }
        return ModelConfig.getInstance().resolveRemoteName(this.modelType);
    }

    /**
     * True when key has no recorded time or more than 30000 ms have passed since it: a last time
     * of 1000 gives false at 31000 and true at 31001. It reads lastReportTimes but never updates
     * it.
     */
    @KeepInternal
    private final boolean shouldReport(ModelKey key, long elapsedRealTime, long timeLimitInSec) {
        if (this.lastReportTimes.get(key) == null) {
            return true;
        }
        return elapsedRealTime - ((Long) this.lastReportTimes.get(key)) > TimeUnit.SECONDS.toMillis(30);
    }

    /**
     * Sends without throttling; the model name is resolved on the caller's thread before the event
     * is handed off.
     */
    public final void log(ModelEvent modelEvent, ModelKey key) {
        logAsync(modelEvent, key, resolveModelName());
    }

    /**
     * The supplier is called only after the check passes, and the time is stamped before sending
     * so further calls in the window are dropped.
     */
    @KeepInternal
    public final void logThrottled(ModelEventSupplier modelEventSupplier, ModelKey key) {
        long elapsedRealTime = SystemClock.elapsedRealtime();
        if (!shouldReport(key, elapsedRealTime, 30)) {
            return;
        }
        this.lastReportTimes.put(key, elapsedRealTime);
        logAsync(modelEventSupplier.createEvent(), key, resolveModelName());
    }

    /**
     * Inside a task on the direct executor, sets the event's key and builds shared metadata,
     * taking the model name from the event and the given modelName as its source. It falls back to
     * modelSource.getInstanceId() when the native-name lookup has not succeeded, then lets the
     * event fill itself from the builder before passing it to eventSink.
     */
    public final void logAsync(ModelEvent modelEvent, ModelKey key, String modelName) {
        TaskExecutor.getDirectExecutor().execute(() -> {
            modelEvent.setKey(key);
            String fromInstanceId = modelEvent.getModelName();
            ModelEventBuilder modelEventBuilder = new ModelEventBuilder();
            modelEventBuilder.setPackageName(this.packageName);
            modelEventBuilder.setAppVersion(this.appVersion);
            modelEventBuilder.setDeviceInfo(buildDeviceInfo());
            modelEventBuilder.setFlag(true);
            modelEventBuilder.setModelName(fromInstanceId);
            modelEventBuilder.setModelSourceName(modelName);
            modelEventBuilder.setNativeModelName(this.nativeModelName.isSuccessful() ? (String) this.nativeModelName.getResult() : this.modelSource.getInstanceId());
            modelEventBuilder.setEventType(10);
            modelEventBuilder.setModuleVersion(this.moduleVersion);
            modelEvent.fill(modelEventBuilder);
            this.eventSink.onResult(modelEvent);
        });
    }

    /**
     * Durations are recorded on every call, even while throttled, so they pile up until the next
     * allowed report for key.
     */
    public final void recordDuration(ModelKey key, Object eventInfo, long duration, com.google.mlkit.vision.text.internal.while_ eventFactory) {
        if (!this.latencyStats.containsKey(key)) {
            this.latencyStats.put(key, ImportRunnable.create());
        }
        ((ListResolver) this.latencyStats.get(key)).record(eventInfo, duration);
        long elapsedRealTime = SystemClock.elapsedRealtime();
        if (!shouldReport(key, elapsedRealTime, 30)) {
            return;
        }
        this.lastReportTimes.put(key, elapsedRealTime);
        TaskExecutor.getDirectExecutor().execute(() -> {
            ListResolver listResolver = (ListResolver) this.latencyStats.get(key);
            if (listResolver != null) {
                for (Object entryKey : listResolver.keys()) {
                    // Copying before sorting leaves the recorded list in recording order.
                    List durations = new ArrayList<>(listResolver.resolveList(entryKey));
                    Collections.sort(durations);
                    DurationStatsBuilder logEventBuilder = new DurationStatsBuilder();
                    long sum = 0;
                    Iterator it = durations.iterator();
                    while (it.hasNext()) {
                        sum += (Long) it.next();
                    }
                    // Integer division truncates the mean: 10, 20 and 25 sum to 55 and give 18.
                    logEventBuilder.setMean(sum / ((long) durations.size()));
                    logEventBuilder.setP100(percentile(durations, 100.0d));
                    logEventBuilder.setP75(percentile(durations, 75.0d));
                    logEventBuilder.setP50(percentile(durations, 50.0d));
                    logEventBuilder.setP25(percentile(durations, 25.0d));
                    logEventBuilder.setP0(percentile(durations, 0.0d));
                    DurationStatsData stats = logEventBuilder.build();
                    logAsync(eventFactory.OooO00o(entryKey, durations.size(), stats), key, resolveModelName());
                }
                // Removing the key makes the next recordDuration start a fresh collection.
                this.latencyStats.remove(key);
            }
        });
    }
}
