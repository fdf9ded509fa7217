/*
 * Click listener tying one SentenceItem to the category list adapter; the item is captured when
 * the listener is built, so a reused row view needs a new listener to point at a different item.
 */
package com.altatro.dict.activity;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.sentence.SentenceItem;

class ItemSelectListener implements View.OnClickListener {
                final SentenceCategoryItemListActivity.ItemListAdapter adapter;
                final SentenceItem item;

                static {
                    NativeUtil.classes2Ini0(1142);
                }

                ItemSelectListener(final SentenceCategoryItemListActivity.ItemListAdapter adapter,
                                  final SentenceItem item) {
                    this.adapter = adapter;
                    this.item = item;
                }

                @Override
                public native void onClick(View v);
            }
