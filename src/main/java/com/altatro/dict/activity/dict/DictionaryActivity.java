/*
 * Dictionary activity that supplies category nodes to CategoryListAdapter and handles node
 * selection and data refresh through the three adapter interfaces it implements. It keeps a
 * CustomizedListFragment reachable by subclasses and a shared static tag. Lifecycle, menu and key
 * handling are native.
 */
package com.altatro.dict.activity.dict;

import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import app.codec.Decryptor;
import app.dailystart.CategoryListAdapter;
import app.ui.base.BaseActivity;

public class DictionaryActivity extends BaseActivity implements CategoryListAdapter.NodesProvider, CategoryListAdapter.OnNodeSelectListener, CategoryListAdapter.OnDataChangedListener {
    static {
        NativeUtil.classes2Ini0(1604);
        // Set once here, after the class's native init call. Being public and non-final, it can
        // still be reassigned by any code.
        dictTag = Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    protected CustomizedListFragment listFragment;
    public static String dictTag;

    @Override
    protected native void onDestroy();

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    /**
     * Following Android's key contract, returning true consumes the event and false lets the
     * default handling run.
     */
    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    @Override
    public native ArrayList<CategoryListAdapter.CategoryNode> getNodes();

    @Override
    public native boolean onNodeSelected(CategoryListAdapter.CategoryNode categoryNode, boolean selected);

    @Override
    public native void onRefresh();
}
