/*
 * Shows one saved vocabulary word as a header (word, phonetics, compact explanation, tags,
 * favorite toggle) above an expandable list of the sentences it was collected from. onCreate takes
 * the item from the fragment arguments. onViewCreated replaces it with the full stored entry for
 * the same word, then binds the header, wires the list adapter, binds the navigation buttons and
 * finally fills and expands the groups. The list adapter calls back into openSource, which erases
 * a source sentence from the customize store and sets the host activity's result to OK when that
 * succeeds. Prev/next moves are handed to the host activity when it implements SourceNavigator,
 * and favorite changes are written to the store and reported through the activity result.
 */
package com.altatro.dict.vocab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.ui.action.BaseToolbarFragment;
import app.callback.DictLookup;
import app.callback.StringDecoder;
import compat.ContextCompat;
import app.speech3.AppUtils;
import app.speech3.ReadAloudManager;
import app.vocab.VocabTagDisplayHelper;

import com.altatro.R;
import com.altatro.dict.CustomizeStore;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DictIntentHelper;
import com.altatro.dict.VocabItem;
import com.altatro.dict.VocabSourceItem;
import com.diegocarloslima.fgelv.lib.FloatingGroupExpandableListView;
import com.diegocarloslima.fgelv.lib.WrapperExpandableListAdapter;
import com.altatro.dict.ui.widget.PhoneticGroupView;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import g1.CachedViewHost;
import g1.ViewCache;
import g1.ViewContainer;

import java.util.List;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;

public final class VocabSourceViewFragment extends BaseToolbarFragment implements CachedViewHost {
   /**
    * Direction codes passed to SourceNavigator: -1 steps back and 1 steps forward.
    */
   public static final int DIRECTION_PREV = -1;
   public static final int DIRECTION_NEXT = 1;
   @NotNull
   public static final String ARG_VOCAB_ITEM = StringDecoder.decode(new byte[]{}, new byte[]{});
   @NotNull
   public static final Companion Companion = new Companion();
   /**
    * The item being shown. onViewCreated swaps it for the stored copy when that copy has a
    * non-blank word, and toggleFavorite changes its rating in place.
    */
   private VocabItem vocabItem;
   private FloatingGroupExpandableListView sourceListView;
   private VocabSourceExpandableListAdapter sourceAdapter;
   private WrapperExpandableListAdapter wrapperAdapter;
   private View rootView;
   @NotNull
   private ViewCache viewCache = new ViewCache();

   /**
    * The navigator is looked up once and captured by both listeners. A button is enabled only when
    * the host activity implements SourceNavigator and reports that it can move that way, and a
    * disabled button is drawn at 30% opacity.
    */
   private final void bindNavButtons() {
      FragmentActivity activity = this.getActivity();
      SourceNavigator navigator = activity instanceof SourceNavigator ? (SourceNavigator)activity : null;
      View prevButton = this.rootView.findViewById(R.id.btn_prev);
      View nextButton = this.rootView.findViewById(R.id.btn_next);
      prevButton.setEnabled(navigator != null && navigator.canNavigate(DIRECTION_PREV));
      nextButton.setEnabled(navigator != null && navigator.canNavigate(DIRECTION_NEXT));
      prevButton.setAlpha(prevButton.isEnabled() ? 1.0F : 0.3F);
      nextButton.setAlpha(nextButton.isEnabled() ? 1.0F : 0.3F);
      prevButton.setOnClickListener(v -> navigatePrev(navigator, v));
      nextButton.setOnClickListener(v -> navigateNext(navigator, v));
      this.rootView.findViewById(R.id.btn_word_detail).setOnClickListener(v -> openWordDetail(this, v));
   }

   /**
    * A missing index or word shows as empty text. The explanation is taken from the stored compact
    * text first and then passed through formatExplainText.
    */
   private final void bindWordHeader() {
      TextView wordView = (TextView)this.rootView.findViewById(R.id.tv_word);
      PhoneticGroupView phoneticGroupView = (PhoneticGroupView)this.rootView.findViewById(R.id.phonetic_group);
      TextView explainView = (TextView)this.rootView.findViewById(R.id.tv_explain);
      LinearLayout tagsLayout = (LinearLayout)this.rootView.findViewById(R.id.layout_tags);
      View divider = this.rootView.findViewById(R.id.divider);
      ImageButton favoriteBtn = (ImageButton)this.rootView.findViewById(R.id.btn_favorite);
      DBIndex idx = this.vocabItem.idx;
      String word = idx == null ? null : idx.word;
      if (word == null) {
         word = "";
      }

      idx = this.vocabItem.idx;
      String compactExp = idx == null ? null : idx.compactExp;
      String explain = compactExp == null ? "" : compactExp;
      // When the stored compact explanation is null or empty, a fast dictionary lookup for the
      // word supplies one instead.
      if (explain.length() == 0) {
         idx = this.vocabItem.idx;
         explain = DictLookup.getCompactExplainFast(idx == null ? null : idx.word, true, false, true);
      }

      String compact = DictLookup.formatExplainText(explain, false);
      wordView.setText(word);
      idx = this.vocabItem.idx;
      // The phonetic row needs the index entry and is hidden (8, View.GONE) without it; 0 is
      // View.VISIBLE. vocab_type 1 is passed to setSpeechView as its flag.
      if (idx != null) {
         phoneticGroupView.setVisibility(0);
         phoneticGroupView.setAppearance(14.0F, EuUtil.getThemeColor(this.requireContext(), R.attr.colorPhonetic));
         phoneticGroupView.setSpeechView(idx, this.vocabItem.vocab_type == 1);
      } else {
         phoneticGroupView.setVisibility(8);
      }

      // Explanations containing markup are rendered as HTML
      explainView.setText(StringsKt.contains(compact, StringDecoder.decode(new byte[]{}, new byte[]{}), false) ? AppUtils.fromHtmlCompat(compact) : compact);
      // Blank text, including whitespace only, hides the explanation view.
      boolean explainBlank = StringsKt.isBlank(compact);
      explainView.setVisibility(!explainBlank ? 0 : 8);
      boolean tagsVisible = VocabTagDisplayHelper.populate$default(VocabTagDisplayHelper.INSTANCE, tagsLayout, this.vocabItem, 0, 4, null);
      // The divider stays visible if either the explanation or at least one tag is shown, and is
      // hidden only when both are absent.
      divider.setVisibility(!explainBlank || tagsVisible ? 0 : 8);
      this.bindFavoriteButton(favoriteBtn);
   }

   private final void bindFavoriteButton(ImageButton favoriteBtn) {
      // Any rating above zero counts as favorite, so a rating of 3 shows the filled icon.
      this.updateFavoriteIcon(favoriteBtn, this.vocabItem.rating > 0);
      favoriteBtn.setOnClickListener(v -> toggleFavorite(this, favoriteBtn, v));
   }

   /**
    * Returns false without touching the store when the index or word is missing or blank. A null
    * source link is passed on as an empty string. On success the result -1 (Activity.RESULT_OK)
    * tells the caller the list changed, and the return value goes back to the adapter callback.
    */
   private final boolean openSource(VocabSourceItem sourceItem, int sourcePos) {
      DBIndex idx = this.vocabItem.idx;
      if (idx != null) {
         String word = idx.word;
         if (word != null && !StringsKt.isBlank(word)) {
            String sourceLink = sourceItem.getSource_link();
            if (sourceLink == null) {
               sourceLink = "";
            }

            boolean erased = CustomizeStore.eraseVocabSourceSentence(word, sourceLink, this.vocabItem.vocab_type, sourcePos);
            if (erased) {
               Activity activity = this.getActivity();
               if (activity != null) {
                  activity.setResult(-1);
               }
            }

            return erased;
         }
      }

      return false;
   }

   /**
    * The list view is given the wrapper adapter, while item updates and refreshes go through
    * sourceAdapter itself. Group clicks are handled here and child clicks are consumed, so the
    * list never applies its own click behavior.
    */
   private final void setupSourceList() {
      this.sourceListView = (FloatingGroupExpandableListView)this.rootView.findViewById(R.id.list_sources);
      FragmentActivity activity = this.requireActivity();
      Function2<VocabSourceItem, Integer, Boolean> sourceCallback = (item, pos) -> onSourceSelected(this, item, pos);
      this.sourceAdapter = new VocabSourceExpandableListAdapter(activity, sourceCallback);
      this.wrapperAdapter = new WrapperExpandableListAdapter(this.sourceAdapter);
      this.sourceListView.setAdapter(this.wrapperAdapter);
      this.sourceListView.setOnGroupClickListener((parent, v, groupPosition, id) -> toggleGroup(this, parent, v, groupPosition, id));
      this.sourceListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> consumeChildClick(parent, v, groupPosition, childPosition, id));
      this.sourceListView.setOnGroupCollapseListener(groupPosition -> onGroupCollapsed(this, groupPosition));
      this.sourceListView.setOnGroupExpandListener(groupPosition -> onGroupExpanded(this, groupPosition));
   }

   /**
    * Must run after setupSourceList, which creates sourceAdapter and sourceListView. The loop
    * bound is read from the adapter after setItems, so every group the adapter reports is
    * expanded.
    */
   private final void expandAllGroups() {
      List<VocabSourceItem> sources = this.vocabItem.sources;
      this.sourceAdapter.setItems(sources);
      int groupCount = this.sourceAdapter.getGroupCount();

      for(int i = 0; i < groupCount; ++i) {
         this.sourceListView.expandGroup(i);
      }

   }

   /**
    * The filled icon is shown untinted. The outline drawable is mutated before tinting so the
    * theme tint stays on this copy and not on the shared drawable state. If the drawable cannot be
    * loaded, the plain resource is set without a filter.
    */
   private final void updateFavoriteIcon(ImageView btn, boolean isFav) {
      if (isFav) {
         btn.clearColorFilter();
         btn.setImageResource(R.drawable.ic_favorite_filled);
         return;
      }

      Drawable drawable = ContextCompat.getDrawable(this.requireContext(), R.drawable.ic_favorite_outline);
      Drawable tinted = drawable != null ? drawable.mutate() : null;
      if (tinted != null) {
         tinted.setTint(EuUtil.getThemeColor(this.requireContext(), R.attr.colorIconTint));
         btn.setImageDrawable(tinted);
         return;
      }

      btn.clearColorFilter();
      btn.setImageResource(R.drawable.ic_favorite_outline);
   }

   @Override
   @Nullable
   public final <T extends View> T findViewByIdCached(@NotNull ViewContainer container, int id, @NotNull Class<T> clazz) {
      return this.viewCache.findViewByIdCached(container, id, clazz);
   }

   @Override
   public boolean shouldShowToolbar() {
      return true;
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // With no arguments the field is left as it was. API 33 and later use the typed
      // getParcelable, and a missing item becomes an empty VocabItem.
      Bundle it = this.getArguments();
      if (it != null) {
         VocabItem vi = Build.VERSION.SDK_INT >= 33 ? it.getParcelable(ARG_VOCAB_ITEM, VocabItem.class) : (VocabItem)it.getParcelable(ARG_VOCAB_ITEM);
         if (vi == null) {
            vi = new VocabItem();
         }

         this.vocabItem = vi;
      }

   }

   @Override
   @Nullable
   public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_vocab_source_view, container, false);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Stops the shared read-aloud reader so speech does not go on after the fragment is
      // destroyed.
      ReadAloudManager.getInstance3().stopReading();
   }

   @Override
   public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.rootView = view;
      DBIndex idx = this.vocabItem.idx;
      String word = idx == null ? null : idx.word;
      if (word == null) {
         word = "";
      }

      // A blank word skips the reload and keeps the argument item.
      if (!StringsKt.isBlank(word)) {
         // Reload the full entry from the customize store
         VocabItem item = new VocabItem();
         // The native lookup fills item while the CustomizeStore class lock is held.
         synchronized(CustomizeStore.class) {
            JniApi.getVocabItemByWord(JniApi.ptr_Customize(), item, word);
         }

         String storedWord = item.idx == null ? null : item.idx.word;
         // The stored copy is used only if it came back with a non-blank word, so a failed lookup
         // leaves the argument item in place.
         if (!StringsKt.isBlank(storedWord == null ? "" : storedWord)) {
            this.vocabItem = item;
         }
      }

      // Order matters: the header and navigation read vocabItem, and expandAllGroups needs the
      // adapter that setupSourceList creates.
      this.bindWordHeader();
      this.setupSourceList();
      this.bindNavButtons();
      this.expandAllGroups();
   }

   private static final boolean onSourceSelected(VocabSourceViewFragment fragment, VocabSourceItem source, int sourcePos) {
      return fragment.openSource(source, sourcePos);
   }

   private static final boolean toggleGroup(VocabSourceViewFragment fragment, ExpandableListView parent, View v, int groupPosition, long id) {
      // Returning true stops the list's default group handling, so expanding and collapsing happen
      // only here.
      if (fragment.sourceListView.isGroupExpanded(groupPosition)) {
         fragment.sourceListView.collapseGroup(groupPosition);
      } else {
         fragment.sourceListView.expandGroup(groupPosition);
      }

      return true;
   }

   private static final boolean consumeChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
      // Returning true consumes child clicks, so tapping a sentence row does nothing at list
      // level.
      return true;
   }

   private static final void onGroupCollapsed(VocabSourceViewFragment fragment, int groupPosition) {
      // The refresh is posted to run after the collapse is processed, not during the listener
      // call.
      fragment.sourceListView.post(() -> refreshListOnCollapse(fragment));
   }

   private static final void onGroupExpanded(VocabSourceViewFragment fragment, int groupPosition) {
      // Posted for the same reason as the collapse refresh, after the expansion is processed.
      fragment.sourceListView.post(() -> refreshListOnExpand(fragment));
   }

   private static final void refreshListOnCollapse(VocabSourceViewFragment fragment) {
      fragment.sourceAdapter.notifyDataSetChanged();
   }

   private static final void refreshListOnExpand(VocabSourceViewFragment fragment) {
      fragment.sourceAdapter.notifyDataSetChanged();
   }

   private static final void navigatePrev(SourceNavigator navigator, View v) {
      if (navigator != null) {
         navigator.navigate(DIRECTION_PREV);
      }

   }

   private static final void navigateNext(SourceNavigator navigator, View v) {
      if (navigator != null) {
         navigator.navigate(DIRECTION_NEXT);
      }

   }

   private static final void toggleFavorite(VocabSourceViewFragment fragment, ImageButton favoriteBtn, View v) {
      // Any positive rating flips to 0 and 0 flips to 1. For example, a rating of 3 becomes 0, and
      // toggling again gives 1, not 3.
      int rating = fragment.vocabItem.rating > 0 ? 0 : 1;
      CustomizeStore.setVocabRatingByItems(CollectionsKt.listOf(fragment.vocabItem), rating);
      fragment.vocabItem.rating = rating;
      fragment.updateFavoriteIcon(favoriteBtn, rating > 0);
      // The store is updated first, then the in-memory item and the icon, and then the host
      // activity gets RESULT_OK with a boolean extra set to true.
      Activity activity = fragment.getActivity();
      if (activity != null) {
         activity.setResult(-1, new Intent().putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
      }

   }

   /**
    * Works only when the context is an Activity and the word is non-blank. The context word is the
    * first source's word_in_context when that is non-blank, and otherwise the word itself.
    */
   private static final void openWordDetail(VocabSourceViewFragment fragment, View v) {
      Context context = fragment.getContext();
      Activity activity = context instanceof Activity ? (Activity)context : null;
      if (activity != null) {
         DBIndex idx = fragment.vocabItem.idx;
         if (idx != null) {
            String word = idx.word;
            if (word != null && !StringsKt.isBlank(word)) {
               List<VocabSourceItem> sources = fragment.vocabItem.sources;
               VocabSourceItem first = CollectionsKt.firstOrNull(sources);
               String contextWord;
               if (first != null) {
                  String wordInContext = first.getWord_in_context();
                  contextWord = wordInContext != null && !StringsKt.isBlank(wordInContext) ? wordInContext : word;
               } else {
                  contextWord = word;
               }

               DictIntentHelper.openHtmlView(activity, word, contextWord, idx.context, true);
            }
         }

      }
   }

   public static final class Companion {
      private Companion() {
      }

      @NotNull
      public final VocabSourceViewFragment newInstance(@Nullable VocabItem vocab) {
         VocabSourceViewFragment fragment = new VocabSourceViewFragment();
         Bundle args = new Bundle();
         args.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), vocab);
         fragment.setArguments(args);
         return fragment;
      }
   }

   /**
    * Implemented by a host activity that can step between items. canNavigate decides whether a
    * button is enabled, and navigate receives DIRECTION_PREV or DIRECTION_NEXT.
    */
   public interface SourceNavigator {
      void navigate(int direction);

      boolean canNavigate(int direction);
   }
}
