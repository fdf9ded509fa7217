package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictExplainFragment;

/**
 * Click listener bound to one DictExplainFragment; onClick is native.
 */
public final class DictExplainClickListener implements View.OnClickListener {
   public final DictExplainFragment target;

   static {
      // Runs once at class initialization, before any instance is built.
      NativeUtil.classes2Ini0(1397);
   }

   public DictExplainClickListener(DictExplainFragment target) {
      this.target = target;
   }

   @Override
   public final native void onClick(View view);
}
