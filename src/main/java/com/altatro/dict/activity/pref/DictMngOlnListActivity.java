/*
 * Shows the dictionaries of one category, and list clicks, activity results and setup are all
 * native. access$2000 exposes the dictionary list to other classes in the package.
 */
package com.altatro.dict.activity.pref;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicInfo;

import java.util.ArrayList;

import app.ui.action.BaseAppCompatActivity;

public class DictMngOlnListActivity extends BaseAppCompatActivity {
    private String dictCategory;
    /**
     * Starts empty and non-null, and access$2000 returns the same list object rather than a copy.
     */
    private ArrayList<DicInfo> dicts = new ArrayList<>();

    static {
        NativeUtil.classes2Ini0(1737);
    }

    static ArrayList access$2000(DictMngOlnListActivity activity) {
        return activity.dicts;
    }

    @Override
    protected native void onCreate(Bundle bundle);

    @Override
    protected native void onActivityResult(int i, int i2, Intent intent);

    @Override
    protected native void onListItemClick(ListView listView, View view, int i, long j);
}
