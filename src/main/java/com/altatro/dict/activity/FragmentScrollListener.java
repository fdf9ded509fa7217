/*
 * Scroll listener for a SentenceFragment list: AbsListView calls onScroll with the first visible
 * position, visible count and total count, and onScrollStateChanged when scrolling starts or
 * stops; both handlers are native.
 */
package com.altatro.dict.activity;

import android.widget.AbsListView;

import androidx.core.app.NativeUtil;

class FragmentScrollListener implements AbsListView.OnScrollListener {
        final SentenceFragment fragment;

        static {
            NativeUtil.classes2Ini0(733);
        }

        FragmentScrollListener(final SentenceFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public native void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount);

        @Override
        public native void onScrollStateChanged(AbsListView absListView, int scrollState);
    }
