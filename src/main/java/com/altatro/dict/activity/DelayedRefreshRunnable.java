/*
 * Runnable bound to one SentenceFragment by a final field; its run method is native and takes no
 * other input.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

class DelayedRefreshRunnable implements Runnable {
        final SentenceFragment fragment;

        static {
            NativeUtil.classes2Ini0(0);
        }

        DelayedRefreshRunnable(final SentenceFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public native void run();
    }
