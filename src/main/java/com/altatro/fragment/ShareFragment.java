/*
 * Base dialog that shares either text-and-link content or a bitmap through ShareHelper. Both
 * shareContent and shareBitmap first call ensureShareHelper. That call builds the helper once and
 * attaches a listener that marks the activity result, logs outcomes and shows toasts. The same
 * helper is reused for every later share from this fragment.
 */
package com.altatro.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Toast;

import com.altatro.R;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.util.ShareHelper;
import com.altatro.dict.util.ToastUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public abstract class ShareFragment extends BaseDialogFragment {
    
    /**
     * Argument keys for the fragment Bundle. This class itself reads only ARG_SHARE_DESC,
     * ARG_SHARE_URL, ARG_SHARE_CONTENT, ARG_SHARE_IMAGE_URL and ARG_SHARE_MEDIA_TYPE.
     */
    public static final String ARG_SHARE_DESC = "share_desc";
    public static final String ARG_SHARE_URL = "share_url";
    public static final String ARG_SHARE_IMAGE_URL = "share_image_url";
    public static final String ARG_SHARE_CONTENT = "share_content";
    public static final String ARG_SHARE_CHECKIN = "share_checkin";
    public static final String ARG_SHARE_MEDIA_TYPE = "share_media_type";
    public static final String ARG_SHARE_THUMBNAIL = "share_thumbnail";
    public static final String ARG_IS_JINGTING = "is_jingting";
    public static final String ARG_SHARE_THUMBNAIL_BG = "share_thumbnail_bg";
    public static final String ARG_SHARE_TITLE_CHECKIN = "title";
    public static final String ARG_SHARE_TITLE_CHECKIN_BOTTOM = "title_bottom";
    public static final String ARG_SHARE_CHECKIN_LEFT_HINT = "left_hint";
    public static final String ARG_SHARE_CHECKIN_CENTER_HINT = "center_hint";
    public static final String ARG_SHARE_CHECKIN_RIGHT_HINT = "right_hint";
    public static final String ARG_SHARE_CHECKIN_LEFT_VALUE = "left_value";
    public static final String ARG_SHARE_CHECKIN_CENTER_VALUE = "center_value";
    public static final String ARG_SHARE_CHECKIN_RIGHT_VALUE = "right_value";

    public static final String ARG_SHARE_ARTICLE_DURATION = "share_article_duration";
    public static final String ARG_SHARE_BOTTOM_LEFT_CORNER = "share_bottom_left_corner";

    public static final String ARG_SHARE_SENTENCE_CN = "share_sentence_cn";
    public static final String ARG_SHARE_EXCERPT = "share_excerpt";

    public static final String ARG_SHARE_JINGTING_IMAGE_URL = "share_jingting_image_url";
    public static final String ARG_SHARE_JINGTING_BOOK_URL = "share_jingting_book_url";

    /**
     * Compared against ARG_SHARE_MEDIA_TYPE. An absent argument reads as 0, which selects the
     * default helper.
     */
    public final static int WEIXIN_MEDIA_TYPE = 1;
    public static final String ARG_SHARE_SPECIAL_IMAGE = "share_special_image";

    protected ShareHelper shareHelper;

    /**
     * Null arguments also lead to the default constructor. The media type is read only when the
     * helper is first created, so changing it later does not affect an existing helper.
     */
    private void ensureShareHelper() {
        if (shareHelper == null) {
            if (getArguments() != null && getArguments().getInt(ARG_SHARE_MEDIA_TYPE) == WEIXIN_MEDIA_TYPE) {
                shareHelper = new ShareHelper(getActivity(), SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA);
            } else {
                shareHelper = new ShareHelper(getActivity());
            }

            shareHelper.setShareListener(new UMShareListener() {

                @Override
                public void onStart(SHARE_MEDIA share_media) {
                    // getActivity can be null once the fragment is detached. The result is marked
                    // OK as soon as a share starts, before its outcome is known.
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.setResult(Activity.RESULT_OK);
                    }
                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    // Results for targets matched by isSmsOrMore stop here, with no logging and no
                    // success toast.
                    if (ShareHelper.isSmsOrMore(share_media)) {
                        return;
                    }
                    ShareHelper.logShareEvent(share_media);
                    ToastUtils.showStringRes(JniApi.appcontext, R.string.share_success_alert, Toast.LENGTH_SHORT);
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    ToastUtils.showStringRes(JniApi.appcontext, R.string.share_fail_alert, Toast.LENGTH_SHORT);
                    ShareHelper.logShareError(share_media, throwable);
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {
                }
            });
        }
    }

    public void shareContent() {
        ensureShareHelper();

        // Unlike ensureShareHelper, this requires arguments to be set. The text is passed twice to
        // setBasicContent, and a null or empty image URL becomes an empty string.
        String title = getArguments().getString(ARG_SHARE_DESC);
        String content = getArguments().getString(ARG_SHARE_URL);
        String text = getArguments().getString(ARG_SHARE_CONTENT);
        String imageUrl = getArguments().getString(ARG_SHARE_IMAGE_URL);
        if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = "";
        }
        shareHelper.setBasicContent(title, text, text, content, imageUrl);

        shareHelper.openShareBoard();
    }

    protected void shareBitmap(Bitmap screenshot) {
        // A bitmap with zero width or height is ignored before the helper is created, so no share
        // board opens.
        if (screenshot.getHeight() == 0 || screenshot.getWidth() == 0) {
            return;
        }

        ensureShareHelper();

        shareHelper.setBitmapContent(screenshot);
        shareHelper.openShareBoard();
    }
}
