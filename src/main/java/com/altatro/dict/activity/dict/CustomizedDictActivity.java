package com.altatro.dict.activity.dict;

import com.altatro.activity.BaseActivity;

/**
 * The base of the study-list screen (ReciteCustomizedActivity): it holds the CustomizedListFragment that the screen
 * shows; TAG is the target that the list's navigation-menu refreshes are addressed to.
 */
public class CustomizedDictActivity extends BaseActivity {
    public static final String TAG = "CustomizedDictActivity";

    /**
     * Protected so the subclass can set and use it; this class never assigns it, so it starts
     * null.
     */
    protected CustomizedListFragment listFragment;
}
