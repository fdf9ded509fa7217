/*
 * Click listener for one SentenceItem in SentenceFragment's list, carrying the SentenceItemAdapter
 * alongside; both fields are final, so a row showing a different item needs a new instance.
 * onClick is native.
 */
package com.altatro.dict.activity;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.sentence.SentenceItem;

class SentenceItemOpenListener implements View.OnClickListener {
                final SentenceFragment.SentenceItemAdapter adapter;
                final SentenceItem item;

                static {
                    NativeUtil.classes2Ini0(1419);
                }

                SentenceItemOpenListener(final SentenceFragment.SentenceItemAdapter adapter,
                                        final SentenceItem item) {
                    this.adapter = adapter;
                    this.item = item;
                }

                @Override
                public native void onClick(View v);
            }
