/*
 * Help and feedback screen: a ListView shows SimpleModel rows from items through a
 * LayoutListAdapter, and the behaviour is in native methods. The ITEM_ constants hold the same
 * values, -1 and 0 to 8 without 4, that SuggestionAdapter.onItemClick switches on as literals.
 */
package com.altatro.dict.activity.pref;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.model.SimpleModel;

import java.util.ArrayList;
import java.util.List;

import app.dailystart.LayoutListAdapter;

public class SuggestionActivity extends BaseActivity {

    /**
     * Package-private, so SuggestionAdapter can call notifyDataSetChanged on it after it changes a
     * preference.
     */
    LayoutListAdapter<SimpleModel> adapter;

    private ListView listView;

    private List<SimpleModel> items = new ArrayList<>();

    private final int ITEM_NONE = -1;

    private final int ITEM_ACCOUNT = 0;

    private final int ITEM_HELP = 1;

    private final int ITEM_WEB = 2;

    private final int ITEM_NET_ANALYSIS = 3;

    private final int ITEM_CLEAR_CACHE = 5;

    private final int ITEM_RESET = 6;

    private final int ITEM_LOGOUT = 7;

    private final int ITEM_TOAST = 8;

    // Registers the native implementations of this class.
    static {
        NativeUtil.classes2Ini0(1352);
    }

    /**
     * Lets package code call the private native o000o0oO with an item value.
     */
    static int access$2500(SuggestionActivity activity, int item) {
        return activity.o000o0oO(item);
    }

    private native int o000o0oO(int item);

    private native void o000o0oo();

    /**
     * Takes the message text and a string resource id. SuggestionAdapter calls it for the help
     * tip, the feedback tip and row 1.
     */
    final native void o000oOoo(String message, int titleId);

    public static native void o000oo00(Context context);

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
