/*
 * Turns a vocabulary item's raw tag string into a row of small styled TextViews inside a
 * LinearLayout. getTags splits, trims and filters the tags. populate clears the container, builds
 * one view per tag through createTagView, which asks getTagLabel for the display text, and then
 * shows the container or applies the caller's empty visibility. Word-type items are labelled with
 * level-tag titles, other items with phrase hint type names, and the raw tag is the fallback. The
 * helper keeps no mutable state and is used through INSTANCE.
 */
package app.vocab;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callback.StringDecoder;

import com.altatro.R;
import com.altatro.dict.VocabItem;
import com.altatro.recite.model.WordHintLevel;
import com.altatro.recite.model.WordLevelTagManager;
import com.altatro.utils.EuUtil;

import fx.final_;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

import kotlin.TuplesKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class VocabTagDisplayHelper {
   /**
    * Tag that getTags drops, matched ignoring case.
    */
   @final_
   private static final String ignoredTag = StringDecoder.decode(new byte[]{},
           new byte[]{});
   @final_
   public static final VocabTagDisplayHelper INSTANCE = new VocabTagDisplayHelper();

   private VocabTagDisplayHelper() {
   }

   /**
    * Dimensions are written in dp and multiplied by the screen density. At density 2.0 the
    * horizontal padding is 16 px, the height 40 px and the end margin 8 px.
    */
   private final TextView createTagView(Context context, String tag, boolean useTagTitle, Float textSizeSp) {
      TextView tv = new TextView(context);
      tv.setText(INSTANCE.getTagLabel(context, tag, useTagTitle));
      if (textSizeSp != null) {
         tv.setTextSize(1, textSizeSp.floatValue());
      } else {
         // Without textSizeSp the size falls back to 12 in setTextSize's default unit.
         tv.setTextSize(12.0F);
      }

      tv.setTextColor(EuUtil.resolveAttrColor(context, R.attr.tagTextColor));
      tv.setBackgroundResource(R.drawable.tagBackground);
      int hPad = (int)(8.0F * tv.getResources().getDisplayMetrics().density);
      tv.setPadding(hPad, 0, hPad, 0);
      // 17 is Gravity.CENTER, which centres the label inside the fixed-height background.
      tv.setGravity(17);
      int height = (int)(20.0F * tv.getResources().getDisplayMetrics().density);
      int rightMargin = (int)(4.0F * tv.getResources().getDisplayMetrics().density);
      // -2 is WRAP_CONTENT, so the width follows the label while the height stays fixed.
      ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(-2, height);
      lp.setMarginEnd(rightMargin);
      tv.setLayoutParams(lp);
      return tv;
   }

   /**
    * Items with vocab_type 0 count as words, and only those get level-tag titles in getTagLabel.
    */
   private final boolean isWordType(VocabItem vocabItem) {
      boolean result;
      if (vocabItem.vocab_type == 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   // Uses View.GONE (8) as the empty visibility when bit 4 of mask is set.
   public static boolean populate$default(VocabTagDisplayHelper helper, LinearLayout container, VocabItem vocabItem, int emptyVisibility, int mask, Object marker) {
      if ((mask & 4) != 0) {
         emptyVisibility = 8;
      }

      return helper.populate(container, vocabItem, emptyVisibility);
   }

   /**
    * Passes a null text size, so the tag views use the default size of 12.
    */
   public final boolean populate(@final_ LinearLayout container, @Nullable VocabItem vocabItem, int emptyVisibility) {
      return this.populate(container, vocabItem, emptyVisibility, (Float)null);
   }

   public final boolean populate(@final_ LinearLayout container, @Nullable VocabItem vocabItem, int emptyVisibility, @Nullable Float textSizeSp) {
      // Clearing first keeps repeated calls on the same container from stacking old tag views.
      container.removeAllViews();
      List tags = this.getTags(vocabItem);
      // The result is false when nothing is shown, so callers can react to an empty row.
      if (tags.isEmpty()) {
         container.setVisibility(emptyVisibility);
         return false;
      } else {
         Iterator iterator = ((Iterable)tags).iterator();

         while(iterator.hasNext()) {
            String tag = (String)iterator.next();
            Context context = container.getContext();
            // getTags returns an empty list for a null item, so the loop only runs with a non-null
            // vocabItem.
            boolean useTagTitle = vocabItem != null && INSTANCE.isWordType(vocabItem);
            TextView tagView = INSTANCE.createTagView(context, tag, useTagTitle, textSizeSp);
            container.addView(tagView);
         }

         // 0 is View.VISIBLE.
         container.setVisibility(0);
         return true;
      }
   }

   @final_
   public final List<String> getTags(@Nullable VocabItem vocabItem) {
      List result;
      parse: {
         if (vocabItem != null) {
            String rawTags = vocabItem.tags;
            if (rawTags != null) {
               String[] delimiters = new String[0];
               List parts = StringsKt.split(rawTags, delimiters, false, 0);
               if (parts != null) {
                  Iterable source = (Iterable)parts;
                  Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
                  Iterator iterator = source.iterator();

                  while(iterator.hasNext()) {
                     Object part = iterator.next();
                     // Parts are trimmed before filtering, so surrounding spaces reach neither the
                     // labels nor the ignore check.
                     destination.add(StringsKt.trim((String)part).toString());
                  }

                  source = (Iterable)((List)destination);
                  destination = new ArrayList();
                  iterator = source.iterator();

                  while(true) {
                     while(true) {
                        Object element;
                        String tag;
                        // Skips empty parts and the ignored tag. Kept tags keep their original
                        // order, and duplicates are not removed.
                        do {
                           if (!iterator.hasNext()) {
                              result = (List)destination;
                              break parse;
                           }

                           element = iterator.next();
                           tag = (String)element;
                        } while(tag.length() <= 0 || StringsKt.equals(tag, ignoredTag, true));

                        destination.add(element);
                     }
                  }
               }
            }
         }

         result = null;
      }

      List tags = result;
      if (result == null) {
         tags = CollectionsKt.emptyList();
      }

      return tags;
   }

   @final_
   public final String getTagLabel(@final_ Context context, @final_ String tag, boolean level) {
      String label;
      if (level) {
         label = WordLevelTagManager.getTagTitle(tag);
         return label;
      } else if (!ArraysKt.toList(WordHintLevel.getPhraseHintLevels()).contains(tag)) {
         String[] ids = WordHintLevel.getPhraseHintTypeIds();
         String[] names = WordHintLevel.getPhraseHintTypeNames();
         Collection pairs = new ArrayList(ids.length);
         int index = 0;
         int count = ids.length;

         while(index < count) {
            String id = ids[index];
            int nextIndex = index + 1;
            // When names is shorter than ids, the id doubles as its name, so ids [a, b] with names
            // [A] give a→A and b→b.
            String name = ArraysKt.getOrNull(names, index);
            if (name == null) {
               name = id;
            }

            pairs.add(TuplesKt.to(id, name));
            index = nextIndex;
         }

         // toMap keeps the last pair when an id repeats.
         Map phraseTypeMap = MapsKt.toMap((Iterable)pairs);
         label = (String)phraseTypeMap.get(tag);
         if (label != null) {
            return label;
         }
      }

      // Unknown tags fall back to their raw text.
      return tag;
   }
}
