/*
 * Turns image timing records into telemetry log events, at most one per event type in any
 * 30-second window. The constructor captures package, app version and optional-module version and
 * starts background lookups for the remote model name and the instance id. logImageEvent maps the
 * timing record into DetectionStats, wraps it in a ProtoLogEventWriter, then through
 * TaskExecutor.getDirectExecutor adds app, locale and model details and passes the event to the
 * EventListener. The system locale list is built once and shared by all instances.
 */
package app.detector.logging;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;
import app.internal.ModelConfig;
import app.meta.Marker;
import app.meta.NonNull;
import app.meta.Nullable2;
import app.mlkit.loader.CommonUtils;
import app.mlkit.loader.ModelPrefs;
import app.mlkit.loader.TaskExecutor;
import app.task.Task;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class TelemetrySink {
    /**
     * Only the barcode module key is mapped; any other model name leaves moduleVersion at -1.
     */
    private static final ImmutableMap OPTIONAL_MODULE_PACKAGES = ImmutableMap.of("optional-module-barcode", "com.google.android.gms.vision.barcode");
    @Nullable2
    private static ImmutableList cachedSystemLocales;
    /**
     * Per event type, the elapsedRealtime of the last event that was logged; it drives the
     * 30-second throttle.
     */
    private final Map lastLogTimes = new HashMap();
    private final Map lastLogTimesByKey = new HashMap();
    private final String packageName;
    private final String appVersion;
    private final ModelPrefs nativeDetector;
    private final EventListener logSink;
    private final String modelName;
    private final Task modelNameSupplier;
    private final Task nativeNameSupplier;
    private final int moduleVersion;

    public TelemetrySink(Context context, ModelPrefs nativePointer, EventListener eventListener, String modelName) {
        this.packageName = context.getPackageName();
        this.appVersion = CommonUtils.getAppVersion(context);
        this.nativeDetector = nativePointer;
        this.logSink = eventListener;
        DevProfilingFlags.getInstance();
        this.modelName = modelName;
        // Both lookups start here so their results may be ready by the first log call;
        // logImageEvent falls back to a direct call when a task has not succeeded.
        this.modelNameSupplier = TaskExecutor.getInstance().submit(() -> {
            return ModelConfig.getInstance().resolveRemoteName(this.modelName);
        });
        this.nativeNameSupplier = TaskExecutor.getInstance().submit(nativePointer::getInstanceId);
        ImmutableMap immutableMap2 = OPTIONAL_MODULE_PACKAGES;
        // -1 when modelName is not a key of OPTIONAL_MODULE_PACKAGES, otherwise whatever
        // DynamiteModule.OooO0OO returns for the mapped package name.
        this.moduleVersion = immutableMap2.containsKey(modelName) ? DynamiteModule.OooO0OO(context, (String) immutableMap2.get(modelName)) : -1;
    }

    @NonNull
    private static synchronized ImmutableList getSystemLocales() {
        ImmutableList localeList;
        synchronized (TelemetrySink.class) {
            // The first caller builds and stores the list; later calls return it unchanged even if
            // the system locales change.
            ImmutableList localeList2 = cachedSystemLocales;
            if (localeList2 != null) {
                return localeList2;
            }
            LocaleListCompat localeListCompat = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
            ImmutableList.Builder builder = ImmutableList.builder();
            for (int i = 0; i < localeListCompat.size(); i++) {
                builder.add(CommonUtils.getLocaleTag(localeListCompat.get(i)));
            }
            localeList = builder.build();
            cachedSystemLocales = localeList;
            return localeList;
        }
    }

    @Marker
    public final void logImageEvent(ImageTimingRecord imageTiming, EventType eventType) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Logs only when this type has no entry or more than 30000 ms have passed: with the last
        // at 10000, a call at 40000 is dropped (exactly 30000) and one at 40001 is logged.
        if (this.lastLogTimes.get(eventType) == null || elapsedRealtime - ((Long) this.lastLogTimes.get(eventType)).longValue() > TimeUnit.SECONDS.toMillis(30L)) {
            // The time is stored before the event is built, so a failure further down still counts
            // against the throttle window.
            this.lastLogTimes.put(eventType, Long.valueOf(elapsedRealtime));
            int format = imageTiming.imageFormat;
            int source = imageTiming.imageSource;
            int batchSize = imageTiming.sequenceId;
            int threads = imageTiming.height;
            int retries = imageTiming.width;
            long eventTime = imageTiming.latencyMs;
            int timeout = imageTiming.rotation;
            EventBuilder2 statsBuilder = new EventBuilder2();
            // Raw image format codes mapped to their enum values
            statsBuilder.setConfiguration(format != -1
                    ? format != 35
                    ? format != 842094169 ? format != 16 ? format != 17 ? Configuration.UNKNOWN_FORMAT : Configuration.NV21 : Configuration.NV16 : Configuration.YV12
                    : Configuration.YUV_420_888 : Configuration.BITMAP);
            // Source 1 maps to BITMAP, 2 to BYTEARRAY, 3 to BYTEBUFFER, 4 to FILEPATH; any other
            // value, 0 included, maps to ANDROID_MEDIA_IMAGE.
            statsBuilder.setStatus(source != 1
                    ? source != 2 ? source != 3 ? source != 4 ? ModelInfo.ANDROID_MEDIA_IMAGE : ModelInfo.FILEPATH : ModelInfo.BYTEBUFFER
                    : ModelInfo.BYTEARRAY : ModelInfo.BITMAP);
            statsBuilder.setBatchSize(batchSize);
            statsBuilder.setThreads(threads);
            statsBuilder.setRetries(retries);
            statsBuilder.setEventTime(eventTime);
            statsBuilder.setTimeout(timeout);
            DetectionStats detectionStats = statsBuilder.build();
            ConfigBuilder configBuilder = new ConfigBuilder();
            configBuilder.setExecutor(detectionStats);
            LogEvent logEvent = ProtoLogEventWriter.create(configBuilder);
            // Uses the background lookup's result only when it has succeeded; otherwise resolves
            // the name on this thread.
            String modelName = this.modelNameSupplier.isSuccessful() ? (String) this.modelNameSupplier.getResult() : ModelConfig.getInstance().resolveRemoteName(this.modelName);
            TaskExecutor.getDirectExecutor().execute(() -> {
                logEvent.addFrameKey(eventType);
                // The session id read here is sent as the tag, while the resolved remote name is
                // sent as the source.
                String finalModelName = logEvent.getModelName();
                EventOptionsBuilder optionsBuilder = new EventOptionsBuilder();
                optionsBuilder.setName(this.packageName);
                optionsBuilder.setType(this.appVersion);
                optionsBuilder.setOptions(getSystemLocales());
                optionsBuilder.setVerbose(Boolean.TRUE);
                optionsBuilder.setTag(finalModelName);
                optionsBuilder.setSource(modelName);
                // Same fallback as the model name: the task's instance id if it succeeded, else a
                // direct getInstanceId call.
                optionsBuilder.setLabel(this.nativeNameSupplier.isSuccessful() ? (String) this.nativeNameSupplier.getResult() : this.nativeDetector.getInstanceId());
                optionsBuilder.setCount(10);
                optionsBuilder.setLimit(this.moduleVersion);
                // The filled options replace the writer's defaults; toBytes later copies them into
                // the config before encoding.
                logEvent.setEvent(optionsBuilder);
                EventListener eventListenerSink = this.logSink;
                eventListenerSink.log(logEvent);
            });
            return;
        }
    }
}
