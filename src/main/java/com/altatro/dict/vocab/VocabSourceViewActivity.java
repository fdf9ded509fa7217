/*
 * Hosts VocabSourceViewFragment for one vocab item and provides its previous and next navigation
 * across the sections of the customize store. The current (section, position) comes from saved
 * state or intent extras, and -1 means unknown, which disables navigation. Navigation finds the
 * adjacent pair while holding the lock on CustomizeStore.class, loads that item through JniApi
 * into a new VocabItem, and replaces the fragment. Cached view lookups go to a ViewCache.
 */
package com.altatro.dict.vocab;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.altatro.R;
import com.altatro.dict.CustomizeStore;
import com.altatro.dict.VocabItem;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.util.JniApi;

import app.callback.StringDecoder;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import viewcache.CachedViewFinder;
import viewcache.CachedViewHost;
import viewcache.ViewCache;

public final class VocabSourceViewActivity extends BaseActivity implements VocabSourceViewFragment.SourceNavigator, CachedViewHost {
   @NotNull
   public static final String EXTRA_SECTION = StringDecoder.decode(new byte[]{}, new byte[]{});
   @NotNull
   public static final String EXTRA_POSITION = StringDecoder.decode(new byte[]{}, new byte[]{});
   @NotNull
   private static final String KEY_SECTION = StringDecoder.decode(new byte[]{}, new byte[]{});
   @NotNull
   private static final String KEY_POSITION = StringDecoder.decode(new byte[]{}, new byte[]{});
   @NotNull
   public static final VocabSourceViewActivity.Companion Companion = new VocabSourceViewActivity.Companion();
   /**
    * Any negative index makes findAdjacentPosition return null, so canNavigate reports false.
    */
   private int selectedSection = -1;
   private int selectedPosition = -1;
   @NotNull
   private ViewCache viewFinder = new ViewCache();

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_vocab_source_view);
      this.setEdgeToEdge(R.id.root_view);
      this.setAppToolBar(this.getString(R.string.vocab_source_title));
      // On recreation both values come from the bundle written in onSaveInstanceState, where a
      // missing key would read as 0, not -1.
      this.selectedSection = savedInstanceState != null ? savedInstanceState.getInt(KEY_SECTION) : this.getIntent().getIntExtra(EXTRA_SECTION, -1);
      this.selectedPosition = savedInstanceState != null ? savedInstanceState.getInt(KEY_POSITION) : this.getIntent().getIntExtra(EXTRA_POSITION, -1);
      // The fragment is added only on first creation, because on recreation the FragmentManager
      // restores the existing one and a second add would stack a duplicate.
      if (savedInstanceState == null) {
         // API 33 and later use the typed getParcelableExtra, and older versions use the untyped
         // overload with a cast. A missing extra passes null to newInstance.
         VocabItem vocabItem = Build.VERSION.SDK_INT >= 33 ? this.getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), VocabItem.class) : (VocabItem)this.getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
         this.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, VocabSourceViewFragment.Companion.newInstance(vocabItem)).commit();
      }
   }

   @Override
   protected void onSaveInstanceState(@NotNull Bundle outState) {
      // Saving these keeps the item reached by navigation, since the intent extras would restore
      // only the starting item.
      outState.putInt(KEY_SECTION, this.selectedSection);
      outState.putInt(KEY_POSITION, this.selectedPosition);
      super.onSaveInstanceState(outState);
   }

   // Previous (direction < 0) or next item as (section, position), skipping empty sections; null if there is none.
   private final Pair<Integer, Integer> findAdjacentPosition(int direction) {
      Pair<Integer, Integer> result = null;
      // Without a known current item there is nothing to step from.
      if (this.selectedSection >= 0 && this.selectedPosition >= 0) {
         // This is the same lock navigate takes, so section counts and item reads are each taken
         // consistently. Between canNavigate and navigate the lock is released, so navigate
         // searches again.
         synchronized (CustomizeStore.class) {
            long pointer = CustomizeStore.getSectionsPointer();
            int sectionCount = JniApi.CusSectionsSize(pointer);
            int section = this.selectedSection;
            search: {
               // If the stored section is at or past the current section count, no neighbour is
               // found.
               if (section < sectionCount) {
                  if (direction < 0) {
                     // Going back from a section's first row scans earlier sections for the last
                     // non-empty one. For example, from (2,0) with section 1 empty and section 0
                     // holding 5 gives (0,4), and if none is non-empty the result is null.
                     if (this.selectedPosition <= 0) {
                        section--;
                        for (; -1 < section; section--) {
                           int count = JniApi.CusSectionsListCountAtPos(pointer, section);
                           if (count > 0) {
                              result = TuplesKt.to(section, count - 1);
                              break;
                           }
                        }
                     } else {
                        // Stepping back inside a section, from (3,2) to (3,1), needs no count
                        // check.
                        result = TuplesKt.to(section, this.selectedPosition - 1);
                     }
                  } else {
                     // Going forward with sectionCount 4 from (1,2) where section 1 holds 3: 3 ≥
                     // 3, so the scan skips an empty section 2 and gives (3,0). Running past the
                     // last section breaks out with null.
                     int count = JniApi.CusSectionsListCountAtPos(pointer, section);
                     if (this.selectedPosition + 1 >= count) {
                        int nextSection = this.selectedSection;
                        do {
                           if (++nextSection >= sectionCount) {
                              break search;
                           }
                        } while (JniApi.CusSectionsListCountAtPos(pointer, nextSection) <= 0);
                        result = TuplesKt.to(nextSection, 0);
                     } else {
                        // Inside a section, (1,0) with 3 rows gives (1,1).
                        result = TuplesKt.to(this.selectedSection, this.selectedPosition + 1);
                     }
                  }
               }
            }
         }
         return result;
      }
      return null;
   }

   @Override
   public boolean canNavigate(int direction) {
      return this.findAdjacentPosition(direction) != null;
   }

   @Override
   public void navigate(int direction) {
      Pair<Integer, Integer> target = this.findAdjacentPosition(direction);
      if (target != null) {
         VocabItem item = new VocabItem();
         boolean result;
         synchronized (CustomizeStore.class) {
            result = JniApi.GetVocabItemAtPos(CustomizeStore.getSectionsPointer(), target.getFirst().intValue(), target.getSecond().intValue(), item, JniApi.ptr_DicLib(), JniApi.ptr_cg(), true);
         }
         // Only a successful load moves the stored indices and swaps the fragment, and a failure
         // leaves everything unchanged.
         if (result) {
            this.selectedSection = target.getFirst().intValue();
            this.selectedPosition = target.getSecond().intValue();
            this.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, VocabSourceViewFragment.Companion.newInstance(item)).commit();
            return;
         }
      }
   }

   @Override
   @Nullable
   public final <T extends View> T findViewByIdCached(@NotNull CachedViewHost host, int id, @NotNull Class<T> clazz) {
      return this.viewFinder.findViewByIdCached(host, id, clazz);
   }

   /**
    * The private constructor leaves the static Companion field as its only instance.
    */
   public static final class Companion {
      private Companion() {
      }
   }
}
