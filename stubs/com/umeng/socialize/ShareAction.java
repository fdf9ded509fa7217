/*
 * Stand-in for the share SDK's ShareAction (the share service is not rebuilt). open() shows the board's buttons in
 * a plain list dialog and hands a tap to the board callback; share() reaches no platform: the callback gets
 * onStart, then onError.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    private final Activity activity;
    private final List<SnsPlatform> buttons = new ArrayList<>();
    private final ShareContent content = new ShareContent();
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private ShareBoardlistener boardListener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        SnsPlatform button = new SnsPlatform();
        button.mShowWord = showWord;
        button.mKeyword = keyword;
        button.mIcon = icon;
        button.mGrayIcon = grayIcon;
        buttons.add(button);
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        buttons.clear();
        for (SHARE_MEDIA media : platforms) buttons.add(media.toSnsPlatform());
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public ShareAction withText(String text) {
        content.mText = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        content.mMedia = media;
        return this;
    }

    /**
     * Only the first image is kept and the rest are dropped, whereas the share SDK's withMedias
     * carries several images in one share.
     */
    public ShareAction withMedias(UMImage... images) {
        content.mMedia = images.length > 0 ? images[0] : null;
        return this;
    }

    public ShareContent getShareContent() {
        return content;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.callback = listener;
        return this;
    }

    public List<SnsPlatform> getButtons() {
        return buttons;
    }

    public void open() {
        String[] labels = new String[buttons.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = buttons.get(i).mShowWord;
        new AlertDialog.Builder(activity)
                .setItems(labels, (dialog, which) -> {
                    SnsPlatform button = buttons.get(which);
                    if (boardListener != null) boardListener.onclick(button, button.mPlatform);
                })
                .show();
    }

    public void share() {
        // With no callback set, nothing at all happens here, whereas the share SDK still carries
        // out the share without one.
        if (callback == null) return;
        callback.onStart(platform);
        callback.onError(platform, new IllegalStateException("share service not available"));
    }
}
