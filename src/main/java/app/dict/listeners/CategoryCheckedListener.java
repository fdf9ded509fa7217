/*
 * Checkbox listener for one category row, built with the adapter, the row's CategoryItem and its
 * CheckBox, so the native onCheckedChanged knows which item changed.
 */
package app.dict.listeners;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CategoryItem;

class CategoryCheckedListener implements CompoundButton.OnCheckedChangeListener
    {
      final CategoryDialogFragment.CategoryAdapter adapter;
      final CategoryItem item;
      final CheckBox checkBox;

      static {
        NativeUtil.classes2Ini0(134);
      }

      CategoryCheckedListener(final CategoryDialogFragment.CategoryAdapter adapter, final CategoryItem item, final CheckBox checkBox) {
        this.adapter = adapter;
        this.item = item;
        this.checkBox = checkBox;
      }

      /**
       * Android also calls this when setChecked changes the state from code, so code that sets
       * this box, for example from the row click, can trigger this method again.
       */
      @Override
      public native void onCheckedChanged(CompoundButton compoundButton, boolean isChecked);
    }
