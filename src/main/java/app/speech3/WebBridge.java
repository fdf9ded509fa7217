/*
 * Hosts a web page in an EuReaderWebView and links it to native code in both directions. Native
 * methods splice values into script text and run it on the view; methods marked
 * JavascriptInterface take JSON calls from the page. When the cover page finishes loading,
 * onPageFinished asks the page for a cover for each book that lacks one and records the book in
 * bookMap under its id. postCallbackInfo later matches the page's reply against that map. It
 * stores the decoded cover as a file and in BookMetaTable, then removes the book from the
 * listener's list.
 */
package app.speech3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import app.annotation.NonNull;
import app.callback.StringDecoder;
import app.device.JsonParser;
import app.epub.book.BookRecord;
import app.reader2.FileTypes;
import app.util.StorageFileUtils;

import com.altatro.dict.DictCloudApi;
import com.altatro.dict.NativeSettings;
import com.altatro.dict.model.EuBookMeta;
import com.altatro.teltano.model.ReaderCompactBookInfo;
import com.altatro.teltano.model.sqlite.BookMetaTable;
import com.altatro.teltano.ui.view.EuReaderWebView;
import com.altatro.reader.fragment.EuEpubFragment;
import com.altatro.reader.model.FoliateTodayInfoWrapper;
import com.altatro.reader.model.ReaderNativeLogEventModel;

import java.io.File;
import java.net.URI;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class WebBridge implements EuReaderWebView.WebViewOptions {
    private Activity activity;
    private EuReaderWebView webView;
    /**
     * Book id to book, filled by onPageFinished and read by postCallbackInfo when the page answers
     * a cover request.
     */
    private HashMap<String, BookRecord> bookMap = new HashMap<>();
    /**
     * Supplies the book list and receives progress, removals and errors. The page callbacks do
     * nothing while it is null.
     */
    private BookListener listener;

    public interface BookListener {
        List<EuBookMeta> getBooks();
        void removeBookAt(int index);
        void updateTodayInfo(int durationMinute, int articleCount);
        void onError();
    }

    public WebBridge(Activity activity, BookListener listener) {
        this.activity = activity;
        this.listener = listener;
        setupWebView();
    }

    /**
     * The script carries the callback tag, the value UriHelper.hostOf gives for the parsed URL,
     * and the current session id. URI.create throws on a malformed URL, and the caller's catch
     * handles that.
     */
    private void sendAuth(String callbackTag, String url) {
        String script = StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackTag +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + UriHelper.hostOf(URI.create(url)) +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + DictCloudApi.getInstance().getSessionId() +
                StringDecoder.decode(new byte[]{}, new byte[]{});
        EuEpubFragment.runScriptOnView(activity, webView, callbackTag, script, false, null);
    }

    /**
     * Decodes the text after the last separator as Base64 with default flags. If the separator is
     * missing, lastIndexOf gives -1, so the whole string is decoded. Bad Base64 is caught and
     * yields null, and BitmapFactory also returns null for bytes it cannot decode.
     */
    public static Bitmap decodeBase64Bitmap(String base64Url) {
        try {
            String base64 = base64Url.substring(base64Url.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    + 1);
            byte[] binary = Base64.decode(base64, 0);
            Bitmap bitmap = BitmapFactory.decodeByteArray(binary, 0, binary.length);
            return bitmap;
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    @SuppressLint("JavascriptInterface")
    private void setupWebView() {
        webView = new EuReaderWebView(activity);
        webView.setupWith("", this);
        // Registering this object exposes every JavascriptInterface method below to scripts on the
        // page.
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onReset() {
        setupWebView();
    }

    public void callJsInit() {
        if (webView == null)
            return;
        String scriptSource = StringDecoder.decode(new byte[]{}, new byte[]{});
        String scriptUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        EuEpubFragment.evaluateScript(scriptSource, scriptUrl, webView, null);
    }

    public void callJsRefresh() {
        if (webView == null)
            return;
        String scriptSource = StringDecoder.decode(new byte[]{}, new byte[]{});
        String scriptUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        EuEpubFragment.evaluateScript(scriptSource, scriptUrl, webView, null);
    }

    public void sendLogEvent(ReaderNativeLogEventModel log) {
        if (webView == null || log == null)
            return;
        String script = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonParser.toJson(log)
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        EuEpubFragment.runScriptOnView(activity, webView, null, script, false, null);
    }

    /**
     * Each boolean is concatenated as the text true or false.
     */
    public void sendFlags(boolean newArtifact, boolean updatedArtifact) {
        if (webView == null)
            return;
        String script = StringDecoder.decode(new byte[]{}, new byte[]{}) + newArtifact
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + updatedArtifact +
                StringDecoder.decode(new byte[]{}, new byte[]{});
        EuEpubFragment.runScriptOnView(activity, webView, null, script, false, null);
    }

    @Override
    @NonNull
    public String getInitialUrl() {
        // Empty, matching the empty value passed to setupWith.
        return "";
    }

    @JavascriptInterface
    public void fetchUserId(String parameterJson) {
        try {
            String callbackTag = new JSONObject(parameterJson).get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString();
            String userId = "";
            if (NativeSettings.isLoggedIn())
                userId = NativeSettings.getUserId();
            String script = StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackTag +
                          StringDecoder.decode(new byte[]{}, new byte[]{}) + userId +
                          StringDecoder.decode(new byte[]{}, new byte[]{});
            EuEpubFragment.runScriptOnView(activity, webView, callbackTag, script, false, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @JavascriptInterface
    public void getAuthValue(String url) {
        if (TextUtils.isEmpty(url))
            return;
        try {
            JSONObject obj = new JSONObject(url);
            sendAuth(obj.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString(), obj.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @JavascriptInterface
    public void postCallbackInfo(String parameterJson) {
        if (listener == null || parameterJson == null)
            return;
        String tag = "";
        try {
            JSONObject obj = new JSONObject(parameterJson);
            tag = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (tag.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                FoliateTodayInfoWrapper info = JsonParser.fromJson(obj.get(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .toString(), FoliateTodayInfoWrapper.class);
                // The page's duration and article count are cast to int before being passed to the
                // listener.
                listener.updateTodayInfo((int) info.getDuration(), (int) info.getArticleCount());
            } else if (tag.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // cover data returned by the page for a book queued in onPageFinished
                String bookId = tag.split(StringDecoder.decode(new byte[]{}, new byte[]{}))[1];
                ReaderCompactBookInfo info = JsonParser.fromJson(obj.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString(),
                        ReaderCompactBookInfo.class);
                // The cast holds because onPageFinished fills the map only from listener.getBooks,
                // whose items are EuBookMeta. A tag without a separator throws at the split, and
                // the catch below handles that.
                EuBookMeta meta = (EuBookMeta) bookMap.get(bookId);
                if (meta != null && info != null && !TextUtils.isEmpty(info.getCoverBase64())) {
                    File coverFile = LibraryScanner.getCoverFile(activity, meta.getBookId());
                    StorageFileUtils.cacheBitmapToSDCard(decodeBase64Bitmap(info.getCoverBase64()), StringDecoder.decode(new byte[]{}, new byte[]{}), coverFile);
                    meta.setCoverImage(coverFile.getAbsolutePath());
                    BookMetaTable.storeMetas(meta.getBookId(), meta.getName(), "", "", meta.getPath(), meta.getCoverImage());
                    if (activity != null) {
                        activity.runOnUiThread(() -> {
                            int indexOf = listener.getBooks().indexOf(meta);
                            listener.removeBookAt(indexOf);
                        });
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Only one tag value triggers onError. If parsing fails before the tag is read, tag
            // stays empty.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
                listener.onError();
            }
        }
    }

    @Override
    public void onPageFinished(@NonNull String url) {
        // The first script runs after every page load. Cover requests are sent only for the one
        // URL compared below.
        if (listener != null) {
            List<EuBookMeta> books = listener.getBooks();
            EuEpubFragment.evaluateScript(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), webView, null);
            if (url.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (!books.isEmpty()) {
                    // ask the page for a cover of every book that has none yet
                    for (BookRecord meta : books) {
                        // PDF, CBZ and DjVu files are skipped, so covers are requested only for
                        // other formats.
                        if (TextUtils.isEmpty(meta.getCoverImage()) && !FileTypes.INSTANCE.isPdf(meta.getPath()) &&
                            !FileTypes.INSTANCE.isCbz(meta.getPath()) && !FileTypes.INSTANCE.isDjvu(meta.getPath())) {
                            String function = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                                            EuEpubFragment.encodeForUrl(meta.getPath()));
                            // The book id is added to the script tag so postCallbackInfo can split
                            // it back out of the reply's tag. The book is added to bookMap under
                            // the same id for that lookup.
                            EuEpubFragment.evaluateScript(StringDecoder.decode(new byte[]{}, new byte[]{}) + meta.getBookId(), function, webView, null);
                            bookMap.put(meta.getBookId(), meta);
                        }
                    }
                }
            }
        }
    }
}
