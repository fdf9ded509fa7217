/*
 * Static Android helpers that open dialogs and sheets, send user actions and URLs to the right
 * activity, pick colors and backgrounds for the current theme, copy shared files into the local
 * library folder, and start share panels. Most choices compare the theme name from EuUtil, a URL
 * prefix or a model field against constants built by StringDecoder, so each branch depends on
 * those decoded values. Several flows chain helpers: handleAdAction feeds handleDictAction, which
 * falls back to openUrl; showSignOutDialog leads into showLogoutDialog; showLoginPrompt runs
 * refreshAfterRegistration; checkUpdate can end in startPurchaseOrLogin. The one piece of shared
 * mutable state is the lazily built locale in cachedLocale.
 */
package app.speech3;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.altatro.admin.AdminChecker;
import com.altatro.dict.AccountService;
import com.altatro.dict.CheckInApi;
import com.altatro.dict.CustomizeStore;
import com.altatro.dict.DictCloudApi;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.NativeSettings;
import com.altatro.dict.R;
import com.altatro.dict.activity.BookCenterActivity;
import com.altatro.dict.activity.dict.AIChatActivity;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.activity.dict.DictionaryActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.activity.pref.DictMngActivity;
import com.altatro.dict.activity.pref.WelreLorActivity;
import com.altatro.dict.activity.pref.PurchaseWebActivity;
import com.altatro.dict.activity.pref.RegActivity;
import com.altatro.dict.model.AdResponseModel;
import com.altatro.dict.model.DictArticleModel;
import com.altatro.dict.model.DictBaseModel;
import com.altatro.dict.model.SimulationItemModel;
import com.altatro.dict.model.ViewExamType;
import com.altatro.dict.ui.widget.html.ContentMode;
import com.altatro.dict.util.JniApi;
import com.altatro.tiku.kaoshi.ExamActivity;
import com.altatro.topics.io.entities.CornerTopic;
import com.altatro.utils.EuUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.data.exam.ExamDataHelper;
import app.ui.base.BaseActivity;
import app.callback.AppConfig;
import app.callback.BaseStrings;
import common.BuildConfig;
import app.callback.EncodedStrings;
import app.callback.ResultCallback;
import app.callback.StringDecoder;
import app.util.AppLauncher;
import app.util.DeviceChecks;
import app.util.RateAppHelper;
import app.util.WeChatLogin;

import broadcast.LocalBroadcastHelper;

import annotations.ColorValue;
import annotations.LayoutResource;

/**
 * Holds only static methods and inherits from EuUtil, so unqualified calls such as getAttrColor
 * resolve to the parent class.
 */
public class ActivityUtil extends EuUtil {

    /**
     * Built on the first getDateFormat call that hits its third language branch, then reused by
     * every later call; it is never reset.
     */
    private static java.util.Locale cachedLocale;

    /**
     * Builds and shows a two-button dialog whose positive button calls doConfirmAction with the
     * button id (DialogInterface.BUTTON_POSITIVE) and whose negative button calls doCancelAction.
     */
    public static void showConfirmDialog(final Activity activity, String title, String msg, String action1, String action2, final ConfirmCallback callback) {
        final AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(msg);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, action1, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // The callback runs before the explicit dismiss; if it throws, the exception
                    // is printed and the dismiss call after it is skipped.
                    callback.doConfirmAction(which);
                    alertDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });

        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, action2, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    callback.doCancelAction();
                    alertDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
        // No cancel listener is set, so closing the dialog with back or an outside tap calls
        // neither callback.
        alertDialog.show();
    }

    /**
     * Starts a simulation exam, gating paid content first and offering to restart or resume when a
     * saved answer card exists for simulation.id.
     */
    public static void startSimulationExam(final Activity activity, final String title, final SimulationItemModel simulation, final String challengeId) {
        // A paid simulation without a purchase never reaches the exam: logged-out users get a
        // toast and the login screen, logged-in users go to RegActivity.
        if (simulation.need_purchase && !DialogHelper.isPurchased()) {
            if (!NativeSettings.isLoggedIn()) {
                Toast.makeText(activity, activity.getString(R.string.login_required_tip), Toast.LENGTH_LONG).show();
                activity.startActivity(new Intent(activity, LoginActivity.class));
                return;
            } else {
                activity.startActivity(new Intent(activity, RegActivity.class));
                return;
            }
        }
        // A non-null result means answers were saved earlier, so the user is asked whether to
        // restart or continue instead of being sent straight in.
        Object entity = ExamDataHelper.getAnswersCard(activity.getContentResolver(), simulation.id);
        if (entity == null) {
            ExamActivity.startExamBasic(activity, challengeId, ViewExamType.SIMULATION, title, simulation.id);
        } else {
            showConfirmDialog(activity,
                    activity.getString(R.string.exam_resume_title),
                    activity.getString(R.string.exam_resume_message),
                    activity.getString(R.string.exam_restart),
                    activity.getString(R.string.exam_continue),
                    new ConfirmCallback() {

                        @Override
                        public void doConfirmAction(int which) {
                            // Clearing the stored record before starting is what makes the
                            // positive choice a restart; the exam screen then finds no saved
                            // answers.
                            ExamDataHelper.clearRecord(activity.getContentResolver(), simulation.id);
                            ExamActivity.startExamBasic(activity, challengeId, ViewExamType.SIMULATION, title, simulation.id);
                        }

                        @Override
                        public void doCancelAction() {
                            // The negative button starts the same exam without clearing, so the
                            // saved record stays available to the exam screen.
                            ExamActivity.startExamBasic(activity, challengeId, ViewExamType.SIMULATION, title, simulation.id);
                        }
                    });
        }
    }

    /**
     * Turns a seconds count into total minutes plus leftover seconds. Example: 3725 gives hours 1,
     * remainMin 2, remainSec 5, so the format receives 62 and 5.
     */
    public static String formatDuration(long second) {
        long hours = second / 3600;
        long remainMin = (second % 3600) / 60;
        long remainSec = (second % 3600) % 60;
        // Hours are folded back into minutes, so the first value is not capped at 59 and no
        // separate hours field is produced.
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), hours * 60 + remainMin, remainSec);
    }

    /**
     * Fills the WebView with the loading HTML from JniApi; the base URL, MIME type and encoding
     * come from decoded constants and the history URL is null.
     */
    public static void loadLoadingPage(WebView webView) {
        webView.loadDataWithBaseURL(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                JniApi.getHTMLTemplateLoading(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    /**
     * Splits the input on a decoded separator and Base64-decodes the second part. A null input, a
     * string with no second part or bad Base64 is caught, printed and turns into null.
     */
    public static Bitmap decodeBase64Bitmap(final String base64Bitmap) {
        try {
            byte[] decodedString = Base64.decode(base64Bitmap.split(StringDecoder.decode(new byte[]{}, new byte[]{}))[1], Base64.DEFAULT);
            // BitmapFactory returns null when the bytes are not an image it can decode, so callers
            // must handle null in both the failure and this case.
            return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Formats the number with a DecimalFormat pattern from a decoded constant; a new formatter is
     * built on every call.
     */
    public static String formatDecimal(float num) {
        DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // HALF_DOWN rounds an exact tie toward zero; since the float is widened to double first,
        // most decimal inputs are not exact ties and round to the nearest digit.
        decimalFormat.setRoundingMode(RoundingMode.HALF_DOWN);
        return decimalFormat.format(num);
    }

    /**
     * Returns an unshown dialog with only title and message set; the caller adds buttons and calls
     * show().
     */
    public static AlertDialog createTitledDialog(Context context, int theme, String title, String message) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setTitle(title);
        dialog.setMessage(message);
        return dialog;
    }

    /**
     * Maps a language tag to a SimpleDateFormat for the given pattern; three decoded tags pick
     * French, Germany or a cached custom locale, and anything else uses English.
     */
    public static DateFormat getDateFormat(String language, String format) {
        // Calling equals on the decoded constant rather than on language keeps a null language
        // from throwing; it falls through to the English branch.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(language)) {
            return new SimpleDateFormat(format, java.util.Locale.FRENCH);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(language)) {
            return new SimpleDateFormat(format, java.util.Locale.GERMANY);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(language)) {
            // The custom locale is created on first use and kept in cachedLocale for later calls.
            if (cachedLocale == null) {
                cachedLocale = new java.util.Locale(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return new SimpleDateFormat(format, cachedLocale);
        } else {
            return new SimpleDateFormat(format, java.util.Locale.ENGLISH);
        }
    }

    /**
     * Maps the current theme name to a decoded code, returning a decoded default when no case
     * matches.
     */
    public static String getLanguageCode() {
        final String language = EuUtil.getThemeName();
        // The switch narrows by the string's hash and the equals check inside each case confirms
        // the match, so a different name that shares a hash still reaches the default return.
        switch (language.hashCode()) {
            case 93818879:
                if (language.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 98619139:
                if (language.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 104817688:
                if (language.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 109324790:
                if (language.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            default:
                break;
        }
        // Reached both for names with no case and for a hash match whose equals check fails.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Chooses a text color resource by comparing the theme name against six decoded names in
     * order; the first equal name wins.
     */
    public static int getThemeTextColor(Context context) {
        final String language = EuUtil.getThemeName();
        final Resources r = context.getResources();
        if (language.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return r.getColor(R.color.skin_color_first);
        } else if (language.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return r.getColor(R.color.skin_color_second);
        } else if (language.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return r.getColor(R.color.skin_color_third);
        } else if (language.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return r.getColor(R.color.skin_color_fourth);
        } else if (language.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return r.getColor(R.color.skin_color_fifth);
        } else if (language.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return r.getColor(R.color.skin_color_sixth);
        } else {
            // For any other theme, night mode reuses the first skin color and day mode uses the
            // default skin color.
            if (EuUtil.isNightMode()) {
                return r.getColor(R.color.skin_color_first);
            }
            return r.getColor(R.color.skin_color_default);
        }
    }

    /**
     * Chooses an accent color for the theme name; six decoded names map to fixed resources and all
     * other names fall through to tryAttr.
     */
    public static @ColorValue int getThemeColorWithAttr(Context context, boolean tryAttr) {
        final String language = EuUtil.getThemeName();
        final Resources r = context.getResources();
        if (language.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return r.getColor(R.color.skin_accent_first);
        } else if (language.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return r.getColor(R.color.skin_accent_second);
        } else if (language.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return r.getColor(R.color.skin_accent_third);
        } else if (language.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return r.getColor(R.color.skin_accent_fourth);
        } else if (language.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return r.getColor(R.color.skin_color_default);
        } else if (language.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return r.getColor(R.color.skin_accent_sixth);
        }

        // With tryAttr set, the accentColor theme attribute of the given context decides the
        // color; otherwise the fixed default accent resource is used.
        if (tryAttr) {
            return getAttrColor(context, R.attr.accentColor);
        }
        return r.getColor(R.color.skin_accent_default);
    }

    /**
     * Treats the keyboard as shown when the visible frame ends above two thirds of the decor
     * height. Example: a 1800 px decor gives a 1200 threshold; a visible bottom of 1000 returns
     * true, 1800 returns false.
     */
    public static boolean isKeyboardShown(Activity activity) {
        int activityHeight = activity.getWindow().getDecorView().getHeight();
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int heightDiff = activityHeight * 2 / 3;
        return heightDiff > r.bottom;
    }

    /**
     * Sends a logged-in user to the purchase page unless purchases are restricted, in which case
     * only a toast is shown; a logged-out user is sent to login.
     */
    public static void startPurchaseOrLogin(Activity activity) {
        if (NativeSettings.isLoggedIn()) {
            if (EuUtil.isPurchaseRestricted(activity)) {
                ToastUtils.showToastResource(activity, R.string.purchase_blocked_tip, Toast.LENGTH_SHORT);
            } else {
                Intent intent = new Intent(activity, PurchaseWebActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Both the purchase and the login screen use request code 0, so onActivityResult
                // cannot tell them apart by code alone.
                activity.startActivityForResult(intent, 0);
            }
        } else {
            activity.startActivityForResult(new Intent(
                    activity, LoginActivity.class), 0);
        }
    }

    /**
     * Receives whether the bottom inset equals the navigation bar height and the bottom inset in
     * pixels.
     */
    public interface InsetsListener {
        void onInsetsChanged(boolean keyboardHidden, int bottomInset);
    }

    /**
     * Installs a window-insets listener on the decor view and forwards keyboard visibility to the
     * listener; a null activity makes this a no-op.
     */
    public static void setInsetsListener(Activity activity, InsetsListener listener) {
        if (activity == null) {
            return;
        }

        // Read once here, so the comparison below keeps using this height even if the navigation
        // bar later changes size.
        int navigationBarHeight = EuUtil.getNavigationBarHeight(activity);
        activity.getWindow().getDecorView().setOnApplyWindowInsetsListener((v, insets) -> {
            int keyboardHeight = 0;
            // the bottom inset equals the navigation bar height when no keyboard is shown
            boolean keyboardHidden = false;
            // A null insets object leaves keyboardHeight at 0 and keyboardHidden false.
            if (insets != null) {
                keyboardHeight = insets.getSystemWindowInsetBottom();
                keyboardHidden = keyboardHeight == navigationBarHeight;
            }
            if (listener != null) {
                // The listener hears only insets no larger than the navigation bar. Example with a
                // 126 px bar: 126 reports hidden with 126, 0 reports not hidden with 0, and 900
                // (keyboard up) reports nothing.
                if (keyboardHeight <= navigationBarHeight) {
                    listener.onInsetsChanged(keyboardHidden, keyboardHeight);
                }
            }
            // Setting a listener replaces the view's own inset handling, so the decor view's
            // onApplyWindowInsets is called here to keep the normal inset processing.
            return activity.getWindow().getDecorView().onApplyWindowInsets(insets);
        });
    }

    /**
     * Compares against 1, the value of View.LAYOUT_DIRECTION_RTL, using the application context's
     * locale rather than an activity's.
     */
    public static boolean isRtlLocale() {
        return TextUtils.getLayoutDirectionFromLocale(JniApi.getAppContext().getResources().getConfiguration().locale) == 1;
    }

    /**
     * Despite its name, opens the app's share flow through AppLauncher.shareContent; a null path
     * is replaced by a decoded default.
     */
    public static void showTextDialog(String text, String title, String path, Activity activity) {
        AppLauncher.shareContent(title, (path == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : path), text, R.string.app_name, activity);
    }

    /**
     * Returns false for a null source; otherwise true when LibraryScanner excludes the path or the
     * title contains any of seven decoded substrings.
     */
    private static boolean isRestrictedUrl(String source, String title) {
        if (source == null) {
            return false;
        }
        return LibraryScanner.isExcludedPath(JniApi.getAppContext(), source) || title.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || title.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || title.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || title.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || title.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || title.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || title.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Opens an article's source: through a deep link built with the app's scheme when AppLauncher
     * reports the app installed, otherwise by URL-decoding source_url and choosing a target from
     * its prefix.
     */
    public static void openArticleSource(DictArticleModel article, Activity activity) {
        if (article == null || activity == null) {
            return;
        }

        if (AppLauncher.isAppInstalled(activity)) {
            AppLauncher.openUriInBrowser(activity, article.buildDeepLinkUrl(activity.getString(R.string.deep_link_scheme)));
            return;
        }

        // Any failure while decoding or opening, such as a null source_url, is swallowed and
        // nothing is opened.
        try {
            String url = URLDecoder.decode(article.source_url, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // URLs with the decoded prefix, and supported URLs on a restricted device, go to the
            // default package instead of a browser; URLs matching neither test are ignored.
            if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                AppLauncher.openDefaultPackage(activity, null);
            } else if (AppLauncher.isSupportedScheme(url)) {
                if (AdminChecker.isRestricted(activity)) {
                    AppLauncher.openDefaultPackage(activity, null);
                    return;
                }
                AppLauncher.openUriInBrowser(activity, url);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Handles a file shared into the app: names passing isRestrictedUrl are offered as a book
     * import, names containing a decoded marker go to WelreLorActivity, and everything else,
     * including a null name, is offered as a dictionary import.
     */
    public static void openDownloadedUri(final Activity activity, final Uri uri, String sourceUrl) {
        String fileName = AppUtils.getFilePathFromUri(uri);
        // fileName is passed as the source argument and sourceUrl as the title argument of
        // isRestrictedUrl.
        if (fileName != null && isRestrictedUrl(fileName, sourceUrl)) {
            EuUtil.showAlertDialog(activity,
                    activity.getString(R.string.tip_title),
                    activity.getString(R.string.import_book_message) + fileName,
                    activity.getString(R.string.ok),
                    activity.getString(R.string.cancel),
                    new ConfirmCallback() {
                        @Override
                        public void doCancelAction() {

                        }

                        @Override
                        public void doConfirmAction(int which) {
                            try {
                                // The target is the library folder, a decoded separator and the
                                // shared file name, so the name from the URI decides where the
                                // copy lands.
                                String outFileName = LocalStorage.getLibraryPath() +
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                        fileName;
                                File file = new File(outFileName);
                                // Rejects a target whose canonical path leaves the library folder,
                                // for example a name with ".." segments, before anything is
                                // written.
                                if (!isInLibrary(file)) {
                                    return;
                                }
                                // An existing file of the same name is not overwritten; the book
                                // screen opens the file already on disk.
                                if (!file.exists()) {
                                    ParcelFileDescriptor parcelFileDescriptor = activity.getContentResolver().openFileDescriptor(uri, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    InputStream inputStream = new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor);
                                    OutputStream outputStream = new FileOutputStream(file);
                                    AppUtils.copyStream(inputStream, outputStream);
                                    inputStream.close();
                                    outputStream.close();
                                }
                                // Opens the copied file by its file URI rather than the original
                                // content URI.
                                BookCenterActivity.startWithUri(activity, Uri.fromFile(file), true);
                            } catch (Exception e) {
                            }
                        }
                    });
            return;
        }
        // Lowercasing with Locale.ROOT keeps the marker test independent of the device language.
        if (fileName != null && fileName.toLowerCase(java.util.Locale.ROOT).contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            final Intent intent = new Intent(activity, WelreLorActivity.class);
            intent.putExtra(WelreLorActivity.Companion.getSyncKey(), uri.toString());
            activity.startActivity(intent);
        } else {
            EuUtil.showAlertDialog(activity,
                    activity.getString(R.string.tip_title),
                    activity.getString(R.string.import_dict_message) + uri.getLastPathSegment(),
                    activity.getString(R.string.ok),
                    activity.getString(R.string.cancel), new ConfirmCallback() {
                        @Override
                        public void doCancelAction() {
                        }

                        @Override
                        public void doConfirmAction(int which) {
                            try {
                                // Unlike the book branch, the dictionary file is named after the
                                // URI's last path segment, not the resolved file name.
                                String file = LocalStorage.getLibraryPath() + StringDecoder.decode(new byte[]{}, new byte[]{}) + uri.getLastPathSegment();
                                File out = new File(file);
                                // Same library-folder containment check as the book branch,
                                // applied before copying.
                                if (!isInLibrary(out)) {
                                    return;
                                }
                                if (!out.exists()) {
                                    ParcelFileDescriptor parcelFileDescriptor = activity.getContentResolver().openFileDescriptor(uri, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    InputStream inputStream = new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor);
                                    OutputStream outputStream = new FileOutputStream(out);
                                    AppUtils.copyStream(inputStream, outputStream);
                                    inputStream.close();
                                    outputStream.close();
                                }

                                // After copying, or when the file already exists, the dictionary
                                // manager is opened; any exception during the copy ends the action
                                // silently.
                                activity.startActivity(new Intent(activity, DictMngActivity.class));
                            } catch (Exception e) {
                            }
                        }
                    });
        }
    }


    /**
     * Resolves both paths canonically and checks the prefix. Example: library "/sdcard/lib" gives
     * prefix "/sdcard/lib/"; "/sdcard/lib/../x" resolves to "/sdcard/x" and fails, while
     * "/sdcard/lib/a" passes.
     */
    private static boolean isInLibrary(File file) throws IOException {
        String base = new File(LocalStorage.getLibraryPath()).getCanonicalPath();
        // Appending the separator stops a sibling such as "/sdcard/library2/a" from matching the
        // prefix "/sdcard/lib".
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return file.getCanonicalPath().startsWith(prefix);
    }

    /**
     * Performs the action coded in model.item_action; codes 4, 5, 89, 92 and 94 have branches and
     * every other value does nothing.
     */
    public static void handleDictAction(Activity activity, DictBaseModel model, Uri share_url) {
        switch (model.item_action) {
            case 4: // open with an external intent
                if (model.source_url != null) {
                    try {
                        // Token replacement is written back into the model, so the caller's model
                        // holds the replaced URL afterwards.
                        model.source_url = AppUtils.replaceAppTokens(model.source_url);
                        activity.startActivity(new Intent(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                Uri.parse(model.source_url)));
                    } catch (Exception e) {
                        // If starting the intent throws, for example when no app handles it, the
                        // URL is routed through openUrl instead.
                        openUrl(activity, model.source_url);
                    }
                }
                break;
            case 5: { // view extra webpage, asking for login first when the link requires it
                if (model.source_url != null) {
                    try {
                        // An unparsable URL is caught below and the page is still opened, skipping
                        // the login check.
                        Map<String, String> params = EuUtil.getQueryParams(Uri.parse(model.source_url));
                        if (!params.isEmpty()) {
                            // Calling equalsIgnoreCase on the decoded constant means a missing
                            // query parameter compares as false instead of throwing.
                            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(params.get(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                                if (!NativeSettings.isLoggedIn()) {
                                    Intent intent = new Intent(activity, LoginActivity.class);
                                    if (share_url != null) {
                                        // The share URL, when given, is handed to the login screen
                                        // as an extra so it can be used after signing in.
                                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), share_url.toString());
                                    }
                                    activity.startActivity(intent);
                                    return;
                                }
                            }
                        }
                    } catch (Exception e) {

                    }

                    // Reached when the link needs no login or the user is already logged in.
                    openUrl(activity, AppUtils.replaceAppTokens(model.source_url));
                }
                break;
            }
            case 89:
                RateAppHelper.rateApp(activity);
                break;
            case 92:
                if (model.action_data != null) {
                    // Action 92 opens a chat seeded with action_data; a null action_data does
                    // nothing.
                    AIChatActivity.launcher.startChat(activity, model.action_data, 5);
                }
                break;
            case 94:
                if (model.action_data != null) {
                    // The progress dialog cannot be cancelled by back or outside taps, so it stays
                    // until one of the callbacks dismisses it.
                    ProgressDialog progressDialog = EuUtil.createProgressDialog(activity, "",
                            activity.getString(R.string.loading));
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                    DictCloudApi.getInstance().fetchActionData(
                            model.action_data,
                            new ResultCallback<String>() {
                                @Override
                                public void onFailure(final int errorCode,
                                                      final Exception e) {
                                    // Each callback checks the activity first and returns without
                                    // touching the dialog when it is gone.
                                    if (!AppUtils.isActivityAlive(activity))
                                        return;
                                    progressDialog.dismiss();
                                }

                                @Override
                                public void onResult(final String s) {
                                    if (!AppUtils.isActivityAlive(activity))
                                        return;
                                    progressDialog.dismiss();
                                    // The fetched text is written to a temporary conversation file
                                    // whose path is passed to the chat screen.
                                    String conversation = AIChatHistoryManager.Companion.writeTempFilePath(s);
                                    AIChatActivity.launcher.openConversation(activity, conversation);
                                }
                            });
                }
                break;
        }
    }


    /**
     * Wraps an ad into a fresh DictBaseModel and routes it through handleDictAction with no share
     * URL.
     */
    public static void handleAdAction(Activity context, AdResponseModel ad) {
        DictBaseModel dummyModel = new DictBaseModel();
        try {
            // A non-numeric or null item_action throws NumberFormatException, which is printed,
            // and item_action keeps the value the new model starts with.
            dummyModel.item_action = Integer.parseInt(ad.item_action);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        dummyModel.source_url = ad.source_url;
        handleDictAction(context, dummyModel, null);
    }

    /**
     * Opens a URL by prefix: an in-app web view, a supported scheme through AppLauncher, a mini
     * program, or a generic intent; a dead activity or empty URL does nothing.
     */
    public static void openUrl(Activity activity, String url) {
        if (AppUtils.isActivityAlive(activity)) {
            if (TextUtils.isEmpty(url)) {
                return;
            }

            // URLs with this decoded prefix stay inside the app in the web view with parental
            // control mode.
            if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                DictCommonWebViewActivity.start(activity, url, "", ContentMode.BROWSER_WITH_PARENT_CONTROL);
            } else {
                if (AppLauncher.isSupportedScheme(url)) {
                    // A deep link in the app's own scheme falls back to the default package when
                    // the app is not installed.
                    if (url.startsWith(activity.getString(R.string.deep_link_scheme))) {
                        if (!AppLauncher.isAppInstalled(activity)) {
                            AppLauncher.openDefaultPackage(activity, null);
                            return;
                        }
                    }
                    AppLauncher.openUriOrFallback(activity, url);
                } else {
                    // For this decoded prefix the app id, name and key are read from the query
                    // string; without an app id nothing is opened.
                    if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        Uri uri = Uri.parse(url);
                        String appid = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String name = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String key = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}));

                        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(key)) {
                            // The key is URL-decoded and appended to the name after a decoded
                            // separator only when both name and key are non-empty.
                            name = name + StringDecoder.decode(new byte[]{}, new byte[]{}) + AppUtils.urlDecode(key);
                        }
                        if (!TextUtils.isEmpty(appid)) {
                            WeChatLogin.openMiniProgram(activity, appid, name);
                        }
                    } else {
                        // Any other URL is started with a generic intent whose action is a decoded
                        // constant.
                        activity.startActivity(new Intent(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                Uri.parse(url)));
                    }

                }
            }
        }
    }

    /** The view that a popup is shown against: the view when it is shown, else its nearest shown ancestor. */
    public static View resolveAnchor(View view) {
        // Walks up through parents that are Views and stops at the first non-View parent; a null
        // view skips the loop and returns null.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isShown()) {
                return v;
            }
        }
        return view;
    }

    public static void setTextColorPrimary(TextView textView) {
        textView.setTextColor(getAttrColor(textView.getContext(), R.attr.primaryTextColor));
    }

    /**
     * Opens the vocabulary page in the in-app web view, building the URL from the host and a
     * decoded format filled with app name, account id and URL-encoded token.
     */
    public static void openVocabularyPage(final Activity activity) {
        if (!AppUtils.isActivityAlive(activity)) {
            return;
        }
        DictCommonWebViewActivity.start(
                activity,
                BaseStrings.dictHttpsHost + String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        activity.getString(R.string.app_name), NativeSettings.getAccountId(),
                        AppUtils.urlEncode(NativeSettings.getAccountToken())),
                activity.getString(R.string.vocabulary_title),
                ContentMode.VOCABULARY);
    }

    /**
     * Uppercases Build.BRAND and checks two decoded markers in order, returning the code for the
     * first match or a decoded default.
     */
    public static String getPhoneBrand() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String brand = Build.BRAND;
        if (brand.toUpperCase().contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (brand.toUpperCase().contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Sends the registration refresh request and, on the UI thread, either shows the error or
     * reloads the WebView and refreshes user info.
     */
    public static void refreshAfterRegistration(final Activity activity, final WebView webView) {
        DictCloudApi.getInstance().request(
                EncodedStrings.refreshRegistrationUrl,
                new ResultCallback<String>() {
                    @Override
                    public void onFailure(int errorCode, final Exception e) {
                        // Work is posted to the UI thread because the callback may run elsewhere
                        // and views may only be touched on the main thread; a finishing or
                        // destroyed activity is skipped.
                        activity.runOnUiThread(() -> {
                            if (activity.isFinishing() || activity.isDestroyed()) {
                                return;
                            }
                            // Uses the exception's message when it has one and the generic failure
                            // string otherwise.
                            final String errorMessage = (e != null && !TextUtils.isEmpty(e.getMessage())) ? e.getMessage()
                                    : activity.getString(R.string.request_failed);
                            EuUtil.showMessage(activity, errorMessage);
                        });
                    }

                    @Override
                    public void onResult(String s) {
                        activity.runOnUiThread(() -> {
                            if (activity.isFinishing() || activity.isDestroyed()) {
                                return;
                            }
                            if (webView != null) {
                                // A null WebView only skips the reload; user info is still
                                // refreshed.
                                webView.reload();
                            }
                            AccountService.getInstance().refreshUserInfo();
                        });
                    }
                });
    }

    /**
     * Picks the dark or light text color from night mode alone.
     */
    public static void setTextColorByTheme(TextView textView) {
        int color;
        Resources resources = textView.getResources();
        if (EuUtil.isNightMode()) {
            color = resources.getColor(R.color.text_color_dark);
        } else {
            color = resources.getColor(R.color.text_color_light);
        }
        textView.setTextColor(color);
    }

    /**
     * Shares a topic as web content whose text is the title, a decoded separator and a suffix
     * string, and whose link fills AppConfig's format with the share host and topic id.
     */
    public static void shareTopic(Activity activity, CornerTopic topic, Object activityInfo) {
        ShareHelper shareHelper = new ShareHelper(activity);
        String title = topic.title;
        String content = topic.title + StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getString(R.string.share_topic_suffix);
        shareHelper.setWebContent(title, content, content, String.format(AppConfig.topicShareUrlFormat, activity.getString(R.string.topic_share_host), topic.id), null);
        shareHelper.open();
    }

    /**
     * Shows the prompt only for a live activity; confirming runs refreshAfterRegistration and
     * cancel does nothing.
     */
    public static void showLoginPrompt(Activity activity, WebView webView) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.register_prompt_title)
                    .setMessage(R.string.register_prompt_message)
                    .setPositiveButton(R.string.register_prompt_confirm, (dialog, which) -> {
                        refreshAfterRegistration(activity, webView);
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        }
    }

    /**
     * Logged-out users go to login; otherwise fetches the remaining count and shows it in a dialog
     * that offers a purchase.
     */
    public static void checkUpdate(Activity activity) {
        if (!NativeSettings.isLoggedIn()) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        // Request failures are ignored, so nothing is shown when the server cannot be reached.
        DictCloudApi.getInstance().request(EncodedStrings.remainingCountUrl, new ResultCallback<String>() {
            @Override
            public void onFailure(int errorCode, Exception e) {
            }

            @Override
            public void onResult(String s) {
                if (!TextUtils.isEmpty(s)) {
                    if (AppUtils.isActivityAlive(activity)) {
                        try {
                            JSONObject result = new JSONObject(s);
                            int code = result.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // Only a response code of 200 shows the dialog; a missing field throws
                            // JSONException, which is printed.
                            if (code == 200) {
                                JSONObject data = result.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                int total = data.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                String message = String.format(activity.getString(R.string.remaining_count_format), total);

                                // The activity was checked before posting, and the dialog is built
                                // on the UI thread.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        EuUtil.showActionDialog(activity, activity.getString(R.string.tip_title), message,
                                                activity.getString(R.string.ok),
                                                activity.getString(R.string.go_purchase),
                                                new ActionCallback() {
                                                    @Override
                                                    public void doCancelAction() {
                                                        // The second button, labelled go_purchase, arrives
                                                        // as doCancelAction, so the purchase flow lives here
                                                        // rather than in doConfirmAction.
                                                        startPurchaseOrLogin(activity);
                                                    }

                                                    @Override
                                                    public void onAction() {

                                                    }

                                                    @Override
                                                    public void doConfirmAction(int which) {

                                                    }
                                                });
                                    }
                                });
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Like showConfirmDialog, but with a custom view placed in the dialog above the message.
     */
    public static void showCustomDialog(final Activity activity, final View customView,
                                        final String title, final String msg, String action1, String action2, final ConfirmCallback callback) {
        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        // A View can have only one parent, so the view is detached from any earlier parent first;
        // reusing it without this would throw when the dialog adds it.
        if (customView.getParent() instanceof ViewGroup) {
            ((ViewGroup) customView.getParent()).removeView(customView);
        }
        dialogBuilder.setView(customView);
        final AlertDialog dialog = dialogBuilder.create();
        dialog.setTitle(title);
        dialog.setMessage(msg);

        dialog.setButton(DialogInterface.BUTTON_POSITIVE, action1, (dialog1, which) -> {
            try {
                callback.doConfirmAction(which);
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, action2, (dialog1, which) -> {
            try {
                callback.doCancelAction();
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        dialog.show();
    }

    /**
     * Builds a bottom sheet styled for the dark or light theme, bottom-aligned, animated and
     * closing on outside taps; it is shown only when show is true and returned either way.
     */
    public static com.google.android.material.bottomsheet.BottomSheetDialog createBottomSheet(Activity activity, @LayoutResource int layoutResId, boolean show) {
        com.google.android.material.bottomsheet.BottomSheetDialog sheet = new com.google.android.material.bottomsheet.BottomSheetDialog(
                activity, EuUtil.isDarkTheme() ? com.altatro.R.style.BottomSheetDialogDark : com.altatro.R.style.BottomSheetDialogLight
        );
        sheet.getWindow().setGravity(Gravity.BOTTOM);
        sheet.getWindow().setWindowAnimations(R.style.BottomSheetAnimation);
        sheet.setCanceledOnTouchOutside(true);
        // Inflating with a null root drops the layout's root layout params; the sheet's content
        // container decides the size.
        sheet.setContentView(activity.getLayoutInflater().inflate(layoutResId, null));
        // 3: expanded state
        sheet.setOnShowListener(dialog -> sheet.getBehavior().setState(3));
        // With show false the caller keeps the returned sheet and shows it later.
        if (show) {
            sheet.show();
        }
        return sheet;
    }

    /**
     * Asks what to do with local data after sign-out; the positive button resets the store for
     * logout, broadcasts and refreshes the navigation menu.
     */
    private static void showLogoutDialog(final Activity activity) {
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setTitle(activity.getString(R.string.tip_title));
        dialog.setMessage(activity.getString(R.string.logout_data_message));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.logout_data_confirm), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                CustomizeStore.resetForLogout();
                LocalBroadcastHelper.getInstance(activity).sendBroadcast(
                        new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}))
                );
                BaseActivity.NotifyNavigationMenuChanged(DictionaryActivity.dictTag);
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.logout_data_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The negative button and a cancel by back or outside tap run the same steps:
                // reset only the sync record and broadcast.
                CustomizeStore.resetSyncRecord();
                LocalBroadcastHelper.getInstance(activity).sendBroadcast(
                        new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                CustomizeStore.resetSyncRecord();
                LocalBroadcastHelper.getInstance(activity).sendBroadcast(
                        new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        });
        dialog.show();
    }

    public static void setTextColorSecondary(TextView textView) {
        textView.setTextColor(getAttrColor(textView.getContext(), R.attr.secondaryTextColor));
    }

    /**
     * Confirms sign-out; confirming clears settings and check-in state, then opens the local-data
     * dialog. The method is synchronized on the class, so only one thread builds the dialog at a
     * time.
     */
    public static synchronized void showSignOutDialog(final Activity activity) {
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setTitle(activity.getString(R.string.tip_title));
        dialog.setMessage(activity.getString(R.string.sign_out_message));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.sign_out), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                NativeSettings.sameVersion(activity);
                CheckInApi.clearState();

                // The data dialog opens only after the sign-out steps above have run.
                showLogoutDialog(activity);
            }
        });

        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(android.R.string.cancel), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        dialog.show();
    }

    /**
     * Sets and returns a background color for six theme names; null arguments or an unknown theme
     * return white without changing the view.
     */
    public static int setWebViewBackground(Context context, WebView v) {
        if (context == null || v == null) {
            return Color.WHITE;
        }
        try {
            // These locals shadow the resource class R inside this method, so resource ids cannot
            // be written as R.xxx here.
            int B = 255;
            int R = 255;
            int G = 255;
            final String language = EuUtil.getThemeName();
            if (language.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                R = 255;
                G = 255;
                B = 255;
            } else if (language.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Example: this theme gives Color.argb(255, 246, 239, 220), which is 0xFFF6EFDC.
                R = 246;
                G = 239;
                B = 220;
            } else if (language.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || language.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                R = 0;
                G = 0;
                B = 0;
            } else if (language.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                R = 199;
                G = 237;
                B = 204;
            } else if (language.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                R = 24;
                G = 149;
                B = 232;
            } else if (language.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                R = 250;
                G = 174;
                B = 207;
            } else {
                // unknown theme: leave the background untouched
                return Color.WHITE;
            }

            // Alpha is always 255, so the background is fully opaque.
            int color = Color.argb(255, R, G, B);
            v.setBackgroundColor(color);
            return color;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return Color.WHITE;
    }

    public static boolean isReleaseBuild() {
        return !BuildConfig.DEBUG;
    }

    /**
     * Forwards to startSimulationExam, passing eid into the title parameter.
     */
    public static void startSimulationExamWith(Activity activity, String eid, SimulationItemModel sim, String challenge_id) {
        startSimulationExam(activity, eid, sim, challenge_id);
    }

    /**
     * Sets a tab's text color and background for its selected state; the view must be a TextView,
     * because it is cast unchecked.
     */
    public static void applyTextStyle(Resources res, View textView, boolean selected) {
        if (textView != null) {
            int background = 0;
            boolean darkBackground = EuUtil.isDarkBackground();
            int textColor = EuUtil.getSelectedTextColor(textView.getContext());
            if (selected) {
                // A selected tab takes the dark drawable on a dark theme or a dark background; an
                // unselected tab looks only at the dark background.
                if (EuUtil.isDarkTheme() || darkBackground) {
                    background = R.drawable.tab_selected_dark;
                } else {
                    background = R.drawable.tab_selected_light;
                }
                ((TextView) textView).setTextColor(textColor);
            } else {
                background = darkBackground ? R.drawable.tab_normal_dark : R.drawable.tab_normal_light;
                ((TextView) textView).setTextColor(res.getColor(darkBackground ? R.color.tab_text_dark : R.color.tab_text_light));
            }

            // The guard means a zero resource id never sets a background; both branches above
            // assign a drawable id.
            if (background > 0) {
                textView.setBackgroundResource(background);
            }
        }
    }

    /**
     * Opens a share panel limited to five platforms, sharing only the bitmap with empty title,
     * text and link.
     */
    public static void shareBitmap(Activity activity, Bitmap bitmap) {
        ShareHelper shareHelper = new ShareHelper(activity, SHARE_MEDIA.QQ,
                SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA);
        shareHelper.setTextAndImage("", "", bitmap, "");
        shareHelper.open();
    }
}
