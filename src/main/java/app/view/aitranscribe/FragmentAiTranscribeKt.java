package app.view.aitranscribe;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import annotations.NonNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import runtime.SourceDebugExtension;

// View accessors for the fragment_ai_transcribe layout; every receiver is looked up through its CachedViewHost2 view cache.
@SourceDebugExtension("SMAP\nFragmentAiTranscribe.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentAiTranscribe.kt\nkotlinx/android/synthetic/main/fragment_ai_transcribe/FragmentAiTranscribeKt\n*L\n1#1,15:1\n9#1:16\n9#1:17\n*S KotlinDebug\n*F\n+ 1 FragmentAiTranscribe.kt\nkotlinx/android/synthetic/main/fragment_ai_transcribe/FragmentAiTranscribeKt\n*L\n11#1:16\n13#1:17\n*E\n")
public final class FragmentAiTranscribeKt {
   /**
    * Same id as the DictDaldeLorIntroKt toolbar accessor; the two classes share the simple
    * method name, so callers tell them apart by package or import.
    */
   public static final Toolbar findActivityToolbar(@NonNull Activity $this$findActivityToolbar) {
      // A null receiver fails here before the cast to CachedViewHost2 runs.
      Intrinsics.checkNotNullParameter($this$findActivityToolbar, "<this>");
      // An Activity that does not implement CachedViewHost2 makes this cast throw
      // ClassCastException.
      CachedViewHost2 host = (CachedViewHost2) $this$findActivityToolbar;
      return host.findViewByIdCached(host, R.id.toolbar, Toolbar.class);
   }

   /**
    * The Fragment overload has the same rule: the Fragment must itself implement CachedViewHost2.
    */
   public static final Toolbar findFragmentToolbar(@NonNull Fragment $this$findFragmentToolbar) {
      Intrinsics.checkNotNullParameter($this$findFragmentToolbar, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findFragmentToolbar;
      return host.findViewByIdCached(host, R.id.toolbar, Toolbar.class);
   }

   /**
    * Private helper that skips the null check and the cast; it is not called within this class.
    */
   private static final Toolbar findHostToolbar(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.toolbar, Toolbar.class);
   }
}
