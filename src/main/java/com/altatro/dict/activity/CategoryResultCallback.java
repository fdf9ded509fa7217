/*
 * Callback for a SentenceCategory[] result on behalf of one SentenceFragment: onResult gets the
 * array and onFailure gets an int code with an exception; both are native and share the stored
 * fragment.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

import com.altatro.sentence.SentenceCategory;

class CategoryResultCallback implements ResultCallback<SentenceCategory[]> {
        final SentenceFragment fragment;

        static {
            NativeUtil.classes2Ini0(829);
        }

        CategoryResultCallback(final SentenceFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public native void onResult(SentenceCategory[] resultCategories);

        @Override
        public native void onFailure(int code, Exception e);
    }
