/*
 * Builds a share board on an Activity and sends content to social platforms, system share intents
 * or the Xhs note SDK. A constructor picks which custom and platform buttons the board shows. A
 * setter such as setWebContent, setImage or setVideoNote then fills the shared ShareParams and
 * sets shareMode and isVideo, and open() shows the board. A click is routed through
 * boardClickListener or straight to performShare, which builds the media in buildShareAction and
 * wraps the caller's listener in ForwardingShareListener. The static pendingShareUrl is shared by
 * all instances and is broadcast after a successful share result.
 */
package app.speech3;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.altatro.R;
import com.altatro.dict.DictCloudApi;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.NativeSettings;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.util.ShareChooserReceiver;
import com.altatro.utils.EuUtil;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.xingin.xhssharesdk.XhsShareSdkTools;
import com.xingin.xhssharesdk.callback.XhsShareCallback;
import com.xingin.xhssharesdk.callback.XhsShareRegisterCallback;
import com.xingin.xhssharesdk.core.XhsShareSdk;
import com.xingin.xhssharesdk.model.config.XhsShareGlobalConfig;
import com.xingin.xhssharesdk.model.sharedata.XhsImageInfo;
import com.xingin.xhssharesdk.model.sharedata.XhsImageResourceBean;
import com.xingin.xhssharesdk.model.sharedata.XhsNote;
import com.xingin.xhssharesdk.model.sharedata.XhsVideoInfo;
import com.xingin.xhssharesdk.model.sharedata.XhsVideoResourceBean;
import com.yanzhenjie.permission.FileProvider;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.codec.Decryptor;
import app.env.EnvironmentCheck;
import app.callback.DictLookup;
import app.util.AppExecutor;
import app.util.CrashLog;
import app.util.ShareTarget;
import app.util.StorageFileUtils;
import app.util.DeviceChecks;

import broadcast.LocalBroadcastHelper;
import app.annotation.NonNull;
import app.annotation.Nullable2;
import com.altatro.io.http.ResultCallback;
import app.json.JsonCodec;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShareHelper {

    /**
     * Keywords given to the custom board buttons. The click handler compares the tapped button's
     * keyword against matching decrypted literals to pick its action.
     */
    private static final String videoKeyword = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String saveKeyword = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String favoriteKeyword = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String downloadKeyword = Decryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Public JSON keys that handleShareScheme looks up to fill the weibo and Xhs fields of
     * shareData.
     */
    public static final String keywordWeibo = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String keywordTitle = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String keywordSummary = Decryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Content modes stored in shareMode, which buildShareAction branches on; the field starts at
     * 0, so a helper with no setter called behaves as MODE_TEXT.
     */
    private static int MODE_TEXT = 0;
    private static int MODE_IMAGE = 1;
    private static int MODE_MEDIA = 2;
    /**
     * Set by every constructor and used for strings, toasts, intents and the ShareAction.
     */
    private Activity activity;
    /**
     * One ShareParams per helper; the set*Content methods overwrite it and each share reads from
     * it.
     */
    private ShareParams shareData = new ShareParams();
    private ShareAction shareAction;
    /**
     * Thumbnail built by setWebContent; buildVideo attaches the title and description only when
     * this is non-null.
     */
    private UMImage videoThumb = null;
    /**
     * Page url passed to the favorite constructor; addFavoriteButton looks up the favorite state
     * for it.
     */
    private String shareUrl;
    private int shareMode;
    private UMShareListener shareListener;
    /**
     * Set to true only by setVideoNote; it switches the save button to a video download, and the
     * WEIXIN, WEIXIN_CIRCLE, QQ and QZONE cases of buildShareAction to UMVideo.
     */
    private boolean isVideo = false;

    private ResultCallback<String> resultCallback;
    /**
     * Note title and body from setImageContent; shareToXhs uses them for image notes, and with
     * useCustomNote they yield to the shareData note fields when those are non-null.
     */
    private String noteContent;
    private String noteTitle;
    private boolean useCustomNote = false;
    private Bitmap shareBitmap;
    /**
     * Static, so a url set on one helper is still pending for another; dispatchPendingShare clears
     * it after broadcasting it once.
     */
    private static String pendingShareUrl;

    /**
     * Has no effect until a constructor has created shareAction.
     */
    public void addButton(String label, String name, String icon, String smallIcon) {
        if (shareAction != null) shareAction.addButton(label, name, icon, smallIcon);
    }

    public interface ShareDismissListener {
        void onDismiss();
    }

    private ShareDismissListener dismissListener;

    /**
     * The label shows the current favorite state of shareUrl, so the button must be rebuilt (a new
     * helper) for the label to change after the state changes.
     */
    private void addFavoriteButton() {
        final boolean favorited = EuUtil.isFavorited(activity, shareUrl);
        addButton(activity.getString(favorited ? R.string.oOoo000O : R.string.oOoo00O0),
                favoriteKeyword,
                String.valueOf(R.drawable.oO00Oo00),
                "");
    }

    /**
     * The label depends on whether a weibo title was supplied, which only the four-string
     * constructor and handleShareScheme set.
     */
    private void addDownloadButton() {
        addButton(activity.getString(shareData.weiboTitle == null ? R.string.oOoo000 : R.string.o0o0000),
                downloadKeyword,
                String.valueOf(R.drawable.oOoo0oOO),
                "");
    }

    private void addSaveButton() {
        addButton(activity.getString(R.string.o0Ooo0Oo),
                saveKeyword,
                String.valueOf(R.drawable.oO0O0OOo),
                "");
    }

    /**
     * Each platform becomes a plain button in the order given. A platform whose toString contains
     * either decrypted marker uses its toString as the keyword, because the click handler turns
     * keywords back into enum values with valueOf(keyword.toUpperCase()).
     */
    private void addPlatformButtons(SHARE_MEDIA... platforms) {
        for (SHARE_MEDIA item : platforms) {
            SnsPlatform platform = item.toSnsPlatform();
            if (item.toString().contains(Decryptor.decrypt(new byte[]{}, new byte[]{})) || item.toString().contains(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                platform.mKeyword = item.toString();
            }
            shareAction.addButton(platform.mShowWord, platform.mKeyword, platform.mIcon, platform.mGrayIcon);
        }
    }

    /**
     * Adds the button whose click copies the weibo title, or failing that the url, to the
     * clipboard.
     */
    private void addCopyButton() {
        addButton(activity.getString(R.string.oOoOOoo0),
                videoKeyword,
                String.valueOf(R.drawable.oOOoOoOO),
                "");
    }

    /**
     * Handles clicks on boards built with custom buttons. The hash narrows the keyword and the
     * equals call confirms it; a matched custom action returns early. Every other keyword must be
     * a SHARE_MEDIA name ignoring case, or valueOf throws IllegalArgumentException.
     */
    private ShareBoardlistener boardClickListener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            String keyword = snsPlatform.mKeyword;
            switch (keyword.hashCode()) {
                case 501088093:
                    if (keyword.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        // Video content is downloaded to local storage and added to the gallery.
                        // An image is saved only in MODE_IMAGE with a bitmap, and the toast
                        // appears only when the save reports success.
                        if (isVideo) {
                            try {
                                downloadAndShareVideo();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (shareBitmap != null && shareMode == MODE_IMAGE && StorageFileUtils.saveBitmap2Picture(activity, shareBitmap)) {
                            EuUtil.showToast(activity, activity.getString(R.string.o0Ooo0o));
                        }
                        return;
                    }
                    break;
                case 1400057733:
                    if (keyword.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        // The weibo title wins over the url; with neither, an empty string is
                        // copied so the clipboard call never receives null.
                        if (shareData.weiboTitle != null && !shareData.weiboTitle.isEmpty()) {
                            AppUtils.copyToClipboard(activity, shareData.weiboTitle);
                        } else {
                            AppUtils.copyToClipboard(activity, shareData.url == null ? "" : shareData.url);
                        }
                        EuUtil.showToast(activity, activity.getString(R.string.o0Oo00o));
                        return;
                    }
                    break;
                case 1563175462:
                    if (keyword.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        // The only action of this button is to notify the dismiss listener, if one
                        // was passed to the favorite constructor.
                        if (dismissListener != null) dismissListener.onDismiss();
                        return;
                    }
                    break;
                case 1659680067:
                    if (keyword.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        shareToXhs();
                        return;
                    }
                    break;
                default:
                    break;
            }

            performShare(SHARE_MEDIA.valueOf(snsPlatform.mKeyword.toUpperCase()));
        }
    };

    /**
     * Listener that ForwardingShareListener forwards to; with none set, success and error show
     * default toasts.
     */
    public void setShareListener(UMShareListener listener) {
        this.shareListener = listener;
    }

    /**
     * Reuses the board's ShareAction, so media set by an earlier call on it is replaced by this
     * build.
     */
    public ShareAction buildShareActionFor(SHARE_MEDIA share_media) {
        return buildShareAction(shareAction, shareData, share_media);
    }

    /**
     * Sets the platform and attaches media according to shareMode. EMAIL and SMS get a web link
     * with no thumbnail. The WEIXIN and QQ group gets UMVideo when isVideo is set and otherwise
     * falls through to the default web link. MODE_IMAGE casts mMedia to UMImage, so an image
     * setter must have run first.
     */
    private ShareAction buildShareAction(ShareAction shareAction, ShareParams params, SHARE_MEDIA share_media) {
        shareAction.setPlatform(share_media);
        if (shareMode == MODE_TEXT || shareMode == MODE_MEDIA) {
            switch (share_media) {
                case EMAIL:
                case SMS:
                    UMWeb email = new UMWeb(params.url);
                    email.setTitle(params.title);
                    email.setThumb(null);
                    email.setDescription(params.mText);
                    shareAction.withMedia(email);
                    break;
                case WEIXIN:
                case WEIXIN_CIRCLE:
                case QQ:
                case QZONE:
                    if (isVideo) {
                        UMVideo video = buildVideo();
                        video.setThumb((UMImage) params.mMedia);
                        shareAction.withMedia(video);
                        break;
                    }

                default:
                    UMWeb web = new UMWeb(params.url);
                    web.setTitle(params.title);
                    web.setThumb((UMImage) params.mMedia);
                    web.setDescription(params.mText);

                    shareAction.withMedia(web);
            }
        } else if (shareMode == MODE_IMAGE) {
            UMImage image = (UMImage) params.mMedia;
            // The image is used as its own thumbnail.
            image.setThumb(image);
            shareAction.withMedia(image);
        }
        return shareAction;
    }

    /**
     * SMS and MORE hand off to other apps, so ForwardingShareListener ignores their results.
     */
    public static boolean isDirectPlatform(SHARE_MEDIA platform) {
        return platform == SHARE_MEDIA.SMS
                || platform == SHARE_MEDIA.MORE;
    }

    /**
     * Broadcasts the pending url with the platform only when the environment marker check passes
     * and a url is pending. Clearing it afterwards makes each url fire once; if the check fails
     * the url stays pending.
     */
    public static void dispatchPendingShare(SHARE_MEDIA platform) {
        if (EnvironmentCheck.hasAnyMarker(JniApi.getAppContext()) && !TextUtils.isEmpty(pendingShareUrl)) {
            Intent intent = new Intent(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
            intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), pendingShareUrl);
            intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), platform);
            LocalBroadcastHelper.getInstance(JniApi.getAppContext()).sendBroadcast(intent);
            pendingShareUrl = null;
        }
    }

    @NonNull
    private UMVideo buildVideo() {
        UMVideo video = new UMVideo(shareData.url);
        if (videoThumb != null) {
            video.setThumb(videoThumb);
            video.setTitle(shareData.title);
            video.setDescription(shareData.summary);
        }
        return video;
    }

    /**
     * Shares to one platform. MORE opens the system chooser instead. SINA with a url over 255
     * characters first shortens the url asynchronously, so a 300-character link goes through
     * downloadVideoThenShare. SINA in image mode with a bitmap builds a fresh ShareAction with
     * fixed text. Everything else uses the board's ShareAction.
     */
    private void performShare(SHARE_MEDIA platform) {
        if (!isPlatformEnabled(platform)) {
            ToastUtils.showToast(activity, String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), getPlatformKeyword(platform)), Toast.LENGTH_SHORT);
            return;
        }

        if (platform == SHARE_MEDIA.MORE) {
            shareText();
            return;
        }

        if (platform == SHARE_MEDIA.SINA && !TextUtils.isEmpty(shareData.url) && shareData.url.length() > 255) {
            downloadVideoThenShare(platform);
        } else if (platform == SHARE_MEDIA.SINA && shareMode == MODE_IMAGE && shareBitmap != null) {
            UMImage shareImage = new UMImage(activity, shareBitmap);
            final ShareAction shareAction = new ShareAction(activity).setPlatform(platform);
            shareAction.withText(JniApi.getAppContext().getString(R.string.oOooOooO));
            shareAction.withMedias(shareImage)
                    .setCallback(new ForwardingShareListener(shareListener)).share();
        } else {
            buildShareAction(shareAction, shareData, platform).setCallback(new ForwardingShareListener(shareListener)).share();
        }

        // Runs right after the share is started, even when the SINA path is still waiting for its
        // shortened url.
        if (EnvironmentCheck.hasAnyMarker(JniApi.getAppContext()) && NativeSettings.isSyncEnabled()) {
            DictCloudApi.getInstance().flushPending();
        }
    }

    /**
     * Name used in the disabled-platform toast; any platform outside the WEIXIN, QQ and SINA
     * families gets an empty string.
     */
    private String getPlatformKeyword(SHARE_MEDIA platform) {
        String shareTarget = "";
        if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE || platform == SHARE_MEDIA.WEIXIN_FAVORITE) {
            shareTarget = Decryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE) {
            shareTarget = Decryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (platform == SHARE_MEDIA.SINA) {
            shareTarget = Decryptor.decrypt(new byte[]{}, new byte[]{});
        }
        return shareTarget;
    }

    /**
     * The FileProvider uri only opens for the given package because read permission is granted to
     * it explicitly; the authority is the app package plus a fixed suffix.
     */
    private Uri getFileUri(File file, String packageName) {
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + Decryptor.decrypt(new byte[]{}, new byte[]{}), file);
        activity.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return uri;
    }

    /**
     * Keeps the video cache bounded: with 11 or more entries the whole directory is deleted, while
     * 10 or fewer are kept. A missing directory gives null children and is left alone.
     */
    private void cleanOldVideos() {
        String path = LocalStorage.getUmShareVideoPath();
        File dir = new File(path);
        File[] children = dir.listFiles();
        if (children != null && children.length > 10) {
            StorageFileUtils.deleteDirectory(dir);
        }
    }

    /**
     * Shared by the boolean constructors. showSave adds the save button first. showWord adds the
     * WEIXIN pair, optionally the copy button and Xhs registration, then the other platforms with
     * the keyword-routing click handler. Without showWord the board uses the fixed list from
     * getDisplayPlatforms and sends every click straight to performShare.
     */
    private void initBoard(Activity activity, boolean showSave, boolean showWord) {
        this.activity = activity;
        shareAction = new ShareAction(activity);

        if (showSave) {
            addSaveButton();
        }
        if (showWord) {
            addPlatformButtons(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
            // Registering Xhs here makes the SDK ready before a copy or Xhs click can reach
            // shareToXhs.
            if (EnvironmentCheck.hasMarkerStringE(activity) || DictLookup.webDebugEnabled) {
                registerXhsApp(JniApi.getAppContext(), JniApi.getAppContext().getString(R.string.oooOoO0o));
                addCopyButton();
            }
        }

        if (showWord) {
            addPlatformButtons(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,
                    SHARE_MEDIA.DINGTALK, SHARE_MEDIA.SMS, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.MORE);
            shareAction.setShareboardclickCallback(boardClickListener);
        } else {
            shareAction
                    .setDisplayList(getDisplayPlatforms())
                    .setShareboardclickCallback((snsPlatform, share_media) -> performShare(share_media));
        }

    }

    private SHARE_MEDIA[] getDisplayPlatforms() {
        return new SHARE_MEDIA[]{
                SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.WEIXIN_FAVORITE,

                SHARE_MEDIA.SINA,
                SHARE_MEDIA.QQ,
                SHARE_MEDIA.QZONE,
                SHARE_MEDIA.DINGTALK,
                SHARE_MEDIA.SMS,
                SHARE_MEDIA.MORE
        };
    }

    /**
     * Wraps the caller's listener. Success on SMS and MORE is dropped; on other platforms it first
     * broadcasts any pending url. Success and error show default toasts when there is no delegate,
     * and start and cancel are forwarded only when one exists.
     */
    private static class ForwardingShareListener implements UMShareListener {
        UMShareListener delegate;

        public ForwardingShareListener(UMShareListener listener) {
            this.delegate = listener;
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            if (isDirectPlatform(share_media)) return;

            dispatchPendingShare(share_media);
            if (delegate == null) {
                ToastUtils.showToastResource(JniApi.getAppContext(), R.string.oooOOoOo, Toast.LENGTH_SHORT);
            } else {
                delegate.onResult(share_media);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // The error is logged before the delegate runs, so it is recorded even if the delegate
            // throws.
            logShareError(share_media, throwable);

            if (delegate == null) {
                ToastUtils.showToastResource(JniApi.getAppContext(), R.string.oooOOoOO, Toast.LENGTH_SHORT);
            } else {
                delegate.onError(share_media, throwable);
            }
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            if (delegate != null) delegate.onStart(share_media);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            if (delegate != null) delegate.onCancel(share_media);
        }
    }

    /**
     * Share content plus the extra fields this helper needs. clear() resets the base fields, url,
     * title, summary and the note text. It leaves weiboTitle, xhsWebUrl and xhsAppUrl as they are,
     * so values from the constructor or handleShareScheme survive later content setters.
     */
    private static class ShareParams extends ShareContent {
        String summary;
        String title;
        String url;

        String noteTitleText;
        String weiboTitle;
        String noteContentText;
        String xhsWebUrl;
        String xhsAppUrl;


        public void clear() {
            summary = null;
            title = null;
            url = null;
            mText = null;
            mMedia = null;
            mExtra = null;
            mFollow = null;
            file = null;
            app = null;
            noteContentText = null;
            noteTitleText = null;
        }

    }

    /**
     * Board with the save button and the plain platform list, as initBoard(activity, true, false).
     */
    public ShareHelper(Activity activity) {
        this(activity, false);
    }

    /**
     * Board for a page: the favorite button is added only for a non-null url. Clicks go through
     * boardClickListener, so the custom buttons trigger their actions and platform buttons go to
     * performShare.
     */
    public ShareHelper(Activity activity, String url, ShareDismissListener dissmissListener) {
        this.activity = activity;
        this.dismissListener = dissmissListener;
        shareUrl = url;
        shareAction = new ShareAction(activity);

        addPlatformButtons(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
        if (url != null) addFavoriteButton();
        addDownloadButton();

        addPlatformButtons(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA, SHARE_MEDIA.DINGTALK, SHARE_MEDIA.SMS, SHARE_MEDIA.MORE);

        shareAction.setShareboardclickCallback(boardClickListener);
    }

    /**
     * Always shows the save button; showFavorite is passed on as initBoard's showWord flag.
     */
    public ShareHelper(Activity activity, boolean showFavorite) {
        initBoard(activity, true, showFavorite);
    }

    public ShareHelper(Activity activity, boolean showSave, boolean showWord) {
        initBoard(activity, showSave, showWord);
    }

    /**
     * The second argument is stored as xhsWebUrl and the third as xhsAppUrl, which shareToXhs
     * opens and copies; the first is the weibo title that the copy button and download label use.
     */
    public ShareHelper(Activity activity, String weibo, String title, String content) {
        this.activity = activity;
        shareAction = new ShareAction(activity);

        shareData.weiboTitle = weibo;
        shareData.xhsWebUrl = title;
        shareData.xhsAppUrl = content;

        addDownloadButton();

        addPlatformButtons(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ);
        addCopyButton();

        addPlatformButtons(SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA, SHARE_MEDIA.DINGTALK, SHARE_MEDIA.SMS, SHARE_MEDIA.MORE);

        shareAction.setShareboardclickCallback(boardClickListener);
    }

    /**
     * Board limited to the given platforms, with every click sent to performShare.
     */
    public ShareHelper(Activity activity, SHARE_MEDIA... platforms) {
        this.activity = activity;
        shareAction = (new ShareAction(activity))
                .setDisplayList(platforms).
                        setShareboardclickCallback(new ShareBoardlistener() {
                            @Override
                            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                                performShare(share_media);
                            }
                        });
    }

    /**
     * Opens the system chooser with the uri as an extra; no read permission is granted here, so
     * the uri must already be readable by the chosen app.
     */
    public void shareUri(Uri uri) {
        Intent intent = new Intent();
        intent.setAction(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        intent.setType(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), uri);
        Intent chooser = Intent.createChooser(intent, activity.getString(R.string.oooOO00));
        activity.startActivity(chooser);
    }

    /**
     * The chooser starts only when some activity can handle it. A failure such as a file outside
     * the provider's paths is caught and printed, so the caller gets no signal.
     */
    public void shareFileIntent(File file, String type) {
        try {
            Intent share = new Intent();
            share.setAction(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            share.setType(type);
            Uri contentUri = FileProvider.getUriForFile(activity, AppUtils.getFileProviderAuthority(activity), file);
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), contentUri);
            Intent chooser = Intent.createChooser(share, activity.getString(R.string.oooOO00));
            if (chooser.resolveActivity(activity.getPackageManager()) != null)
                activity.startActivity(chooser);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts one image to Qzone through the Tencent SDK, with the app id from JniApi and an integer
     * type of 3. All four listener callbacks are empty, so the caller is not told the result.
     */
    public void shareToQzone(String imgKeyword) {
        final Tencent mTencent = Tencent.createInstance(JniApi.getApiKey(JniApi.getAppContext().getString(R.string.OooO00o), Decryptor.decrypt(new byte[]{}, new byte[]{})), activity.getApplicationContext());
        Bundle params = new Bundle();
        params.putInt(Decryptor.decrypt(new byte[]{}, new byte[]{}), 3);
        ArrayList<String> imageUrls = new ArrayList<>();
        imageUrls.add(imgKeyword);
        params.putStringArrayList(Decryptor.decrypt(new byte[]{}, new byte[]{}), imageUrls);

        mTencent.publishToQzone(activity, params, new IUiListener() {
            @Override
            public void onComplete(Object o) {

            }

            @Override
            public void onError(UiError uiError) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onWarning(int i) {
            }
        });
    }

    public void shareFileToPlatform(ShareTarget target, Uri imgeKwyword) {
        sendFileIntent(target, imgeKwyword, Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Sends plain text through the system chooser. mText is preferred over summary, and the url is
     * appended when the text does not already contain it: text "Hello" with url "u" becomes "Hello
     * u". Empty text is replaced by the url alone.
     */
    public void shareText() {
        Intent intent = new Intent();
        intent.setAction(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        String shareText = shareData.mText == null ? shareData.summary : shareData.mText;
        if (!TextUtils.isEmpty(shareData.url) && !TextUtils.isEmpty(shareText) && !shareText.contains(shareData.url)) {
            shareText += " " + shareData.url;
        } else if (TextUtils.isEmpty(shareText)) {
            shareText = shareData.url;
        }
        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), shareText);
        intent.setType(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        Intent receiver = new Intent(activity, ShareChooserReceiver.class);
        receiver.setAction(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        // From API 31 the PendingIntent must be marked mutable or immutable; it is mutable here so
        // the system can add the chosen target before the broadcast reaches ShareChooserReceiver.
        int flag = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pending = PendingIntent.getBroadcast(activity, 0, receiver, flag);
        Intent chooser = Intent.createChooser(intent, activity.getString(R.string.oooOO00), pending.getIntentSender());
        activity.startActivity(chooser);
    }

    public void shareImageToPlatform(ShareTarget target, Uri imgeKwyword) {
        sendFileIntent(target, imgeKwyword, Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Starts a known target app directly when getComponentName maps it, and shows an error toast
     * if that start throws. Otherwise it falls back to the chooser, where an exception is not
     * caught. The sync flush runs in both cases.
     */
    public void sendFileIntent(ShareTarget target, Uri imgeKwyword, String type) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Decryptor.decrypt(new byte[]{}, new byte[]{}));

        shareIntent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), imgeKwyword);
        // 设置分享内容的类型
        shareIntent.setType(type);
        // setFlags replaces any earlier flags; the next line adds the persistable grant on top of
        // NEW_TASK.
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        ComponentName component = getComponentName(target);
        if (component != null) {
            shareIntent.setComponent(component);
            try {
                activity.startActivity(shareIntent);
            } catch (Exception e) {
                e.printStackTrace();
                EuUtil.showToast(activity, e.toString());
            }
        } else {
            Intent chooser = Intent.createChooser(shareIntent, activity.getString(R.string.oooOO00));
            activity.startActivity(chooser);
        }
        if (EnvironmentCheck.hasAnyMarker(JniApi.getAppContext()) && NativeSettings.isSyncEnabled()) {
            DictCloudApi.getInstance().flushPending();
        }
    }

    /**
     * Maps the six ShareTarget values to fixed components; any other value returns null, which
     * makes sendFileIntent use the chooser.
     */
    public ComponentName getComponentName(ShareTarget target) {
        ComponentName component = null;
        switch (target) {
            case FIRST_APP:
                component = new ComponentName(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
                break;
            case SECOND_APP:
                component = new ComponentName(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
                break;
            case THIRD_APP:
                component = new ComponentName(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
                break;
            case FOURTH_APP:
                component = new ComponentName(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
                break;
            case FIFTH_APP:
                component = new ComponentName(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
                break;
            case SIXTH_APP:
                component = new ComponentName(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
                break;
        }
        return component;
    }


    /**
     * Blocking network call, so it must run off the main thread; the callers run it on
     * AppExecutor. Input without the marker is returned unchanged. Otherwise the last split
     * segment is put into a lookup url with a string resource, and on success a response header is
     * resolved again, so chains unwind until the marker is gone. An IOException yields an empty
     * string.
     */
    public String resolveShortUrl(String shortUrl) {//解析短地址
        if (!shortUrl.contains(Decryptor.decrypt(new byte[]{}, new byte[]{})))
            return shortUrl;
        String[] strArray = shortUrl.split(Decryptor.decrypt(new byte[]{}, new byte[]{}));

        String num = strArray[strArray.length - 1];
        String urlWithParams = Decryptor.decrypt(new byte[]{}, new byte[]{}) + String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), num, activity.getString(R.string.OooO00o));


        String strUrl = shortUrl;

        // Redirects are not followed, so the response itself is the one whose header is read.
        OkHttpClient client = new OkHttpClient.Builder()
                .followRedirects(false)
                .build();
        Request request = new Request.Builder()
                .url(urlWithParams)
                .build();

        try (Response response = client.newCall(request).execute()) {
            if (response.isSuccessful()) {
                strUrl = response.header(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                strUrl = resolveShortUrl(strUrl);
            }
        } catch (IOException e) {
            strUrl = "";
        }
        return strUrl;
    }

    /**
     * Records the platform name and the error text through CrashLog; a formatting failure, such as
     * a null throwable or platform, is printed instead of thrown.
     */
    public static void logShareError(SHARE_MEDIA player, Throwable throwable) {
        // 打印分享失败消息
        try {
            String msg = String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), player.getName(), throwable.getLocalizedMessage());
            CrashLog.logMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true for every platform, so performShare continues past its disabled check for all
     * of them.
     */
    public boolean isPlatformEnabled(SHARE_MEDIA platform) {
        return true;
    }

    /**
     * Fills shareData with setWebContent and shares at once without showing the board; a new
     * ShareAction is used, so the board's media is not touched. MORE goes to the system chooser.
     */
    public void shareWithParams(SHARE_MEDIA share_media, String title, String desc, String message, String url, String imgUrl) {//分享接口
        setWebContent(title, desc, message, url, imgUrl);
        if (share_media == SHARE_MEDIA.MORE) {
            shareText();
            return;
        }
        ShareAction shareAction = new ShareAction(activity);
        buildShareAction(shareAction, shareData, share_media).setCallback(new ForwardingShareListener(shareListener)).share();

        if (EnvironmentCheck.hasAnyMarker(JniApi.getAppContext()) && NativeSettings.isSyncEnabled()) {
            DictCloudApi.getInstance().flushPending();
        }

    }

    /**
     * Registers the Xhs SDK with logging on and its cache cleared after each share; an empty app
     * id skips registration. Both registration callbacks are empty, so a failed registration shows
     * only when a later share fails.
     */
    public static void registerXhsApp(Context context, String appId) {
        if (appId.isEmpty()) return;
        XhsShareGlobalConfig config = new XhsShareGlobalConfig();
        config.setEnableLog(true)
                .setClearCacheWhenShareComplete(true);

        String fileProviderAuthority = JniApi.getAppContext().getPackageName() + Decryptor.decrypt(new byte[]{}, new byte[]{});
        config.setFileProviderAuthority(fileProviderAuthority);
        XhsShareSdk.registerApp(context,
                appId,
                config, new XhsShareRegisterCallback() {
                    @Override
                    public void onSuccess() {
                        // 注册成功的回调
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage, @Nullable2 Exception exception) {
                        // 注册失败的回调
                    }
                });
    }


    /**
     * The file name is the last segment of the url, split on one of two separators depending on
     * which the url contains. An existing non-empty file is added to the gallery without
     * downloading. Otherwise a non-cancelable progress dialog shows while a worker resolves and
     * downloads the url, and a failed or empty download is deleted.
     */
    private void downloadAndShareVideo() {
        String[] list = shareData.url.contains(Decryptor.decrypt(new byte[]{}, new byte[]{})) ? shareData.url.split(Decryptor.decrypt(new byte[]{}, new byte[]{})) : shareData.url.split(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        String videoName = list[list.length - 1];
        String path = LocalStorage.getUmShareVideoPath() + String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), videoName);
        File saveFile = new File(path);

        if (!saveFile.exists() || saveFile.length() <= 0) {
            final Dialog progress = EuUtil.showProgressDialog(activity, "", activity.getString(R.string.oOoOoO00));
            if (progress != null) progress.setCancelable(false);
            // Trims the cache before downloading, so the new file is not caught by the count.
            cleanOldVideos();
            AppExecutor.instance.execute(() -> {
                boolean success = false;
                try {
                    success = DictCloudApi.downloadToFile(resolveShortUrl(shareData.url), saveFile.getAbsolutePath(), null);
                } catch (Exception e) {
                }

                if (success && saveFile.length() > 0) {
                    EuUtil.addToGallery(activity, saveFile.getAbsolutePath());
                    EuUtil.showToast(activity, activity.getString(R.string.o0Ooo0o));
                } else if (saveFile.exists()) {
                    saveFile.delete();
                    EuUtil.showToastRes(activity, R.string.ooOOOooo);
                } else {
                    EuUtil.showToastRes(activity, R.string.ooOOOooo);
                }
                // The dialog belongs to the UI thread, so its dismissal is posted to the main
                // handler.
                AppExecutor.mainHandler.post(() -> {
                    if (progress != null) progress.dismiss();
                });
            });
        } else {
            EuUtil.addToGallery(activity, saveFile.getAbsolutePath());
            EuUtil.showToast(activity, activity.getString(R.string.o0Ooo0o));
        }
    }

    // Shortens the share url first, then shares with the result
    private void downloadVideoThenShare(SHARE_MEDIA platform) {
        // Shares from the main thread once the response arrives. A non-empty body replaces
        // shareData.url, so later shares from this helper also use the short url. An empty body
        // shows the failure toast.
        DictCloudApi.shortenUrl(shareData.url, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                ToastUtils.showToast(activity, activity.getString(R.string.oooOOoOO), Toast.LENGTH_SHORT);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String shortUrl = response.body().string();
                            if (!TextUtils.isEmpty(shortUrl)) {
                                shareData.url = shortUrl;
                                buildShareAction(shareAction, shareData, platform)
                                        .setCallback(new ForwardingShareListener(shareListener)).share();
                                return;
                            }
                            ToastUtils.showToast(activity, activity.getString(R.string.oooOOoOO), Toast.LENGTH_SHORT);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * If Xhs is installed and xhsWebUrl is set, it opens that url in Xhs and copies xhsAppUrl.
     * Video notes are built on a worker thread because resolveShortUrl blocks. Image notes save
     * shareBitmap to a temp file, shared through a FileProvider uri, and stop if the save fails.
     * Without Xhs, the web url opens in the browser with a toast.
     */
    private void shareToXhs() {
        if (XhsShareSdkTools.isXhsInstalled(activity)) {
            XhsNote xhsNote = new XhsNote();
            // Clears any callback left by an earlier share; only the two note paths set
            // xhsShareCallback again, so opening a url reports nothing.
            XhsShareSdk.setShareCallback(null);
            if (shareData.xhsWebUrl != null) {
                XhsShareSdk.openUrlInXhs(activity, shareData.xhsWebUrl);
                if (shareData.xhsAppUrl != null) {
                    AppUtils.copyToClipboard(activity, shareData.xhsAppUrl);
                    EuUtil.showToast(activity, activity.getString(R.string.o0Oo00o));
                }
            } else {
                if (isVideo) {

                    AppExecutor.instance.execute(() -> {

                        xhsNote.setTitle(shareData.noteTitleText);
                        xhsNote.setContent(shareData.noteContentText);

                        String videoUrl = resolveShortUrl(shareData.url);
                        XhsVideoResourceBean videoResourceBean = XhsVideoResourceBean.fromUrl(videoUrl);
                        // mMedia must have been set, which setVideoNote does through setWebContent
                        // with the thumbnail.
                        XhsImageResourceBean imageResourceBean = XhsImageResourceBean.fromUrl(shareData.mMedia.toUrl());
                        XhsVideoInfo videoInfo = new XhsVideoInfo(videoResourceBean, imageResourceBean);

                        xhsNote.setVideoInfo(videoInfo);
                        XhsShareSdk.setShareCallback(xhsShareCallback);
                        XhsShareSdk.shareNote(activity, xhsNote);

                    });

                } else {
                    xhsNote.setTitle(noteTitle);
                    xhsNote.setContent(noteContent);

                    // With a custom note, each shareData note field replaces the setImageContent
                    // value only when it is non-null.
                    if (useCustomNote) {
                        xhsNote.setTitle(shareData.noteTitleText == null ? noteTitle : shareData.noteTitleText);
                        xhsNote.setContent(shareData.noteContentText == null ? noteContent : shareData.noteContentText);
                    }

                    List<XhsImageResourceBean> fileUrls = new ArrayList<>();
                    File file = new File(LocalStorage.getTempPath() + Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    if (!StorageFileUtils.saveBitmap2File(file, shareBitmap, useCustomNote))
                        return;
                    XhsImageInfo imageInfo = new XhsImageInfo(fileUrls);
                    xhsNote.setImageInfo(imageInfo);

                    if (file.exists()) {
                        Uri imgeKwyword = getFileUri(file, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                        fileUrls.add(new XhsImageResourceBean(imgeKwyword));
                        XhsShareSdk.setShareCallback(xhsShareCallback);
                        XhsShareSdk.shareNote(activity, xhsNote);
                    }

                }
            }
        } else if (shareData.xhsWebUrl != null) {
            EuUtil.openUrl(activity, shareData.xhsWebUrl);
            EuUtil.showToastRes(activity, R.string.oOoOOoo);
        } else {
            EuUtil.showToastRes(activity, R.string.oOoOOoo);
        }

    }

    /**
     * Reports Xhs results to resultCallback: true with an empty message on success, and false with
     * the SDK message from onError2. The other onError overload reports nothing.
     */
    private XhsShareCallback xhsShareCallback = new XhsShareCallback() {
        @Override
        public void onSuccess(String shareId) {
            if (resultCallback != null) resultCallback.onResult(true, "");
        }

        @Override
        public void onError(@NonNull String shareId, int errorCode, @NonNull String msg, @Nullable2 Throwable throwable) {
        }

        @Override
        public void onError2(@NonNull String shareId, int status, int errorCode, @NonNull String msg, @Nullable2 Throwable throwable) {
            if (resultCallback != null) resultCallback.onResult(false, msg);
        }
    };

    /**
     * Writes the static field, so the url is shared by every helper until a successful share
     * dispatches it.
     */
    public void setPendingShareUrl(String url) {
        pendingShareUrl = url;
    }

    /**
     * Keeps the bitmap for saving and Xhs as well as wrapping it as media.
     */
    public void setImage(Bitmap bitmap) {
        shareBitmap = bitmap;
        setBitmapMedia(bitmap);
    }

    public void setImageContent(Bitmap bitmap, String title, String content) {
        shareBitmap = bitmap;
        noteContent = content;
        noteTitle = title;

        setBitmapMedia(bitmap);
    }

    /**
     * Switches to MODE_IMAGE and wraps the bitmap as JPEG. The other shareData fields are not
     * cleared, so text from an earlier setter stays in place.
     */
    public void setBitmapMedia(Bitmap bitmap) {
        shareMode = MODE_IMAGE;
        UMImage image = new UMImage(activity, bitmap);
        image.compressFormat = Bitmap.CompressFormat.JPEG;
        shareData.mMedia = image;
    }

    /**
     * Image source priority: the bitmap, then imgUrl unless it is empty or matches the decrypted
     * sentinel ignoring case, then a bundled drawable. clear() runs after the image is built, so
     * only title, mText and mMedia are set and url ends up null.
     */
    public void setTextAndImage(String title, String message, Bitmap bitmap, String imgUrl) {
        shareMode = MODE_IMAGE;
        UMImage umImage;
        if (bitmap != null) {
            umImage = new UMImage(activity, bitmap);
        } else {
            if (!TextUtils.isEmpty(imgUrl) && !Decryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(imgUrl)) {
                umImage = new UMImage(activity, imgUrl);
            } else {
                umImage = new UMImage(activity, R.drawable.o0OoO0Oo);
            }
        }
        umImage.compressFormat = Bitmap.CompressFormat.PNG;
        umImage.compressStyle = UMImage.CompressStyle.SCALE;
        shareData.clear();
        shareData.title = title;
        shareData.mText = message;
        shareData.mMedia = umImage;
    }

    /**
     * MODE_TEXT with url, title, summary and text. The thumbnail comes from imgUrl unless it is
     * empty or matches the sentinel, otherwise from the bundled drawable. It is kept in both
     * videoThumb, which buildVideo reads, and mMedia; only the drawable fallback is forced to
     * JPEG.
     */
    public void setWebContent(String title, String desc, String message, String url, String imgUrl) {
        shareMode = MODE_TEXT;

        shareData.clear();
        if (!TextUtils.isEmpty(imgUrl) && !Decryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(imgUrl)) {
            videoThumb = new UMImage(activity, imgUrl);
        } else {
            videoThumb = new UMImage(activity, R.drawable.o0OoO0Oo);
            videoThumb.compressFormat = Bitmap.CompressFormat.JPEG;
        }
        shareData.title = title;
        shareData.summary = desc;
        shareData.mText = message;
        shareData.url = url;
        shareData.mMedia = videoThumb;

    }

    /**
     * Like setWebContent, but it also stores keyword as the static pending url for broadcast after
     * a successful share, and it leaves videoThumb unchanged.
     */
    public void setVideoContent(String keyword, String title, String desc, String message, String url, String imgUrl) {
        pendingShareUrl = keyword;
        shareMode = MODE_TEXT;
        shareData.clear();

        UMImage umImage;
        if (!TextUtils.isEmpty(imgUrl) && !Decryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(imgUrl)) {
            umImage = new UMImage(activity, imgUrl);
        } else {
            umImage = new UMImage(activity, R.drawable.o0OoO0Oo);
        }
        shareData.title = title;
        shareData.summary = desc;
        shareData.mText = message;
        shareData.url = url;
        shareData.mMedia = umImage;
    }

    /**
     * useCustomNote is set before the image so shareToXhs prefers these note texts; setImage does
     * not clear shareData, so the note fields survive.
     */
    public void setNoteContent(Bitmap bitmap, String title, String content) {
        useCustomNote = true;
        setImage(bitmap);

        shareData.noteContentText = content;
        shareData.noteTitleText = title;
    }

    /**
     * The note fields are written after setWebContent because its clear() would reset them.
     */
    public void setVideoNote(String title, String desc, String message, String url, String imgUrl, String noteTitle, String noteContent) {
        isVideo = true;
        setWebContent(title, desc, message, url, imgUrl);

        shareData.noteContentText = noteContent;
        shareData.noteTitleText = noteTitle;
    }

    public void setResultCallback(ResultCallback<String> callback) {
        this.resultCallback = callback;
    }

    /**
     * One device check replaces the board with the plain system chooser; otherwise the board built
     * by the constructor opens.
     */
    public void open() {
        if (DeviceChecks.isFlavorBOrC(activity)) {
            shareText();
        } else {
            shareAction.open();
        }
    }

    /**
     * Replaces one marker in the url, parses it and reads a JSON object from one query parameter.
     * setWebContent receives artist as the description, artist plus summary as the text, summary
     * as the url and source as the image. A missing key becomes the string "null" through
     * String.valueOf. The weibo and Xhs fields are set only when all three keys exist. Any
     * exception is swallowed and the board stays closed.
     */
    public void handleShareScheme(String url) {
        try {
            Uri uri = Uri.parse(url.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{})));
            HashMap<String, String> map = EuUtil.parseQueryParams(uri);
            String jsonStr = map.get(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(jsonStr)) {
                JsonCodec jsonCodec = new JsonCodec();
                HashMap<String, Object> result = jsonCodec.fromJson(jsonStr, HashMap.class);
                String title = String.valueOf(result.get(Decryptor.decrypt(new byte[]{}, new byte[]{})));
                String artist = String.valueOf(result.get(Decryptor.decrypt(new byte[]{}, new byte[]{})));
                String source = String.valueOf(result.get(Decryptor.decrypt(new byte[]{}, new byte[]{})));
                String summary = String.valueOf(result.get(Decryptor.decrypt(new byte[]{}, new byte[]{})));
                setWebContent(title, artist, artist + " " + summary, summary, source);
                if (result.containsKey(keywordWeibo) && result.containsKey(keywordTitle) && result.containsKey(keywordSummary)) {
                    shareData.weiboTitle = String.valueOf(result.get(keywordWeibo));
                    shareData.xhsWebUrl = String.valueOf(result.get(keywordTitle));
                    shareData.xhsAppUrl = String.valueOf(result.get(keywordSummary));
                }
                open();
            }
        } catch (Exception e) {

        }
    }
}
