/*
 * Click listener holding both SentenceCategoryItemListActivity and a SearchEditText, fixed at
 * construction, so the native onClick has the field and the activity together; the activity has
 * its own performSearch and filterGroups for text.
 */
package com.altatro.dict.activity;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.SearchEditText;

class SearchClickListener implements View.OnClickListener {
        final SentenceCategoryItemListActivity activity;
        final SearchEditText searchEditText;

        static {
            NativeUtil.classes2Ini0(1135);
        }

        SearchClickListener(final SentenceCategoryItemListActivity activity,
                          final SearchEditText searchEditText) {
            this.activity = activity;
            this.searchEditText = searchEditText;
        }

        @Override
        public native void onClick(View v);
    }
