/*
 * Activity base over ToolbarCompatActivity. Its onCreate, options-item handling and setContentView
 * overrides all run in native code.
 */
package app.ui.action;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.app.NativeUtil;

import app.listeners.regsuccess.ToolbarCompatActivity;

public class BaseAppCompatActivity extends ToolbarCompatActivity {
    static {
        // Runs once, when the class is initialized, which is before any instance exists or any
        // native override is called.
        NativeUtil.classes2Ini0(1440);
    }

    @Override
    protected native void onCreate(Bundle bundle);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native void setContentView(int layoutResID);
}
