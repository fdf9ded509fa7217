/*
 * ResultCallback that binds an AiWriterFragment, one AiGrammarItemModel and a BooleanCallback, so
 * a later onResult call has all three at hand. The native onResult receives a success flag and an
 * untyped result object, and the stored BooleanCallback is one of the fields it can reach.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;
import com.altatro.dict.model.AiGrammarItemModel;
import com.altatro.io.http.BooleanCallback;

import results.ResultCallback;

public final class AiGrammarResultCallback implements ResultCallback {
   public final AiWriterFragment fragment;
   public final AiGrammarItemModel grammarItem;
   public final BooleanCallback callback;

   static {
      NativeUtil.classes2Ini0(1484);
   }

   /**
    * All three are kept as passed, with no null checks, and cannot be reassigned.
    */
   public AiGrammarResultCallback(AiWriterFragment fragment, AiGrammarItemModel grammarItem, BooleanCallback callback) {
      this.fragment = fragment;
      this.grammarItem = grammarItem;
      this.callback = callback;
   }

   @Override
   public final native void onResult(boolean success, Object result);
}
