package com.altatro.dict.activity.dict;

import android.os.Bundle;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;

/**
 * Custom translation style screen, missing from the tree: written from its callers in its plainest
 * form. The listeners in app.dict.listeners (DaldeLor*, StyleCustom*, StylePrompt*) hold it, its prompt
 * adapter and the adapter's row types, and keep their native bodies; its layout holds the views that
 * ActivityDaldaRioCustom's view accessors (app.daldario.DaldaRioCustomKt) look up.
 */
public class DaldeLorCustomActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This binds no view and creates no StylePromptAdapter, so the screen shows its layout as
        // inflated.
        setContentView(R.layout.activity_trans_styles_custom);
        // The title comes from a string resource, so it follows the device locale.
        setTitle(R.string.trans_styles_custom_r12appdict);
    }

    /** The style's prompts, one editable row each; its callers name only the types. */
    public static class StylePromptAdapter {

        /** A prompt row. */
        public static class StylePromptItem {
        }

        /** A prompt row whose name is edited. */
        public static class NameTextWatcher {
        }
    }
}
