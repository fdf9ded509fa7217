/*
 * Carries out remote-model operations for custom models using the SDK context given to the
 * constructor. Download and the is-downloaded check each build a fresh set of download helpers
 * through buildModelTask. Delete runs on a worker executor and completes a TaskCompletionSource by
 * hand. The is-downloaded and delete tasks log their outcome through one shared logger when they
 * finish, while listing downloaded models fails on every call.
 */
package com.google.mlkit.common.internal.model;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_common.c8;
import com.google.android.gms.internal.mlkit_common.e9;
import com.google.android.gms.internal.mlkit_common.f9;
import com.google.android.gms.internal.mlkit_common.ge;
import com.google.android.gms.internal.mlkit_common.n9;
import com.google.android.gms.internal.mlkit_common.t8;
import com.google.android.gms.internal.mlkit_common.ud;
import com.google.android.gms.internal.mlkit_common.xd;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.sdkinternal.catch_;
import com.google.mlkit.common.sdkinternal.model.case_;
import com.google.mlkit.common.sdkinternal.model.final_;
import com.google.mlkit.common.sdkinternal.model.this_;
import com.google.mlkit.common.sdkinternal.super_;

import errors.MlKitException;

import java.util.Set;

/**
 * Impl of the {@link final_} for custom remote models.
 */
public final class break_ implements final_
{
	/**
	 * Shared by every helper object that buildModelTask creates.
	 */
	private final catch_ sdkContext;

	private final ud logger = ge.OooO0O0("common");

	public break_(catch_ sdkContext) {
		this.sdkContext = sdkContext;
	}

	@Override
	public final Task OooO0O0(com.google.mlkit.common.model.new_ remoteModel, com.google.mlkit.common.model.if_ downloadConditions) {
		// The cast throws ClassCastException if a model that is not a do_ is passed in.
		this_ modelDownloadManager = buildModelTask((com.google.mlkit.common.model.do_) remoteModel);
		// The conditions are set on the manager before the continuation that uses it is queued
		// below.
		modelDownloadManager.OooOO0O(downloadConditions);
		// The continuation runs on the executor from this_.OooO0oO(), so the download work stays
		// off the calling thread.
		return Tasks.OooO0oO(null).OooOo(com.google.mlkit.common.sdkinternal.this_.OooO0oO(), new try_(modelDownloadManager));
	}

	@Override
	public final Task<Set<com.google.mlkit.common.model.do_>> OooO0Oo() {
		// This fails on every call with an MlKitException carrying code 12, whatever models are
		// present.
		return Tasks.OooO0o(
				new MlKitException(
						"Custom Remote model does not support listing downloaded models",
						12));
	}

	@Override
	public final Task OooO0OO(com.google.mlkit.common.model.new_ remoteModel) {
		com.google.mlkit.common.model.do_ customRemoteModel = (com.google.mlkit.common.model.do_) remoteModel;

		// Each check builds a new manager, and the listener runs only after the check has
		// finished.
		return com.google.mlkit.common.sdkinternal.this_.OooO0O0().OooO0OO(() -> buildModelTask(customRemoteModel).OooO0oo())
				.addOnCompleteListener(task -> {
					// The result is cast to Boolean and logged with the CUSTOM model type as an
					// is-downloaded event.
					boolean result = (Boolean) task.OooOOo();
					f9 logEvent = new f9();
					t8 downloadedEvent = new t8();
					downloadedEvent.OooO0O0(n9.CUSTOM);
					downloadedEvent.OooO00o(result);
					logEvent.OooO0oO(downloadedEvent.OooO0OO());
					logger.OooO0Oo(xd.OooO0o(logEvent), e9.REMOTE_MODEL_IS_DOWNLOADED);
				});
	}

	@Override
	public final Task OooO00o(com.google.mlkit.common.model.new_ remoteModel) {
		com.google.mlkit.common.model.do_ customRemoteModel = (com.google.mlkit.common.model.do_) remoteModel;

		// execute returns nothing, so the outcome is passed back through this completion source.
		TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
		com.google.mlkit.common.sdkinternal.this_.OooO0oO()
				.execute(
						() -> {
							try {
								// A null value from OooO0OO makes checkNotNull throw
								// NullPointerException, which the catch below reports like any
								// other runtime failure.
								new com.google.mlkit.common.sdkinternal.model.try_(sdkContext)
										.OooO00o(
												super_.CUSTOM,
												Preconditions.checkNotNull(customRemoteModel.OooO0OO()));
							} catch (RuntimeException e) {
								// The error uses code 13 and keeps the cause, and the return skips
								// the success call so the source is completed only once.
								taskCompletionSource.OooO0O0(
										new MlKitException(
												"Internal error has occurred when executing ML Kit"
														+ " tasks",
												13,
												e));
								return;
							}
							taskCompletionSource.OooO0OO(null);
						});

		return taskCompletionSource
				.getTask()
				.addOnCompleteListener(
						task -> {
							// The outcome is logged whether the delete succeeded or failed.
							boolean successful = task.OooOo0O();
							ud loggerInstance = logger;
							f9 logEvent = new f9();
							c8 deleteEvent = new c8();
							deleteEvent.OooO0O0(n9.CUSTOM);
							deleteEvent.OooO00o(successful);
							logEvent.OooO0o0(deleteEvent.OooO0OO());
							loggerInstance.OooO0Oo(xd.OooO0o(logEvent), e9.REMOTE_MODEL_DELETE_ON_DEVICE);
						});
	}

	/**
	 * Returns a new this_ object on each call, built from separate try_ instances, a downloader
	 * made with a null third argument, and the case_ component taken from the SDK context.
	 */
	private final this_ buildModelTask(com.google.mlkit.common.model.do_ remoteModel) {
		com.google.mlkit.common.sdkinternal.model.break_ downloader =
				new com.google.mlkit.common.sdkinternal.model.break_(
						sdkContext,
						remoteModel,
						null,
						new com.google.mlkit.common.sdkinternal.model.try_(sdkContext),
						new new_(
								sdkContext,
								remoteModel.OooO0o()));

		return this_.OooO0oO(
				sdkContext,
				remoteModel,
				new com.google.mlkit.common.sdkinternal.model.try_(sdkContext),
				downloader,
				sdkContext.OooO00o(case_.class));
	}
}
