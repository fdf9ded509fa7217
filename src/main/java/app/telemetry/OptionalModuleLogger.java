/*
 * Builds logging context for telemetry events and passes each finished event to an
 * EncoderConfigurator. The constructor stores the package name and app version, starts background
 * tasks for the remote model name and the instance id, and reads a module version. log and
 * logThrottled resolve the model name and call logWithModel. Inside a task on the direct executor,
 * logWithModel sets the metadata and a fresh LogOptions on the event, then calls
 * eventSink.configure.
 */
package app.telemetry;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.mlkit.nl.languageid.internal.LogEventSource;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;
import app.internal.ModelConfig;
import app.mlkit.loader.CommonUtils;
import app.mlkit.loader.ModelPrefs;
import app.mlkit.loader.TaskExecutor;
import meta.Internal;
import app.meta.NonNull;
import app.meta.Nullable2;
import app.task.Task;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class OptionalModuleLogger {
    @Nullable2
    private static ImmutableList languageTags;
    private static final ImmutableMap moduleNames = ImmutableMap.of("optional-module-barcode", "com.google.android.gms.vision.barcode");
    private final EncoderConfigurator eventSink;
    private final String packageName;
    private final String appVersion;
    private final ModelPrefs nativeFactory;
    /**
     * Keys are ModelOptions objects, so throttling relies on their equals and hashCode. Values are
     * elapsedRealtime milliseconds of the last call that logged.
     */
    private final Map lastLogTimes = new HashMap();
    private final Map unusedCache = new HashMap();
    private final Task localModelName;
    private final String defaultModelName;
    private final Task remoteModelName;
    private final int moduleVersion;

    public OptionalModuleLogger(Context context, ModelPrefs modelPrefs, EncoderConfigurator eventSink, String modelName) {
        packageName = context.getPackageName();
        appVersion = CommonUtils.getAppVersion(context);
        nativeFactory = modelPrefs;
        this.eventSink = eventSink;
        SharedInstanceHolder.getInstance();
        defaultModelName = modelName;
        // Resolved in the background; resolveModelName repeats the same lookup directly while this
        // task has not succeeded.
        remoteModelName = TaskExecutor.getInstance().submit(() -> ModelConfig.getInstance().resolveRemoteName(defaultModelName));
        // Instance id fetched in the background; the logging task calls getInstanceId itself while
        // this task has not succeeded.
        localModelName = TaskExecutor.getInstance().submit(modelPrefs::getInstanceId);
        ImmutableMap modules = moduleNames;
        // -1 when the name does not belong to a known optional module
        moduleVersion = modules.containsKey(modelName) ? DynamiteModule.OooO0OO(context, (String) modules.get(modelName)) : -1;
    }

    @NonNull
    private static synchronized ImmutableList getLanguageTags() {
        ImmutableList immutableList = languageTags;
        if (immutableList != null) {
            return immutableList;
        }
        LocaleListCompat adjusted = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i = 0; i < adjusted.size(); i++) {
            builder.add(CommonUtils.getLocaleTag(adjusted.get(i)));
        }
        ImmutableList build = builder.build();
        languageTags = build;
        return build;
    }

    @Internal
    private final String resolveModelName() {
        // When the task has not succeeded, the name is resolved again on the calling thread, using
        // the same call the task makes.
        if (remoteModelName.isSuccessful()) {
            return (String) remoteModelName.getResult();
        }
        return ModelConfig.getInstance().resolveRemoteName(defaultModelName);
    }

    public final void log(EventReader event, ModelOptions logMetadata) {
        logWithModel(event, logMetadata, resolveModelName());
    }

    public final void logWithModel(EventReader event, ModelOptions logMetadata, String modelName) {
        // A new LogOptions is built for each event, so events never share an options object.
        TaskExecutor.getDirectExecutor().execute(() -> {
            event.setMetadata(logMetadata);
            String eventName = event.getFormatName();
            LogOptions logOptions = new LogOptions();
            logOptions.setPackageName(packageName);
            logOptions.setAppVersion(appVersion);
            logOptions.setLanguageTags(getLanguageTags());
            logOptions.setStandalone(true);
            logOptions.setEventName(eventName);
            logOptions.setModelName(modelName);
            logOptions.setInstanceId(localModelName.isSuccessful() ? (String) localModelName.getResult() : nativeFactory.getInstanceId());
            logOptions.setSource(10);
            logOptions.setModuleVersion(moduleVersion);
            event.setOptions(logOptions);
            eventSink.configure(event);
        });
    }

    // Logs at most once every 30 seconds for each metadata key.
    @Internal
    public final void logThrottled(LogEventSource status, ModelOptions metadata) {
        long currentTime = SystemClock.elapsedRealtime();
        // The first call for a key always logs. After a log at 1000 ms, a call at 25000 ms is
        // dropped (a gap of 24000 ≤ 30000), while one at 31001 ms logs and resets the time. A gap
        // of exactly 30000 ms is still dropped.
        if (this.lastLogTimes.get(metadata) == null || currentTime - ((Long) this.lastLogTimes.get(metadata)).longValue() > TimeUnit.SECONDS.toMillis(30L)) {
            // Dropped calls leave the stored time alone, so the window counts from the last call
            // that logged.
            this.lastLogTimes.put(metadata, Long.valueOf(currentTime));
            logWithModel(status.createEvent(), metadata, resolveModelName());
        }
    }
}
