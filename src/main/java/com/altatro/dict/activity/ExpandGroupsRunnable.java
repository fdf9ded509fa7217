/*
 * Runnable bound to one SentenceCategoryItemListActivity, whose list view, groups and wrapper
 * adapter that activity exposes through static access methods; run is native.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

class ExpandGroupsRunnable implements Runnable {
        final SentenceCategoryItemListActivity activity;

        static {
            NativeUtil.classes2Ini0(406);
        }

        ExpandGroupsRunnable(final SentenceCategoryItemListActivity activity) {
            this.activity = activity;
        }

        @Override
        public native void run();
    }
