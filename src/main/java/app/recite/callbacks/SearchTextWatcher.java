/*
 * Text watcher tied to a SearchFragment; all three TextWatcher callbacks are native, so the
 * notices before, during and after each edit of the watched text go to native code.
 */
package app.recite.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.app.NativeUtil;

class SearchTextWatcher implements TextWatcher {
   final SearchFragment fragment;

   static {
      NativeUtil.classes3Ini0(351);
   }

   /**
    * Package-private constructor, so only code in this package can attach it.
    */
   SearchTextWatcher(final SearchFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public native void afterTextChanged(Editable text);

   @Override
   public native void beforeTextChanged(CharSequence text, int start, int count, int after);

   @Override
   public native void onTextChanged(CharSequence text, int start, int before, int count);
}
