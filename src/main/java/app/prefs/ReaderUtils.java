/*
 * Reader helpers: dp-to-pixel conversion, checks on the explain-mode integer that cnf_explain_mode
 * holds in the default shared preferences (not the reader_setting file), and a test of whether a
 * path names a PDF.
 */
package app.prefs;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.altatro.pdf.MuPDFCore;

import java.io.File;

public class ReaderUtils {


    public static int dpToPx(Context context, float f) {
        Context context2 = context;
        // Adding 0.5 before truncating rounds to nearest. For example, 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.0, which becomes 28 px.
        f = (f * context2.getResources().getDisplayMetrics().density) + 0.5f;
        return (int) f;
    }


    public static boolean isExplainEnabled(Context context) {
        Context context2 = context;
        boolean z = false;
        // Modes 0 and 1, and any negative value, count as enabled; 2 and above disable it. A
        // missing key reads as 0, so explain starts enabled.
        if (PreferenceManager.getDefaultSharedPreferences(context2).getInt(PrefKeys.EXPLAIN_MODE_KEY, 0) < 2) {
            z = true;

        }
        return z;
    }

    public static boolean isExplainModeOne(Context context) {
        Context context2 = context;
        boolean z = true;
        if (PreferenceManager.getDefaultSharedPreferences(context2).getInt(PrefKeys.EXPLAIN_MODE_KEY, 0) != 1) {
            z = false;

        }
        return z;
    }

    public static boolean isExplainModeZero(Context context) {
        Context context2 = context;
        boolean z = true;
        if (PreferenceManager.getDefaultSharedPreferences(context2).getInt(PrefKeys.EXPLAIN_MODE_KEY, 0) != 0) {
            z = false;

        }
        return z;
    }



    public static boolean isPdfFile(Context context, String str) {
        Context context2 = context;
        String str2 = str;
        if (TextUtils.isEmpty(str2)) {
            return false;
        }
        // Matches any path ending in "pdf", ignoring case and whether or not a dot comes before
        // it.
        if (str2.toLowerCase().endsWith("pdf")) {
            return true;
        }
        File file = new File(str2);
        // Files without an extension are probed by trying to open them as PDF
        if (!file.isDirectory() && file.getName().lastIndexOf(".") <= -1) {
            try {
                new MuPDFCore(context2, str2);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        // Directories and names that have some other extension end up here as not PDF.
        return false;
    }
}
