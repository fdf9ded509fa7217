/*
 * Click listener bound to one SentenceFragment by a final field set in the constructor; onClick is
 * a native method acting with that fragment.
 */
package com.altatro.dict.activity;

import android.view.View;

import androidx.core.app.NativeUtil;

class FragmentClickListener implements View.OnClickListener {
        final SentenceFragment fragment;

        static {
            NativeUtil.classes2Ini0(1181);
        }

        FragmentClickListener(final SentenceFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public native void onClick(View v);
    }
