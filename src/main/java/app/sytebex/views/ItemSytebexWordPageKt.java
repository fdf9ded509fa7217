package app.sytebex.views;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.sytebex.SytebexSentenceRecyclerView;

import fx.final_;

import viewcache.CachedViewHost2;

import o8.b_2;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nItemSytebexWordPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemSytebexWordPage.kt\nkotlinx/android/synthetic/main/item_sytebex_word_page/ItemSytebexWordPageKt\n*L\n1#1,15:1\n9#1:16\n9#1:17\n*S KotlinDebug\n*F\n+ 1 ItemSytebexWordPage.kt\nkotlinx/android/synthetic/main/item_sytebex_word_page/ItemSytebexWordPageKt\n*L\n11#1:16\n13#1:17\n*E\n")
public final class ItemSytebexWordPageKt {
   /**
    * Accessor for the rv_sytebex view of an activity, going through the host's view cache.
    */
   public static final SytebexSentenceRecyclerView getRvSytebexInActivity(@final_ Activity activity) {
      b_2.OooOOOo(activity, "<this>");
      // The activity must implement CachedViewHost2; any other activity fails this cast with a
      // ClassCastException before the lookup runs.
      CachedViewHost2 cachedViewHost = (CachedViewHost2)activity;
      // The host is passed both as the receiver and as the first argument, and the view class is
      // passed so the result matches the cast to SytebexSentenceRecyclerView.
      return (SytebexSentenceRecyclerView)cachedViewHost.findViewByIdCached(cachedViewHost, R.id.rv_sytebex, SytebexSentenceRecyclerView.class);
   }

   public static final SytebexSentenceRecyclerView getRvSytebexInFragment(@final_ Fragment fragment) {
      b_2.OooOOOo(fragment, "<this>");
      // The fragment itself, not its activity, must implement CachedViewHost2, so the lookup is
      // keyed on the fragment's own cache.
      CachedViewHost2 cachedViewHost = (CachedViewHost2)fragment;
      return (SytebexSentenceRecyclerView)cachedViewHost.findViewByIdCached(cachedViewHost, R.id.rv_sytebex, SytebexSentenceRecyclerView.class);
   }

   private static final SytebexSentenceRecyclerView getRvSytebexInHost(CachedViewHost2 cachedViewHost) {
      return (SytebexSentenceRecyclerView)cachedViewHost.findViewByIdCached(cachedViewHost, R.id.rv_sytebex, SytebexSentenceRecyclerView.class);
   }
}
