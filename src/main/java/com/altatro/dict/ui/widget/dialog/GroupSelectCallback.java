/*
 * Callback that receives the CategoryItem list once the user confirms.
 */
package com.altatro.dict.ui.widget.dialog;

import com.altatro.dict.CategoryItem;

import fx.final_;

import java.util.ArrayList;

public interface GroupSelectCallback {
    void onConfirm(@final_ ArrayList<CategoryItem> result);
}
