/*
 * Extends ListActivity and declares its lifecycle hooks, content-view setters, menu inflater,
 * title change and options-menu invalidation as native methods, next to AppCompat ActionBar and
 * Toolbar accessors. A private AppCompatDelegate field and its getDelegate accessor are the state
 * those methods can share. The class is abstract, so it only takes effect through subclasses,
 * which inherit this behavior for every screen built on them.
 */
package app.listeners.regsuccess;

import android.app.ListActivity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NativeUtil;

public abstract class ToolbarCompatActivity extends ListActivity {
    /**
     * Private and per instance, so subclasses cannot reach it directly and must work through the
     * public toolbar, action bar and content-view methods.
     */
    private AppCompatDelegate delegate;

    private native AppCompatDelegate getDelegate();

    @Override
    public native void addContentView(View view, ViewGroup.LayoutParams layoutParams);

    @Override
    public native MenuInflater getMenuInflater();

    public native ActionBar getSupportActionBar();

    @Override
    public native void invalidateOptionsMenu();

    @Override
    public native void onConfigurationChanged(Configuration configuration);

    /**
     * Subclasses that override onCreate, onPostCreate, onPostResume, onStop or onDestroy should
     * call super, or the native handling declared here is skipped.
     */
    @Override
    protected native void onCreate(Bundle bundle);

    @Override
    protected native void onDestroy();

    @Override
    protected native void onPostCreate(Bundle bundle);

    @Override
    protected native void onPostResume();

    @Override
    protected native void onStop();

    @Override
    protected native void onTitleChanged(CharSequence charSequence, int i);

    @Override
    public native void setContentView(int i);

    @Override
    public native void setContentView(View view);

    @Override
    public native void setContentView(View view, ViewGroup.LayoutParams layoutParams);

    /**
     * Pairs with getSupportActionBar: a subclass installs its Toolbar here before reading the
     * action bar back.
     */
    public native void setSupportActionBar(Toolbar toolbar);

    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(53);
    }
}
