/*
 * Shows a grid of PDF thumbnails, either one per page of the document held by PdfMgr or one per
 * stored bookmark, and hands the tapped item's page index back to the hosting activity as its
 * result. onViewCreated reads the mode from the fragment arguments and calls loadThumbnails.
 * onConfigurationChanged calls it again, so the column count and item size follow the new screen
 * dimensions. Views are found through a ViewCache delegate, and destroying the fragment turns off
 * rendering in the shared PdfMgr.
 */
package app.pdf.catalogue;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.Decryptor;
import app.dialog2.DialogHelper;
import app.dialog2.PdfMgr;
import app.popup.GridSpacingItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.R;
import com.altatro.teltano.model.BookMarkImp;
import com.altatro.teltano.model.sqlite.BookMarkTable;
import com.altatro.pdf.MuPDFCore;
import com.altatro.reader.adapter.ThumbnailAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import viewhost.CachedViewHost;
import viewhost.ViewCache;
import viewhost.ViewCacheHost;

public final class PdfThumbnailFragment extends Fragment implements CachedViewHost {
   /**
    * Argument key whose Integer value selects the mode; the Companion exposes it so callers can
    * build the arguments Bundle.
    */
   private static final String ARG_MODE = Decryptor.decrypt(new byte[]{}, new byte[]{});
   private ThumbnailAdapter.Mode mode;
   private ViewCache delegate;
   private static final int MODE_BOOKMARKS;
   private static final int MODE_PAGES;
   public static final PdfThumbnailFragment.Companion Companion = new PdfThumbnailFragment.Companion();

   public PdfThumbnailFragment() {
      // Default mode only: onViewCreated overwrites it from the arguments, so a setMode call made
      // before the view exists does not last.
      this.mode = ThumbnailAdapter.Mode.PAGE;
      this.delegate = new ViewCache();
   }

   private final void loadThumbnails() {
      RecyclerView recyclerView = this.findViewByIdCached(this, R.id.oOooO00, RecyclerView.class);
      Iterator decorationIndexes = RangesKt.until(0, recyclerView.getItemDecorationCount()).iterator();
      while (decorationIndexes.hasNext()) {
         int index = ((IntIterator)decorationIndexes).nextInt();
         RecyclerView recycler = this.findViewByIdCached(this, R.id.oOooO00, RecyclerView.class);
         recycler.removeItemDecorationAt(index);
      }

      // The shorter side equals the height whenever width >= height, so a square screen also takes
      // the landscape branch below.
      int shortSide = RangesKt.coerceAtMost(this.getResources().getDisplayMetrics().widthPixels, this.getResources().getDisplayMetrics().heightPixels);
      int heightPixels = this.getResources().getDisplayMetrics().heightPixels;
      int columns = 3;
      // In landscape, size the items so that three fit across the shorter side
      if (shortSide == heightPixels) {
         int itemWidth = (shortSide - this.getResources().getDimensionPixelSize(R.dimen.o00O0Ooo) * 4) / 3;
         // Example: a 1920x1080 screen with 16px spacing gives itemWidth (1080 - 64) / 3 = 338 and
         // columns 1920 / 338 = 5.
         columns = this.getResources().getDisplayMetrics().widthPixels / itemWidth;
      }
      // Each item gets the width left after columns + 1 gaps; continuing the example, (1920 - 16 *
      // 6) / 5 = 364, while a 1080-wide portrait screen gets (1080 - 64) / 3 = 338.
      int thumbnailSize = (this.getResources().getDisplayMetrics().widthPixels - this.getResources().getDimensionPixelSize(R.dimen.o00O0Ooo) * (columns + 1)) / columns;
      recyclerView = this.findViewByIdCached(this, R.id.oOooO00, RecyclerView.class);
      recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), columns));
      recyclerView = this.findViewByIdCached(this, R.id.oOooO00, RecyclerView.class);
      // Uses the same spacing dimension as the size calculation, so the items plus their gaps fill
      // the screen width.
      recyclerView.addItemDecoration(new GridSpacingItemDecoration(columns, this.getResources().getDimensionPixelSize(R.dimen.o00O0Ooo), true));
      recyclerView = this.findViewByIdCached(this, R.id.oOooO00, RecyclerView.class);
      recyclerView.setHasFixedSize(true);
      // Both lists start empty, so a mode other than PAGE or BOOKMARK yields an empty grid, and in
      // PAGE mode bookmarks stays empty.
      List<Integer> indexes = new ArrayList<>();
      List<BookMarkImp> bookmarks = new ArrayList<>();
      ThumbnailAdapter.Mode currentMode = this.mode;
      if (currentMode == ThumbnailAdapter.Mode.PAGE) {
         MuPDFCore document = PdfMgr.INSTANCE.getDocument();
         // Page mode lists page indexes 0 to countPages - 1 of the document currently held by
         // PdfMgr.
         Iterator pageIndexes = RangesKt.until(0, document.countPages()).iterator();
         while (pageIndexes.hasNext()) {
            indexes.add(Integer.valueOf(((IntIterator)pageIndexes).nextInt()));
         }
      } else if (currentMode == ThumbnailAdapter.Mode.BOOKMARK) {
         // In bookmark mode the indexes are positions in the list fetched for the current key
         // prefix, not page numbers.
         bookmarks = BookMarkTable.getAllBookMark(PdfMgr.INSTANCE.getKeyPrefix());
         Iterator bookmarkIndexes = RangesKt.until(0, bookmarks.size()).iterator();
         while (bookmarkIndexes.hasNext()) {
            indexes.add(Integer.valueOf(((IntIterator)bookmarkIndexes).nextInt()));
         }
      }

      RecyclerView thumbnailList = this.findViewByIdCached(this, R.id.oOooO00, RecyclerView.class);
      ThumbnailAdapter thumbnailAdapter = new ThumbnailAdapter(R.layout.o0O0O0o0, indexes, bookmarks, thumbnailSize, this.mode);
      PdfThumbnailFragment fragment = this;
      thumbnailAdapter.setOnItemClickListener((clickedAdapter, clickedView, position) -> onThumbnailClick(thumbnailAdapter, fragment, clickedAdapter, clickedView, position));
      if (this.mode == ThumbnailAdapter.Mode.BOOKMARK) {
         // Only bookmark mode gets an empty view, showing a string resource when there is nothing
         // to list.
         DialogHelper.setAdapterEmptyView(thumbnailAdapter, this.getContext(), R.string.oOoo0OO);
      }

      thumbnailList.setAdapter(thumbnailAdapter);
   }

   /**
    * Does nothing once getActivity returns null. The adapter is read back from the activity's
    * cached RecyclerView, not taken from the thumbnailAdapter argument.
    */
   private static final void onThumbnailClick(ThumbnailAdapter thumbnailAdapter, PdfThumbnailFragment fragment, BaseQuickAdapter clickedAdapter, View clickedView, int position) {
      Activity activity = fragment.getActivity();
      if (activity != null) {
         Intent intent = new Intent();
         String key = Decryptor.decrypt(new byte[]{}, new byte[]{});
         // The adapter is looked up through the hosting activity's view cache
         ViewCacheHost host = (ViewCacheHost)activity;
         RecyclerView.Adapter listAdapter = host.findViewByIdCached(host, R.id.oOooO00, RecyclerView.class).getAdapter();
         intent.putExtra(key, ((ThumbnailAdapter)listAdapter).getPageIndex(position));
         // -1 equals Activity.RESULT_OK; the page index travels as an extra under the decrypted
         // key.
         activity.setResult(-1, intent);
         activity.finish();
      }
   }

   @Override
   public void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      // Rebuilds the layout manager, decoration and adapter so columns and item size match the new
      // orientation.
      this.loadThumbnails();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflated without a parent, so the layout root's own layout parameters are not applied.
      return inflater.inflate(R.layout.o000oo0o, (ViewGroup)null);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      PdfMgr.INSTANCE.disableRender();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      Bundle arguments = this.getArguments();
      // Missing arguments, a missing key or any value other than MODE_BOOKMARKS all fall back to
      // page mode; areEqual compares with equals, so only a boxed Integer 1 matches.
      if (Intrinsics.areEqual(arguments != null ? arguments.get(ARG_MODE) : null, MODE_BOOKMARKS)) {
         this.mode = ThumbnailAdapter.Mode.BOOKMARK;
      } else {
         this.mode = ThumbnailAdapter.Mode.PAGE;
      }

      this.loadThumbnails();
   }

   @Override
   public final <T extends View> T findViewByIdCached(ViewCacheHost host, int res, Class<T> viewClass) {
      // Every lookup goes through the ViewCache delegate, which is given the host to search.
      return this.delegate.findViewByIdCached(host, res, viewClass);
   }

   public final void setMode(ThumbnailAdapter.Mode value) {
      this.mode = value;
   }

   public final ThumbnailAdapter.Mode getMode() {
      return this.mode;
   }

   static {
      // Page mode is 0 and bookmark mode is 1; these are the values compared against the ARG_MODE
      // argument.
      MODE_PAGES = 0;
      MODE_BOOKMARKS = 1;
   }

   /**
    * Gives callers the argument key and the mode values to put in the fragment's arguments.
    */
   public static final class Companion {
      public final int getModePages() {
         return PdfThumbnailFragment.MODE_PAGES;
      }

      public final String getArgMode() {
         return PdfThumbnailFragment.ARG_MODE;
      }

      public final int getModeBookmarks() {
         return PdfThumbnailFragment.MODE_BOOKMARKS;
      }

      private Companion() {
      }
   }
}
