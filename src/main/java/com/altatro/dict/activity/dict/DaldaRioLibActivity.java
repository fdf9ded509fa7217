package com.altatro.dict.activity.dict;

import android.os.Bundle;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;

/**
 * Translation style library screen, missing from the tree: written from its callers in its plainest
 * form. The listeners in app.dict.listeners (DaldaRioLibInvoker, StyleAdapter*, StyleItemClickListener)
 * hold it and its StyleAdapter and keep their native bodies; its layout holds the views that
 * ActivityDaldaRioLib's view accessors (app.lookup.activity.ActivityViewsKt) look up.
 */
public class DaldaRioLibActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No view is bound here: the screen shows its layout as inflated, and no StyleAdapter is
        // created.
        setContentView(R.layout.activity_trans_styles_lib);
        // The title comes from a string resource, so it follows the device locale.
        setTitle(R.string.trans_styles_lib_r12appdict);
    }

    /** The library's styles; its callers name only the type. */
    public static class StyleAdapter {
    }
}
