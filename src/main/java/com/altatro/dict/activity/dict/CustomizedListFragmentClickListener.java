/*
 * A click listener that holds a CustomizedListFragment and a SearchEditText, so its native onClick
 * can act on both the fragment and the text field. The static block runs native class setup before
 * any instance is used.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.SearchEditText;

class CustomizedListFragmentClickListener implements View.OnClickListener {
    final CustomizedListFragment val$fragment;
    final SearchEditText val$text;

    static {
        NativeUtil.classes2Ini0(1106);
    }

    CustomizedListFragmentClickListener(CustomizedListFragment fragment, SearchEditText searchEditText) {
        this.val$fragment = fragment;
        this.val$text = searchEditText;
    }

    @Override // android.view.View.OnClickListener
    public native void onClick(View view);
}
