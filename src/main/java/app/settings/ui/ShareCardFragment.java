/*
 * Builds a share card. It fills the activity's bottom view from the fragment arguments, loads the
 * avatar and the share image, and draws a QR code for the share link. It then captures the
 * activity's share_content view as a bitmap, adds a border and shows it in the share_preview
 * image. The preview is captured once after a fixed delay, and again once the shared latch has
 * been counted down twice by the image-load listener. Sharing captures the same view again and
 * passes it to shareBitmap.
 */
package app.settings.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.R;
import com.altatro.activity.ShareActivity;
import com.altatro.dict.NativeSettings;
import com.kf5.sdk.im.widget.CircleImageView;
import com.altatro.fragment.BaseShareFragment;
import com.altatro.utils.EuUtil;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import app.annotation.NonNull;
import app.annotation.Nullable;
import app.codec.Decryptor;
import app.env.EuApplication;
import app.image.ConfigManager;
import app.image.ImageLoader;
import app.speech3.AppUtils;
import app.util.QrCodeUtils;

public class ShareCardFragment extends BaseShareFragment {
    // Released once both the avatar and the share image have loaded.
    private CountDownLatch latch = new CountDownLatch(2);
    /**
     * Every successful load counts the latch down, which lets the waiting thread in onCreateView
     * continue.
     */
    private ConfigManager loadListener = new ConfigManager() {
        @Override
        public void onSuccess() {
            latch.countDown();
        }

        @Override
        public void onFailure() {

        }
    };

    @Override
    public boolean isLinkShareSupported() {
        return false;
    }

    @Override
    public void shareFromArguments() {
        // Captures a fresh bitmap, so the shared image matches what is on screen at that moment.
        // Nothing is shared when the activity is gone.
        Bitmap bp = captureShareBitmap();
        if (bp != null) {
            shareBitmap(bp);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.fragment_share_card, container, false);

        // Posting defers the binding until the root has been attached and laid out. The activity
        // is cast to ShareActivity, so this fragment needs that host.
        root.post(new Runnable() {
            @Override
            public void run() {
                final ImageView iv = (ImageView) root.findViewById(R.id.share_preview);
                ShareActivity context = (ShareActivity) getActivity();
                View bottomView = context.getBottomView();
                bindViews(bottomView, 10, 10);
                // The first capture happens 350 ms after binding, without waiting for any image to
                // load.
                scheduleImageUpdate(iv, 350);
                // latch.await blocks, so it runs on a separate thread to keep the main thread
                // free. The view's postDelayed then moves the second capture back onto the main
                // thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            latch.await();
                            scheduleImageUpdate(iv, 100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        });
        return root;
    }

    int mSize = 0;

    /**
     * Fills the given view, the activity's bottom view, and not the fragment's own layout. The
     * margin arguments are not read here.
     */
    private void bindViews(View view, int topMargin, int bottomMargin) {
        final CircleImageView avatar = (CircleImageView) view.findViewById(R.id.avatar);
        ImageLoader.with(getContext()).load(NativeSettings.getAvatarUrl()).listener(loadListener).into(avatar);
        TextView extra = (TextView) view.findViewById(R.id.share_extra);
        extra.setText(R.string.share_extra_text);

        Bundle arg = getArguments();
        RelativeLayout topView = (RelativeLayout) view.findViewById(R.id.share_header);
        if (arg != null) {
            // Every argument key is produced by Decryptor.decrypt. A missing key gives a null
            // value, which the checks below treat as empty.
            String shareTitle = arg.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            String shareSmall = arg.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            String imageUrl = arg.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            final String shareUrl = arg.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            String creationTime = arg.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            String numberOfThumbs = arg.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            String numberOfViews = arg.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            String numberOfNotes = arg.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            String enSummary = arg.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            String enTitle = arg.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            String authorName = arg.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            String iconUrl = arg.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            // The second load that counts down the latch. It only runs when arguments exist.
            ImageLoader.with(getContext()).load(imageUrl)
                    .listener(loadListener).into((ImageView) view.findViewById(R.id.share_image));
            View qrContainer = view.findViewById(R.id.qr_container);
            final ImageView qrImage = (ImageView) view.findViewById(R.id.qr_image);
            // mSize starts as 60 dp in pixels. On a tablet it is doubled, so a 60 px base becomes
            // 120 px.
            int baseSize = mSize = EuUtil.dp2px(getContext(), 60.0);
            boolean isTablet = EuApplication.isTablet;
            if (isTablet) {
                mSize = baseSize * 2;
            }
            // On tablets the container height is set to twice 90 dp, and the QR image is sized to
            // the doubled mSize.
            if (isTablet) {
                RelativeLayout.LayoutParams containerLp = (RelativeLayout.LayoutParams) qrContainer.getLayoutParams();
                containerLp.height = EuUtil.dipToPixels(90.0) * 2;
                qrContainer.setLayoutParams(containerLp);
                RelativeLayout.LayoutParams qrLp = (RelativeLayout.LayoutParams) qrImage.getLayoutParams();
                qrLp.width = qrLp.height = mSize;
                qrImage.setLayoutParams(qrLp);
            }

            if (!TextUtils.isEmpty(shareUrl)) {
                if (EuApplication.isTablet) {
                    // On tablets the bitmap is built after the new layout params are applied. It
                    // is 6 px smaller than mSize, so a 120 px mSize gives a 114 × 114 bitmap. It
                    // is skipped if the activity has gone by the time the post runs.
                    qrImage.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!AppUtils.isActivityAlive(getActivity())) {
                                return;
                            }
                            int size = mSize - 6;
                            qrImage.setImageBitmap(QrCodeUtils.createQrCodeDefault(shareUrl, size, size, 0, false));
                        }
                    });
                } else {
                    // On phones the bitmap is built right away at the full mSize.
                    qrImage.setImageBitmap(QrCodeUtils.createQrCodeDefault(shareUrl, mSize, mSize, 0, false));
                }
            }

            TextView topSmall = (TextView) view.findViewById(R.id.share_small);
            // Empty or missing text hides the view instead of leaving a blank line.
            if (TextUtils.isEmpty(shareSmall)) {
                topSmall.setVisibility(View.GONE);
            } else {
                topSmall.setText(shareSmall);
            }
            final TextView topTitle = (TextView) view.findViewById(R.id.share_title);
            if (TextUtils.isEmpty(shareTitle)) {
                topTitle.setVisibility(View.GONE);
            } else {
                topTitle.setText(shareTitle);
            }

            ((TextView) view.findViewById(R.id.creation_time)).setText(creationTime);
            ((TextView) view.findViewById(R.id.author_name)).setText(authorName);

            if (!TextUtils.isEmpty(iconUrl)) {
                ((TextView) view.findViewById(R.id.icon_url)).setText(iconUrl);
            }

            ((TextView) view.findViewById(R.id.thumbs_count)).setText(formatLastCharSmall(numberOfThumbs));
            ((TextView) view.findViewById(R.id.views_count)).setText(numberOfViews);
            ((TextView) view.findViewById(R.id.notes_count)).setText(formatLastCharSmall(numberOfNotes));
            ((TextView) view.findViewById(R.id.summary)).setText(enSummary);
            ((TextView) view.findViewById(R.id.en_title)).setText(formatLastCharSmall(enTitle));
            // The same Date is passed to both format patterns. Both patterns come from
            // Decryptor.decrypt and use the locale chosen by getLocale.
            Date date = new Date();
            ((TextView) view.findViewById(R.id.date)).setText(String.format(getLocale(), Decryptor.decrypt(new byte[]{},
                    new byte[]{}), date)); // 日期
            ((TextView) view.findViewById(R.id.date_full)).setText(String.format(getLocale(), Decryptor.decrypt(new byte[]{},
                    new byte[]{}), date, date)); // 日期
        }
        // The header height is set to the status bar height whether or not arguments were given.
        LinearLayout.LayoutParams headerLp = (LinearLayout.LayoutParams) topView.getLayoutParams();
        headerLp.height = EuUtil.getStatusBarHeight(getActivity());
        topView.setLayoutParams(headerLp);
    }

    /**
     * Compares the app's eu_language string with three values from Decryptor.decrypt, in order.
     * The first match picks the locale, and Locale.ENGLISH is used when none match.
     */
    private Locale getLocale() {
        String euLanguage = getString(R.string.eu_language);
        if (Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(euLanguage)) {
            // Locale built from a language and a country, both from Decryptor.decrypt.
            return new Locale(Decryptor.decrypt(new byte[]{},
                    new byte[]{}), Decryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }

        if (Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(euLanguage)) {
            return Locale.FRENCH;
        }

        if (Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(euLanguage)) {
            return Locale.GERMAN;
        }

        return Locale.ENGLISH;
    }

    /**
     * Splits off the last character with a space and styles the two parts. For "12k" the text
     * becomes "12 k": indexes 0 to 3 ("12 ") get the colour span, and index 3 ("k") is set to 12
     * dp. Null, empty and one-character input return null.
     */
    private SpannableString formatLastCharSmall(String v) {
        if (!TextUtils.isEmpty(v)) {
            if (v.length() >= 2) {
                String v1 = v.substring(0, v.length() - 1) + " " + v.substring(v.length() - 1);
                SpannableString ss = new SpannableString(v1);
                AbsoluteSizeSpan s = new AbsoluteSizeSpan(12, true);
                ss.setSpan(new ForegroundColorSpan(Color.parseColor(Decryptor.decrypt(new byte[]{},
                        new byte[]{}))), 0,
                        v1.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                ss.setSpan(s, v1.length() - 1, v1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                return ss;
            }
        }

        return null;
    }

    /**
     * Returns null if the fragment is no longer attached. Otherwise ShareActivity.captureView
     * renders the share_content view.
     */
    private Bitmap captureShareBitmap() {
        ShareActivity context = (ShareActivity) getActivity();
        if (context == null) {
            return null;
        }
        return ShareActivity.captureView(context.findViewById(R.id.share_content));
    }

    /**
     * Does nothing if either the view or the bitmap is null, so a capture made after detach is
     * dropped.
     */
    private void applyBorderedBitmap(ImageView iv, Bitmap bitmap) {
        if (iv == null || bitmap == null) {
            return;
        }
        iv.setImageBitmap(addBorder(bitmap, Color.parseColor(Decryptor.decrypt(new byte[]{},
                new byte[]{}))));
    }

    /**
     * Draws the source bitmap on a filled rectangle 2 px larger on each side. A 100 × 50 bitmap
     * becomes 104 × 54, drawn at (2, 2). The centring term is always 0 here.
     */
    private Bitmap addBorder(Bitmap oldBitmap, int BorderColor) {
        if (oldBitmap == null) {
            return null;
        }
        final int size = 2;
        try {
            int width = oldBitmap.getWidth();
            int height = oldBitmap.getHeight();
            int W = width + (2 * size);
            int H = height + (2 * size);
            Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap); // newBitmap
            Paint paint = new Paint();
            paint.setColor(BorderColor);
            Rect rect = new Rect(0, 0, W, H);
            canvas.drawRect(rect, paint);
            canvas.drawBitmap(oldBitmap, size + (W - width - (2 * size)) / 2.0f,
                    size + (H - height - (2 * size)) / 2.0f, null);
            canvas.save();
            canvas.restore();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e2) {
            e2.printStackTrace();
        }
        return oldBitmap;
    }

    /**
     * Runs the capture and the border step on the main thread after the given delay in
     * milliseconds. It is safe to call from the background thread because it posts through the
     * view.
     */
    private void scheduleImageUpdate(final ImageView iv, int time) {
        iv.postDelayed(new Runnable() {
            @Override
            public void run() {
                applyBorderedBitmap(iv, captureShareBitmap());
            }
        }, time);
    }
}
