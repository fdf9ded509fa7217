/*
 * Runnable holding one SentenceFragment, fixed at construction, for its native run method to act
 * on.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

class DataLoadRunnable implements Runnable {
        final SentenceFragment fragment;

        static {
            NativeUtil.classes2Ini0(1097);
        }

        DataLoadRunnable(final SentenceFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public native void run();
    }
