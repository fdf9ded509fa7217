/*
 * Raw Comparator that holds an Editable; the native compare follows the Comparator contract and
 * returns a negative number, zero or a positive number for the two objects.
 */
package app.dict.listeners;

import android.text.Editable;

import androidx.core.app.NativeUtil;

import java.util.Comparator;

public final class EditableComparator implements Comparator {
   public final Editable editable;

   static {
      NativeUtil.classes2Ini0(1482);
   }

   /**
    * The Editable is held by reference, so later edits to it are visible to compare.
    */
   public EditableComparator(Editable editable) {
      this.editable = editable;
   }

   @Override
   public final native int compare(Object first, Object second);
}
