/*
 * Stores per-model download and version bookkeeping, plus one instance ID, in a single private
 * SharedPreferences file. Most keys are a template formatted with the model name, so every model's
 * entries share the file, while app_version and the instance ID are global. Each public accessor
 * is synchronized on the instance, so a read and an edit inside one method are not interleaved
 * with another method on the same object. Writes use apply except clearCurrentModelHash, which
 * uses commit. COMPONENT registers the class with a component container, from which fromContainer
 * fetches it.
 */
package app.mlkit.loader;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import java.util.UUID;

import annotations.NonNull;
import annotations.Nullable;
import annotations.ResultRequired;
import app.annotation.InternalApi;
import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import remote.model.RemoteModel;
import com.google.android.gms.common.internal.Preconditions;

@InternalApi
public class ModelPrefs {
    /**
     * One key for all models, so setBadHashAndVersion overwrites it and clearBadHashAndVersion
     * removes it for every model at once.
     */
    private static final String APP_VERSION_KEY = "app_version";
    private static final String BAD_HASH_TEMPLATE = "bad_hash_%s";
    /**
     * %1s and %2s are minimum widths, not argument indexes: arguments fill in order and shorter
     * values get leading spaces, so ("foo", 3) gives "cached_local_model_hash_foo_ 3". The getter
     * and setter share this template, so their keys match.
     */
    private static final String CACHED_LOCAL_MODEL_HASH_TEMPLATE = "cached_local_model_hash_%1s_%2s";
    private static final String CURRENT_MODEL_HASH_TEMPLATE = "current_model_hash_%s";
    private static final String DOWNLOADING_BEGIN_TIME_TEMPLATE = "downloading_begin_time_%s";
    private static final String DOWNLOADING_MODEL_HASH_TEMPLATE = "downloading_model_hash_%s";
    private static final String DOWNLOADING_MODEL_ID_TEMPLATE = "downloading_model_id_%s";
    private static final String DOWNLOADING_MODEL_TYPE_TEMPLATE = "downloading_model_type_%s";
    @NonNull @InternalApi public static final String PREFS_NAME = "com.google.mlkit.internal";
    private static final String MODEL_FIRST_USE_TIME_TEMPLATE = "model_first_use_time_%s";
    private static final String ML_SDK_INSTANCE_ID_KEY = "ml_sdk_instance_id";
    /**
     * Declares MlKitContext and Context as required dependencies and uses NativeProvider as the
     * factory.
     */
    @NonNull @InternalApi public static final Component<?> COMPONENT =
            Component.builder(ModelPrefs.class)
                    .add(Dependency.required(MlKitContext.class))
                    .add(Dependency.required(Context.class))
                    .factory(new NativeProvider())
                    .build();

    @NonNull protected final Context context;

    public ModelPrefs(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    @InternalApi
    public static ModelPrefs fromContainer(@NonNull MlKitContext container) {
        return container.get(ModelPrefs.class);
    }

    /**
     * Returns the stored ID, or on first call stores a random UUID; synchronized so concurrent
     * first calls cannot store two IDs. apply updates the in-memory map at once, so the next call
     * sees it before it reaches disk.
     */
    @NonNull
    @InternalApi
    public synchronized String getInstanceId() {
        String instanceId = getPreferences().getString(ML_SDK_INSTANCE_ID_KEY, null);
        if (instanceId != null) return instanceId;
        instanceId = UUID.randomUUID().toString();
        getPreferences().edit().putString(ML_SDK_INSTANCE_ID_KEY, instanceId).apply();
        return instanceId;
    }

    /**
     * Forgets a download in progress: ID, hash, begin time and first-use time are keyed by model
     * name, but the type entry is keyed by the downloading hash.
     */
    @InternalApi
    public synchronized void clearDownloadState(@NonNull RemoteModel modelInfo) {
        // Read before the edit because the type key is built from it; with no stored hash, format
        // turns null into "downloading_model_type_null".
        String modelHash = getDownloadingModelHash(modelInfo);
        getPreferences()
                .edit()
                .remove(String.format(DOWNLOADING_MODEL_ID_TEMPLATE, modelInfo.getModelName()))
                .remove(String.format(DOWNLOADING_MODEL_HASH_TEMPLATE, modelInfo.getModelName()))
                .remove(String.format(DOWNLOADING_MODEL_TYPE_TEMPLATE, modelHash))
                .remove(String.format(DOWNLOADING_BEGIN_TIME_TEMPLATE, modelInfo.getModelName()))
                .remove(String.format(MODEL_FIRST_USE_TIME_TEMPLATE, modelInfo.getModelName()))
                .apply();
    }

    @InternalApi
    public synchronized void clearBadHashAndVersion(@NonNull RemoteModel modelInfo) {
        getPreferences()
                .edit()
                .remove(String.format(BAD_HASH_TEMPLATE, modelInfo.getModelName()))
                .remove(APP_VERSION_KEY)
                .apply();
    }

    /**
     * commit writes to disk before returning, unlike the apply used elsewhere.
     */
    @ResultRequired
    @InternalApi
    public synchronized void clearCurrentModelHash(@NonNull RemoteModel modelInfo) {
        getPreferences()
                .edit()
                .remove(String.format(CURRENT_MODEL_HASH_TEMPLATE, modelInfo.getModelName()))
                .commit();
    }

    @Nullable
    @InternalApi
    public synchronized String getDownloadingModelHash(@NonNull RemoteModel modelInfo) {
        return getPreferences()
                .getString(
                        String.format(DOWNLOADING_MODEL_HASH_TEMPLATE, modelInfo.getModelName()),
                        null);
    }

    @Nullable
    @InternalApi
    public synchronized String getBadHash(@NonNull RemoteModel modelInfo) {
        return getPreferences()
                .getString(
                        String.format(BAD_HASH_TEMPLATE, modelInfo.getModelName()),
                        null);
    }

    /**
     * An absent key yields -1, so any negative value means no download: 42 returns 42, 0 returns
     * 0, missing returns null.
     */
    @Nullable
    @InternalApi
    public synchronized Long getDownloadingModelId(@NonNull RemoteModel modelInfo) {
        long modelId =
                getPreferences()
                        .getLong(String.format(DOWNLOADING_MODEL_ID_TEMPLATE, modelInfo.getModelName()), -1);
        return modelId < 0 ? null : modelId;
    }

    @Nullable
    @InternalApi
    public synchronized String getCurrentModelHash(@NonNull RemoteModel modelInfo) {
        return getPreferences()
                .getString(
                        String.format(CURRENT_MODEL_HASH_TEMPLATE, modelInfo.getModelName()),
                        null);
    }

    /**
     * Returns 0 when unset. Values are SystemClock.elapsedRealtime milliseconds since boot, so
     * they only compare with that clock and restart after a reboot.
     */
    @InternalApi
    public synchronized long getDownloadingBeginTime(@NonNull RemoteModel modelInfo) {
        return getPreferences()
                .getLong(
                        String.format(DOWNLOADING_BEGIN_TIME_TEMPLATE, modelInfo.getModelName()), 0L);
    }

    /**
     * Returns 0 when unset; the unit is whatever the caller passed to setModelFirstUseTime.
     */
    @InternalApi
    public synchronized long getModelFirstUseTime(@NonNull RemoteModel modelInfo) {
        return getPreferences()
                .getLong(String.format(MODEL_FIRST_USE_TIME_TEMPLATE, modelInfo.getModelName()), 0L);
    }

    @Nullable
    @InternalApi
    public synchronized String getAppVersion() {
        return getPreferences().getString(APP_VERSION_KEY, null);
    }

    @InternalApi
    public synchronized void setBadHashAndVersion(
            @NonNull RemoteModel modelInfo, @NonNull String badHash, @NonNull String appVersion) {
        getPreferences()
                .edit()
                .putString(String.format(BAD_HASH_TEMPLATE, modelInfo.getModelName()), badHash)
                .putString(APP_VERSION_KEY, appVersion)
                .apply();
    }

    /**
     * Keys use the spec's model name, which must equal the RemoteModel name for the getters and
     * clearDownloadState to find these three entries.
     */
    @InternalApi
    public synchronized void setDownloadingModel(long modelId, @NonNull ModelSpec modelSpec) {
        String modelName = modelSpec.getModelName();
        String modelHash = modelSpec.getModelHash();
        getPreferences()
                .edit()
                .putString(String.format(DOWNLOADING_MODEL_HASH_TEMPLATE, modelName), modelHash)
                .putLong(String.format(DOWNLOADING_MODEL_ID_TEMPLATE, modelName), modelId)
                .putLong(String.format(DOWNLOADING_BEGIN_TIME_TEMPLATE, modelName), SystemClock.elapsedRealtime())
                .apply();
    }

    @InternalApi
    public synchronized void setCurrentModelHash(@NonNull RemoteModel modelInfo, @NonNull String modelHash) {
        getPreferences()
                .edit()
                .putString(String.format(CURRENT_MODEL_HASH_TEMPLATE, modelInfo.getModelName()), modelHash)
                .apply();
    }

    @InternalApi
    public synchronized void setModelFirstUseTime(@NonNull RemoteModel modelInfo, long firstUseTime) {
        getPreferences()
                .edit()
                .putLong(String.format(MODEL_FIRST_USE_TIME_TEMPLATE, modelInfo.getModelName()), firstUseTime)
                .apply();
    }

    /**
     * checkNotNull rejects a null name before formatting would turn it into the text "null".
     */
    @Nullable
    public final synchronized String getCachedLocalModelHash(@NonNull String modelName, long modelType) {
        return getPreferences()
                .getString(
                        String.format(
                                CACHED_LOCAL_MODEL_HASH_TEMPLATE, Preconditions.checkNotNull(modelName), modelType),
                        null);
    }

    /**
     * Reopens the file on each call; Context hands back the same SharedPreferences object for one
     * name within a process.
     */
    @NonNull
    protected final SharedPreferences getPreferences() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public final synchronized void setCachedLocalModelHash(
            @NonNull String modelName, long modelType, @NonNull String modelHash) {
        getPreferences()
                .edit()
                .putString(
                        String.format(
                                CACHED_LOCAL_MODEL_HASH_TEMPLATE, Preconditions.checkNotNull(modelName), modelType),
                        modelHash)
                .apply();
    }
}
