/*
 * Presents a reader's side panel as a row of tabs, each backed by a fragment for page thumbnails,
 * catalogue, bookmarks, notes or search. onCreate reads the reader type from the launching intent,
 * builds five tab titles for PDF or four otherwise, and routes tab selection to showTab. showTab
 * maps a tab position to a fragment by reader type, creates it once per activity instance, caches
 * it and swaps it into the container. The static per-type map of last positions outlives each
 * activity, so a later launch without an explicit tab reopens where the previous one left off.
 */
package com.altatro.reader.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import annotations.NonNull;
import annotations.Nullable2;

import app.ui.base.BaseActivity;

import app.epub.book.BookType;

import app.pdf.catalogue.BookmarkFragment;
import app.pdf.catalogue.PdfCatalogueFragment;
import app.pdf.catalogue.PdfEpubNoteFragment;
import app.pdf.catalogue.PdfThumbnailFragment;
import app.pdf.catalogue.SearchFragment;

import app.codec.Decryptor;

import kotlin.collections.CollectionsKt;

import com.altatro.R;
import com.altatro.utils.EuUtil;
import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.ranges.RangesKt;

import runtime.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import runtime.SourceDebugExtension;

import viewcache.CachedViewFinder;
import viewcache.CachedViewHost;
import viewcache.CachedViewHost2;

/**
 * 阅读器目录、书签、笔记和搜索标签页界面
 */
@SourceDebugExtension("SMAP\nReaderListActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ReaderListActivity.kt\ncom/altatro/reader/activity/ReaderListActivity\n+ 2 ActivityReaderList.kt\nkotlinx/android/synthetic/main/activity_reader_list/ActivityReaderListKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,148:1\n11#2:149\n9#2:150\n18#2:152\n16#2,3:153\n18#2:157\n16#2:158\n18#2:159\n16#2:160\n18#2:161\n16#2:162\n1915#3:151\n1916#3:156\n1#4:163\n*S KotlinDebug\n*F\n+ 1 ReaderListActivity.kt\ncom/altatro/reader/activity/ReaderListActivity\n*L\n43#1:149\n43#1:150\n67#1:152\n67#1:153,3\n69#1:157\n69#1:158\n88#1:159\n88#1:160\n91#1:161\n91#1:162\n56#1:151\n56#1:156\n*E\n")
public final class ReaderListActivity extends BaseActivity implements CachedViewHost {
      @NonNull
      public static final ReaderListActivity.Companion companion = new ReaderListActivity.Companion((DefaultConstructorMarker)null);
      // 按阅读类型记录上次打开的标签页
      @NonNull
      private static final Map<BookType, Integer> tabPositions = new LinkedHashMap();
      /**
       * Optional string from the launching intent, passed only to the non-PDF search fragment on
       * tab 3; null when the extra is absent.
       */
      @Nullable2
      private String extraPath;
      /**
       * Fragments keyed by tab position, created lazily by showTab and reused on later visits, so
       * switching back to a tab does not rebuild its fragment.
       */
      @NonNull
      private SparseArray<Fragment> fragments;
      /**
       * Holds PDF only until onCreate overwrites it from the intent; it decides the tab count and
       * which fragment each position maps to.
       */
      @NonNull
      private BookType readerType;
      /**
       * Backs findViewByIdCached; every lookup of the back button and tab layout in onCreate goes
       * through it.
       */
      @NonNull
      private CachedViewFinder viewFinder;

      public ReaderListActivity() {
          SparseArray<Fragment> fragmentArray = new SparseArray<>();
          this.fragments = fragmentArray;
          this.readerType = BookType.TYPE_PDF;
          this.viewFinder = new CachedViewFinder();
      }

      /**
       * Target of the back button click; it leaves the panel through the normal back handling.
       */
      private static final void onCreate$lambda$0(ReaderListActivity activity, View view) {
          activity.onBackPressed();
      }

      /**
       * Delegates to the instance's view finder with the same host, id and expected view class.
       */
      @Override
      @Nullable2
      public final <T extends View> T findViewByIdCached(@NonNull CachedViewHost2 host, int id, @NonNull Class<T> clazz) {
          Intrinsics.checkNotNullParameter(host, Decryptor.decrypt(new byte[]{}, new byte[]{}));
          Intrinsics.checkNotNullParameter(clazz, Decryptor.decrypt(new byte[]{}, new byte[]{}));
          return this.viewFinder.findViewByIdCached(host, id, clazz);
      }

      /**
       * Records the position for the current reader type, builds the fragment for that position on
       * first use, then replaces the container's content with it. The same index means different
       * panels per type, e.g. position 0 is page thumbnails for PDF but the catalogue otherwise,
       * matching the title order built in onCreate.
       */
      public final void showTab(int position) {
          // Saved before any fragment is built, so even a position that yields no fragment becomes
          // the remembered tab for this type.
          tabPositions.put(this.readerType, position);
          if (this.fragments.get(position) == null) {
              switch(position) {
              case 0:
                  // PDF tab 0 is the thumbnail fragment in pages mode; the mode reaches it through
                  // arguments set right after it is stored.
                  if (this.readerType == BookType.TYPE_PDF) {
                     this.fragments.put(position, new PdfThumbnailFragment());
                     Bundle args = new Bundle();
                     args.putInt(PdfThumbnailFragment.Companion.getArgMode(), PdfThumbnailFragment.Companion.getModePages());
                     Fragment fragment = this.fragments.get(position);
                     if (fragment != null) {
                        fragment.setArguments(args);
                     }
                  } else {
                     this.fragments.put(position, PdfCatalogueFragment.FACTORY.newInstance(Decryptor.decrypt(new byte[]{}, new byte[]{})));
                  }
                  break;
              case 1:
                  if (this.readerType == BookType.TYPE_PDF) {
                     this.fragments.put(position, PdfCatalogueFragment.FACTORY.newInstance(Decryptor.decrypt(new byte[]{}, new byte[]{})));
                  } else {
                     // Bookmarks need a string extra from the intent; if it is missing no fragment
                     // is stored, the cache slot stays empty and the container keeps its previous
                     // content.
                     String bookExtra = this.getIntent().getStringExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                     if (bookExtra != null) {
                        this.fragments.put(position, BookmarkFragment.FACTORY.newInstance(bookExtra));
                     }
                  }
                  break;
              case 2:
                  // This branch tests for non-PDF first: non-PDF position 2 is notes, while PDF
                  // position 2 reuses the thumbnail fragment in bookmarks mode.
                  if (this.readerType != BookType.TYPE_PDF) {
                     String bookExtra = this.getIntent().getStringExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                     if (bookExtra != null) {
                        this.fragments.put(position, PdfEpubNoteFragment.Companion.newInstance(Decryptor.decrypt(new byte[]{}, new byte[]{}), bookExtra));
                     }
                  } else {
                     this.fragments.put(position, new PdfThumbnailFragment());
                     Bundle args = new Bundle();
                     args.putInt(PdfThumbnailFragment.Companion.getArgMode(), PdfThumbnailFragment.Companion.getModeBookmarks());
                     Fragment fragment = this.fragments.get(position);
                     if (fragment != null) {
                        fragment.setArguments(args);
                     }
                  }
                  break;
              case 3:
                  if (this.readerType == BookType.TYPE_PDF) {
                     // PDF notes get only the first argument; the mask 2 and trailing null mark
                     // the second parameter as omitted so the factory applies its default.
                     this.fragments.put(position, PdfEpubNoteFragment.Companion.newInstance$default(PdfEpubNoteFragment.Companion, Decryptor.decrypt(new byte[]{}, new byte[]{}), (String)null, 2, (Object)null));
                  } else {
                     // Non-PDF search sits one index lower than PDF search and passes mode 1 with
                     // extraPath, versus mode 2 with no path at position 4 for PDF.
                     this.fragments.put(position, SearchFragment.Companion.newInstance(1, this.extraPath));
                  }
                  break;
              case 4:
                  // Position 4 exists only for PDF; non-PDF has four tabs, so this case creates
                  // nothing for it.
                  if (this.readerType == BookType.TYPE_PDF) {
                      this.fragments.put(position, SearchFragment.Companion.newInstanceWithDefaults(SearchFragment.Companion, 2, (String)null, 2, (Object)null));
                  }
              }
          }

          // Guards positions that produced no fragment, such as a missing book extra or an index
          // outside the built cases.
          if (this.fragments.get(position) != null) {
              this.getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, this.fragments.get(position)).commit();
          }

      }

      /**
       * Order matters: readerType must be read before the titles are built and before showTab
       * runs, because both depend on it.
       */
      @Override
      protected void onCreate(@Nullable2 Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          this.setContentView(R.layout.activity_reader_list);
          this.findViewByIdCached(this, R.id.backButton, ImageView.class).setOnClickListener(view -> onCreate$lambda$0(this, view));
          // The type extra is required; checkNotNull throws if the activity was started without
          // it, and Companion.start puts it under the same kind of key.
          Serializable typeExtra = this.getIntent().getSerializableExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}));
          Intrinsics.checkNotNull(typeExtra, Decryptor.decrypt(new byte[]{}, new byte[]{}));
          this.readerType = (BookType)typeExtra;
          this.extraPath = this.getIntent().getStringExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}));
          // Titles start as catalogue and bookmark; PDF prepends pages, then note and search are
          // appended, giving PDF pages, catalogue, bookmark, note, search (0 to 4) and otherwise
          // catalogue, bookmark, note, search (0 to 3).
          List<String> tabTitles = CollectionsKt.mutableListOf(new String[]{this.getString(R.string.readerTabCatalogue), this.getString(R.string.readerTabBookmark)});
          if (this.readerType == BookType.TYPE_PDF) {
              String pagesTitle = this.getString(R.string.readerTabPages);
              Intrinsics.checkNotNullExpressionValue(pagesTitle, Decryptor.decrypt(new byte[]{}, new byte[]{}));
              tabTitles.add(0, pagesTitle);
          }

          String noteTitle = this.getString(R.string.readerTabNote);
          Intrinsics.checkNotNullExpressionValue(noteTitle, Decryptor.decrypt(new byte[]{}, new byte[]{}));
          tabTitles.add(noteTitle);
          String searchTitle = this.getString(R.string.readerTabSearch);
          Intrinsics.checkNotNullExpressionValue(searchTitle, Decryptor.decrypt(new byte[]{}, new byte[]{}));
          tabTitles.add(searchTitle);
          Iterator<String> iterator = tabTitles.iterator();

          while(iterator.hasNext()) {
              String title = iterator.next();
              TextView tabView = new TextView(this);
              // 17 is Gravity.CENTER, centering the title inside the custom tab view.
              tabView.setGravity(17);
              tabView.setText(title);
              // The pages title is one size smaller, 13 versus 14; sp2px already yields pixels, so
              // unit 0 sets the size in raw pixels.
              tabView.setTextSize(0, EuUtil.sp2px(this, Intrinsics.areEqual(title, this.getString(R.string.readerTabPages)) ? 13.0 : 14.0));
              tabView.getPaint().setFakeBoldText(true);
              tabView.setTextColor(EuUtil.getThemeColor(this, R.attr.tabTextColor));
              this.findViewByIdCached(this, R.id.tabLayout, TabLayout.class).addTab(this.findViewByIdCached(this, R.id.tabLayout, TabLayout.class).newTab().setCustomView(tabView));
          }

          // The listener is attached only after all tabs exist, so adding tabs above never reaches
          // showTab through it; the first panel is shown explicitly below.
          this.findViewByIdCached(this, R.id.tabLayout, TabLayout.class).addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
              @Override
              public void onTabReselected(TabLayout.Tab tab) {
              }

              @Override
              public void onTabSelected(TabLayout.Tab tab) {
                  Intrinsics.checkNotNullParameter(tab, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                  ReaderListActivity.this.showTab(tab.getPosition());
              }

              @Override
              public void onTabUnselected(TabLayout.Tab tab) {
              }
          });
          // An explicit initial tab extra takes priority; -1 means none was given.
          int initialTab = this.getIntent().getIntExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), -1);
          // 未指定初始标签页时恢复上次的位置
          if (initialTab == -1) {
              // With no saved entry the fallback is 0; a saved value is clamped to the current tab
              // range, so with four tabs a stored 5 becomes 3.
              Integer savedPosition = tabPositions.get(this.readerType);
              int lastPosition = savedPosition != null ? savedPosition : 0;
              initialTab = RangesKt.coerceIn(lastPosition, 0, this.findViewByIdCached(this, R.id.tabLayout, TabLayout.class).getTabCount() - 1);
          }

          // Called directly as well as through select(); if the chosen tab is already selected,
          // select() fires only onTabReselected, which does nothing, so without this call the
          // container could stay empty.
          this.showTab(initialTab);
          TabLayout.Tab selectedTab = this.findViewByIdCached(this, R.id.tabLayout, TabLayout.class).getTabAt(initialTab);
          if (selectedTab != null) {
              selectedTab.select();
          }

      }

      public static final class Companion {
          private Companion() {
          }

          public Companion(DefaultConstructorMarker $constructor_marker) {
              this();
          }

          /**
           * Launches the panel with only the reader type, so the initial tab falls back to the
           * remembered position; the result returns to the caller under request code 1.
           */
          public final void start(@NonNull Activity activity, @NonNull BookType readerType) {
              Intrinsics.checkNotNullParameter(activity, Decryptor.decrypt(new byte[]{}, new byte[]{}));
              Intrinsics.checkNotNullParameter(readerType, Decryptor.decrypt(new byte[]{}, new byte[]{}));
              Intent intent = new Intent(activity, ReaderListActivity.class);
              String key = Decryptor.decrypt(new byte[]{}, new byte[]{});
              intent.putExtra(key, (Serializable)readerType);
              activity.startActivityForResult(intent, 1);
          }
      }
}
