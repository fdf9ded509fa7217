/*
 * Finds the RecyclerView with id itemRecyclerView under a given View through ViewFinder.find.
 */
package app.views2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import g1.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class ViewFinderKt {
   public static final RecyclerView recyclerView(@NotNull View view) {
      // Rejects a null view before the search, naming it <this>.
      Intrinsics.checkNotNullParameter(view, "<this>");
      return ViewFinder.find(view, R.id.itemRecyclerView, RecyclerView.class);
   }
}
