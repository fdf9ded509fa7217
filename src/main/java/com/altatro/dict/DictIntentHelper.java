/*
 * Static helpers that build Intents and start them. They open the HTML view from a DBIndex or from
 * a word with an optional context sentence, open the install page, or launch an external app by
 * package name and otherwise offer it for download. formatMessage builds text from a resource
 * prefix and a format string.
 */
package com.altatro.dict;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.callback.StringDecoder;
import app.speech3.AppUtils;
import app.util.AppLauncher;

import com.altatro.dict.activity.dict.HtmlViewActivity;
import com.altatro.dict.activity.dict.InstallDictActivity;
import com.altatro.dict.util.JniApi;

public class DictIntentHelper extends AppLauncher {
    private static final String MESSAGE_FORMAT = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void openHtmlViewWithIndex(Context context, DBIndex dBIndex) {
        Intent intent = new Intent(context, HtmlViewActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -9999);
        intent.putExtra(DBIndex.IntentExtraName(), dBIndex);
        // FLAG_ACTIVITY_NEW_TASK is needed because context may not be an Activity; starting an
        // activity from an application context without it throws.
        intent.addFlags(268435456);
        context.startActivity(intent);
    }

    public static boolean openHtmlView(Context context, String str, String str2, String str3, boolean z) {

        Intent intent = new Intent(context, HtmlViewActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The context sentence is built only when str3 is non-null, and a non-null str2 replaces
        // str as the fragment. For example, str="run" and str2="running" send "running" with str3
        // to JniApi, while the first extra keeps "run".
        if (str3 != null) {
            if (str2 != null) {
                str = str2;
            }
            String sentenceFromFragmentInContext = JniApi.getSentenceFromFragmentInContext(str, str3, false);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), sentenceFromFragmentInContext);
        }
        intent.putExtra(AppLauncher.extraEnabled, z);
        new IntentFilter().addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        context.startActivity(intent);
        // Returns true whenever startActivity does not throw.
        return true;
    }

    public static String formatMessage(String str, String str2, int i, String str3, int i2, int i3) {
        // Only str is URL-encoded; the three ints are boxed so String.format receives objects for
        // its six arguments.
        return JniApi.getAppContext().getString(R.string.F6) + String.format(MESSAGE_FORMAT, AppUtils.urlEncode(str), str2, Integer.valueOf(i), str3, Integer.valueOf(i2), Integer.valueOf(i3));
    }

    public static void openInstallDictPage(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, InstallDictActivity.class);
        activity.startActivity(intent);
    }

    public static void openHtmlViewFromActivity(Activity activity, DBIndex dBIndex) {
        Intent intent = new Intent(activity, HtmlViewActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -9999);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        intent.putExtra(DBIndex.IntentExtraName(), dBIndex);
        // 65536 is FLAG_ACTIVITY_NO_ANIMATION, so the view opens without a transition. No new-task
        // flag is needed here because the start comes from an Activity.
        intent.addFlags(65536);
        activity.startActivity(intent);
    }

    public static void launchAppOrPrompt(Activity activity, AppLauncher.Callback callback) {
        try {
            Intent launchIntentForPackage = activity.getPackageManager().getLaunchIntentForPackage(activity.getString(R.string.oo000O0o));
            if (launchIntentForPackage != null) {
                // The callback runs before the launch, and only when the package resolves to a
                // launch intent.
                if (callback != null) {
                    callback.onCallback();
                }
                activity.startActivity(launchIntentForPackage);
                return;
            }

            // A null launch intent means the package is absent or has no launcher activity, so a
            // download dialog is shown with the package name appended to its last text.
            showDownloadDialog(activity, activity.getString(R.string.ooO0oo), activity.getString(R.string.oo000O), StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getString(R.string.oo000O0o), null);
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
