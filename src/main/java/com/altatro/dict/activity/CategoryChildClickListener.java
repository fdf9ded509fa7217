/*
 * Click listener for the category item list that keeps that list's adapter and one view, both
 * final and set by the constructor; its onClick is a native method.
 */
package com.altatro.dict.activity;

import android.view.View;

import androidx.core.app.NativeUtil;

class CategoryChildClickListener implements View.OnClickListener {
                final SentenceCategoryItemListActivity.ItemListAdapter adapter;
                final View view;

                static {
                    // Runs once, when the class is initialized, which happens before the first
                    // instance is built or clicked.
                    NativeUtil.classes2Ini0(527);
                }

                CategoryChildClickListener(final SentenceCategoryItemListActivity.ItemListAdapter adapter,
                                         final View view) {
                    this.adapter = adapter;
                    this.view = view;
                }

                @Override
                public native void onClick(View v);
            }
