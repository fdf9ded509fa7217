package com.altatro.dict.activity;

/**
 * Base of the dictionary management screens (DictMngActivity, DictDetailActivity, ItemMngActivity). The first
 * commit holds the screens, not their base; what they take from it is the app's BaseActivity.
 */
public abstract class BaseDictActivity extends BaseActivity {
}
