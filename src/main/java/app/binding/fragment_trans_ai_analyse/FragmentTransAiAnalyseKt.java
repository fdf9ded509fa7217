/*
 * Looks up the AIAnalyseChatView under R.id.ai_analyse_chat_view for an Activity or Fragment that
 * also acts as a CachedViewHost2. The private helper at the top does the bare lookup on a host
 * already in hand. The two public getters add the receiver check and the cast, then make the same
 * call with AIAnalyseChatView.class, so the result comes back as that custom view type.
 */
package app.binding.fragment_trans_ai_analyse;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.view.AIAnalyseChatView;

import annotations.NonNull;

import viewcache.CachedViewHost2;

import kotlinsupport.ParameterChecks;
import kotlinsupport.SourceDebugInfo;

@SourceDebugInfo("SMAP\nFragmentTransAiAnalyse.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentTransAiAnalyse.kt\nkotlinx/android/synthetic/main/fragment_trans_ai_analyse/FragmentTransAiAnalyseKt\n*L\n1#1,15:1\n9#1:16\n9#1:17\n*S KotlinDebug\n*F\n+ 1 FragmentTransAiAnalyse.kt\nkotlinx/android/synthetic/main/fragment_trans_ai_analyse/FragmentTransAiAnalyseKt\n*L\n11#1:16\n13#1:17\n*E\n")
public final class FragmentTransAiAnalyseKt {
   private static final AIAnalyseChatView findAIAnalyseChatView(CachedViewHost2 $this$name) {
      return $this$name.findViewByIdCached($this$name, R.id.ai_analyse_chat_view, AIAnalyseChatView.class);
   }

   public static final AIAnalyseChatView getAIAnalyseChatViewFromActivity(@NonNull Activity $this$aIAnalyseChatViewFromActivity) {
      ParameterChecks.checkNotNull($this$aIAnalyseChatViewFromActivity, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$aIAnalyseChatViewFromActivity;
      // An activity that does not implement CachedViewHost2 throws ClassCastException at the cast,
      // so the view is never searched for.
      return host.findViewByIdCached(host, R.id.ai_analyse_chat_view, AIAnalyseChatView.class);
   }

   public static final AIAnalyseChatView getAIAnalyseChatViewFromFragment(@NonNull Fragment $this$aIAnalyseChatViewFromFragment) {
      ParameterChecks.checkNotNull($this$aIAnalyseChatViewFromFragment, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$aIAnalyseChatViewFromFragment;
      // This is the same lookup with the fragment as host, so the fragment must implement
      // CachedViewHost2.
      return host.findViewByIdCached(host, R.id.ai_analyse_chat_view, AIAnalyseChatView.class);
   }
}
