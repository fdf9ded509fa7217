/*
 * AbsListView scroll listener for SentenceCategoryItemListActivity; onScroll gets the first
 * visible position, visible count and total count on each scroll, and onScrollStateChanged gets
 * the idle, touch or fling state; both are native.
 */
package com.altatro.dict.activity;

import android.widget.AbsListView;

import androidx.core.app.NativeUtil;

class ListScrollListener implements AbsListView.OnScrollListener {
        final SentenceCategoryItemListActivity activity;

        static {
            NativeUtil.classes2Ini0(201);
        }

        ListScrollListener(final SentenceCategoryItemListActivity activity) {
            this.activity = activity;
        }

        @Override
        public native void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount);

        @Override
        public native void onScrollStateChanged(AbsListView absListView, int scrollState);
    }
