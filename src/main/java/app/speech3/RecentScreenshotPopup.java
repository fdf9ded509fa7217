/*
 * Offers a floating preview of the newest screenshot if it was taken within the last minute.
 * showRecentScreenshotTip asks findLatestScreenshot for the newer of two MediaStore query results,
 * and if that image is recent and its path key differs from lastShownKey, showSharePopup shows a
 * small popup below the anchor. Tapping the preview opens CapturePictureActivity with the image
 * URI, and the popup dismisses itself after ten seconds. lastShownKey is the only state, shared by
 * every caller.
 */
package app.speech3;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.altatro.dict.R;
import com.altatro.dict.activity.dict.CapturePictureActivity;
import com.altatro.utils.EuUtil;

import java.io.File;

import app.callback.StringDecoder;

public class RecentScreenshotPopup {

    /**
     * Path key of the last offered screenshot; showSharePopup sets it and showRecentScreenshotTip
     * compares against it.
     */
    private static String lastShownKey = "";

    /**
     * Lowercases before hashing, so paths differing only in case share a key: both "ABC" and "abc"
     * become "96354".
     */
    private static String hashKey(String input) {
        return String.valueOf(input.toLowerCase().hashCode());
    }

    public static Pair<Long, Uri> findLatestScreenshot(Context context) {
        Long dateTaken = null;
        String screenshotPath = Environment.getExternalStorageDirectory().toString() +
                StringDecoder.decode(new byte[]{}, new byte[]{});
        String screenshotHash = hashKey(getScreenshotDirectory());

        Uri collectionUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {};

        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The first query matches the key of the path built above; the second query below uses the
        // key of getScreenshotDirectory instead.
        String[] selectionArgs = {hashKey(screenshotPath)};

        Cursor cursor = context.getContentResolver().query(collectionUri, projection, selection, selectionArgs, StringDecoder.decode(new byte[]{}, new byte[]{}));

        Pair<Long, Uri> pair = null;

        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
            // Only each cursor's first row is read; its integer id appended to the collection URI
            // gives that image's content URI.
            Uri filePath = Uri.parse(collectionUri.toString() + File.separator + id);
            Long timestamp = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
            pair = new Pair<>(timestamp, filePath);
        }

        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        cursor = context.getContentResolver().query(collectionUri, projection, selection, new String[]{screenshotHash}, StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (cursor != null && cursor.moveToFirst()) {
            Long tempDate = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
            // The second result replaces the first only when strictly newer, so on equal
            // timestamps the first query's image is kept.
            if (pair == null || tempDate > pair.first) {
                int id = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
                Uri filePath = Uri.parse(collectionUri.toString() + File.separator + id);
                dateTaken = tempDate;
                pair = new Pair<>(dateTaken, filePath);
            }
        }

        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return pair;
    }

    /**
     * Returns the first candidate folder if it exists on disk, otherwise the second candidate
     * without checking it.
     */
    public static String getScreenshotDirectory() {
        String base = Environment.getExternalStorageDirectory().toString();
        String path;

        path = base + StringDecoder.decode(new byte[]{}, new byte[]{});

        if (!new File(path).exists()) {
            path = base + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return path;
    }

    public static void showSharePopup(Uri uri, View anchor) {
        if (uri == null) {
            return;
        }

        View root = LayoutInflater.from(anchor.getContext()).inflate(R.layout.floatingpreview, null);
        ImageView preview = root.findViewById(R.id.preview_image);

        // When tinting is enabled, the root background is tinted with the color Color.parseColor
        // reads from ActivityUtil.getLanguageCode().
        if (EuUtil.isThemeTintEnabled()) {
            preview.setBackgroundResource(R.drawable.popupBackground);
            Drawable bg = root.getBackground();
            ((BitmapDrawable) bg).setColorFilter(Color.parseColor(ActivityUtil.getLanguageCode()), PorterDuff.Mode.SRC_IN);
        }

        final PopupWindow popup = new PopupWindow(root, (int) EuUtil.dpToPx(anchor.getContext(), 68), (int) EuUtil.dpToPx(anchor.getContext(), 110), true);

        Glide.with(anchor.getContext()).load(uri).into(preview);

        preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                Intent intent = new Intent(anchor.getContext(), CapturePictureActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
                anchor.getContext().startActivity(intent);
            }
        });

        // The x offset is half the anchor width minus 56 dp; a 200 px anchor at density 1 gives
        // 100 - 56 = 44 px.
        popup.showAsDropDown(anchor, -(int) EuUtil.dpToPx(anchor.getContext(), 56) + anchor.getWidth() / 2, (int) anchor.getY() + anchor.getHeight() / 2);

        // Set only after the popup is shown, so later tips skip this same screenshot.
        lastShownKey = hashKey(uri.getPath());

        // Dismisses after 10000 ms unless the popup is already closed.
        anchor.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (popup != null && popup.isShowing()) {
                    popup.dismiss();
                }
            }
        }, 10000);

    }

    public static void showRecentScreenshotTip(View anchor) {
        try {
            Pair<Long, Uri> recent = findLatestScreenshot(anchor.getContext());
            if (recent != null) {
                long timestamp = recent.first;
                long nowSeconds = System.currentTimeMillis() / 1000;
                Uri path = recent.second;

                // The age test treats the timestamp as seconds: with nowSeconds 1000, a timestamp
                // of 950 is 50 s old and passes, while 930 is 70 s old and is skipped.
                if (path != null && (nowSeconds - timestamp) <= 60 && !lastShownKey.equals(hashKey(path.getPath()))) {
                    showSharePopup(path, anchor);
                }
            }
        } catch (Exception e) {
            // Ignore errors
        }
    }
}
