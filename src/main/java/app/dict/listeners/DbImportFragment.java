/*
 * Import screen built on BaseToolbarFragment. Its lifecycle and result callbacks are native, and
 * ImportSourceClickListener starts the picker and sets pickerLaunched.
 */
package app.dict.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;

import app.ui.action.BaseToolbarFragment;

public class DbImportFragment extends BaseToolbarFragment {

    /**
     * Package-private so that ImportSourceClickListener can set it to true right after it starts
     * the picker.
     */
    boolean pickerLaunched;
    /**
     * Equals the 1001 that ImportSourceClickListener passes to startActivityForResult.
     */
    private static final int IMPORT_REQUEST_CODE = 1001;

    static {
        NativeUtil.classes2Ini0(1725);
    }

    @Override
    public native boolean shouldShowToolbar();

    @Override
    public native void onActivityCreated(Bundle savedInstanceState);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onResume();

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);
}
