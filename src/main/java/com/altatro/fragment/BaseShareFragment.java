/*
 * Base fragment that opens a share panel for a web link, a bitmap, or a bitmap with text, through
 * one ShareHelper created lazily and given a listener that reports the outcome. Subclasses call
 * shareBitmap or shareBitmapWithText, and shareFromArguments reads the title, link, content and
 * image URL from the fragment arguments. The first share call decides how the helper is built: a
 * shareTypeArgKey argument equal to SHARE_TYPE_PLATFORMS gives a helper limited to a fixed list of
 * five platforms, and otherwise the helper gets that first call's multiple-image flag. Later calls
 * reuse the same helper and only replace its content before opening it.
 */
package com.altatro.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Toast;

import com.altatro.R;
import com.altatro.dict.util.JniApi;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.codec.Decryptor;

import app.speech3.ShareHelper;
import app.speech3.ToastUtils;

import app.settings.ui.BackHandlerFragment;

public abstract class BaseShareFragment extends BackHandlerFragment {
    /**
     * Value of the shareTypeArgKey argument that selects the fixed platform list in
     * initShareHelper. Any other value, or a missing argument, selects the default helper.
     */
    public static final int SHARE_TYPE_PLATFORMS = 1;
    /**
     * Bundle keys for the fragment arguments, each computed once when the class loads. This class
     * reads only the share type, title, link, content and image URL keys; the rest are public
     * constants for callers that build or read arguments.
     */
    public static final String bitmapArgKey = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String linkArgKey = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String pathArgKey = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String imageArgKey = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String flagArgKey = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String boolArgKey = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String modeArgKey = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String idArgKey = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String sizeArgKey = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String tokenArgKey = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String imageUrlArgKey = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String titleArgKey = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String contentArgKey = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String shareTypeArgKey = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String nameArgKey = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String userArgKey = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String countArgKey = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String typeArgKey = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String indexArgKey = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String dataArgKey = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String keyArgKey = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String labelArgKey = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String colorArgKey = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String urlArgKey = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String langArgKey = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String stateArgKey = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String sourceArgKey = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String timeArgKey = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String versionArgKey = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String uidArgKey = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String pageArgKey = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String groupArgKey = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String listArgKey = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String styleArgKey = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String formatArgKey = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String prefixArgKey = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String suffixArgKey = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String themeArgKey = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String scopeArgKey = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    /**
     * Null until the first share call creates it, then reused for every later share, so subclasses
     * reading it directly must not assume it exists earlier.
     */
    protected ShareHelper shareHelper;

    /**
     * Returns at once when a helper already exists, so isMultipleImage matters only on the first
     * call. For example, after shareBitmap (false), a later shareBitmapWithText (true) keeps the
     * single-image helper.
     */
    private void initShareHelper(boolean isMultipleImage) {
        if (shareHelper != null) {
            return;
        }
        // getInt yields 0 for a missing key, so only an explicit value of 1 picks the fixed
        // five-platform list; a null arguments bundle also falls through to the default helper.
        if (getArguments() != null && getArguments().getInt(BaseShareFragment.shareTypeArgKey) == SHARE_TYPE_PLATFORMS) {
            shareHelper = new ShareHelper(getActivity(), SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                    SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA);
        } else {
            shareHelper = new ShareHelper(getActivity(), isMultipleImage);
        }
        shareHelper.setShareListener(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                // The activity may already be gone when sharing starts. When it is present, it is
                // marked RESULT_OK as soon as a share begins, before the outcome is known.
                Activity activity = getActivity();
                if (activity != null) {
                    activity.setResult(Activity.RESULT_OK);
                }
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                // Direct platforms return here with no pending dispatch and no toast. For other
                // platforms the pending share is dispatched first, and then the success toast is
                // shown.
                if (ShareHelper.isDirectPlatform(platform)) {
                    return;
                }
                ShareHelper.dispatchPendingShare(platform);
                // Uses the application context from JniApi instead of the fragment's activity, so
                // the toast does not depend on the fragment still being attached.
                ToastUtils.showToastResource(JniApi.getAppContext(), R.string.shareSuccess, Toast.LENGTH_SHORT);
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable error) {
                // An error shows a toast and passes the platform and throwable to
                // ShareHelper.logShareError; a cancel does neither.
                ToastUtils.showToastResource(JniApi.getAppContext(), R.string.shareError, Toast.LENGTH_SHORT);
                ShareHelper.logShareError(platform, error);
            }
        });
    }

    /** Whether the fragment shares the link given in its arguments (subclasses that share an image say no). */
    public boolean isLinkShareSupported() {
        return true;
    }

    /**
     * Builds web content from the arguments and opens the panel. The content string is passed
     * twice, in the second and third positions, and a missing or empty image URL is passed as an
     * empty string rather than null.
     */
    public void shareFromArguments() {
        initShareHelper(false);
        final String title = getArguments().getString(titleArgKey);
        final String url = getArguments().getString(linkArgKey);
        final String text = getArguments().getString(contentArgKey);
        final String image = getArguments().getString(imageUrlArgKey);
        shareHelper.setWebContent(title, text, text, url, TextUtils.isEmpty(image) ? "" : image);
        shareHelper.open();
    }

    protected void shareBitmap(Bitmap bitmap) {
        // A bitmap with zero width or height is dropped without notice: no helper is created and
        // no panel opens.
        if (bitmap.getHeight() == 0 || bitmap.getWidth() == 0) {
            return;
        }
        initShareHelper(false);
        shareHelper.setImage(bitmap);
        shareHelper.open();
    }

    protected void shareBitmapWithText(Bitmap bitmap, String text, String url) {
        if (bitmap.getHeight() == 0 || bitmap.getWidth() == 0) {
            return;
        }

        // Passing true asks for the multiple-image helper, but it takes effect only if no earlier
        // share call has already created the helper.
        initShareHelper(true);
        shareHelper.setImageContent(bitmap, text, url);
        shareHelper.open();
    }
}
