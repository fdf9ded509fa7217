/*
 * Click listener holding a SentenceFragment item adapter and one SentenceItem, both final, so each
 * instance acts for the one item it was built with; onClick is native.
 */
package com.altatro.dict.activity;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.sentence.SentenceItem;

class SentenceItemActionListener implements View.OnClickListener {
            final SentenceFragment.SentenceItemAdapter adapter;
            final SentenceItem item;

            static {
                NativeUtil.classes2Ini0(491);
            }

            SentenceItemActionListener(final SentenceFragment.SentenceItemAdapter adapter,
                                      final SentenceItem item) {
                this.adapter = adapter;
                this.item = item;
            }

            @Override
            public native void onClick(View v);
        }
