/*
 * Holds shared exam-type state and reads and writes typed values in the app's default
 * SharedPreferences. A static list of ExamTypeModel entries is filled by addExamTypes and searched
 * by getSelectedTitle against the id saved by storeSelectedId. The string, int and date helpers
 * build their preference key by appending a decrypted suffix to the caller's key, so values must
 * be read back through the matching getter. A separate one-shot refresh flag is set by
 * requestRefresh and cleared by consumeRefresh.
 */
package app.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.altatro.dict.model.ExamTypeModel;
import com.altatro.dict.model.ViewExamType;
import com.altatro.dict.util.JniApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.codec.Decryptor;

public class ExamPrefs
{
    /**
     * Resolved once at class load from JniApi.getAppContext(), so that context must exist before
     * anything first touches this class.
     */
    static SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(JniApi.getAppContext());
    private static List<ExamTypeModel> examTypes = new ArrayList<>();
    public static ViewExamType currentViewType;
    private static boolean refreshFlag = false;
    public static boolean refreshPending;

    
    /**
     * An instance method, yet it empties the static list, so getExamTypes and getSelectedTitle see
     * the change too.
     */
    public void clearExamTypes()
    {
        examTypes.clear();
    }

    public List<ExamTypeModel> examTypeList()
    {
        return examTypes;
    }

    public static List<ExamTypeModel> getExamTypes()
    {
        return examTypes;
    }

    /**
     * Appends without removing duplicates; if two entries share an id, getSelectedTitle returns
     * the earlier one.
     */
    public static void addExamTypes(ExamTypeModel[] newTypes)
    {
        examTypes.addAll(Arrays.asList(newTypes));
    }

    public static boolean isCategoryView()
    {
        // A null view type gives false; only CATEGORIES and COLLECTED count as category views.
        return currentViewType != null && (currentViewType == ViewExamType.CATEGORIES || currentViewType == ViewExamType.COLLECTED);
    }

    public static String getStoredString(String key)
    {
        return prefs.getString(key + Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
    }

    public static String formatPair(String title, String desc)
    {
        // The decrypted pattern receives title first and desc second.
        return String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), title, desc);
    }

    public static int getStoredInt(String key)
    {
        int hash = prefs.getInt(key + Decryptor.decrypt(new byte[]{}, new byte[]{}), 0);
        Decryptor.decrypt(new byte[]{}, new byte[]{});
        Decryptor.decrypt(new byte[]{}, new byte[]{});
        return hash;
    }

    public static String getSelectedId()
    {
        return prefs.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
    }

    public static String getSelectedTitle()
    {
        String selId = getSelectedId();
        // Returns "" when no id is stored, the list has not been filled yet, or no entry's id
        // matches.
        if (!TextUtils.isEmpty(selId) && !examTypes.isEmpty())
        {
            for (ExamTypeModel etm : examTypes)
            {
                if (etm.id.equals(selId))
                {
                    return etm.title;
                }
            }
        }
        return "";
    }

    public static Date getStoredDate(String key)
    {
        Calendar ret = Calendar.getInstance();
        // -1 is the absence sentinel, so a missing key yields null instead of a Date.
        long tmp = prefs.getLong(key + Decryptor.decrypt(new byte[]{}, new byte[]{}), -1);
        if (tmp == -1)
            return null;
        ret.setTimeInMillis(tmp);
        return ret.getTime();
    }

    public static void requestRefresh()
    {
        refreshFlag = true;
    }

    public static boolean consumeRefresh()
    {
        // Read-and-reset: after one call returns true, later calls return false until
        // requestRefresh runs again.
        boolean tmp = refreshFlag;
        refreshFlag = false;
        return tmp;
    }

    public static boolean containsKeyword(String s)
    {
        return s != null && (s.contains(Decryptor.decrypt(new byte[]{}, new byte[]{})) || s.contains(Decryptor.decrypt(new byte[]{}, new byte[]{})));
    }

    public static void storeString(String key, String vals)
    {
        prefs.edit().putString(key + Decryptor.decrypt(new byte[]{}, new byte[]{}), vals).apply();
    }

    public static void storeSelectedId(String vals)
    {
        prefs.edit().putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), vals).apply();
    }

    public static void storeInt(String key, int vals)
    {
        prefs.edit().putInt(key + Decryptor.decrypt(new byte[]{}, new byte[]{}), vals).apply();
    }

    /**
     * Despite the names, the Date argument is the value and the String argument forms the key; the
     * date is saved as epoch milliseconds and read back by getStoredDate. apply() writes
     * asynchronously.
     */
    public static void storeDate(Date key, String vals)
    {
        Calendar cal = Calendar.getInstance();
        cal.setTime(key);
        prefs.edit().putLong(vals + Decryptor.decrypt(new byte[]{}, new byte[]{}), cal.getTimeInMillis()).apply();
    }
}
