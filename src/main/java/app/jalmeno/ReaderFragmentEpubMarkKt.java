package app.jalmeno;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.R;

import annotations.NonNull;

import extensions.AudioSessionManager;

import kotlin.jvm.internal.Intrinsics;
import runtime.SourceDebugExtension;

/**
 * Cached view lookup for the epub mark list of the reader, usable from an activity or a fragment.
 */
@SourceDebugExtension("SMAP\nReaderFragmentEpubMark.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ReaderFragmentEpubMark.kt\nkotlinx/android/synthetic/main/reader_fragment_epub_mark/ReaderFragmentEpubMarkKt\n*L\n1#1,15:1\n9#1:16\n9#1:17\n*S KotlinDebug\n*F\n+ 1 ReaderFragmentEpubMark.kt\nkotlinx/android/synthetic/main/reader_fragment_epub_mark/ReaderFragmentEpubMarkKt\n*L\n11#1:16\n13#1:17\n*E\n")
public final class ReaderFragmentEpubMarkKt {
   /**
    * The id comes from the com.altatro R class, not com.altatro.dict as in the other files. Changing
    * the import would point to a different id table.
    */
   private static final RecyclerView findRecyclerView(AudioSessionManager container) {
      return container.findViewByIdCached(container, R.id.recyclerView, RecyclerView.class);
   }

   /**
    * The activity must implement AudioSessionManager, or the cast throws ClassCastException.
    */
   public static final RecyclerView getFindRecyclerView(@NonNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      return findRecyclerView((AudioSessionManager)activity);
   }

   /**
    * Same as the activity overload. The fragment itself must implement AudioSessionManager.
    */
   public static final RecyclerView getFindRecyclerView(@NonNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      return findRecyclerView((AudioSessionManager)fragment);
   }
}
