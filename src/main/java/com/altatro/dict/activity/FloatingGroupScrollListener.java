/*
 * Listener that FloatingGroupExpandableListView calls with the floating group header view and its
 * group position as the list scrolls; the native handler has the owning activity in the stored
 * field.
 */
package com.altatro.dict.activity;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.diegocarloslima.fgelv.lib.FloatingGroupExpandableListView;

class FloatingGroupScrollListener implements FloatingGroupExpandableListView.OnScrollFloatingGroupListener {
        final SentenceCategoryItemListActivity activity;

        static {
            NativeUtil.classes2Ini0(504);
        }

        FloatingGroupScrollListener(final SentenceCategoryItemListActivity activity) {
            this.activity = activity;
        }

        @Override
        public native void onScrollFloatingGroupListener(View view, int groupPosition);
    }
