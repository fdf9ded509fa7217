/*
 * Abstract PreferenceActivity base that keeps a private AppCompatDelegate and declares native
 * overrides of the lifecycle callbacks, content-view setters, menu inflater, title and
 * configuration hooks, plus support action bar accessors. Subclasses inherit all of these, so any
 * setContentView or lifecycle call from a subclass lands in the native implementations.
 */
package app.listeners.regsuccess;

import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NativeUtil;

public abstract class ToolbarPreferenceActivity extends PreferenceActivity {

    /**
     * Null until assigned; it is private, so subclasses can reach it only through the methods of
     * this class.
     */
    private androidx.appcompat.app.AppCompatDelegate delegate;

    private native androidx.appcompat.app.AppCompatDelegate getDelegate();

    @Override
    protected native void onCreate(final Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    public native ActionBar getSupportActionBar();

    public native void setSupportActionBar(final Toolbar toolbarImpl);

    @Override
    public native MenuInflater getMenuInflater();

    /**
     * The three setContentView overloads and addContentView are all overridden, so every way of
     * setting content goes through native code.
     */
    @Override
    public native void setContentView(final int layoutResId);

    @Override
    public native void setContentView(final View view);

    @Override
    public native void setContentView(final View view, final ViewGroup.LayoutParams params);

    @Override
    public native void addContentView(final View view, final ViewGroup.LayoutParams params);

    @Override
    protected native void onPostCreate(final Bundle savedInstanceState);

    @Override
    public native void invalidateOptionsMenu();

    @Override
    protected native void onTitleChanged(final CharSequence title, final int color);

    @Override
    protected native void onStop();

    @Override
    protected native void onPostResume();

    @Override
    public native void onConfigurationChanged(final android.content.res.Configuration newConfig);

    static {
        NativeUtil.classes2Ini0(636);
    }
}
