/*
 * Intercepts WebView resource requests so dictionary pages can load their resources. Marked and
 * keyword requests are handed to DictApi. Requests with one particular scheme are resolved to a
 * local file: a copy in the temp path, a file extracted by JniApi.getDicResource, or a
 * scoped-storage copy; if extraction fails, the path is rewritten to an online resource URL. A
 * found file is streamed back with a MIME type taken from its name, and anything unresolved falls
 * to the default handler. URLs with a launch prefix are passed to handleLaunchLink and end the
 * activity.
 */
package com.altatro.dict.ui.widget.html;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.altatro.dict.LocalStorage;
import com.altatro.dict.DictApi;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.io.FileInputStream;

import app.util.WeChatLogin;

import androidx.documentfile.provider.DocumentFile;

import app.callback.AppConfig;
import app.callback.EncodedStrings;

import support.Nullable2;

import app.callback.StringDecoder;

public abstract class DictResWebViewClient extends BaseWebViewClient {
    /**
     * Subclasses must assign this before requests arrive; it is passed to the DictApi handlers and
     * to handleLaunchLink, and it is finished after a launch link.
     */
    protected FragmentActivity activity;

    protected Fragment fragment;

    @Nullable2
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String url = uri.toString();

        // These two checks run before the scheme check, so a marked URL is never treated as a
        // local file.
        if (url.contains(AppConfig.URL_MARKER)) {
            return DictApi.getInstance().handleMarkedRequest(url, activity);
        }

        if (url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return DictApi.getInstance().handleKeywordRequest(url, activity);
        }

        if (uri.getScheme().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // URLs that contain a second marker past index 0, or are listed in
            // LocalStorage.resFileSet, skip the file lookup and go on to the launch-link check.
            if ((url.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}))) > 0 || LocalStorage.resFileSet.contains(url)) {
                // left to the launch link check below
            } else {
                try {
                    // find starts true and is cleared only when no source can be found.
                    boolean find = true;
                    String path = uri.getPath();
                    File file = new File(path);
                    String fileName = file.getName();

                    if (!file.exists()) {
                        int idx = path.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));

                        if (idx >= 0) {
                            // The name starts just after the separator; with a separator of length
                            // 3 at index 10, fileName begins at index 13.
                            fileName = path.substring(idx + (StringDecoder.decode(new byte[]{}, new byte[]{}).length()));

                            // file is repointed into the temp directory under the original file's
                            // name, and path follows it, so extraction below writes there.
                            file = new File(LocalStorage.getTempPath(), file.getName());
                            path = file.getPath();
                        }

                        if (!file.exists()) {
                            if (TextUtils.isEmpty(path) || TextUtils.isEmpty(path)) {
                                find = false;
                            } else {
                                // The native call looks up fileName in the loaded dictionaries and
                                // reports whether it was found; on failure find stays true and the
                                // rewritten path is handled by the prefix check at the end.
                                boolean found = JniApi.getDicResource(JniApi.ptr_DicLib(), fileName, path);

                                if (!found) {
                                    // not in the local dictionaries: point the path at an online resource instead
                                    String parent = file.getParent();

                                    // When the parent contains the marker, the part after it fills
                                    // the parent URL format; otherwise the dictionary id URL from
                                    // the native library is used.
                                    if (parent.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                        parent = parent.substring(parent.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}).length());
                                        path = String.format(EncodedStrings.PARENT_RES_URL_FORMAT, parent, fileName);
                                    } else {
                                        String dicIdsUrl = JniApi.getDicIdsUrl(JniApi.ptr_DicLib());
                                        path = String.format(EncodedStrings.DIC_IDS_RES_URL_FORMAT, dicIdsUrl, fileName);
                                    }
                                }
                            }
                        }
                    } else if (LocalStorage.scopedStorageEnabled && !file.canRead()) {
                        // An existing file that cannot be read under scoped storage is served from
                        // a temp copy, created from the scoped document when the copy is not there
                        // yet.
                        file = new File(LocalStorage.getTempPath(), file.getName());

                        if (!file.exists()) {
                            DocumentFile docFile = LocalStorage.findScopedFilePath(file.getName());

                            if (docFile != null) {
                                find = LocalStorage.copyScopedFile(docFile, DocumentFile.fromFile(file), true);
                            } else {
                                find = false;
                            }
                        }
                    } else {
                        // An existing file that needs no scoped copy is not streamed here and goes
                        // to the default handler.
                        find = false;
                    }

                    if (find) {
                        // A path starting with this prefix, such as a rewritten online URL, is
                        // resolved by DictApi from both the path and the local file path.
                        if (path.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return DictApi.getInstance().handleResourcePath(path, file.getPath());
                        }

                        // Opening a missing file throws, which is caught below and falls back to
                        // the default response.
                        FileInputStream inputStream = new FileInputStream(file);
                        // The MIME type comes from the file name and the encoding from a decoded
                        // string; the stream is handed to the response for the WebView to read.
                        return new WebResourceResponse(EuUtil.getMimeType(file.getName()), StringDecoder.decode(new byte[]{}, new byte[]{}), inputStream);
                    }
                } catch (Exception e) {
                    // fall back to the default handling
                }
                // local resource requests skip the launch link check
                return super.shouldInterceptRequest(view, request);
            }
        }

        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            WeChatLogin.handleLaunchLink(activity, url);
            activity.finish();
            // Returning null leaves the request to the WebView's own loading after the activity
            // has been asked to finish.
            return null;
        }

        return super.shouldInterceptRequest(view, request);
    }
}
