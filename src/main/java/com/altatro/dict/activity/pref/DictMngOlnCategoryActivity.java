/*
 * Shows the dictionaries available online for one category, with a SearchEditText whose text
 * changes arrive through onTextChanged. allDicts and categoryNames are static, so every instance
 * shares them and they outlive any single activity object. Most lifecycle, menu and list handling
 * is native, and the static access methods let helper classes read the current category and search
 * box, trigger filtering, toggle the progress display, read the refreshing flag and set the
 * searching flag.
 */
package com.altatro.dict.activity.pref;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicInfo;
import com.altatro.dict.ui.widget.OnTextChangedListener;
import com.altatro.dict.ui.widget.SearchEditText;

import java.util.ArrayList;

import org.json.JSONArray;

import app.callback.StringDecoder;

import app.ui.action.BaseAppCompatActivity;

public class DictMngOlnCategoryActivity extends BaseAppCompatActivity implements OnTextChangedListener {
    static {
        NativeUtil.classes2Ini0(1750);
    }

    /**
     * Public, static and not final: decoded once when the class loads, but any class can reassign
     * it.
     */
    public static String extraKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Shared by every instance of the activity, so a change made through one instance is seen by
     * all of them.
     */
    public static ArrayList<DicInfo> allDicts = new ArrayList<>();
    public static ArrayList<String> categoryNames = new ArrayList<>();
    private SearchEditText searchBox;
    private ImageView iconView;
    JSONArray categoryJson;
    /**
     * Fixed at 101. onDictDownloaded passes the literal 100 instead, so results from that path
     * come back to onActivityResult with 100.
     */
    private final int requestCode = 101;
    private String currentCategory;
    private ArrayList<DicInfo> dictList = new ArrayList<>();
    /**
     * null rather than an empty list until something assigns it.
     */
    private ArrayList<DicInfo> filteredList = null;
    private boolean searching = false;
    private boolean loading = false;
    private boolean editMode = false;
    private boolean refreshing = false;
    /**
     * Built with the no-argument constructor, so it is tied to the Looper of the thread that
     * creates the activity.
     */
    private final Handler handler = new Handler();
    /**
     * Held in a final field, so it is the same instance for the activity's whole life, which
     * Android requires when a registered receiver is later unregistered.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes2Ini0(1341);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };

    static String access$2000(DictMngOlnCategoryActivity activity) {
        return activity.currentCategory;
    }

    static void access$2400(DictMngOlnCategoryActivity activity, String dictName) {
        activity.filterDicts(dictName);
    }

    static SearchEditText access$2500(DictMngOlnCategoryActivity activity) {
        return activity.searchBox;
    }

    static void access$2600(DictMngOlnCategoryActivity activity, boolean show) {
        activity.showProgress(show);
    }

    static boolean access$2700(DictMngOlnCategoryActivity activity) {
        return activity.refreshing;
    }

    /**
     * Stores the flag and returns the same value it was given.
     */
    static boolean access$2800(DictMngOlnCategoryActivity activity, boolean searching) {
        activity.searching = searching;
        return searching;
    }

    public static native void openCategoryScreen(Activity activity);

    private native void showProgress(boolean z);

    private native void filterDicts(String str);

    /**
     * Filters by the given name, then opens DictDetailActivity only when dictList is non-empty and
     * its first entry's DicName matches exactly. For example, after filterDicts("A"), a first
     * entry named "A" launches the detail screen, while an empty list or a first entry named "a"
     * does nothing. The first entry's DicName must be non-null.
     */
    public static void onDictDownloaded(final DictMngOlnCategoryActivity activity, final String dictName) {
        activity.filterDicts(dictName);
        if (activity.dictList.size() > 0 && activity.dictList.get(0).DicName.equals(dictName)) {
            Intent intent = new Intent(activity, DictDetailActivity.class);
            // Three extras are added: the matched DicInfo and two flags set to true.
            intent.putExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{}), activity.dictList.get(0));
            intent.putExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{}), true);
            intent.putExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{}), true);
            activity.startActivityForResult(intent, 100);
        }
    }

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    @Override
    public native boolean onOptionsItemSelected(MenuItem menuItem);

    @Override
    public native void onBackButtonClicked();

    @Override
    public native void onResume();

    @Override
    public native void onPause();

    @Override
    protected native void onCreate(Bundle bundle);

    @Override
    protected native void onDestroy();

    @Override
    protected native void onListItemClick(ListView listView, View view, int i, long j);

    @Override
    protected native void onActivityResult(int i, int i2, Intent intent);

    @Override
    public native void onTextChanged(String str);
}
