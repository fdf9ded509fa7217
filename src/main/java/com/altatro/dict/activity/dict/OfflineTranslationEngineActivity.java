package com.altatro.dict.activity.dict;

import android.os.Bundle;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;

/**
 * Offline translation engines screen, missing from the tree: written from its callers in its plainest form
 * (TranslationEngineActivity opens it for an engine of request type 3; the click, success and failure
 * listeners beside it hold an OfflineEngineListener and an OfflineEngineTask and keep their native bodies).
 */
public class OfflineTranslationEngineActivity extends BaseActivity {

    /** The side that reacts to a row of the engine list (the listeners' {@code activity}/{@code listener}). */
    public interface OfflineEngineListener {
    }

    /** One offline engine row that a listener acts on. */
    public static class OfflineEngineTask {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout and title are set. OfflineEngineListener and OfflineEngineTask have no
        // members, so nothing here uses them.
        setContentView(R.layout.activity_offline_translation_engine);
        // The title comes from a string resource.
        setTitle(R.string.offline_translation_engine_r10dact);
    }
}
