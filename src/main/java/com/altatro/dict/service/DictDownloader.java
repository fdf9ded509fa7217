/*
 * Downloads a dictionary file over HTTP into local library storage and reports progress and
 * completion to a notifier and a listener. startDownload runs a DownloadTask in the background; it
 * picks the target path from the dictionary ID and calls downloadFile. downloadFile streams the
 * response into a temporary file beside the target, resuming from that file's length when it
 * exists, and renames it to the target at the end. The status field is shared across threads:
 * cancel writes it and the copy loop reads it before each read. For the built-in ID, the finished
 * zip is unpacked into the library directory and then deleted.
 */
package com.altatro.dict.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import com.altatro.dict.DictApi;
import com.altatro.dict.DicInfo;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.util.JniApi;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.callback.StringDecoder;

import app.service.DictDownloadNotifier;

import app.speech3.AccessTokenUtil;

public class DictDownloader {
	/**
	 * Sentinel ID for the bundled dictionary: its download goes to the zip path and is extracted
	 * after completing.
	 */
	public static final int BUILTIN_DICT_ID = -123;

	public static final int STATE_RUNNING = 1;
	public static final int STATE_CANCELLED = 2;
	public static final int STATE_COMPLETED = 3;
	public static final int STATE_FAILED = 4;
	public static final int STATE_EXTRACTING = 5;

	/**
	 * Highest whole percent reported so far; callbacks fire only when it rises, and nothing here
	 * resets it.
	 */
	int lastProgress;
	Context context;
	public int status = 0;
	public String errorMessage = "";
	public DicInfo dictInfo;
	public DictDownloadNotifier callback;
	DownloadTask downloadTask;
	DownloadListener2 progressListener;

    public static final String CACHE_KEY_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CACHE_KEY_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

	public interface ProgressCallback {
		void onProgress();
	}

	public DictDownloader(DicInfo dict, DictDownloadNotifier notifier,
			Context cxt, DownloadListener2 progressListener) {
		dictInfo = dict;
		callback = notifier;
		context = cxt;
		DictDownloader.this.progressListener = progressListener;
	}
	
	static String getBundledZipPath() {
		return getLibraryBasePath();
	}
	
	public static boolean isDownloaded(String dictID) {
		return new File(getDictPath(dictID)).exists();
	}

	public static String getDictPath(String dictID) {
		return LocalStorage.sharedInstance().getLibraryPath()
				+ StringDecoder.decode(new byte[]{}, new byte[]{})
				+ dictID
				+ StringDecoder.decode(new byte[]{}, new byte[]{});
	}

    private static String getLibraryBasePath() {
        return LocalStorage.sharedInstance().getLibraryPath() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

	public void startDownload() {
		if (downloadTask == null) {
			// Runs on the shared thread pool, so several downloaders can run in parallel instead
			// of queueing on the serial executor.
			new DownloadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
	}

    private class DownloadTask extends AsyncTask<Object, Object, Object> {
		@Override
		protected Object doInBackground(Object... arg0) {
			try {
				status = download(dictInfo.DicPath);
				if (dictInfo.dictID == BUILTIN_DICT_ID && status == STATE_COMPLETED) {
					// A completed download whose zip is absent is reported as failed rather than
					// extracted.
					File zipFile = new File(getBundledZipPath());
					if (!zipFile.exists())
						return STATE_FAILED;
					JniApi.dealloc();
					JniApi.unZipFile(zipFile.toString(), LocalStorage
							.sharedInstance().getLibraryPath(), false, "");
					zipFile.delete();
				}
				return status;
			} catch (Exception e) {
				e.printStackTrace();
				errorMessage = e.getMessage();
				return STATE_FAILED;
			}
		}

		@Override
        protected void onPostExecute(Object result) {
			// The result object is not forwarded; the listener gets only the ID and must read
			// status or errorMessage to tell success from failure.
			callback.cancelNotification();
			super.onPostExecute(result);
			progressListener.onFinished(dictInfo.dictID);
		}

		@Override
        protected void onProgressUpdate(Object... values) {
			// publishProgress is called without arguments, so the percent comes from lastProgress,
			// not from values.
			callback.showProgress(lastProgress);
			progressListener.onProgress(dictInfo.dictID, lastProgress);
			super.onProgressUpdate(values);
		}

		private int download(String url) {
			try {
				File target;
				if (dictInfo.dictID == BUILTIN_DICT_ID) {
					target = new File(getBundledZipPath());
				} else {
					target = new File(getDictPath(String.valueOf(dictInfo.dictID)));
				}
				// mkdir creates only the last path element, so the library directory's parent must
				// already exist.
				new File(LocalStorage.sharedInstance().getLibraryPath()).mkdir();
				return downloadFile(url, target, false, new ProgressCallback() {
					
					@Override
					public void onProgress() {
						publishProgress();
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
				errorMessage = e.getMessage();
				return STATE_FAILED;
			}
		}
	}
	
	/**
	 * Returns one of the STATE_ codes; any exception becomes STATE_FAILED with its message kept in
	 * errorMessage.
	 */
	public int downloadFile(String url, File target, boolean forceConditional,
			ProgressCallback callBack) {
		try {
			// When forceConditional is set and AccessTokenUtil reports the target as current, no
			// connection is made.
			if (forceConditional) {
				if (AccessTokenUtil.isUpToDate(url, target)) {
					return STATE_COMPLETED;
				}
			}
			URL url2 = new URL(url);
			HttpURLConnection conn;
			conn = (HttpURLConnection) url2.openConnection();
			conn.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), DictApi.getInstance().getHeaderValue());
			conn.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), DictApi.getInstance().getHeaderValue());
			File tempFile = new File(target.getAbsolutePath() + StringDecoder.decode(new byte[]{}, new byte[]{}));
			if (tempFile.exists()) {
				// set range to continue
				conn.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}),
						StringDecoder.decode(new byte[]{}, new byte[]{}) + tempFile.length()
								+ StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			SharedPreferences preToken = PreferenceManager.getDefaultSharedPreferences(context);
			// The value saved under this URL from the previous response, empty if none, is sent
			// back as a request header.
			String eTag = preToken.getString(url, "");
			conn.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), eTag);
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(30000);
			conn.connect();
			String newTag = conn.getHeaderField(StringDecoder.decode(new byte[]{}, new byte[]{}));
			SharedPreferences.Editor editor = preToken.edit();
			// If the response lacks that header, newTag is null, and putString with null removes
			// the stored key.
			editor.putString(url, newTag);
			editor.apply();

			InputStream is = conn.getInputStream();
			// getContentLength gives -1 when the size is unknown, so such responses are rejected
			// before any write.
			int length = conn.getContentLength();
			if (length <= 0) {
				throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			if (is == null) {
				throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			BufferedOutputStream fos;
			double total = 0;
			// On a 206 reply the temp file is appended to and its bytes count as done: 400 KB on
			// disk plus a 600 KB body gives length 1000 KB, so progress starts at 40%. Any other
			// reply overwrites the temp file from byte zero.
			if (conn.getResponseCode() == HttpURLConnection.HTTP_PARTIAL) {
				fos = new BufferedOutputStream(new FileOutputStream(tempFile,
						true));
				total = tempFile.length();
				length += total;
			} else {
				fos = new BufferedOutputStream(new FileOutputStream(tempFile));
			}
			byte[] buffer = new byte[8192];
			int count;
			do {
				// On cancel the partial temp file is kept, so a later attempt can resume from it.
				if (STATE_CANCELLED == status) {
					fos.close();
					return STATE_CANCELLED;
				}
				count = is.read(buffer);
				if (count > 0) {
					fos.write(buffer, 0, count);
					total += count;
					// For example, total 2500 of length 10000 gives 25.
					int progress = (int) (total / length * 100);
					if (progress > lastProgress) {
						lastProgress = progress;
						if (callBack != null) {
							callBack.onProgress();
						}
					}
				}
			} while (count > 0);
			fos.flush();
			fos.close();
			is.close();

			// The target is replaced only after the full copy, so partial data never sits at the
			// final path.
			if (target.exists())
				target.delete();
			tempFile.renameTo(target);
			return STATE_COMPLETED;
		} catch (Exception e) {
			e.printStackTrace();
			errorMessage = e.getMessage();
			return STATE_FAILED;
		}
	}

	public void cancel() {
		status = STATE_CANCELLED;
	}


	/**
	 * Both callbacks are invoked from onProgressUpdate and onPostExecute, so they run on the main
	 * thread.
	 */
	interface DownloadListener2 {
		
		public void onProgress(int DictID, int progress);

		public void onFinished(int DictID);
	}
	

}
