package com.altatro.dict.activity.dict;

import android.os.Bundle;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;

/**
 * Translation style introduction screen, missing from the tree: written from its caller in its
 * plainest form (app.dict.listeners.DaldeLorIntroClickListener holds it and keeps its native body);
 * its layout holds the views that DictDaldeLorIntro's view accessors
 * (app.view.transstyleintro.DictDaldeLorIntroKt) look up.
 */
public class DaldeLorIntroActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the other style screens, no title is set and no view is bound.
        setContentView(R.layout.dict_trans_style_intro);
    }
}
