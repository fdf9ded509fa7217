/*
 * Base screen for the app's activities. It extends app.ui.base.BaseActivity and declares its
 * lifecycle, theme, toolbar, action-mode and event-bus hooks as native methods. A static set of
 * activity simple names is filled once, when the class initializes. The public isInActionMode flag
 * is open to subclasses and to other classes.
 */
package com.altatro.dict.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ActionMode;

import androidx.core.app.NativeUtil;

import app.callback.StringDecoder;

import com.altatro.dict.model.EventData;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashSet;

public class BaseActivity extends app.ui.base.BaseActivity {
    /**
     * The value 1237 comes back as requestCode in onActivityResult for any activity started with
     * this code, so that method can tell a direct purchase result apart from other results.
     */
    public static final int REQUEST_CODE_DIRECT_PURCHASE = 1237;

    /**
     * Filled in the static block. Because it is a HashSet, decoded names that are equal collapse
     * into one entry, so it may hold fewer than five names.
     */
    private static HashSet<String> ignoredActivitySimpleNames;

    /**
     * Starts false. It is public and not final, so any caller can read or change it.
     */
    public boolean isInActionMode = false;

    static {
        // Runs before the set is created, and only once per class initialization.
        NativeUtil.classes2Ini0(1090);
        ignoredActivitySimpleNames = new HashSet<String>();
        ignoredActivitySimpleNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ignoredActivitySimpleNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ignoredActivitySimpleNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ignoredActivitySimpleNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ignoredActivitySimpleNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }




    /**
     * EventBus delivers each posted EventData to this method on the main thread, but only while
     * this activity is registered with the bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public native void eventReceive(EventData event);

    //去登录
    public native void loginAction();

    @Override
    protected native void onDestroy();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected native void setToolBar();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    protected native void setAppToolBar(String name);

    private native boolean isIgnoredActivity();

    @Override
    protected native void setTheme();

    protected native int getDictTheme();

    protected native int getTingTheme();

    protected native boolean needRecreateTheme();

    @Override
    public native void onActionModeStarted(ActionMode mode);

    @Override
    public native void onActionModeFinished(ActionMode mode);

    @Override
    protected native void onResume();



    @Override
    public native void onPause();



    // ActionBar 根据当前屏幕状态 进行 显示隐藏设置
    public native void changeScreenSate();

    /**
     * 动态改变ActionBar的可见性
     */
    public native void changeActionBar();
}
