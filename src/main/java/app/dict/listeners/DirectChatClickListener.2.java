package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DirectChatFragment;

/**
 * Click listener bound to one DirectChatFragment; onClick is native.
 */
public final class DirectChatClickListener implements View.OnClickListener {
   public final DirectChatFragment target;

   static {
      // Runs once at class initialization, before any instance is built.
      NativeUtil.classes2Ini0(1464);
   }

   public DirectChatClickListener(DirectChatFragment target) {
      this.target = target;
   }

   @Override
   public final native void onClick(View view);
}
