/*
 * Serves a transcription web page through @JavascriptInterface calls. The page can ask for
 * settings and URLs, stream recorded audio as base64 chunks into files under the transcribe audio
 * directory, delete those files, share or export content, and migrate recognition results into
 * per-record folders. Most calls that build a path from page-supplied names check it with
 * isInsideDir before writing, deleting or exporting. Streaming, export and migration run on
 * AppExecutor, so those bridge calls return at once. startMigrateRecognizeData shows a progress
 * dialog that finishMigrateRecognizeData or noMigrateRecognizeData dismiss before resetting the
 * TranscribeWebView.
 */
package com.altatro.dict.dsbridge;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import androidx.core.content.FileProvider;

import com.altatro.R;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.callback.ResultCallback;
import handlers.JsResultHandler;
import app.codec.Decryptor;
import app.env.EuApplication;
import logging.Logger2;
import app.speech3.AccessTokenUtil;
import app.speech3.AppUtils;
import app.speech3.ChatResultHolder;
import app.ui.base.BaseActivity;
import app.util.AppExecutor;
import app.util.DateUtils;
import app.util.Marker;
import app.util.StorageFileUtils;

@Marker
public class TranscribeJsBridgeApi extends JsBridgeApi {

    private static final String TAG = Decryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Web view that hosts this bridge. Its context supplies the BaseActivity for the progress
     * dialog, and it is reset after migration; it is null-checked before each use.
     */
    private TranscribeWebView parentWebView;

    public TranscribeJsBridgeApi(TranscribeWebView webView) {
        parentWebView = webView;
    }

    /**
     * Joins the audio directory and the given name with a separator without checking the name, so
     * callers pass the result through isInsideDir.
     */
    private String generateAudioURLFromRecordId(String recordId) {
        return LocalStorage.getAITranscribeAudioPath() + File.separator + recordId;
    }

    /**
     * Resolves both paths canonically, following '..' segments and symbolic links, and requires
     * the file's path to start with the base plus a trailing separator. For base /data/audio,
     * /data/audio/a.wav passes, while /data/audio2/a.wav and /data/audio itself fail. An
     * IOException during resolution counts as outside.
     */
    static boolean isInsideDir(String baseDir, File file) {
        try {
            String base = new File(baseDir).getCanonicalPath();
            // Appending the separator only when it is missing keeps a root base such as / from
            // becoming //.
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return file.getCanonicalPath().startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * bShow is a boxed Boolean that is unboxed in the test, so passing null throws
     * NullPointerException.
     */
    public static void showLoading(BaseActivity activity, Boolean bShow) {
        if (bShow) {
            activity.showBaseProgressDialog();
        } else {
            activity.dismissBaseProgressDialog();
        }
    }


    /**
     * Ignores jsonData, logs, and returns a fixed decrypted string.
     */
    @JavascriptInterface
    public String canEditTranscribeResult(Object jsonData) {
        Logger2.info(TAG, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        return Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Answers through the handler rather than a return value, always with the same decrypted
     * string.
     */
    @JavascriptInterface
    public void canExportRecordFile(Object jsonData, JsResultHandler<String> callback) {
        callback.complete(Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    @JavascriptInterface
    public void canSaveRecordFileInNative(Object jsonData, JsResultHandler<String> callback) {
        callback.complete(Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    @JavascriptInterface
    public String currentColorScheme(Object jsonData) {
        Decryptor.decrypt(new byte[]{}, new byte[]{});
        // Night mode is checked first, so a non-zero colour scheme index only affects the answer
        // in day mode. Each of the three branches returns its own fixed string.
        if (EuUtil.isNightMode()) {
            return Decryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (EuUtil.getColorSchemeIndex() > 0) {
            return Decryptor.decrypt(new byte[]{}, new byte[]{});
        }
        return Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @JavascriptInterface
    public void exportRecordFile(Object jsonData) {
        // The path is the audio directory, a decrypted piece and jsonData's text, built inside the
        // task. If it resolves outside the audio directory, the task returns without exporting.
        AppExecutor.instance.execute(() -> {
            String path = LocalStorage.getAITranscribeAudioPath() + Decryptor.decrypt(new byte[]{}, new byte[]{}) + jsonData;
            if (!isInsideDir(LocalStorage.getAITranscribeAudioPath(), new File(path))) {
                return;
            }
            EuUtil.exportFile(EuApplication.getCurrentActivity(), path);
        });
    }

    @JavascriptInterface
    public void fetchAccessToken(Object url, JsResultHandler<String> callback) {
        // On a URISyntaxException nothing is sent to callback.
        try {
            URI obj = new URI(url.toString());
            callback.complete(AccessTokenUtil.extractToken(obj));
        } catch (URISyntaxException e) {
        }
    }

    /**
     * 根据 recordid 得到录音文件的本地URL
     *
     * @param data recordid
     */
    @JavascriptInterface
    public void fetchRecordFileURL(Object data, JsResultHandler<String> callback) {
        // The URL is a decrypted prefix, the audio directory, a separator and the record id's
        // text, and it is handed to callback synchronously.
        String result = Decryptor.decrypt(new byte[]{}, new byte[]{})
                + LocalStorage.getAITranscribeAudioPath() + File.separator + data.toString();

        Logger2.debug(TAG, Decryptor.decrypt(new byte[]{}, new byte[]{}) + result);

        callback.complete(result);
    }

    /**
     * @param content [0]- 要翻译的语句, [1]- 源语言, [2]- 目标语言
     */
    @JavascriptInterface
    public void fetchTranslateLineJson(Object content, JsResultHandler<String> callback) {
        // Only a JSONArray is handled. If one of the first three entries is missing, getString
        // throws and the empty catch ends the call without answering the page.
        if (content instanceof JSONArray) {
            try {
                JSONArray jsonArray = (JSONArray) content;
                String lineOrContext = jsonArray.getString(0);  //第一个字段是，指定要翻译的语句，
                String sourceLang = jsonArray.getString(1);
                String targetLang = jsonArray.getString(2);

                // One particular source-language value is swapped for another before the request.
                if (Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(sourceLang)) {
                    sourceLang = Decryptor.decrypt(new byte[]{}, new byte[]{}); //默认值。
                }
                // translateLine reports through ResultCallback: on success the page gets
                // result.text, and on failure it gets an empty string.
                ChatResultHolder.translateLine(lineOrContext, sourceLang, targetLang, ChatResultHolder.ResultState.DEFAULT, new ResultCallback<ChatResultHolder.TransResult>() {
                    @Override
                    public void onResult(ChatResultHolder.TransResult result) {
                        callback.complete(result.text);
                    }

                    @Override
                    public void onFailure(int stateCode, Exception exception) {
                        callback.complete("");
                    }
                });

            } catch (Exception e) {
            }
        }


        // Logged on every call, whatever the input type.
        Logger2.info(TAG, Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    @JavascriptInterface
    public void finishMigrateRecognizeData(Object jsonData) {
        // Does nothing unless the view exists and is hosted in a BaseActivity.
        if (parentWebView != null && parentWebView.getContext() instanceof BaseActivity) {
            showLoading(((BaseActivity) parentWebView.getContext()), false);

            parentWebView.resetStateAndNotify();
        }
    }

    /**
     * 分享或者保存文件
     *
     * @param mBlobInfo 含文件类型和base64内容的文本
     */
    @JavascriptInterface
    public void getBase64FromBlobData(Object mBlobInfo) {
        try {
            String sourceInfo = mBlobInfo.toString();
            // The content type is cut out between the positions of two decrypted markers, and the
            // base64 body is everything after a third marker.
            String contentType = sourceInfo.substring(sourceInfo.indexOf(Decryptor.decrypt(new byte[]{}, new byte[]{})) + 1,
                    sourceInfo.indexOf(Decryptor.decrypt(new byte[]{}, new byte[]{})));

            // The second part of the split becomes the file extension. A type without that
            // separator throws ArrayIndexOutOfBoundsException, which the outer catch prints.
            String mTypes[] = contentType.split(Decryptor.decrypt(new byte[]{}, new byte[]{}));

            String oType = mTypes[1];
            // One specific subtype is written under a different extension.
            if (oType.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                oType = Decryptor.decrypt(new byte[]{}, new byte[]{});
            }

            String fileContentString = sourceInfo.substring(sourceInfo.indexOf(Decryptor.decrypt(new byte[]{}, new byte[]{})) + 1);

            byte[] fileContentBytes = Base64.decode(fileContentString, Base64.DEFAULT);

            // The cache file name combines a decrypted prefix, the current time from DateUtils,
            // another decrypted piece and the extension. The false flag opens the stream for
            // overwrite rather than append.
            String pathName = JniApi.getAppContext().getCacheDir() + Decryptor.decrypt(new byte[]{}, new byte[]{}) + DateUtils.formatNow() + Decryptor.decrypt(new byte[]{}, new byte[]{}) + oType;
            FileOutputStream stream = new FileOutputStream(pathName, false);
            stream.write(fileContentBytes);
            stream.flush();
            stream.close();

            // FileProvider turns the cache file into a content URI under the package name plus a
            // decrypted suffix. The read-permission flag lets the chosen app open it.
            Uri uri = FileProvider.getUriForFile(JniApi.getAppContext(), JniApi.getAppContext().getPackageName() + Decryptor.decrypt(new byte[]{}, new byte[]{})
                    , new File(pathName));

            Intent shareIntent = new Intent();
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setAction(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            shareIntent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), uri);
            // The whole content type, not only the extension, becomes the MIME type.
            shareIntent.setType(contentType);
            EuApplication.getCurrentActivity().startActivity(Intent.createChooser(shareIntent, ""));

        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    @JavascriptInterface
    public String isTranscribeInTab(Object jsonData) {
        return Decryptor.decrypt(new byte[]{}, new byte[]{});
    }


    /**
     * 退出
     */
    @JavascriptInterface
    public String nativeClientExit(Object jsonData) {
        // Logs and returns a fixed string; nothing here closes anything.
        Logger2.info(TAG, Decryptor.decrypt(new byte[]{}, new byte[]{}));

        return Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @JavascriptInterface
    public void noMigrateRecognizeData(Object jsonData) {
        // Same effect as finishMigrateRecognizeData: dismisses the dialog and resets the view.
        if (parentWebView != null && parentWebView.getContext() instanceof BaseActivity) {
            showLoading(((BaseActivity) parentWebView.getContext()), false);

            parentWebView.resetStateAndNotify();
        }
    }

    @JavascriptInterface
    public void removeAllRecordFiles(Object jsonData) {
        Logger2.debug(TAG, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        String path = LocalStorage.getAITranscribeAudioPath();
        File dir = new File(path);
        // Deletes each direct entry of the audio directory on the calling thread. File.delete
        // fails on non-empty subdirectories and its result is ignored, so those entries remain.
        if (dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File f : files) {
                    f.delete();
                }
            }
        }
    }

    @JavascriptInterface
    public void removeRecordFileURL(Object jsonData) {
        Logger2.debug(TAG, Decryptor.decrypt(new byte[]{}, new byte[]{}) + jsonData.toString());

        String path = LocalStorage.getAITranscribeAudioPath() + File.separator + jsonData.toString();
        File rmFile = new File(path);
        // A name like ../other resolves beside the audio directory, fails the prefix test and is
        // left alone.
        if (rmFile.exists() && isInsideDir(LocalStorage.getAITranscribeAudioPath(), rmFile)) {
            rmFile.delete();
        }
    }

    /**
     * 把录音的二进制数据追加写入app端的文件。
     *
     * @param jsonData [0]- 文件名， [1]- 接受到的base64文本数据
     */
    @JavascriptInterface
    public void sendDataBufferBase64(Object jsonData) {
        // Each call decodes one chunk and appends it to the named file, because writeToFile is
        // called with true. Repeated calls with the same filename therefore grow one recording.
        AppExecutor.instance.execute(() -> {
            JSONArray array = (JSONArray) jsonData;
            try {
                String filename = array.getString(0);
                String path = LocalStorage.getAITranscribeAudioPath() + File.separator + filename;
                if (!isInsideDir(LocalStorage.getAITranscribeAudioPath(), new File(path))) {
                    return;
                }

                StorageFileUtils.writeToFile(Base64.decode(array.getString(1), Base64.DEFAULT), path, true);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 迁移识别的语音文档。
     *
     * @param jsonData [0]- 目录名
     *                 [1]- recordid
     *                 [2]- json string about recognition data
     */
    @JavascriptInterface
    public void sendMigrateRecognizeData(Object jsonData) {
        AppExecutor.instance.execute(() -> {
            JSONArray array = (JSONArray) jsonData;
            try {
                String mdStr = array.getString(0);
                String recorid = array.getString(1);

                String filename = Decryptor.decrypt(new byte[]{}, new byte[]{});
                List<String> file_list = new ArrayList<>();
                // Five candidate audio names are formed from decrypted patterns using a decrypted
                // base name, the record id or the directory name. The loop below takes the first
                // that exists inside the audio directory.
                file_list.add(generateAudioURLFromRecordId(String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), filename, recorid)));
                file_list.add(generateAudioURLFromRecordId(String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), filename, mdStr)));
                file_list.add(generateAudioURLFromRecordId(String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), filename, mdStr)));
                file_list.add(generateAudioURLFromRecordId(String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), mdStr)));
                file_list.add(generateAudioURLFromRecordId(String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), mdStr)));

                // 取第一个存在的候选音频文件
                String audioPath = "";
                for (String p : file_list) {
                    if (new File(p).exists() && isInsideDir(LocalStorage.getAITranscribeAudioPath(), new File(p))) {
                        audioPath = p;
                        break;
                    }
                }

                String resultStr = array.getString(2);

                // 开始时间从秒转成毫秒
                JSONObject obj = new JSONObject(resultStr);
                if (obj.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    // A value of 2.5 becomes 2500. The cast truncates any fractional millisecond.
                    long addTime = (long) (obj.getDouble(Decryptor.decrypt(new byte[]{}, new byte[]{})) * 1000);
                    obj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), addTime);
                }


                // The record folder lives under the transcribe path, not the audio path, and is
                // named after the page's directory name. If that name resolves outside, the task
                // stops before anything is written.
                File recoridFile = new File(LocalStorage.getAiTranscribePath(), mdStr);
                if (!isInsideDir(String.valueOf(LocalStorage.getAiTranscribePath()), recoridFile)) {
                    return;
                }
                if (!recoridFile.exists()) {
                    recoridFile.mkdirs();
                }

                // When no candidate matched, audioPath is empty, new File("") does not exist, and
                // only the JSON gets written.
                File openWavFile = new File(audioPath);
                if (openWavFile.exists()) {
                    FileInputStream inputStream = new FileInputStream(openWavFile);
                    FileOutputStream outputStream = new FileOutputStream(new File(recoridFile, Decryptor.decrypt(new byte[]{}, new byte[]{})));
                    AppUtils.copyStream(inputStream, outputStream);
                }

                File recognizedJsonFile = new File(recoridFile, Decryptor.decrypt(new byte[]{}, new byte[]{}));


                // Writes the JSON with the converted time using the platform default charset,
                // UTF-8 on Android, replacing any earlier file of that name.
                FileOutputStream outputRecognizedJsonFile = new FileOutputStream(recognizedJsonFile);
                outputRecognizedJsonFile.write(obj.toString().getBytes());
                outputRecognizedJsonFile.close();

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @JavascriptInterface
    public void setClipboardText(Object jsonData) {
        // Copies the argument's text to the clipboard through the application context.
        AppUtils.copyToClipboard(JniApi.getAppContext(), jsonData.toString());
    }

    @JavascriptInterface
    public String shareContent(Object jsonData) {
        // Puts jsonData's text into a decrypted extra and starts a chooser titled with
        // R.string.share from the current activity; the return value is fixed.
        Intent shareIntent = new Intent(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        shareIntent.setType(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        shareIntent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), jsonData.toString());
        EuApplication.getCurrentActivity().startActivity(Intent.createChooser(shareIntent, JniApi.getAppContext().getString(R.string.share)));
        return Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @JavascriptInterface
    public String startAppleInAppPurchase(Object jsonData) {
        // Logs and returns a fixed string without starting any purchase flow.
        Logger2.info(TAG, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        return Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @JavascriptInterface
    public void startMigrateRecognizeData(Object jsonData) {
        // Shows the progress dialog on the hosting activity; the finish or no-migrate calls
        // dismiss it.
        if (parentWebView != null && parentWebView.getContext() instanceof BaseActivity) {
            showLoading(((BaseActivity) parentWebView.getContext()), true);
        }
    }
}
