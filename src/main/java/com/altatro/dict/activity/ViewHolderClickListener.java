/*
 * Click listener tied to one ItemViewHolder rather than one item, so when a row view is reused for
 * another SentenceItem, the same listener still points at that holder; the adapter is kept beside
 * it and onClick is native.
 */
package com.altatro.dict.activity;

import android.view.View;

import androidx.core.app.NativeUtil;

class ViewHolderClickListener implements View.OnClickListener {
                final SentenceFragment.SentenceItemAdapter adapter;
                final SentenceFragment.SentenceItemAdapter.ItemViewHolder holder;

                static {
                    NativeUtil.classes2Ini0(1094);
                }

                ViewHolderClickListener(final SentenceFragment.SentenceItemAdapter adapter,
                                      final SentenceFragment.SentenceItemAdapter.ItemViewHolder holder) {
                    this.adapter = adapter;
                    this.holder = holder;
                }

                @Override
                public native void onClick(View v);
            }
