/*
 * Click listener that pairs the category list adapter with one SentenceItem; both fields are
 * final, so each instance stays bound to the item it was built with, whatever row later shows.
 * onClick is native.
 */
package com.altatro.dict.activity;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.sentence.SentenceItem;

class CategoryItemActionListener implements View.OnClickListener {
                final SentenceCategoryItemListActivity.ItemListAdapter adapter;
                final SentenceItem item;

                static {
                    NativeUtil.classes2Ini0(275);
                }

                CategoryItemActionListener(final SentenceCategoryItemListActivity.ItemListAdapter adapter,
                                         final SentenceItem item) {
                    this.adapter = adapter;
                    this.item = item;
                }

                @Override
                public native void onClick(View v);
            }
