/*
 * Static helpers used across the app: picking, capturing, compressing, cropping and saving images;
 * cleaning text, styling markup and filling URL templates; checking network, Wi-Fi, service and
 * activity state; and delivering callbacks on the main thread. Shared state is small. One Wi-Fi
 * lock is reused by acquireWifiLock and releaseWifiLock, a CommonMark parser and renderer are
 * built on first use, markup patterns are compiled at class load, and a Handler on the main looper
 * serves the post methods. Several helpers chain together: requestCameraCapture leads to
 * startCameraCapture and getFileProviderAuthority, compressFileInPlace to compressImageFile, and
 * isDownloadAllowed and shouldShowOfflineHint to isNetworkConnected. Picker and camera methods
 * only start activities, and the caller's onActivityResult must handle the fixed or given request
 * codes.
 */
package app.speech3;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.altatro.R;
import com.altatro.dict.DictCloudApi;
import com.altatro.dict.NativeSettings;
import com.altatro.dict.ui.widget.VerticalImageSpan;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;
import com.altatro.utils.EuUtil;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yalantis.ucrop.UCrop;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.codec.Decryptor;
import app.env.EuApplication;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.runtime.Permission;
import app.env.EnvironmentCheck;
import app.speech2.TtsManager;
import app.util.DateUtils;
import app.util.LanguageSettings;
import app.util.PermissionHelper;
import app.util.StorageFileUtils;
import app.callback.BaseStrings;
import app.callback.DictLookup;
import app.callback.ResultCallback;

import androidx.core.util.Pair;
import androidx.core.content.ContextCompat;

import org.commonmark.node.Node;
import org.commonmark.parser.Parser;
import org.commonmark.renderer.html.HtmlRenderer;
import androidx.webkit.WebSettingsCompat;

public class AppUtils {

    /**
     * getLabelResId gives 0, 1 and 2 their own cases. MODE_THREE has no case there, so it falls to
     * the default branch and shares the label of MODE_NONE.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    /**
     * Single lock shared by acquireWifiLock and releaseWifiLock. It is created on the first
     * acquire and kept for reuse, so the tag passed to later acquires is ignored.
     */
    private static WifiManager.WifiLock lock;
    /**
     * Built together on the first rich-text call to formatForDisplay and reused after that. Both
     * stay null until then.
     */
    private static Parser segmenter;
    private static HtmlRenderer formatter;
    public static String currentText;
    public static TextView simulateMove;
    /**
     * The four markup patterns are compiled once when the class loads and are shared by
     * hasBoldMarkup, formatForDisplay and applyMarkupSpans. applyMarkupSpans reads group 1 of
     * boldPattern and italicPattern and groups 1 and 2 of highlightPattern, so edits to these
     * patterns must keep those groups.
     */
    private static final Pattern boldPattern = Pattern.compile(Decryptor.decrypt(new byte[]{}, new byte[]{}));
    private static final Pattern italicPattern = Pattern.compile(Decryptor.decrypt(new byte[]{}, new byte[]{}));
    private static final Pattern highlightPattern = Pattern.compile(Decryptor.decrypt(new byte[]{}, new byte[]{}));
    private static final Pattern placeholderPattern = Pattern.compile(Decryptor.decrypt(new byte[]{}, new byte[]{}));
    /**
     * Bound to the main looper, so the post methods run callbacks on the UI thread. A post from
     * the UI thread itself is still queued rather than run inline.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The picked item comes back to the activity's onActivityResult under request code 105, which
     * the caller must check for.
     */
    public static void openGallery(Activity activity) {
        Intent intent = new Intent(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        intent.addCategory(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        intent.setType(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        intent.addFlags(65);
        activity.startActivityForResult(intent, 105);
    }

    /**
     * Only the first character is uppercased and the rest is kept as given, so "hELLO" becomes
     * "HELLO". Null and empty input are returned unchanged.
     */
    public static String capitalize(String input) {
        return (input == null || input.length() < 1) ? input : input.substring(0, 1).toUpperCase() + input.substring(1);
    }

    public static Bitmap darkenBitmap(Bitmap bm) {
        return darkenBitmapWithAlpha(bm, 60);
    }

    /**
     * Draws on a mutable ARGB_8888 copy, so the caller's bitmap is never altered. Null input
     * returns null.
     */
    public static Bitmap darkenBitmapWithAlpha(Bitmap bm, int alpha) {
        if (bm == null) {
            return null;
        }
        Bitmap bmOut = bm.copy(Bitmap.Config.ARGB_8888, true);
        Canvas cv = new Canvas(bmOut);
        Paint pAlpha = new Paint();
        pAlpha.setColor(Color.BLACK);
        // Alpha runs from 0 to 255. darkenBitmap passes 60, which paints a black layer about 24%
        // opaque over every pixel of the copy.
        pAlpha.setAlpha(alpha);
        cv.drawPaint(pAlpha);
        pAlpha.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        return bmOut;
    }

    /**
     * Acts only when dark mode is on and force-dark is reported as supported, and it passes 2 to
     * setForceDark. applyWebViewFlagOff uses the same guard but passes 0. Any exception from the
     * settings call is swallowed, which leaves the WebView as it was.
     */
    public static void applyWebViewFlagOn(WebView webView) {
        try {
            if (EuUtil.isDarkMode() && EuUtil.isForceDarkSupported()) {
                WebSettingsCompat.setForceDark(webView.getSettings(), 2);
            }
        } catch (Exception e) {
        }
    }

    /**
     * When the stored flag is missing or false, the download is allowed outright. Only a true flag
     * makes the answer depend on isNetworkConnected.
     */
    public static boolean isDownloadAllowed(Context mContext) {
        if (!EuApplication.preferences.getBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), false)) {
            return true;
        }
        if (isNetworkConnected(mContext)) {
            return true;
        }
        return false;
    }

    /**
     * The contains check keeps the suffix from being appended again on repeated calls for the same
     * WebView. Null or empty appName leaves the user agent untouched.
     */
    public static void appendUserAgent(WebView webView, String appName) {
        if (!TextUtils.isEmpty(appName)) {
            String ua = webView.getSettings().getUserAgentString();
            if (!ua.contains(appName)) {
                webView.getSettings().setUserAgentString(ua + Decryptor.decrypt(new byte[]{}, new byte[]{}) + appName);
            }
        }
    }

    /**
     * With clickable false, the text is set plainly. Otherwise an icon is placed before the text
     * and the whole line becomes tappable, showing the text in a toast. Null view or empty text
     * does nothing, so the view keeps its previous content.
     */
    public static void setTextWithIcon(final TextView textView, final String text, boolean clickable, boolean themed) {
        if (textView != null && !TextUtils.isEmpty(text)) {
            final Context mContext = textView.getContext();
            if (!clickable) {
                textView.setText(text);
                return;
            }
            // The three leading spaces give the icon span a character to replace and offset the
            // text. For that reason the clickable span runs to text.length() + 3 to cover them.
            SpannableString ss = new SpannableString("   " + text);
            Drawable d = ContextCompat.getDrawable(mContext, R.drawable.oO0O000o);
            if (d != null) {
                // The drawable is sized to 14dp square, because a span draws its drawable at its
                // bounds and a fresh drawable's bounds are empty. The themed flag picks a tint
                // colour or removes any filter.
                d.setBounds(0, 0, EuUtil.dpToPx(mContext, 14.0d), EuUtil.dpToPx(mContext, 14.0d));
                if (themed) {
                    d.setColorFilter(ContextCompat.getColor(mContext, R.color.o00oOoo0), PorterDuff.Mode.SRC_IN);
                } else {
                    d.clearColorFilter();
                }
            }
            VerticalImageSpan verticalImageSpan = new VerticalImageSpan(d);
            // The image span replaces only the first of the three spaces.
            ss.setSpan(verticalImageSpan, 0, 1, 18);
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    ToastUtils.showToast(mContext, text, 0);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Keeps the tappable text in the TextView's current colour and removes the
                    // usual link underline.
                    ds.setColor(textView.getCurrentTextColor());
                    ds.setUnderlineText(false);
                }
            }, 0, text.length() + 3, 18);
            textView.setText(ss);
            // Without LinkMovementMethod, taps would never reach the ClickableSpan's onClick.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * The regex is two fixed strings joined together. String.matches requires the whole input to
     * match, not just a part of it. A diagnostic line goes to standard output in both outcomes.
     */
    public static boolean matchesConfiguredPattern(String pattern) {
        if (TextUtils.isEmpty(pattern)) {
            return false;
        }
        boolean bool = pattern.matches(Decryptor.decrypt(new byte[]{}, new byte[]{}) + Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (bool) {
            System.out.println(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            System.out.println(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return bool;
    }

    public static void startPicker(Activity activity, int action) {
        startPickerWithUri(activity, action, null);
    }

    /**
     * The Uri extra is added only when one is given, so startPicker sends the intent without it.
     * action also serves as the request code seen in onActivityResult.
     */
    public static void startPickerWithUri(Activity activity, int action, Uri localPictureTempUri) {
        Intent intent = new Intent(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        intent.addFlags(65);
        if (localPictureTempUri != null) {
            intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), localPictureTempUri);
        }
        activity.startActivityForResult(intent, action);
    }

    /**
     * The capture starts only after the camera permission group is granted, using request code
     * 102. The retry count and the two prompt strings are handed to PermissionHelper for its
     * request dialog.
     */
    public static void requestCameraCapture(final Activity activity, final File targetFile) {
        PermissionHelper.createInstance().setSuccessCallback(new Action<List<String>>() {
            @Override
            public void onAction(List<String> list) {
                AppUtils.startCameraCapture(activity, targetFile, 102);
            }
        }).setRetryCount(1).setTitle(activity.getString(R.string.oOoOO0o0)).setDescription(activity.getString(R.string.oOoOO0o)).request(activity, Permission.Group.CAMERA);
    }

    /**
     * Results come back under request code 106.
     */
    public static void openDocumentPicker(Activity activity) {
        Intent intent = new Intent(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        intent.addCategory(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        intent.setType(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        activity.startActivityForResult(intent, 106);
    }

    /**
     * The target is deleted first, so afterwards the file exists only if the camera app wrote a
     * new image there.
     */
    public static void startCameraCapture(Activity activity, File targetFile, int action) {
        try {
            targetFile.delete();
            Intent intent = new Intent(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            Uri imageUri = null;
            // From API 24, a file Uri passed to another app raises an exception, so a FileProvider
            // content Uri is used instead. Its authority from getFileProviderAuthority must match
            // the provider declared for this package.
            if (Build.VERSION.SDK_INT >= 24) {
                imageUri = FileProvider.getUriForFile(activity, getFileProviderAuthority(activity), targetFile);
            } else {
                imageUri = Uri.fromFile(targetFile);
            }
            if (imageUri == null) {
                ToastUtils.showToast((Context) activity, activity.getString(R.string.oO00O0o0), 0);
                return;
            }
            // Any exception in this block, including getUriForFile rejecting the file, is
            // swallowed. In that case no activity starts and the caller receives no result.
            intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), imageUri);
            activity.startActivityForResult(intent, action);
        } catch (Exception e) {
        }
    }

    /**
     * Reads the EXIF rotation, decodes a downsampled bitmap, re-encodes it as JPEG while stepping
     * quality down to get under 1 MiB, and then rotates it upright if needed. Returns null when
     * the file cannot be decoded.
     */
    public static ByteArrayOutputStream compressImageFile(String pictureFile) {
        int degree = 0;
        try {
            // Orientation 3, 6 and 8 map to 180, 90 and 270 degrees. A read failure or any other
            // value leaves degree at 0, so the image is not rotated.
            int orientation = new ExifInterface(pictureFile).getAttributeInt(Decryptor.decrypt(new byte[]{}, new byte[]{}), 1);
            if (orientation == 3) {
                degree = 180;
            } else if (orientation == 6) {
                degree = 90;
            } else if (orientation == 8) {
                degree = 270;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first decode fills only outWidth and outHeight, without allocating pixels.
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        BitmapFactory.decodeFile(pictureFile, options);
        // For a quarter turn the sides are swapped, so the size limits below apply to the upright
        // image.
        if (degree == 90 || degree == 270) {
            int temp = options.outWidth;
            options.outWidth = options.outHeight;
            options.outHeight = temp;
        }
        // Halve the sample size while both dimensions still exceed 1080x1920
        while (true) {
            // Example: a 4000x3000 photo with orientation 6 is treated as 3000x4000. At size 1
            // both sides exceed the limits. At size 2 the image is 1500x2000, and both still
            // exceed. At size 4 it is 750x1000, where the width passes, so the loop ends with
            // inSampleSize 4.
            if (options.outWidth / options.inSampleSize <= 1080 || options.outHeight / options.inSampleSize <= 1920) {
                break;
            }
            BitmapFactory.Options options2 = options;
            options2.inSampleSize *= 2;
        }
        // This second decode allocates the downsampled bitmap.
        options.inJustDecodeBounds = false;
        Bitmap src = BitmapFactory.decodeFile(pictureFile, options);
        if (src == null) {
            return null;
        }
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        int quality = 100;
        src.compress(Bitmap.CompressFormat.JPEG, 100, compressed);
        // Tries quality 90, 80, 70, 60 and 50 while the output stays over 1048576 bytes (1024 x
        // 1024). It stops at 50 even if the result is still larger.
        while (compressed.size() > 1048576) {
            compressed.reset();
            quality -= 10;
            src.compress(Bitmap.CompressFormat.JPEG, quality, compressed);
            if (quality <= 50) {
                break;
            }
        }
        if (degree == 0) {
            return compressed;
        }
        // Rotation happens after the size loop. The rotated bitmap is encoded once at the last
        // quality reached, without repeating the size checks.
        Matrix matrix = new Matrix();
        matrix.postRotate((float) degree, (float) (src.getWidth() / 2), (float) (src.getHeight() / 2));
        Bitmap modified = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        // Both bitmaps are recycled as soon as they are no longer needed, so neither may be used
        // after this point.
        src.recycle();
        compressed.reset();
        modified.compress(Bitmap.CompressFormat.JPEG, quality, compressed);
        modified.recycle();
        return compressed;
    }

    /**
     * FileOutputStream creates or truncates dst. Both channels are closed in finally, even when
     * the transfer throws.
     */
    public static void copyFile(File src, File dst) throws IOException {
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        try {
            inChannel = new FileInputStream(src).getChannel();
            outChannel = new FileOutputStream(dst).getChannel();
            outChannel.transferFrom(inChannel, 0, inChannel.size());
        } finally {
            if (inChannel != null) {
                inChannel.close();
            }
            if (outChannel != null) {
                outChannel.close();
            }
        }
    }

    /**
     * Creates any missing parent directories, then copies in 1 KB chunks until read signals the
     * end. On success both streams are closed, including the caller's input. Any IOException
     * prints a stack trace and returns false.
     */
    public static boolean writeStreamToFile(InputStream is, File to) {
        try {
            to.getParentFile().mkdirs();
            OutputStream out = new FileOutputStream(to);
            byte[] bytes = new byte[1024];
            while (true) {
                int len = is.read(bytes);
                if (len <= 0) {
                    break;
                }
                out.write(bytes, 0, len);
            }
            is.close();
            out.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Copies in 8 KB chunks until read returns -1, then closes both streams, so the caller must
     * not use them afterwards. An IOException is passed on to the caller.
     */
    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[8192];
        while (true) {
            int bytesRead = inputStream.read(buffer);
            if (bytesRead != -1) {
                outputStream.write(buffer, 0, bytesRead);
            } else {
                inputStream.close();
                outputStream.close();
                return;
            }
        }
    }

    /**
     * Scans one character at a time. For example, "a b c" with ' ' returns 2. isLongSentence uses
     * this to count spaces.
     */
    public static int countChar(String source, char target) {
        int count = 0;
        for (int i = 0; i < source.length(); i++) {
            if (source.charAt(i) == target) {
                count++;
            }
        }
        return count;
    }

    /**
     * Each replace works on the previous result, so the order of the chain decides what later
     * steps can still see. The final replaceAll is a regex removal, and trim runs last. Null or
     * empty input gives an empty string, never null.
     */
    public static String normalizeWhitespace(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        return input.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), " ")
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), " ")
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), " ")
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), "\r\n")
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), "\r\n")
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), "\r\n")
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), "\r\n")
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), "\t ")
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), "\r\n")
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}))
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}))
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), "\r\n")
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}))
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), "\r\n")
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), "\r\n")
                .replaceAll(Decryptor.decrypt(new byte[]{}, new byte[]{}), "").trim();
    }

    /**
     * Both strings go through the same steps: spaces and two fixed substrings are removed, then
     * they are compared ignoring case. A null argument throws.
     */
    public static boolean isSameIgnoringPunctuation(String s, String s2) {
        String match = s.replace(" ", "");
        match = match.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
        match = match.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
        match = match.replace(" ", "");
        String url = s2.replace(" ", "");
        url = url.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
        url = url.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
        url = url.replace(" ", "");
        return match.equalsIgnoreCase(url);
    }

    /**
     * Counts non-overlapping occurrences from the length lost when the phrase is removed. For
     * "abab" and "ab", (4 - 0) / 2 = 2. For "aaa" and "aa", (3 - 1) / 2 = 1. An empty phrase
     * returns 0, avoiding division by zero.
     */
    public static int countOccurrences(String source, String phrase) {
        if (TextUtils.isEmpty(phrase)) {
            return 0;
        }
        return (source.length() - source.replace(phrase, "").length()) / phrase.length();
    }

    /**
     * The pattern is compiled on every call and must have a capture group 1. Only the first match
     * counts: its group 1 goes through urlDecode, and no match gives an empty string.
     */
    public static String extractDecodedMatch(String input) {
        Matcher m = Pattern.compile(Decryptor.decrypt(new byte[]{}, new byte[]{})).matcher(input);
        if (m.find()) {
            return urlDecode(m.group(1));
        }
        return "";
    }

    /**
     * Null or empty input gives an empty string. stripAndTrim below does not guard against null
     * and also trims the result.
     */
    public static String stripPattern(String source) {
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        return source.replaceAll(Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
    }

    public static String stripAndTrim(String input) {
        return input.replaceAll(Decryptor.decrypt(new byte[]{}, new byte[]{}), "").trim();
    }

    /**
     * The three replacements run before the regex removal, and trim runs last. Null or empty input
     * gives an empty string.
     */
    public static String cleanText(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return text.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), " ")
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), " ")
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), " ")
                .replaceAll(Decryptor.decrypt(new byte[]{}, new byte[]{}), "").trim();
    }

    /**
     * find succeeds on a match anywhere in the input, not only on a whole-string match.
     */
    public static boolean hasBoldMarkup(String input) {
        return boldPattern.matcher(input).find();
    }

    /**
     * -1 tells applyMarkupSpans to add no colour span.
     */
    public static Spannable toStyledSpannable(String input) {
        return applyMarkupSpans(input, -1);
    }

    /**
     * With useRichText, the text is parsed as CommonMark and rendered to HTML. Otherwise the
     * highlight, bold and italic markup is rewritten with regex replacements. Null or empty input
     * is returned unchanged.
     */
    public static String formatForDisplay(String input, int techColor, boolean useRichText) {
        if (TextUtils.isEmpty(input)) {
            return input;
        }
        if (useRichText) {
            // The parser and renderer are created once and then reused by later rich-text calls.
            if (segmenter == null) {
                segmenter = Parser.builder().build();
                formatter = HtmlRenderer.builder().build();
            }
            // A fixed substring becomes a newline and regex matches are removed before parsing, so
            // they do not affect the CommonMark structure.
            String working = input.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), "\n");
            working = working.replaceAll(Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
            Node segmentResult = segmenter.parse(working);
            return formatter.render(segmentResult);
        }
        // In the plain path, each placeholderPattern match is saved in techTerms and replaced by
        // the placeholder. This keeps the highlight, bold and italic rewrites below from touching
        // those terms. Each contains check skips a regex pass when its marker is absent.
        String placeholder = Decryptor.decrypt(new byte[]{}, new byte[]{});
        List<String> techTerms = new ArrayList<>();
        String processed = input;
        if (processed.contains(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            Matcher m = placeholderPattern.matcher(processed);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                techTerms.add(m.group(0));
                m.appendReplacement(sb, placeholder);
            }
            m.appendTail(sb);
            processed = sb.toString();
        }
        if (processed.contains(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            processed = highlightPattern.matcher(processed).replaceAll(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (processed.contains(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            String boldReplaced = boldPattern.matcher(processed).replaceAll(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            processed = italicPattern.matcher(boldReplaced).replaceAll(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // Each remaining placeholder is replaced left to right by the next saved term, after that
        // term's placeholderPattern matches are rewritten and trimmed. replaceFirst treats the
        // placeholder as a regex. The input must not already contain placeholder text, because
        // every occurrence uses up one saved term.
        int index = 0;
        while (processed.contains(placeholder)) {
            int index2 = index + 1;
            processed = processed.replaceFirst(placeholder, techTerms.get(index).replaceAll(placeholderPattern.toString(), Decryptor.decrypt(new byte[]{}, new byte[]{})).trim());
            index = index2;
        }
        // Newlines are converted last, so the newlines inside restored terms are converted too.
        return processed.replace("\n", Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Handles highlight, then bold, then italic. After each match, spans are set on the content,
     * the marker characters are deleted and the matcher is rebuilt, because deletions shift later
     * indices. Spans already set on the SpannableStringBuilder move with these edits.
     */
    public static Spannable applyMarkupSpans(String input, int techColor) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(input);
        Matcher hlMatcher = highlightPattern.matcher(ssb);
        while (hlMatcher.find()) {
            int contentStart = hlMatcher.start(2);
            int contentEnd = hlMatcher.end(2);
            ssb.setSpan(new StyleSpan(1), contentStart, contentEnd, 33);
            // -1 means no colour. Style and a 1.1x size span are applied either way.
            if (techColor != -1) {
                ssb.setSpan(new ForegroundColorSpan(techColor), contentStart, contentEnd, 33);
            }
            ssb.setSpan(new RelativeSizeSpan(1.1f), contentStart, contentEnd, 33);
            // Only the text from the start of group 1 to the start of group 2 is deleted. Anything
            // the match holds after group 2 stays in the output.
            ssb.delete(hlMatcher.start(1), hlMatcher.start(2));
            hlMatcher = highlightPattern.matcher(ssb);
        }
        Matcher boldMatcher = boldPattern.matcher(ssb);
        while (boldMatcher.find()) {
            ssb.setSpan(new StyleSpan(1), boldMatcher.start(1), boldMatcher.end(1), 33);
            // The end is deleted first, so the start index stays valid. Example: a match at 2 to 7
            // with group 1 at 4 to 5 loses 5 to 7 and then 2 to 4, leaving the content at 2 to 3.
            // This only lines up if the match has exactly two characters on each side of group 1.
            ssb.delete(boldMatcher.end() - 2, boldMatcher.end());
            ssb.delete(boldMatcher.start(), boldMatcher.start() + 2);
            boldMatcher = boldPattern.matcher(ssb);
        }
        Matcher italicMatcher = italicPattern.matcher(ssb);
        while (italicMatcher.find()) {
            // Same end-first order as bold, but one character is removed from each side.
            ssb.setSpan(new StyleSpan(2), italicMatcher.start(1), italicMatcher.end(1), 33);
            ssb.delete(italicMatcher.end() - 1, italicMatcher.end());
            ssb.delete(italicMatcher.start(), italicMatcher.start() + 1);
            italicMatcher = italicPattern.matcher(ssb);
        }
        return ssb;
    }

    /**
     * Fills fixed tokens in a URL template with the locale, time zone, host, version, user id,
     * token, app version, model, channel and language values. Null or empty templates are returned
     * unchanged. It reads EuApplication.appContext, so it must not run before that is set.
     */
    public static String replaceAppTokens(String template) {
        if (TextUtils.isEmpty(template)) {
            return template;
        }
        String result = template;
        // getLocaleCode runs only when its token is actually present.
        if (result.contains(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            String langParam = getLocaleCode();
            result = result.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), langParam);
        }
        // One token gets one of two fixed values. The choice depends on
        // EnvironmentCheck.hasAnyMarker, then on NativeSettings.sameVersion or EuUtil.isZhMode.
        // Only the user id and the token pass through urlEncode; the other values are inserted as
        // they are.
        return (EnvironmentCheck.hasAnyMarker(EuApplication.appContext)
                ? result.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                NativeSettings.sameVersion
                ? Decryptor.decrypt(new byte[]{}, new byte[]{})
                : Decryptor.decrypt(new byte[]{}, new byte[]{}))
                : result.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                EuUtil.isZhMode()
                ? Decryptor.decrypt(new byte[]{}, new byte[]{})
                : Decryptor.decrypt(new byte[]{}, new byte[]{})))
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), DateUtils.getTimeZoneOffsetHours())
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), BaseStrings.dictHttpsHost)
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), NativeSettings.getVersionInfo())
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), urlEncode(NativeSettings.getUserId()))
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), EuApplication.appContext.getString(R.string.o0O00OoO))
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), urlEncode(DictCloudApi.getInstance().getUserToken()))
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), urlEncode(DictCloudApi.getInstance().getUserToken()))
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), EuUtil.getAppVersionName(EuApplication.appContext))
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), Build.MODEL)
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), EuUtil.getChannelName(EuApplication.appContext))
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), EuApplication.appContext.getString(R.string.OooO00o))
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), LanguageSettings.getSavedLanguageCode())
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), LanguageSettings.getSavedLanguageCodeAlt2());
    }

    /**
     * Unknown modes, including MODE_THREE, get the same label as 0.
     */
    public static int getLabelResId(int mode) {
        switch (mode) {
            case 0:
                return R.string.N5;
            case 1:
                return R.string.I5;
            case 2:
                return R.string.K5;
            default:
                return R.string.N5;
        }
    }

    /**
     * Returns the value of a fixed column from the first row of a ContentResolver query. If the
     * query throws or returns no cursor, it falls back to uri.getPath(). A cursor with no rows
     * gives an empty string, and a failure while reading the column falls back to the path.
     */
    public static String getFilePathFromUri(Uri uri) {
        String pathString = "";
        Cursor cursor = null;
        try {
            cursor = JniApi.getAppContext().getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            return uri.getPath();
        }
        try {
            if (cursor.moveToFirst()) {
                pathString = cursor.getString(cursor.getColumnIndexOrThrow(Decryptor.decrypt(new byte[]{}, new byte[]{})));
            }
            return pathString;
        } catch (Exception e2) {
            e2.printStackTrace();
            return uri.getPath();
        } finally {
            // Runs on every exit after the cursor exists, including the two return paths above.
            cursor.close();
        }
    }

    /**
     * Like replaceAppTokens, but with fewer tokens. The query string is URL-encoded into two
     * different tokens, and null or empty templates are returned as they are.
     */
    public static String applyTemplate(String template, String query) {
        if (TextUtils.isEmpty(template)) {
            return template;
        }
        String langParam;
        String result = template;
        if (result.contains(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            langParam = getLocaleCode();
            result = result.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), langParam);
        }
        return result.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}))
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), DateUtils.getTimeZoneOffsetHours())
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), BaseStrings.dictHttpsHost)
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), EuApplication.appContext.getString(R.string.o0O00OoO))
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), urlEncode(query))
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), urlEncode(query))
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), EuApplication.appContext.getString(R.string.OooO00o));
    }

    /**
     * Unwraps ContextWrapper layers until it finds an Activity. Returns null once it reaches a
     * context that is not a wrapper, for example when the view holds an application context.
     */
    public static Activity findActivity(View view) {
        for (Context context = view.getContext(); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
        }
        return null;
    }

    /**
     * getDeclaredField searches only clazz itself, not its superclasses. A missing field or denied
     * access returns null. The unchecked cast means a wrong T fails only at the caller, with a
     * ClassCastException.
     */
    public static <T> T getFieldValue(Object o, Class clazz, String fieldName) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            return (T) field.get(o);
        } catch (NoSuchFieldException e) {
            return null;
        } catch (IllegalAccessException e2) {
            return null;
        }
    }

    /**
     * The package name is put into a fixed format, and the result must equal the FileProvider
     * authority in the manifest or getUriForFile throws.
     */
    public static String getFileProviderAuthority(Context context) {
        return String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), new Object[]{context.getPackageName()});
    }

    /**
     * From API 24, the overload with flags is used, with 0 passed. Older versions use the
     * single-argument form.
     */
    public static CharSequence fromHtmlCompat(String text) {
        if (Build.VERSION.SDK_INT >= 24) {
            return Html.fromHtml(text, 0);
        }
        return Html.fromHtml(text);
    }

    /**
     * Null gives an empty string. Carriage returns and tabs become single spaces, and the fixed
     * pairs are replaced in the order written.
     */
    public static String flattenWhitespace(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("\n", Decryptor.decrypt(new byte[]{}, new byte[]{})).replace("\r", " ").replace("\t", " ")
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}))
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}))
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Reads a fixed Settings.Secure key and returns null when no app context is set yet.
     */
    public static String getAndroidId() {
        if (JniApi.getAppContext() == null) {
            return null;
        }
        return Settings.Secure.getString(JniApi.getAppContext().getContentResolver(), Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * When webDebugEnabled is set, the first array is returned whatever the text is. Otherwise the
     * first equal fixed string wins, and any other text gets the last array.
     */
    public static int getArrayResId(String text) {
        if (text.equals(Decryptor.decrypt(new byte[]{}, new byte[]{})) || DictLookup.webDebugEnabled) {
            return R.array.o000000;
        }
        if (text.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return R.array.o000000O;
        }
        if (text.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return R.array.o000000o;
        }
        if (text.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return R.array.o000OOo;
        }
        return R.array.o0O0O00;
    }

    /**
     * Collects BaseStrings.hashtagPattern matches with a fixed substring removed, then reverses
     * them, so matches x, y, z come back as z, y, x. Empty input gives an empty list.
     */
    public static List<String> splitTokens(String input) {
        if (TextUtils.isEmpty(input)) {
            return new ArrayList<>();
        }
        Matcher matcher = BaseStrings.hashtagPattern.matcher(input);
        List<String> tokens = new ArrayList<>();
        while (matcher.find()) {
            tokens.add(matcher.group().replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), ""));
        }
        Collections.reverse(tokens);
        return tokens;
    }

    /**
     * Example: "a[b]c" with "[" and "]" gives startIndex 2 and endIndex 3, returning "b". If start
     * is missing, startIndex becomes start.length() - 1 and the second test returns "". A missing
     * end (-1) or an empty span between them also returns "".
     */
    public static String substringBetween(String source, String start, String end) {
        int startIndex = source.indexOf(start) + start.length();
        int endIndex = source.indexOf(end, startIndex);
        if (endIndex <= startIndex || startIndex < start.length()) {
            return "";
        }
        return source.substring(startIndex, endIndex);
    }

    /**
     * Unlike most helpers here, null and empty input come back unchanged rather than as an empty
     * string.
     */
    public static String collapseSpaces(String source) {
        if (TextUtils.isEmpty(source)) {
            return source;
        }
        return source.replaceAll(Decryptor.decrypt(new byte[]{}, new byte[]{}), " ");
    }

    /**
     * Returns the first match, but returns an empty string both when nothing matches and when the
     * match covers the whole input.
     */
    public static String findMatchOrEmpty(String input) {
        Matcher m = Pattern.compile(Decryptor.decrypt(new byte[]{}, new byte[]{})).matcher(input);
        String result = "";
        if (m.find()) {
            result = m.group();
        }
        if (result.equals(input)) {
            return "";
        }
        return result;
    }

    /**
     * Returns the text from index 1 up to the first occurrence of a fixed marker, so the first
     * character is always dropped. If the marker sits at index 0, substring throws, and the catch
     * returns the whole content.
     */
    public static String extractLeadingTitle(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        if (content.contains(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            try {
                return content.substring(1, content.indexOf(Decryptor.decrypt(new byte[]{}, new byte[]{})));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return content;
    }

    /**
     * The simplified Chinese check runs first, so it wins if both checks would be true. Any other
     * locale gets the third code.
     */
    public static String getLocaleCode() {
        if (EuUtil.isSimplifiedChinese()) {
            return Decryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (EuUtil.isTraditionalChinese()) {
            return Decryptor.decrypt(new byte[]{}, new byte[]{});
        }
        return Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * The English locale keeps digits and month names in the timestamp independent of the device
     * language. The label and timestamp fill the fixed format in that order before
     * StorageFileUtils.formatFileName processes the name.
     */
    public static String buildExportFileName(String documentLabel) {
        String format = Decryptor.decrypt(new byte[]{}, new byte[]{});
        String timestamp = new SimpleDateFormat(Decryptor.decrypt(new byte[]{}, new byte[]{}), Locale.ENGLISH).format(new Date());
        return StorageFileUtils.formatFileName(String.format(format, new Object[]{documentLabel, timestamp}));
    }

    /**
     * True as soon as any one of five fixed substrings is present. A null text throws.
     */
    public static boolean containsSpecialMarker(String text) {
        return text.contains(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                || text.contains(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                || text.contains(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                || text.contains(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                || text.contains(Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * A null varargs array counts as containing null. An empty argument list returns false.
     */
    public static boolean anyNull(Object... args) {
        if (args == null) {
            return true;
        }
        for (Object obj : args) {
            if (obj == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * The WifiManager comes from the given context. The lock is created once with mode 1 and the
     * first caller's tag.
     */
    public static void acquireWifiLock(Context context, String tag) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (lock == null) {
            lock = wifiManager.createWifiLock(1, tag);
        }
        // Without reference counting, one release undoes any number of acquires. The isHeld check
        // skips acquiring again.
        lock.setReferenceCounted(false);
        if (!lock.isHeld()) {
            lock.acquire();
        }
    }

    /**
     * Reads the state of network type 0 and treats CONNECTING the same as CONNECTED.
     */
    public static boolean isMobileConnected(Context context) {
        NetworkInfo.State state = ((ConnectivityManager) context.getApplicationContext().getSystemService(Decryptor.decrypt(new byte[]{}, new byte[]{}))).getNetworkInfo(0).getState();
        return state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING;
    }

    public static boolean matchesCustomPattern(String input) {
        return input.matches(Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Null, finishing or destroyed activities count as not alive, so callers can skip UI work on
     * them.
     */
    public static boolean isActivityAlive(Activity activity) {
        return (activity == null || activity.isFinishing() || activity.isDestroyed()) ? false : true;
    }

    /**
     * True when some activity can handle an intent built from a fixed action and a fixed URI.
     */
    public static boolean isBrowserAvailable(Context context) {
        Uri uri = Uri.parse(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        Intent intent = new Intent(Decryptor.decrypt(new byte[]{}, new byte[]{}), uri);
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    /**
     * An array holding one null counts as empty, but {null, null} does not.
     */
    public static boolean isEmptyArray(Object[] array) {
        if (array == null) {
            return true;
        }
        if (array.length == 0) {
            return true;
        }
        if (array.length == 1 && array[0] == null) {
            return true;
        }
        return false;
    }

    /**
     * Null counts as false. Otherwise it is true when JniApi.getLineType reports type 1.
     */
    public static boolean isLineTypeOne(String str) {
        if (str == null) {
            return false;
        }
        return JniApi.getLineType(str) == 1;
    }

    /**
     * The pattern is compiled with flag 2 on each call, and matches() requires the whole source to
     * match.
     */
    public static boolean matchesIgnoreCase(String source) {
        return Pattern.compile(Decryptor.decrypt(new byte[]{}, new byte[]{}), 2).matcher(source).matches();
    }

    /**
     * Requires the active network to be exactly CONNECTED. Unlike isNetworkConnected, a CONNECTING
     * state returns false here. On an exception it shows the error in a toast and returns true.
     */
    public static boolean isNetworkAvailable(Context mContext) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getApplicationContext().getSystemService(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            if (connectivityManager == null) {
                return false;
            }
            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetInfo == null || !activeNetInfo.isConnectedOrConnecting() || activeNetInfo.getState() != NetworkInfo.State.CONNECTED) {
                return false;
            }
            return true;
        } catch (Exception e) {
            ToastUtils.showToast(mContext, e.toString(), 0);
            return true;
        }
    }

    /**
     * True only when the Android ID is non-empty and starts with a fixed prefix.
     */
    public static boolean isLocaleMatched() {
        String androidId = getAndroidId();
        if (TextUtils.isEmpty(androidId)) {
            return false;
        }
        boolean match = androidId.startsWith(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (match) {
            return match;
        }
        return false;
    }

    /**
     * Flag 1 is passed to queryIntentActivities. Any non-empty result means the intent can be
     * started.
     */
    public static boolean canResolveIntent(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, 1).isEmpty();
    }

    /**
     * Null passes through as null. Every regex match is removed.
     */
    public static String stripAllSpaces(String str) {
        if (str == null) {
            return null;
        }
        return str.replaceAll(Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
    }

    /**
     * Overwrites the file with compressImageFile's output. If decoding fails, the original file is
     * left untouched. The file is deleted before writing, and exceptions are swallowed, so a
     * failed write can leave the file missing.
     */
    public static void compressFileInPlace(File target) {
        try {
            ByteArrayOutputStream compressed = compressImageFile(target.getPath());
            if (compressed == null) {
                return;
            }
            target.delete();
            FileOutputStream fos = new FileOutputStream(target);
            fos.write(compressed.toByteArray());
            fos.flush();
            fos.close();
        } catch (Exception e) {
        }
    }

    /**
     * The arithmetic shift keeps the sign, so the top 32 bits come back as a signed int. For
     * example, 12884901893 gives 3.
     */
    public static int extractHigh(long value) {
        return (int) (value >> 32);
    }

    /**
     * Keeps only the low 32 bits. For example, 12884901893 gives 5.
     */
    public static int extractLow(long value) {
        return (int) value;
    }

    /**
     * The matrix rotates around the bitmap's centre. createBitmap sizes the output to the rotated
     * bounds, so 90 degrees on 400x300 gives 300x400.
     */
    public static Bitmap rotateBitmap(Bitmap src, float degrees) {
        Matrix mtx = new Matrix();
        int w = src.getWidth() / 2;
        int h = src.getHeight() / 2;
        mtx.postTranslate((float) (-w), (float) (-h));
        mtx.postRotate(degrees);
        mtx.postTranslate((float) w, (float) h);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), mtx, true);
    }

    /**
     * Shrinks only when the bitmap is larger than the screen, never enlarges it, and keeps the
     * aspect ratio. Example: a 2160x1920 source on a 1080x1920 screen gives min(0.5, 1.0) = 0.5,
     * so the image is 1080x960 with dx 0 and dy 480. Rotation is applied after the scale and
     * offset.
     */
    public static Bitmap fitBitmapToScreen(Activity activity, Bitmap src, int rotate) {
        int screenWidth = EuUtil.getScreenWidth(activity);
        int screenHeight = EuUtil.getScreenHeight(activity);
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        Matrix mtx = new Matrix();
        float scale = 1.0f;
        if (srcWidth <= screenWidth && srcHeight <= screenHeight) {
            scale = 1.0f;
        } else {
            scale = Math.min(((float) screenWidth) / ((float) srcWidth), ((float) screenHeight) / ((float) srcHeight));
        }
        float dx = (float) Math.round((screenWidth - srcWidth * scale) * 0.5f);
        float dy = (float) Math.round((screenHeight - srcHeight * scale) * 0.5f);
        mtx.setScale(scale, scale);
        mtx.postTranslate(dx, dy);
        mtx.postRotate((float) rotate);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), mtx, true);
    }

    /**
     * Inserts a MediaStore image row under Pictures plus a fixed subfolder, with timestamps in
     * seconds and an expiry one day (86400000 ms) ahead, and a flag column set to 1. It then
     * writes the JPEG at quality 80. After writing, it sets that column to 0, clears another and
     * shows a toast. An encoding failure returns false.
     */
    public static boolean saveBitmapToGallery(Context mContext, Bitmap bitmap, String fileName) {
        ContentValues values = new ContentValues();
        values.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Environment.DIRECTORY_PICTURES + File.separator + Decryptor.decrypt(new byte[]{}, new byte[]{}));
        values.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), fileName);
        values.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        values.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Long.valueOf(System.currentTimeMillis() / 1000));
        values.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Long.valueOf(System.currentTimeMillis() / 1000));
        values.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Long.valueOf((System.currentTimeMillis() + 86400000L) / 1000));
        values.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(1));
        ContentResolver resolver = mContext.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            try (OutputStream outputStream = resolver.openOutputStream(uri)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)) {
                    throw new IOException(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
            values.clear();
            values.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(0));
            values.putNull(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            resolver.update(uri, values, null, null);
            Toast.makeText(mContext, R.string.o00000oo, 0).show();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static void copyToClipboard(Context context, String text) {
        copyToClipboardWithToast(context, text, null);
    }

    /**
     * Empty or null text does nothing. A null toastMessage shows the default copied string. The
     * toast is shown before the clip is set.
     */
    public static void copyToClipboardWithToast(Context context, String text, String toastMessage) {
        if (!TextUtils.isEmpty(text)) {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            if (toastMessage == null) {
                EuUtil.showToast(context, context.getString(R.string.oOoo0OO0));
            } else {
                EuUtil.showToast(context, toastMessage);
            }
            cm.setPrimaryClip(ClipData.newPlainText(Decryptor.decrypt(new byte[]{}, new byte[]{}), text));
        }
    }

    /**
     * If no activity can open the fixed URI, the call does nothing.
     */
    public static void openWebsite(Activity activity) {
        try {
            activity.startActivity(new Intent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Uri.parse(Decryptor.decrypt(new byte[]{}, new byte[]{}))));
        } catch (ActivityNotFoundException e) {
        }
    }

    /**
     * Each delimiter stays at the end of its segment. Segments are trimmed, and blank ones are
     * dropped. Example: for "AdB", where d is a delimiter, the result is "Ad" and "B". Null or
     * empty text gives an empty list.
     */
    public static List<String> splitByPunctuation(String text) {
        List<String> result = new ArrayList<>();
        if (!TextUtils.isEmpty(text)) {
            int start = 0;
            for (int i = 0; i < text.length(); i++) {
                if (isSentenceDelimiter(text.charAt(i))) {
                    String segment = text.substring(start, i + 1).trim();
                    if (!TextUtils.isEmpty(segment)) {
                        result.add(segment);
                    }
                    start = i + 1;
                }
            }
            if (start < text.length()) {
                String segment = text.substring(start).trim();
                if (!TextUtils.isEmpty(segment)) {
                    result.add(segment);
                }
            }
        }
        return result;
    }

    /**
     * The cropped JPEG, at quality 80 and within width by height, goes to temp. The result arrives
     * in the activity's onActivityResult under UCrop's own request code. Exceptions are only
     * printed.
     */
    public static void cropImage(Activity activity, Uri sourceUri, File temp, int width, int height) {
        try {
            Uri uri = Uri.fromFile(temp);
            UCrop.Options defaultOptions = new UCrop.Options();
            defaultOptions.setCompressionFormat(Bitmap.CompressFormat.JPEG);
            defaultOptions.setCompressionQuality(80);
            UCrop.of(sourceUri, uri).withMaxResultSize(width, height).withOptions(defaultOptions).start(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For a non-negative low, extractHigh and extractLow recover the inputs. Example: high 3 and
     * low 5 give 3 << 32 | 5 = 12884901893.
     */
    public static long combineToLong(int high, int low) {
        return (((long) high) << 32) | ((long) low);
    }

    /**
     * Example: a stored count of 4 returns 5. The first-launch time is written only while the
     * stored long is still 0. apply() saves asynchronously, so the return value comes from memory,
     * not from storage.
     */
    public static int incrementLaunchCount() {
        SharedPreferences sp = EuApplication.preferences;
        int countToCheck = sp.getInt(Decryptor.decrypt(new byte[]{}, new byte[]{}), 0) + 1;
        if (sp.getLong(Decryptor.decrypt(new byte[]{}, new byte[]{}), 0) == 0) {
            sp.edit().putLong(Decryptor.decrypt(new byte[]{}, new byte[]{}), System.currentTimeMillis()).apply();
        }
        sp.edit().putInt(Decryptor.decrypt(new byte[]{}, new byte[]{}), countToCheck).apply();
        return countToCheck;
    }

    /**
     * Prefixes word with searchMode and passes it to TtsManager with the callback. An empty word
     * returns at once, and then the callback is never invoked.
     */
    public static void queryRemoteWord(String searchMode, String word, final BooleanCallback callback) {
        if (!TextUtils.isEmpty(word)) {
            TtsManager.getInstance().speakText(searchMode + word, false, false, JniApi.getAppContext(), callback);
        }
    }

    /**
     * If the charset is unsupported, the original string is returned without encoding. A fixed
     * substring of the encoded result is then replaced.
     */
    public static String urlEncode(String item) {
        String codess = item;
        try {
            codess = URLEncoder.encode(item, Decryptor.decrypt(new byte[]{}, new byte[]{})).replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
        }
        return codess;
    }

    /**
     * Any failure, such as a malformed percent sequence, returns the input unchanged. Otherwise
     * regex matches are removed after decoding.
     */
    public static String urlDecode(String s) {
        try {
            return URLDecoder.decode(s, Decryptor.decrypt(new byte[]{}, new byte[]{})).replaceAll(Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
        } catch (Exception e) {
            e.printStackTrace();
            return s;
        }
    }

    public static void applyWebViewFlagOff(WebView webView) {
        try {
            if (EuUtil.isDarkMode() && EuUtil.isForceDarkSupported()) {
                WebSettingsCompat.setForceDark(webView.getSettings(), 0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns every match in order of position. Null or empty input gives an empty list.
     */
    public static ArrayList<String> findAllMatches(String src) {
        ArrayList<String> matches = new ArrayList<>();
        if (src == null || src.length() == 0) {
            return matches;
        }
        Matcher matcher = Pattern.compile(Decryptor.decrypt(new byte[]{}, new byte[]{})).matcher(src);
        while (matcher.find()) {
            matches.add(matcher.group());
        }
        return matches;
    }

    /**
     * True when the character appears anywhere in a fixed string. splitByPunctuation splits on
     * these characters.
     */
    public static boolean isSentenceDelimiter(char c) {
        return Decryptor.decrypt(new byte[]{}, new byte[]{}).indexOf(c) >= 0;
    }

    /**
     * Checks at most 100 running services. Both the class name and this app's package must match,
     * so a service of the same name in another app does not count.
     */
    public static boolean isServiceRunning(Context context, Class serviceClass) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningServiceInfo> mServiceList = activityManager.getRunningServices(100);
        if (mServiceList.size() <= 0) {
            return false;
        }
        for (int i = 0; i < mServiceList.size(); i++) {
            ComponentName componentName = mServiceList.get(i).service;
            if (componentName.getClassName().equals(serviceClass.getName()) && context.getPackageName().equals(componentName.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The key comes from JniApi.getApiKey using a string resource and a fixed value.
     */
    public static boolean isWeChatInstalled(Context context) {
        if (WXAPIFactory.createWXAPI(context, JniApi.getApiKey(context.getString(R.string.OooO00o), Decryptor.decrypt(new byte[]{}, new byte[]{}))).isWXAppInstalled()) {
            return true;
        }
        return false;
    }

    /**
     * Checks network type 1 and counts CONNECTED or CONNECTING as connected. Any exception, such
     * as no info for that type, returns true. Only a missing ConnectivityManager returns false.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getApplicationContext().getSystemService(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (connectivity == null) {
            return false;
        }
        try {
            NetworkInfo.State state = connectivity.getNetworkInfo(1).getState();
            if (state != NetworkInfo.State.CONNECTED) {
                return state == NetworkInfo.State.CONNECTING ? true : false;
            } else {
                return true;
            }
        } catch (Exception ex) {
            return true;
        }
    }

    /**
     * Returns the smallest list size, for example 1 for sizes 3, 1 and 2. A null array gives 0,
     * but no arguments at all gives Integer.MAX_VALUE. A null list inside the array throws.
     */
    public static int minSize(List... lists) {
        if (lists == null) {
            return 0;
        }
        int min = Integer.MAX_VALUE;
        for (List list : lists) {
            if (list.size() < min) {
                min = list.size();
            }
        }
        return min;
    }

    /**
     * Hashes the string's bytes in the platform default charset. Each byte is masked with 255 to
     * get a value from 0 to 255, so -1 becomes "ff". Values below 16 produce one hex digit and get
     * a fixed prefix. An unavailable algorithm returns an empty string.
     */
    public static String md5Hex(String src) {
        try {
            MessageDigest md = MessageDigest.getInstance(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            md.update(src.getBytes());
            byte[] byteDigest = md.digest();
            StringBuffer md5StrBuff = new StringBuffer();
            for (int i = 0; i < byteDigest.length; i++) {
                String hex = Integer.toHexString(byteDigest[i] & 255);
                if (hex.length() == 1) {
                    md5StrBuff.append(Decryptor.decrypt(new byte[]{}, new byte[]{})).append(hex);
                } else {
                    md5StrBuff.append(hex);
                }
            }
            return md5StrBuff.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Compares the code against three fixed strings to pick the locale for month and day names.
     * Anything else, including null, uses English.
     */
    public static String formatDateForLocale(String localeCode2, Date mDate, String formatStyle) {
        SimpleDateFormat formatter;
        if (Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(localeCode2)) {
            formatter = new SimpleDateFormat(formatStyle, new Locale(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{})));
        } else if (Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(localeCode2)) {
            formatter = new SimpleDateFormat(formatStyle, Locale.FRENCH);
        } else if (Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(localeCode2)) {
            formatter = new SimpleDateFormat(formatStyle, Locale.GERMAN);
        } else {
            formatter = new SimpleDateFormat(formatStyle, Locale.ENGLISH);
        }
        return formatter.format(mDate);
    }

    /**
     * Safe to call when no lock was ever created. Because the lock is not reference counted, one
     * release frees it however often it was acquired.
     */
    public static void releaseWifiLock() {
        if (lock != null && lock.isHeld()) {
            lock.release();
        }
    }

    /**
     * The callback runs later on the main thread. The callback object and the result are held
     * until then.
     */
    public static <T> void postResult(final ResultCallback<T> callback, final T result) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(result);
            }
        });
    }

    public static void postBooleanResult(final BooleanCallback callback, final boolean success, final String data) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(success, data);
            }
        });
    }

    public static <T> void postFailure(final ResultCallback<T> callback, final int code, final Exception exception) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(code, exception);
            }
        });
    }

    /**
     * Uses the app context from JniApi, so it does not depend on a caller's context. True when the
     * active network is connected or connecting.
     */
    public static boolean isNetworkActive() {
        NetworkInfo ni = ((ConnectivityManager) JniApi.getAppContext().getSystemService(Decryptor.decrypt(new byte[]{}, new byte[]{}))).getActiveNetworkInfo();
        return ni != null ? ni.isConnectedOrConnecting() : false;
    }

    /**
     * Returns the start and end of the text after the last newline. For example, "ab\ncd" gives
     * (3, 5). Text without a newline gives null, even if it is non-empty.
     */
    public static Pair<Integer, Integer> findLastLineBounds(String content) {
        int startIndex = content.lastIndexOf("\n") + 1;
        if (startIndex == 0) {
            return null;
        }
        return new Pair<>(Integer.valueOf(startIndex), Integer.valueOf(content.length()));
    }

    /**
     * Maps each opening delimiter's index to the next closing index found from that same position.
     * The next opening is searched after the close, so pairs do not overlap and keys stay in
     * ascending order. Scanning stops at the first opening without a close.
     */
    public static LinkedHashMap<Integer, Integer> mapDelimiterPairs(String source) {
        int openSearch = source.indexOf(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        LinkedHashMap<Integer, Integer> matches = new LinkedHashMap<>();
        while (true) {
            if (openSearch == -1) {
                return matches;
            }
            int closeSearch = source.indexOf(Decryptor.decrypt(new byte[]{}, new byte[]{}), openSearch);
            if (closeSearch == -1) {
                return matches;
            }
            matches.put(Integer.valueOf(openSearch), Integer.valueOf(closeSearch));
            openSearch = source.indexOf(Decryptor.decrypt(new byte[]{}, new byte[]{}), closeSearch + 1);
        }
    }

    /**
     * Reads only the first line of the process output and returns true when that line is
     * non-empty. An IOException prints a stack trace and returns false. A second close of the
     * reader in finally does no harm.
     */
    public static boolean isShellOutputNonEmpty(String command) {
        String pidLine = null;
        BufferedReader reader = null;
        try {
            Process process = Runtime.getRuntime().exec(new String[]{});
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            pidLine = reader.readLine();
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (TextUtils.isEmpty(pidLine)) {
            return false;
        }
        return true;
    }

    /**
     * Uses one fixed pattern for every locale.
     */
    public static String formatDate(String localeCode, Date mDate) {
        return formatDateForLocale(localeCode, mDate, Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * The flag defaults to true, so the hint shows whenever isNetworkConnected is false, unless
     * the user has turned the setting off.
     */
    public static boolean shouldShowOfflineHint(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences.getBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), true) && !isNetworkConnected(context)) {
            return true;
        }
        return false;
    }

    /**
     * Type-1 lines count as long once they exceed 5 characters. Other text counts as long above 40
     * characters, or at 40 or fewer when it has more than two spaces. For example, "a b c d" is
     * long with three spaces, while "a b c" is not.
     */
    public static boolean isLongSentence(String src) {
        if (isLineTypeOne(src) && src.length() > 5) {
            return true;
        }
        if (src.length() <= 40) {
            if (countChar(src, ' ') > 2) {
                return true;
            }
            return false;
        } else {
            return true;
        }
    }
}
