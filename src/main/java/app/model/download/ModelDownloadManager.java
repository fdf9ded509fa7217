/*
 * Drives the download of one remote model through the Android DownloadManager and reports the
 * outcome as a Task. download() asks getValidModel which remote model, if any, should be fetched.
 * It then reads the stored download id and its DownloadManager status to choose between finishing
 * at once, failing, waiting on a running download or enqueueing a new one. The download id and
 * model hash are kept in ModelPrefs rather than in fields, and getDownloadStatus, cancelDownload
 * and isModelReady read them back from there. Completion arrives through a broadcast receiver per
 * download id that shares a TaskCompletionSource with the returned Task, and finalizeDownload
 * hands the finished file to ModelFileMover before clearing the download record.
 */
package app.model.download;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.LongSparseArray;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

import logging.EventCategories;
import logging.DownloadEvent;
import logging.EventLogger;
import logging.EventLoggerFactory;
import logging.ErrorCode;

import app.annotation.InternalApi;
import app.mlkit.loader.CommonUtils;
import app.mlkit.loader.MlKitContext;
import app.mlkit.loader.ModelPrefs;
import app.mlkit.loader.ModelType;
import app.mlkit.loader.RemoteModel;
import app.mlkit.loader.TaskExecutor;
import app.task.Task;
import app.task.TaskCompletionSource;
import app.task.Tasks;

import annotations.GuardedBy;
import annotations.Keep;
import annotations.NonNull;
import annotations.Nullable;
import annotations.WorkerThread;

import common.Bits;
import common.Logger;
import common.Preconditions;

import compat.ContextHelper;

import exception.MlKitException;

import options.DownloadConditions;
import options.RemoteModelOptions;

/**
 * Instances are normally obtained through getInstance, which caches one per options key; methods
 * that touch per-download state synchronize on the instance.
 */
@InternalApi
public class ModelDownloadManager {

  private static final Logger logger = new Logger("ModelDownloadManager", "");

  @Keep
  ModelDownloadManager(
      @NonNull MlKitContext mlKitContext,
      @NonNull RemoteModelOptions model,
      @NonNull ConfigManager modelFileManager,
      @NonNull ModelFileMover modelFileMover,
      @Nullable FirebaseModelSource remoteModelDownloader,
      @NonNull EventLogger eventLogger) {
    this.context = mlKitContext;
    this.options = model.getModelType();
    this.model = model;
    this.downloadManager =
        (DownloadManager) context.getContext().getSystemService(Context.DOWNLOAD_SERVICE);
    this.eventLogger = eventLogger;
    // The DownloadManager system service may be missing; this is only logged, and each method that
    // uses the service checks for null and then returns null, 0 or nothing.
    if (downloadManager == null) {
      logger.info(
          "ModelDownloadManager", "Download manager service is not available in the service.");
    }
    this.modelFileManager = modelFileManager;
    this.modelStore = ModelPrefs.fromContainer(mlKitContext);
    this.downloader = remoteModelDownloader;
    this.modelFileMover = modelFileMover;
  }

  private final MlKitContext context;

  @Nullable private final DownloadManager downloadManager;

  private final RemoteModelOptions model;

  @Nullable private final FirebaseModelSource downloader;

  private final ModelType options;

  private final ConfigManager modelFileManager;

  private final ModelPrefs modelStore;

  private final EventLogger eventLogger;

  private final ModelFileMover modelFileMover;

  /**
   * Left unset until setDownloadConditions is called; scheduleDownload passes it to
   * Preconditions.checkNotNull, so it needs to be set before download() reaches scheduling.
   */
  private DownloadConditions downloadConditions;

  /**
   * Maps each RemoteModelOptions key to its manager; getInstance is static synchronized, so reads
   * and writes go through the class lock.
   */
  @GuardedBy("RemoteModelDownloadManager.class")
  private static final Map instances = new HashMap<>();

  @NonNull
  @InternalApi
  public static synchronized ModelDownloadManager getInstance(
      @NonNull MlKitContext mlKitContext,
      @NonNull RemoteModelOptions model,
      @NonNull ConfigManager modelFileManager,
      @NonNull ModelFileMover modelFileMover,
      @Nullable FirebaseModelSource remoteModelDownloader) {
    // When a manager already exists for this key, the other arguments are ignored and the
    // first-created instance is returned.
    if (!instances.containsKey(model)) {
      instances.put(
          model,
          new ModelDownloadManager(
              mlKitContext,
              model,
              modelFileManager,
              modelFileMover,
              remoteModelDownloader,
              EventLoggerFactory.create("common")));
    }
    return (ModelDownloadManager) instances.get(model);
  }

  /**
   * Holds one TaskCompletionSource per download id, so every caller waiting on the same download
   * receives the same Task.
   */
  @GuardedBy("this")
  private final LongSparseArray taskFutures = new LongSparseArray();

  /**
   * Holds one completion receiver per download id, and each is built around the matching entry in
   * taskFutures.
   */
  @GuardedBy("this")
  private final LongSparseArray pendingTasks = new LongSparseArray();

  private final synchronized TaskCompletionSource getOrCreateFuture(long downloadId) {
    TaskCompletionSource future = (TaskCompletionSource) taskFutures.get(downloadId);
    if (future == null) {
      future = new TaskCompletionSource();
      taskFutures.put(downloadId, future);
    }
    return future;
  }

  /**
   * Calls getOrCreateFuture inside the same lock, so the receiver and the Task returned to callers
   * always share one completion source.
   */
  private final synchronized DictActivity getOrCreatePendingTask(long downloadId) {
    DictActivity pendingTask = (DictActivity) pendingTasks.get(downloadId);
    if (pendingTask == null) {
      pendingTask =
          new DictActivity(this, downloadId, getOrCreateFuture(downloadId));
      pendingTasks.put(downloadId, pendingTask);
    }
    return pendingTask;
  }

  /**
   * Returns null without enqueueing when the service is missing; otherwise it records the new id
   * together with the remote model in ModelPrefs, which is where getDownloadId and getDownloadUrl
   * find it later.
   */
  @Nullable
  private final synchronized Long enqueueDownload(
      @NonNull DownloadManager.Request request, @NonNull RemoteModel remote) {
    if (downloadManager == null) {
      return null;
    }
    long downloadId = downloadManager.enqueue(request);
    logger.info("ModelDownloadManager", "Schedule a new downloading task: " + downloadId);
    modelStore.setDownloadingModel(downloadId,remote);
    eventLogger.logEvent(
        EventCategories.download(),
        model,
        ErrorCode.NO_ERROR,
        false, remote.getModelType(), DownloadEvent.SCHEDULED);
    return downloadId;
  }

  /**
   * Returns the new download id, or null when a matching download is already known or the service
   * is missing. A new download is started when no hash is stored, the stored hash differs from the
   * remote one, or DownloadManager no longer reports a known status for the stored id.
   */
  @WorkerThread
  @Nullable
  private final synchronized Long scheduleDownload(
      @NonNull RemoteModel remote, @NonNull DownloadConditions downloadConditions)
      throws MlKitException {
    Preconditions.checkNotNull(downloadConditions, "DownloadConditions can not be null");
    String downloadingUrl = modelStore.getDownloadingModelHash(model);
    Integer downloadStatus = getDownloadStatus();
    // Check if the model downloading is in progress.
    if (downloadingUrl == null
        || !downloadingUrl.equals(remote.getModelHash())
        || downloadStatus == null) {
      // No matching download is known to the download manager, start a new one.
      logger.info("ModelDownloadManager", "Need to download a new model.");
      // Removes the earlier DownloadManager entry and its stored state before the new id is
      // recorded, so only one download id is tracked per model.
      cancelDownload();

      DownloadManager.Request request = new DownloadManager.Request(remote.getUrl());

      // This branch only logs an update event; the request is built the same way either way.
      if (modelFileManager.isUpdateEnabled(remote.getModelName(), remote.getModelType())) {
        logger.info(
            "ModelDownloadManager",
            "Model update is enabled and have a previous downloaded model, use download condition");
        eventLogger.logEvent(
            EventCategories.download(),
            model,
            ErrorCode.NO_ERROR,
            false,
            remote.getModelType(),
            DownloadEvent.UPDATE_AVAILABLE);
      }
      // setRequiresCharging exists only from API level 24, so on older devices the charging
      // condition is dropped.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        request.setRequiresCharging(downloadConditions.getRequiresCharging());
      }
      if (downloadConditions.isWifiOnly()) {
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
      }
      return enqueueDownload(request, remote);
    } else {
      // Reaching here means the stored hash matches and a status exists; the DOWNLOADING event is
      // skipped only when that download has already succeeded or failed.
      Integer currentStatus = getDownloadStatus();
      if (currentStatus == null
          || (currentStatus != DownloadManager.STATUS_SUCCESSFUL
              && currentStatus != DownloadManager.STATUS_FAILED)) {
        eventLogger.logEvent(
            EventCategories.download(),
            model,
            ErrorCode.NO_ERROR,
            false,
            model.getModelType(),
            DownloadEvent.DOWNLOADING);
      }
      logger.info("ModelDownloadManager", "New model is already in downloading, do nothing.");
      return null;
    }
  }

  /**
   * Listens for DownloadManager's completion broadcast, accepting it only from senders holding the
   * download-completed permission and handling it on the TaskExecutor handler. The receiver is
   * exported so the system download component can reach it.
   */
  private final Task registerDownloadCompletion(long downloadId) {
    ContextHelper.registerReceiver(
        context.getContext(),
        getOrCreatePendingTask(downloadId),
        new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
        "android.permission.SEND_DOWNLOAD_COMPLETED_INTENTS",
        TaskExecutor.getInstance().getHandler(),
        Context.RECEIVER_EXPORTED);
    return getOrCreateFuture(downloadId).getTask();
  }

  @WorkerThread
  @NonNull
  @InternalApi
  public Task<Void> download() {
    // Logged with ModelType.UNKNOWN because the remote model has not been resolved yet.
    eventLogger.logEvent(
        EventCategories.download(),
        model,
        ErrorCode.NO_ERROR,
        false,
        ModelType.UNKNOWN,
        DownloadEvent.EXPLICITLY_REQUESTED);
    RemoteModel remote = null;
    Long downloadId = null;
    MlKitException initialError = null;
    try {
      // A failure here is not returned at once; it is kept only as the cause of the final error if
      // nothing can be scheduled.
      remote = getValidModel();
    } catch (MlKitException e) {
      initialError = e;
    }
    MlKitException error = null;
    try {
      // If the model is available locally or already downloaded, only schedule a download for an
      // updated model. Otherwise reuse a pending download task or start a new one.
      Integer downloadStatusCode;
      Long currentDownloadId;
      downloadStatusCode = getDownloadStatus();
      currentDownloadId = getDownloadId();
      // Checked in this order: local or finished model, failed download, running download, then
      // fresh scheduling. A local model therefore wins even over a stored failed download.
      if (isModelLocallyAvailable()
          || (downloadStatusCode != null && downloadStatusCode == DownloadManager.STATUS_SUCCESSFUL)) {
        // If an updated model is available, schedule its download and register download
        // completion. Otherwise, return immediately.
        if (remote != null) {

            // A non-null remote here means getValidModel found a newer model, so only that update
            // is scheduled; a null id leads to an already completed Task.
            downloadId = scheduleDownload(remote, downloadConditions);
            if (downloadId != null) {
                return registerDownloadCompletion(downloadId);
            }

          logger.warning("ModelDownloadManager", "Didn't schedule download for the updated model");
        }
        return Tasks.forResult(null);
      } else if (downloadStatusCode != null && downloadStatusCode == DownloadManager.STATUS_FAILED) {
        // If the previously scheduled downloading failed, clean up the downloading task and
        // return the error back to users.
        error = buildDownloadError(currentDownloadId);
        // Clean up the failing downloading task immediately so that later requests can start
        // over.
        cancelDownload();
        // cancelDownload runs before returning, so the next download() finds no stored id, gets a
        // null status and schedules afresh.
        return Tasks.forException(error);
      } else if (downloadStatusCode != null
          && (downloadStatusCode == DownloadManager.STATUS_PAUSED
              || downloadStatusCode == DownloadManager.STATUS_PENDING
              || downloadStatusCode == DownloadManager.STATUS_RUNNING)) {
        // it means that a previous downloading task is scheduled, do not start a new
        // downloading, just register the callback to wait for the completion of the previous
        // downloading.
        if (currentDownloadId != null && getDownloadUrl() != null) {
            // Waiting is chosen only when both a stored id and a stored hash exist; if either is
            // missing, control falls through to scheduling a new download.
            eventLogger.logEvent(
                    EventCategories.download(),
                    model,
                    ErrorCode.NO_ERROR,
                    false,
                    model.getModelType(),
                    DownloadEvent.DOWNLOADING);
            return registerDownloadCompletion(currentDownloadId);
        }
      }
      // Example: with no downloader, getValidModel throws code 14 and remote stays null. With
      // nothing stored, the status is null and the result is a failed Task with code 13 whose
      // cause is that code-14 exception.
      if (remote != null) {
        downloadId = scheduleDownload(remote, downloadConditions);
      }
      if (downloadId != null) {
        return registerDownloadCompletion(downloadId);
      }

      return Tasks.forException(
          new MlKitException("Failed to schedule the download task", 13, initialError));
    } catch (MlKitException e){
      // Exceptions from scheduleDownload and cancelDownload are wrapped here, so download()
      // reports failure through the Task rather than by throwing.
      error = new MlKitException("Failed to ensure the model is downloaded.", 13, e);
      return Tasks.forException(error);
    }
  }


  /**
   * Reports whatever ConfigManager.isUpdateEnabled returns for this model's name and type;
   * getValidModel and isModelReady both rely on it.
   */
  @InternalApi
  public boolean isModelLocallyAvailable()
      throws MlKitException {
      return modelFileManager.isUpdateEnabled(model.getModelName(),options);
  }

  /**
   * Returns null when the service is missing, no id is stored, or DownloadManager cannot find the
   * file (only logged). finalizeDownload passes the descriptor on to ModelFileMover.
   */
  @Nullable
  @InternalApi
  public synchronized ParcelFileDescriptor getDownloadedFile() {
    Long downloadId = getDownloadId();
    ParcelFileDescriptor result = null;
    if (downloadManager == null || downloadId == null){
      return null;
    }
    try {
      result = downloadManager.openDownloadedFile(downloadId);
    } catch (FileNotFoundException e) {
      logger.error("ModelDownloadManager", "Downloaded file is not found");
    }
    return result;
  }

  @Nullable
  @InternalApi
  public synchronized Long getDownloadId() {
    return modelStore.getDownloadingModelId(model);
  }

  @Nullable
  @InternalApi
  public synchronized String getDownloadUrl(){
    // Despite its name, this returns the stored model hash of the pending download, which
    // isModelReady later passes to finalizeDownload.
    return modelStore.getDownloadingModelHash(model);
  }


  /**
   * Returns 0 when the service is missing, the id is null, the query yields no row, or the reason
   * column is absent.
   */
  @InternalApi
  public int getDownloadReason(@NonNull Long downloadId) {
    int reason = 0;
    Cursor c = null;
    if (downloadManager != null && downloadId != null){
      c = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
    }
    if (c != null && c.moveToFirst()) {
      int reasonIndex = c.getColumnIndex(DownloadManager.COLUMN_REASON);
      if (reasonIndex != -1) {
        reason = c.getInt(reasonIndex);
      }
    }
    return reason;
  }

  /**
   * A null result means DownloadManager knows nothing usable about the stored id. scheduleDownload
   * and isModelReady treat that as "start over", and the cursor is closed by try-with-resources.
   */
  @Nullable
  @InternalApi
  public synchronized Integer getDownloadStatus() {
    Long downloadId = getDownloadId();
    if (downloadManager == null || downloadId == null){
      return null;
    }
    try (Cursor c = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId))) {
      Integer status = null;
      if (c != null && c.moveToFirst()) {
        status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
      }

      if (status == null) {
        return null;
      }

      int s = status;
      // Any status outside the five DownloadManager states is mapped to null, so callers only ever
      // compare against those five.
      if (s != DownloadManager.STATUS_FAILED
              && s != DownloadManager.STATUS_PAUSED
              && s != DownloadManager.STATUS_PENDING
              && s != DownloadManager.STATUS_RUNNING
              && s != DownloadManager.STATUS_SUCCESSFUL) {
        return null;
      }

      return status;
    }
  }

  /**
   * Besides answering, this has side effects: it clears stale download state and, on a finished
   * download, moves the file through finalizeDownload.
   */
  @WorkerThread
  @InternalApi
  public boolean isModelReady()
          throws MlKitException {
    try {
      if (isModelLocallyAvailable()) {
        return true;
      }
    } catch (MlKitException e) {
      // The failure is only logged; the download task is checked instead.
      logger.info("ModelDownloadManager", "Failed to check if the model exist locally.");
    }

    Long downloadId = getDownloadId();
    String downloadUrl = getDownloadUrl();
    // If no downloadId or no downloading url is found, return false
    if (downloadId == null || downloadUrl == null) {
      logger.info("ModelDownloadManager", "No new model is downloading.");
      // An id without a hash, or the reverse, is treated as stale state and cleared so the next
      // download() starts fresh.
      cancelDownload();
      return false;
    }
    Integer downloadStatusCode = getDownloadStatus();
    logger.info("ModelDownloadManager", "Download Status code: " + downloadStatusCode);
    if (downloadStatusCode == null) {
      cancelDownload();
      return false;
    } else {
      // True only when the status passes the flag test and finalizeDownload actually produced a
      // file; finalizeDownload clears the download record either way.
      return Bits.hasFlag(downloadStatusCode, 8) && finalizeDownload(downloadUrl) != null;
    }
  }

  /**
   * Without a service, id or row, the result is "Model downloading failed" with code 13.
   * Insufficient space gives code 101, and any other reason, say 404, gives "Model downloading
   * failed due to error code: 404 from Android DownloadManager" with code 13.
   */
  private final MlKitException buildDownloadError(@Nullable Long downloadId) {
    Cursor c = null;
    if (downloadManager != null && downloadId != null){
      c = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
    }
    String msg = "Model downloading failed";
    int code = 13;
    if (c != null && c.moveToFirst()) {
      int index = c.getColumnIndex(DownloadManager.COLUMN_REASON);
      int reason = c.getInt(index);
      if (reason == DownloadManager.ERROR_INSUFFICIENT_SPACE) {
        msg = "Model downloading failed due to insufficient space on the device.";
        code = 101;
      } else {
        msg = "Model downloading failed due to error code: "
                + reason
                + " from Android DownloadManager";
      }
    }
    return new MlKitException(msg, code);
  }

  /**
   * Synchronized methods such as scheduleDownload call this while already holding the lock; Java
   * monitors are reentrant, so this does not block.
   */
  @InternalApi
  public synchronized void cancelDownload()
          throws MlKitException {
    Long downloadId = getDownloadId();
    if (downloadManager == null || downloadId == null){
      return;
    }
    logger.info("ModelDownloadManager", "Cancel or remove existing downloading task: "+downloadId.toString());
    int removedCount = downloadManager.remove(downloadId);
    // Stored state is cleared when the entry was removed or the id is no longer known, so a record
    // is not left pointing at a download that no longer exists.
    if (removedCount > 0 || getDownloadStatus() == null) {
      modelFileManager.resetModel(model.getModelName(), model.getModelType());
      modelStore.clearDownloadState(model);
    }
  }

  @InternalApi
  public void setDownloadConditions(@NonNull DownloadConditions conditions) {
    Preconditions.checkNotNull(conditions, "DownloadConditions can not be null");
    this.downloadConditions = conditions;
  }

  /**
   * Stores the given hash as the current model hash and cancels any existing download.
   */
  @InternalApi
  public synchronized void setModelHash(@NonNull String modelHash)
      throws MlKitException {
    modelStore.setCurrentModelHash(model, modelHash);
    cancelDownload();
  }

  /**
   * Returns the remote model when it should be downloaded, null when there is nothing to fetch,
   * and throws when there is no downloader (code 14) or the model is marked incompatible for the
   * current app version (code 100).
   */
  @WorkerThread
  @Nullable
  final synchronized RemoteModel getValidModel()
          throws MlKitException {
    boolean isMatchAppVersion = true;
    boolean isAvailableModel = isModelLocallyAvailable();
    if(isAvailableModel) {
      eventLogger.logEvent(
              EventCategories.download(),
              model,
              ErrorCode.NO_ERROR,
              false,
              model.getModelType(),
              DownloadEvent.LIVE);
    }

    if (downloader == null) {
      throw new MlKitException(
          "Please include com.google.mlkit:linkfirebase sdk as your dependency when you try to download from Firebase.",
          14);
    }
    RemoteModel remote = downloader.getRemoteModel(model);
    if (remote == null) {
      return null;
    }

    // The model counts as blocked only when both conditions hold: its hash equals the stored
    // incompatible hash, and the app version equals the one stored with it. Upgrading the app
    // lifts the block.
    if (remote.getModelHash().equals(ModelPrefs.fromContainer(context).getIncompatibleModelHash(model)) && CommonUtils.getAppVersion(context.getContext()).equals(ModelPrefs.fromContainer(context).getAppVersion())) {
      isMatchAppVersion = false;
      logger.error(
              "ModelDownloadManager",
              "The model is incompatible with TFLite and the app is not upgraded, do not download");
    }

      // Without a local model the current hash is cleared, so isMatchRemote below is computed
      // against the cleared value.
      if (!isAvailableModel) {
        modelStore.clearCurrentModelHash(model);
      }


    boolean isMatchRemote = remote.getModelHash().equals(ModelPrefs.fromContainer(context).getCurrentModelHash(model));

    // Example: local model with current hash h1 and remote hash h2 gives remote, so the update is
    // downloaded; a local model already at h2 gives null.
    if (isMatchAppVersion){
      // Download when the model is not available locally or the remote model is not the current one.
      if (!isAvailableModel || !isMatchRemote) {
        return remote;
      } else {
        return null;
      }
    } else {
      // Nothing to download if the model is available and the remote hash differs from the current one.
      if (isAvailableModel && !isMatchRemote ^ isMatchAppVersion) {
        // Here isMatchAppVersion is false, so the condition reduces to isAvailableModel &&
        // !isMatchRemote. An incompatible remote model is skipped while a different local model
        // exists; otherwise the exception below is thrown.
        return null;
      } else {
        throw new MlKitException(
            "The model "
                + model.getDisplayName()
                + " is incompatible with TFLite runtime",
                100);
      }
    }
  }

  /**
   * Logs success before the file is checked, so the SUCCEEDED event can appear even when null is
   * returned.
   */
  @Nullable
  public final File finalizeDownload(@NonNull String modelName)
          throws MlKitException {
    logger.info("ModelDownloadManager", "Model downloaded successfully");
    eventLogger.logEvent(
        EventCategories.download(),
        model,
            ErrorCode.NO_ERROR,
        true,
            options,
        DownloadEvent.SUCCEEDED);
    // With no file to move, cancelDownload clears the record and null tells isModelReady the model
    // is not ready.
    ParcelFileDescriptor file = getDownloadedFile();
    File dest = null;
    if (file == null) {
      cancelDownload();
      return null;
    }
    logger.info("ModelDownloadManager", "moving downloaded model from external storage to private folder.");
    try {
      dest = modelFileMover.moveFile(file, modelName, model);
      return dest;
    } finally {
      // Runs whether the move returns or throws, removing the DownloadManager entry so the
      // finished download is not found and finalized again.
      cancelDownload();
    }
  }

}
