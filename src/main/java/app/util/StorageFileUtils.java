/*
 * Provides static file-system helpers for the app: it builds storage locations for article data,
 * audio, speech and HTTP caches, the avatar and exam resources, and it clears or rebuilds those
 * folders on request. Paths join a LocalStorage root with decrypted name segments, and folders are
 * made eagerly so later writers can assume they exist. The exam folder is held in mExamFile:
 * getExamPath creates it once and clearCache resets it. getAudioFileName maps each resource URL
 * into that folder, which lets scanUnloadedResource report the URLs not yet on disk. The other
 * helpers read, write, copy or move files and bitmaps, and most report failure through a return
 * value or a printed stack trace rather than by throwing.
 */
package app.util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.WebView;

import com.altatro.R;
import com.altatro.dict.DictCloudApi;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.NativeSettings;
import com.altatro.dict.model.QuestionNode;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;
import com.altatro.utils.EuUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.channels.Channel;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.codec.Decryptor;

import app.env.EnvironmentCheck;

import app.env.EuApplication;

import app.speech3.AppUtils;

import app.util.AppExecutor;

import com.nostra13.universalimageloader.core.ImageLoader;

public class StorageFileUtils {
	/**
	 * Primary and secondary roots for article data and its audio, set by
	 * setTingDataBaseStoragePath; the secondary pair is null when no extra library path is
	 * configured.
	 */
	public static String FILE_PATH_ARTICLES_PRIMARY;
	public static String FILE_PATH_ARTICLES_MP3_PRIMARY;
	public static String FILE_PATH_ARTICLES_SECONDARY;
	public static String FILE_PATH_ARTICLES_MP3_SECONDARY;

	/**
	 * Without an extra library path, both primary roots sit under the private eudb external
	 * storage and there is no fallback. With one, the extra path becomes primary and the private
	 * storage becomes the secondary root.
	 */
	public static void setTingDataBaseStoragePath() {
		if (TextUtils.isEmpty(LocalStorage.sharedInstance().getExtraTingLibraryPath())) {
			FILE_PATH_ARTICLES_PRIMARY = LocalStorage.getExternalStoragePrivateWithEudb(JniApi.getAppContext())
					+ Decryptor.decrypt(new byte[]{}, new byte[]{});
			FILE_PATH_ARTICLES_MP3_PRIMARY = LocalStorage.getExternalStoragePrivateWithEudb(JniApi.getAppContext())
					+ Decryptor.decrypt(new byte[]{}, new byte[]{});

			// Cleared explicitly so that roots left by an earlier call with an extra path do not
			// survive a switch back.
			FILE_PATH_ARTICLES_SECONDARY = null;
			FILE_PATH_ARTICLES_MP3_SECONDARY = null;
		} else {
			FILE_PATH_ARTICLES_PRIMARY = LocalStorage.sharedInstance().getExtraTingLibraryPath()
					+ Decryptor.decrypt(new byte[]{}, new byte[]{});
			FILE_PATH_ARTICLES_MP3_PRIMARY = LocalStorage.sharedInstance().getExtraTingLibraryPath()
					+ Decryptor.decrypt(new byte[]{}, new byte[]{});

			FILE_PATH_ARTICLES_SECONDARY = LocalStorage.getExternalStoragePrivateWithEudb(JniApi.getAppContext())
					+ Decryptor.decrypt(new byte[]{}, new byte[]{});
			FILE_PATH_ARTICLES_MP3_SECONDARY = LocalStorage.getExternalStoragePrivateWithEudb(JniApi.getAppContext())
					+ Decryptor.decrypt(new byte[]{}, new byte[]{});
		}

		// The String overload of makeLocalDir skips null, so the two secondary calls do nothing in
		// the first branch.
		makeLocalDir(FILE_PATH_ARTICLES_PRIMARY);
		makeLocalDir(FILE_PATH_ARTICLES_MP3_PRIMARY);
		makeLocalDir(FILE_PATH_ARTICLES_SECONDARY);
		makeLocalDir(FILE_PATH_ARTICLES_MP3_SECONDARY);
	}

	/**
	 * Lives under the app cache folder, so clearCache removes it when it deletes getCacheDir.
	 */
	public static File getSpeechCachePath(Context context) {
		return new File(context.getCacheDir(), Decryptor.decrypt(new byte[]{}, new byte[]{}));
	}

	/**
	 * Appending postfix to the decrypted base name lets callers keep several separate OkHttp
	 * caches side by side.
	 */
	public static File getOkHttpCacheDir(Context context, String postfix) {
		return new File(context.getCacheDir(), Decryptor.decrypt(new byte[]{}, new byte[]{}) + postfix);
	}

	public static String buildAudioPath(Context context, String filename) {
		// Characters matched by the pattern are removed from the file name before it is placed in
		// the folder.
		Pattern pattern = Pattern.compile(Decryptor.decrypt(new byte[]{}, new byte[]{}));
		Matcher matcher = pattern.matcher(filename);
		filename = matcher.replaceAll("");
		// The folder format is chosen by the first EnvironmentCheck marker that is true, with a
		// fourth format as the fallback, and it is then filled with the audioFolderName string.
		final String hashFolderName = String.format((EnvironmentCheck.hasMarkerStringA(context) ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : EnvironmentCheck.hasMarkerStringB(context)
				? Decryptor.decrypt(new byte[]{}, new byte[]{}) : EnvironmentCheck.hasMarkerStringD(context) ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : Decryptor.decrypt(new byte[]{}, new byte[]{}))
				+ Decryptor.decrypt(new byte[]{}, new byte[]{}), context.getString(R.string.audioFolderName));
		// The folder is placed under the public external Music directory, and it is created before
		// the full path is returned so callers such as exportAudio can write to it directly.
		String dirPath = String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MUSIC, hashFolderName);
		File dir = new File(dirPath);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), dirPath, filename);
	}

	public static void exportAudio(Context context, String localPath, byte[] content, BooleanCallback bc) {
		// The write runs on the calling thread. Only the result message, built from
		// audioExportedFormat and the display name of the file, is posted to AppExecutor.instance.
		StorageFileUtils.writeToFile(content, localPath);
		AppExecutor.instance.post(() -> {
			String result = String.format(context.getString(R.string.audioExportedFormat), EuUtil.getDisplayName(context, localPath));
			if (bc != null)
				bc.onResult(true, result);
		});
	}

	/**
	 * Returns the URLs of the node whose mapped file in the exam folder does not exist yet. URLs
	 * for which getAudioFileName returns null, because they are empty or too short, are left out
	 * rather than reported.
	 */
	public static ArrayList<String> scanUnloadedResource(QuestionNode node){

		ArrayList<String> out = new ArrayList<>();
		ArrayList<String> resourceList = node.getAllResourceUrl();

		for (String url:resourceList){
			File f = StorageFileUtils.getAudioFileName(url);
			if(f!=null && !f.exists()){
				out.add(url);
			}
		}
		return  out;
	}

	public static void clearExplainModelCache() {
		// Deleting and then recreating leaves an empty model folder in place, so later writers
		// still find it.
		String path = LocalStorage.getExplainChatModelPath();
		File resPath = new File(path);
		StorageFileUtils.deleteDirectory(resPath);
		StorageFileUtils.makeLocalDir(resPath);
	}

	public static void clearCache(Context context) {
		// Steps run in order: the preference entry, the dictionary cache, the temp and
		// recite-image folders (each deleted and recreated), the throttled image cache, the exam
		// folder, the whole cache dir, the explain model, the WebView cache and the speech cache.
		// The first exception silently skips every remaining step.
		try {
			EuApplication.preferences.edit().remove(Decryptor.decrypt(new byte[]{}, new byte[]{}))
					.apply();

			DictCloudApi.clearLocalCache();
			File tmpDir = new File(LocalStorage.getTempPath());
			StorageFileUtils.deleteDirectory(tmpDir);
			StorageFileUtils.makeLocalDir(tmpDir);
			File reviewImageDir = new File(LocalStorage.getReciteImageResPath());
			StorageFileUtils.deleteDirectory(reviewImageDir);
			StorageFileUtils.makeLocalDir(reviewImageDir);
			StorageFileUtils.clearLocalImageCache();
			StorageFileUtils.deleteDirectory(StorageFileUtils.getExamPath());
			// The cached File must be reset, or getExamPath would return the deleted folder
			// without recreating it.
			mExamFile = null;
			getExamPath();
			StorageFileUtils.deleteDirectory(context.getCacheDir());
			clearExplainModelCache();
			// A throwaway WebView is built only so that clearCache(true) can clear the shared
			// WebView cache, including its disk files.
			WebView webView = new WebView(context);
			webView.clearCache(true);
			SpeechCache.getInstance().close();
		} catch (Exception e) {
		}
	}

	/**
	 * Recursive by default, so subfolders are removed too.
	 */
	public static boolean deleteDirectory(File directory) {
		return deleteDirectory(directory, true);
	}

	// delete all file and folder in a folder fast!
	public static boolean deleteDirectory(File directory, boolean withSubDir) {
		// A plain file is removed at once. For a folder, its files are removed first, and its
		// subfolders too when withSubDir is set; then the folder itself is renamed and deleted.
		// When withSubDir is false and subfolders exist, the final delete of the still non-empty
		// folder returns false.
		if (directory == null) {
			return false;
		}
		try {
			if (directory.exists()) {
				if (directory.isFile()) {
					return directory.delete();
				} else {
					File[] files = directory.listFiles();
					// listFiles gives null on an I/O error, and this counts as success without
					// deleting anything.
					if (files == null) {
						return true;
					}
					for (File f : files) {
						if (f.isDirectory()) {
							if (withSubDir) {
								deleteDirectory(f, withSubDir);
							} else {
								continue;
							}
						} else {
							deleteFile(f);
						}
					}
				}
			}
			// The name gets the current millisecond count appended, for example "tmp" becomes
			// "tmp" plus a digit string. The original path is then free, so a following
			// makeLocalDir creates a fresh folder there. The results of the nested deletes are
			// ignored; only this final delete decides the return.
			File newd = new File(directory.getPath() + System.currentTimeMillis());
			directory.renameTo(newd);
			return newd.delete();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public static boolean deleteFile(File file) {
		// Uses the same rename-then-delete step. If the rename fails, the new name does not exist,
		// so delete returns false and the original file stays.
		File newd = new File(file.getPath() + System.currentTimeMillis());
		file.renameTo(newd);
		return newd.delete();
	}

	/**
	 * Returns false only when mkdirs throws. Its boolean result is not checked, so true does not
	 * prove the folder was created.
	 */
	public static Boolean makeLocalDir(File pathDir) {
		if (!pathDir.exists()) {
			try {
				pathDir.mkdirs();
			} catch (Exception e) {
				return false;
			}
		}
		return true;
	}

	/**
	 * A null path is ignored, which lets callers pass the optional secondary roots unchecked.
	 */
	public static void makeLocalDir(String path) {
		if (path != null) {
			File pathDir = new File(path);
			if (!pathDir.exists()) {
				pathDir.mkdirs();
			}
		}
	}

	public static boolean deleteLocalAvatar() {
		Context ctx = JniApi.getAppContext();
		// Deletes the avatar only when an app context exists, the network is reachable, and the
		// file exists and is writable; in every other case it returns false.
		if (ctx != null && AppUtils.isNetworkAvailable(ctx) == true) {
			File f_bitmap = new File(getAvatarPath());
			if (f_bitmap.exists() && f_bitmap.canWrite() == true) {
				return f_bitmap.delete();
			}
		}
		return false;
	}

	public static String formatFileName(String filename) {
		// A null or empty name comes back unchanged; otherwise every match of the pattern is
		// replaced.
		if (TextUtils.isEmpty(filename)) {
			return filename;
		}
		Pattern pattern = Pattern.compile(Decryptor.decrypt(new byte[]{}, new byte[]{}));
		Matcher matcher = pattern.matcher(filename);
		filename = matcher.replaceAll(Decryptor.decrypt(new byte[]{}, new byte[]{}));
		return filename;
	}

	public static String getAvatarPath() {
		// The version tag is part of the file name, so each tag has its own avatar file under the
		// library path.
		return LocalStorage.getLibraryPath() + Decryptor.decrypt(new byte[]{}, new byte[]{}) + NativeSettings.getVersionTag() + Decryptor.decrypt(new byte[]{}, new byte[]{});
	}

	public static String getLocalAudioPath(String filename) {
		// Calling getExamPath makes sure the exam folder exists before the absolute path is
		// returned.
		File localFile = new File(getExamPath(), String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), filename));
		return localFile.getAbsolutePath();
	}

	/**
	 * Shared exam-folder cache: filled lazily by getExamPath and reset to null by clearCache.
	 */
	private static File mExamFile = null;

	public static File getAudioFileName(String url) {
		// Only URLs longer than the decrypted prefix are mapped. The file name is the MD5 hex of
		// the whole URL; empty or shorter URLs give null. getImageFileName uses the same mapping,
		// so audio and images share one folder and one naming scheme.
		if (!TextUtils.isEmpty(url) && url.length() > Decryptor.decrypt(new byte[]{}, new byte[]{}).length()) {
			// The prefix is cut off by length only, without checking the text. This value is kept
			// only as the fallback used when hashing throws.
			String result = url.substring(Decryptor.decrypt(new byte[]{}, new byte[]{}).length());
			try {

				result = AppUtils.md5Hex(url);

			} catch (Exception e) {
				// Fallback name: the URL text after the prefix, with two decrypted substitutions
				// applied in turn.
				result = result.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}))
						.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
			}
			File examPath = getExamPath();
			return new File(examPath, result);
		}
		return null;
	}

	public static File getImageFileName(String url) {
		return getAudioFileName(url);
	}

	public static String getHash(String toEcrypt) {
		String hash = "";
		MessageDigest digest;
		try {
			// If the first algorithm is not available, a second one is tried. Input bytes use the
			// platform default charset.
			digest = MessageDigest.getInstance(Decryptor.decrypt(new byte[]{}, new byte[]{}));
		} catch (NoSuchAlgorithmException e) {
			try {
				digest = MessageDigest.getInstance(Decryptor.decrypt(new byte[]{}, new byte[]{}));
			} catch (NoSuchAlgorithmException e1) {
				e1.printStackTrace();
				digest = null;
			}
		}

		digest.update(toEcrypt.getBytes());
		byte result[] = digest.digest();
		for (int i = 0; i < result.length; i++) {
			// Adding 0x100 forces three hex digits, and substring(1) keeps the last two, which
			// preserves leading zeros: byte 0x0A becomes "10a" and then "0a".
			hash += Integer.toString((result[i] & 0xff) + 0x100, 16).substring(1);
		}
		return hash;
	}

	public static File getExamPath() {
		if (mExamFile == null) {
			// Built only once per reset. makePathDir and createNoMedia run only here, so an
			// outside deletion is not noticed until mExamFile is cleared.
			mExamFile = new File(LocalStorage.getLibraryPath(), Decryptor.decrypt(new byte[]{}, new byte[]{}));
			LocalStorage.makePathDir(mExamFile);
			LocalStorage.createNoMedia(mExamFile);
		}
		return mExamFile;
	}

	public static boolean saveBitmap2File(File file, Bitmap bm) {
		// Saves as PNG at quality 100 and recycles the bitmap afterwards.
		return saveBitmap2File(file, bm, false);
	}

	public static boolean saveBitmap2File(File file, Bitmap bm, boolean keep_bm) {
		// When keep_bm is false the bitmap is recycled after saving, so callers must not draw it
		// again.
		return saveBitmap2File(file, bm, Bitmap.CompressFormat.PNG, 100, keep_bm);
	}

	public static boolean saveBitmap2File(File file, Bitmap bit_map,
	                                      Bitmap.CompressFormat bit_map_format, int quality, boolean keep_bm) {
		// Returns the compress result. An IOException from opening or closing the stream gives
		// false; recycling happens only after the stream is closed.
		boolean ret = false;
		try {
			FileOutputStream out = new FileOutputStream(file);
			ret = bit_map.compress(bit_map_format, quality, out);
			out.flush();
			out.close();
			if (!keep_bm) {
				bit_map.recycle();
			}

		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return ret;
	}

	public static boolean saveBitmap2Picture(Activity activity, Bitmap bit_map) {
		boolean ret = false;
		// Returns false for a null activity or bitmap, or when MediaStore refuses the insert.
		if (activity == null || bit_map == null) {
			return ret;
		}
		OutputStream out = null;
		try {
			ContentValues values = new ContentValues();
			// The display name is a decrypted prefix, a timestamp in the decrypted pattern and a
			// decrypted suffix. Together with the MIME type and the Pictures relative path, it
			// describes a new MediaStore image entry.
			String dateFormat = new SimpleDateFormat(Decryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault()).format(new Date());
			String fileName = Decryptor.decrypt(new byte[]{}, new byte[]{}) + dateFormat + Decryptor.decrypt(new byte[]{}, new byte[]{});
			values.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), fileName);
			values.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
			values.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Environment.DIRECTORY_PICTURES);

			Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			if (uri == null) {
				return false;
			}
			out = activity.getContentResolver().openOutputStream(uri);
			if (out != null) {
				// Written as JPEG at full quality straight to the content Uri; the bitmap is not
				// recycled here.
				ret = bit_map.compress(Bitmap.CompressFormat.JPEG, 100, out);
				out.flush();
				// 发送广播
				if (ret) {
					Intent intent = new Intent(Decryptor.decrypt(new byte[]{}, new byte[]{}));
					intent.setData(uri);
					activity.sendBroadcast(intent);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Closed in finally, so the stream is also released when compress or flush throws.
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return ret;
	}

	public static void writeToFile(String data, String filename, Context context) {
		try {
			// Writes to app-private internal storage with MODE_PRIVATE, replacing any earlier
			// content; IO errors are ignored.
			OutputStreamWriter outputStreamWriter = new OutputStreamWriter(context.openFileOutput(filename, Context.MODE_PRIVATE));
			outputStreamWriter.write(data);
			outputStreamWriter.close();
		} catch (IOException e) {

		}
	}

	public static void writeToFile(byte[] data, String absoluteFileName) {
		// Overwrites the target file rather than appending to it.
		writeToFile(data, absoluteFileName, false);
	}


	public static void cacheBitmapToSDCard(Bitmap bitmap, String extName, File tempFile) {
		// An existing file is deleted first; otherwise its parent folders are created. An extName
		// matching the decrypted value, ignoring case, gives PNG, and anything else gives JPEG.
		try {
			if (tempFile.exists()) {
				tempFile.delete();
			} else {
				tempFile.getParentFile().mkdirs();
			}
			tempFile.createNewFile();
			FileOutputStream out = new FileOutputStream(tempFile);
			if (Decryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(extName)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			} else {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			}
			out.flush();
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void writeToFile(byte[] data, String absoluteFileName, boolean append) {
		try {
			// With append true, data is added at the end of the file. A null array throws
			// NullPointerException, which this method does not catch.
			FileOutputStream fos = new FileOutputStream(absoluteFileName, append);
			fos.write(data, 0, data.length);
			fos.flush();
			fos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public static String readFromFile(String filename) {
		// A missing file gives "". Otherwise every line ends in "\n", so a file holding "a" and
		// "b" gives "a\nb\n".
		File file = new File(filename);
		String ret = "";
		if (!file.exists()) {
			return ret;
		}
		try {
			FileInputStream fis = new FileInputStream(file);
			ret = convertStreamToString(fis);
			fis.close();
		} catch (java.io.FileNotFoundException e) {
			e.printStackTrace();
		} catch (java.io.IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static String readFromFile(String filename, Context context) {
		// Reads from app-private storage and puts "\n" before each line, so the same two lines
		// give "\na\nb", unlike readFromFile(String).
		String ret = "";
		try {
			InputStream inputStream = context.openFileInput(filename);
			if (inputStream != null) {
				InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
				BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
				String receiveString = "";
				StringBuilder stringBuilder = new StringBuilder();
				while ((receiveString = bufferedReader.readLine()) != null) {
					stringBuilder.append("\n").append(receiveString);
				}
				inputStream.close();
				ret = stringBuilder.toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static String convertStreamToString(InputStream inputStream) throws Exception {
		// A newline is appended after every line, including the last one. Closing the reader also
		// closes the caller's stream.
		BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
		StringBuilder sb = new StringBuilder();
		String line = null;
		while ((line = reader.readLine()) != null) {
			sb.append(line).append("\n");
		}
		reader.close();
		return sb.toString();
	}

	/**
	 * Moves src to des, or copies it when forceCopy is set. Directories are walked
	 * recursively unless deepCopy is set; only names matching file_prefix and
	 * file_suffix (when given) are migrated.
	 */
	public static boolean migrateFileAndDir(String src, String des, String file_prefix, String file_suffix, boolean deepCopy, boolean forceCopy) {
		// deepCopy true marks the source as a single entry that is never listed, which is how
		// files are passed down. Prefix and suffix also apply to the folder's own name: for a
		// folder "books" holding "a.mp3" with suffix ".mp3", "a.mp3" is passed on to des/a.mp3,
		// then "books" fails the check and false is returned.
		File src_dir = new File(src);
		File des_inbox = new File(des);

		if (!src_dir.exists()) {
			return false;
		}
		//is directory

		if (deepCopy == false && src_dir.isDirectory()) {
			File[] files = src_dir.listFiles();
			if (files == null || files.length == 0) {
				return true;
			}
			for (File file : files) {
				if (file.isFile()) {

					migrateFileAndDir(file.getAbsolutePath(),
							des + File.separator + file.getName(),
							file_prefix, file_suffix, true, forceCopy);
				} else if (file.isDirectory()) {
					migrateFileAndDir(src + File.separator + file.getName(),
							des + File.separator + file.getName(),
							file_prefix, file_suffix, false, forceCopy);
				}

			}
		}
		if (file_suffix != null && src_dir.getName().endsWith(file_suffix) == false) {
			return false;
		}
		if (file_prefix != null && src_dir.getName().startsWith(file_prefix) == false) {
			return false;
		}

		//if file

		if (forceCopy) {
			// Copy mode never overwrites, because migrateFilesCopy refuses an existing target.
			return migrateFilesCopy(src_dir.getAbsolutePath(), des_inbox.getAbsolutePath());
		} else {
			return src_dir.renameTo(des_inbox);
		}
	}

	/**
	 * Close errors are swallowed, so in a finally block one failing channel does not stop the next
	 * one from closing.
	 */
	public static void safelyClose(Channel closeable) {
		if (closeable == null) {
			return;
		}
		try {
			closeable.close();
		} catch (Exception e) {

		}
	}

	public static boolean migrateFilesCopy(String in, String out) {
		File in_file = new File(in);
		File out_inbox = new File(out);

		// Returns false when the source is missing or the target exists. Otherwise transferFrom
		// copies the whole input, from position 0 up to its size.
		if (!in_file.exists()) {
			return false;
		}
		if (out_inbox.exists()) {
			//if already exist
			return false;
		}
		FileChannel inputChannel = null;
		FileChannel outputChannel = null;
		try {
			inputChannel = new FileInputStream(in_file).getChannel();
			outputChannel = new FileOutputStream(out_inbox).getChannel();
			outputChannel.transferFrom(inputChannel, 0, inputChannel.size());

			// inputChannel, outputChannel will be close in finally block behind.
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			safelyClose(inputChannel);
			safelyClose(outputChannel);
		}
		return true;
	}


	public static void clearLocalImageCache() {
		try {
			SharedPreferences prefs = EuUtil.getDefaultPreferences();
			// Throttled: the first call only stores the time. After that, the caches are cleared
			// only once 5 days, that is 432,000,000 ms (which fits in an int), have passed: a call
			// 3 days after the stamp returns, and one after 6 days clears the ImageLoader memory
			// and disk caches and stores a new time.
			long lastClearImageCache = prefs.getLong(Decryptor.decrypt(new byte[]{}, new byte[]{}), 0);
			if (lastClearImageCache == 0) {
				prefs.edit().putLong(Decryptor.decrypt(new byte[]{}, new byte[]{}),
						System.currentTimeMillis()).apply();
				return;
			} else if ((System.currentTimeMillis() - lastClearImageCache) < 5 * 24 * 60 * 60 * 1000) {
				return;
			}

			ImageLoader.getInstance().clearMemoryCache();
			ImageLoader.getInstance().clearDiskCache();
			prefs.edit().putLong(Decryptor.decrypt(new byte[]{}, new byte[]{}), System.currentTimeMillis()).apply();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
