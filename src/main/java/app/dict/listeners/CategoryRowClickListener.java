/*
 * Click listener for a whole category row; it holds the adapter and the row's CheckBox but, unlike
 * the checked listener, no CategoryItem, so the native onClick works from the box and the adapter.
 */
package app.dict.listeners;

import android.view.View;
import android.widget.CheckBox;

import androidx.core.app.NativeUtil;

class CategoryRowClickListener implements View.OnClickListener
    {
      final CategoryDialogFragment.CategoryAdapter adapter;
      final CheckBox checkBox;

      static {
        NativeUtil.classes2Ini0(555);
      }

      CategoryRowClickListener(final CategoryDialogFragment.CategoryAdapter adapter, final CheckBox checkBox) {
        this.adapter = adapter;
        this.checkBox = checkBox;
      }

      @Override
      public native void onClick(View view);
    }
