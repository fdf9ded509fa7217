/*
 * Shows one page per word model, and each page holds an inner RecyclerView that pages through that
 * word's sentences with a ViewPagerLayoutManager. On every bind the page gets a new
 * SytebexSentenceAdapter, which shares this adapter's listeners, bitmapCache and prefetchedIds.
 * The page also gets a fresh scroll listener that reports the article id of the sentence in view.
 * A page-change listener keeps each holder's currentPosition, reports sentence changes and hands
 * over to onPageSelected when a word is done. Holders attached to the window are kept in
 * boundHolders, so updateSentenceOffsets and refreshSentences only touch pages that are on screen.
 */
package com.altatro.dict.sytebex;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.recite.widget.ViewPagerLayoutManager;

import app.callback.StringDecoder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SytebexWordPagerAdapter
        extends RecyclerView.Adapter<SytebexWordPagerAdapter.SentenceViewHolder> {

    public static final int PAGE_SPACING = 120;

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * One entry per outer page; getItemCount returns its size and bind positions index into it
     * directly, and the list passed in is held as is.
     */
    @NotNull
    private final List<SytebexDataModel> models;

    @Nullable
    private final SentenceSelectListener sentenceSelectListener;

    @Nullable
    private final PlayStateListener playStateListener;

    @NotNull
    private final Function0<Unit> onEmpty;

    @Nullable
    private final Function1<String, Unit> onArticleChanged;

    @Nullable
    private final SentenceActionListener sentenceActionListener;

    @NotNull
    private final SytebexVideoActivity.PlayMode mode;

    @Nullable
    private final PageStateListener pageStateListener;

    private final boolean horizontalPageEnabled;

    @NotNull
    private final Function1<Integer, Unit> onPageSelected;

    /**
     * Called with a holder's binding position each time the inner adapter asks canSelectAt, so the
     * answer reflects the holder's position at that moment, not at bind time.
     */
    @NotNull
    private final Function1<Integer, Boolean> pageFilter;

    private final boolean highlightEnabled;

    /**
     * The same map instance is passed to every inner adapter, so its entries are shared across all
     * pages.
     */
    @NotNull
    private final HashMap<String, Bitmap> bitmapCache;

    /**
     * Shared the same way as bitmapCache: every inner adapter receives this one set.
     */
    @NotNull
    private final HashSet<String> prefetchedIds;

    /**
     * Holds only holders whose views are attached: onViewAttachedToWindow adds them and
     * onViewDetachedFromWindow removes them, and the set ignores a second add of the same holder.
     */
    @NotNull
    private final Set<SentenceViewHolder> boundHolders = new LinkedHashSet<>();

    public interface SentenceSelectListener {
        /**
         * Receives the outer word position, the sentence position inside that word's pager, and
         * the sentence view.
         */
        void onSentenceSelected(int i, int i2, @NotNull View view);
    }

    public interface PlayStateListener {
        void onPlayStateChanged(boolean busy);
    }

    public interface PageStateListener {
        void onPageBusy();

        void onPageIdle();
    }

    public interface SentenceActionListener {
        void onNext();

        void onPrevious();

        void onShare();

        void onSpeak();

        boolean onFavorite(@Nullable SytebexDataModel.EUSytebexSentenceModel model);
    }

    /**
     * Parameters that are not nullable are checked on entry; the nullable listeners may be null,
     * and each call site here checks them before use.
     */
    public SytebexWordPagerAdapter(
            @NotNull List<? extends SytebexDataModel> models,
            @Nullable SentenceSelectListener sentenceSelectListener,
            @Nullable PlayStateListener playStateListener,
            @NotNull Function0<Unit> onEmpty,
            @Nullable Function1<? super String, Unit> onArticleChanged,
            @Nullable SentenceActionListener sentenceActionListener,
            @NotNull SytebexVideoActivity.PlayMode mode,
            @Nullable PageStateListener pageStateListener,
            boolean horizontalPageEnabled,
            @NotNull Function1<? super Integer, Unit> onPageSelected,
            @NotNull Function1<? super Integer, Boolean> pageFilter,
            boolean highlightEnabled,
            @NotNull HashMap<String, Bitmap> bitmapCache,
            @NotNull HashSet<String> prefetchedIds) {
        Intrinsics.checkNotNullParameter(models, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(onEmpty, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        Intrinsics.checkNotNullParameter(mode, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        Intrinsics.checkNotNullParameter(onPageSelected, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(pageFilter, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        Intrinsics.checkNotNullParameter(bitmapCache, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        Intrinsics.checkNotNullParameter(prefetchedIds, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.models = (List<SytebexDataModel>) models;
        this.sentenceSelectListener = sentenceSelectListener;
        this.playStateListener = playStateListener;
        this.onEmpty = onEmpty;
        this.onArticleChanged = (Function1<String, Unit>) onArticleChanged;
        this.sentenceActionListener = sentenceActionListener;
        this.mode = mode;
        this.pageStateListener = pageStateListener;
        this.horizontalPageEnabled = horizontalPageEnabled;
        this.onPageSelected = (Function1<Integer, Unit>) onPageSelected;
        this.pageFilter = (Function1<Integer, Boolean>) pageFilter;
        this.highlightEnabled = highlightEnabled;
        this.bitmapCache = bitmapCache;
        this.prefetchedIds = prefetchedIds;
    }

    @Override
    public void onBindViewHolder(@NotNull final SentenceViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(new byte[]{}, new byte[]{}));
        final SytebexDataModel model = models.get(position);
        SytebexSentenceRecyclerView recyclerView = holder.getRecyclerView();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        ViewPagerLayoutManager layoutManager2 = (layoutManager instanceof ViewPagerLayoutManager)
                ? (ViewPagerLayoutManager) layoutManager
                : null;
        // A holder from onCreateViewHolder may have no ViewPagerLayoutManager yet; one is created
        // only then and stays on the holder for later binds.
        if (layoutManager2 == null) {
            layoutManager2 = new ViewPagerLayoutManager(holder.itemView.getContext());
            holder.getRecyclerView().setLayoutManager(layoutManager2);
        }
        ViewPagerLayoutManager pageManager = layoutManager2;
        // Resets the pending page to the first sentence before the new word's adapter is set.
        pageManager.setPendingPosition(0);
        final SytebexWordPagerAdapter adapter = this;
        // The inner adapter is told its word position and the total page count; the lambda defers
        // the pageFilter check to canSelectAt so it sees the holder's current position.
        recyclerView.setAdapter(
                new SytebexSentenceAdapter(
                        model,
                        position,
                        getItemCount(),
                        playStateListener,
                        onEmpty,
                        sentenceActionListener,
                        mode,
                        pageStateListener,
                        (Function0<Boolean>) () -> canSelectAt(adapter, holder),
                        highlightEnabled,
                        bitmapCache,
                        prefetchedIds));
        // Without removing the listener from the previous bind, a recycled holder would keep
        // adding listeners, and each one would report articles from an older model.
        RecyclerView.OnScrollListener scrollListener = holder.getScrollListener();
        if (scrollListener != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        RecyclerView.OnScrollListener scrollListener2 =
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NotNull RecyclerView recyclerView, int i, int i2) {
                        Intrinsics.checkNotNullParameter(recyclerView,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        RecyclerView.LayoutManager layoutManager3 = recyclerView.getLayoutManager();
                        ViewPagerLayoutManager viewPagerLayoutManager =
                                (layoutManager3 instanceof ViewPagerLayoutManager)
                                        ? (ViewPagerLayoutManager) layoutManager3
                                        : null;
                        if (viewPagerLayoutManager == null) {
                            return;
                        }
                        int findFirstVisibleItemPosition = viewPagerLayoutManager.findFirstVisibleItemPosition();
                        if (findFirstVisibleItemPosition < 0) {
                            return;
                        }
                        View findViewByPosition = viewPagerLayoutManager.findViewByPosition(findFirstVisibleItemPosition);
                        if (findViewByPosition == null) {
                            return;
                        }
                        // The first visible item counts as passed once its bottom is above the middle
                        if (findViewByPosition.getBottom() < recyclerView.getHeight() / 2) {
                            findFirstVisibleItemPosition++;
                        }
                        String articleId = null;
                        // This is the model captured at bind time, so the listener must be
                        // replaced whenever the holder is rebound.
                        List<SytebexDataModel.EUSytebexSentenceModel> list = model.sentences;
                        if (list != null) {
                            SytebexDataModel.EUSytebexSentenceModel model2 = CollectionsKt.getOrNull(list, findFirstVisibleItemPosition);
                            if (model2 != null) {
                                articleId = model2.articleId;
                            }
                        }
                        Function1 function1 = adapter.onArticleChanged;
                        if (function1 != null) {
                            function1.invoke(articleId);
                        }
                    }
                };
        holder.setScrollListener(scrollListener2);
        recyclerView.addOnScrollListener(scrollListener2);
        // Minus one matches no real sentence index, so the first settle or attach after a bind is
        // always seen as a change.
        holder.setCurrentPosition(-1);
        // Setting a new listener on the reused manager keeps only the one for the current bind.
        pageManager.setPageChangeListener(new ViewPagerLayoutManager.PageChangeListener() {
            @Override
            public void onPageSelected(boolean b, int i) {
            }

            @Override
            public void onPageSettled(int position, boolean isFromPageChanged, boolean isScrollIdle) {
                View pageView = pageManager.findViewByPosition(position);
                if (pageView == null) {
                    return;
                }
                // The model is looked up by the holder's current binding position; when the holder
                // has no position, getOrNull gives null, size stays 0 and no hand-over happens.
                SytebexDataModel model2 = (SytebexDataModel) CollectionsKt.getOrNull(adapter.models, holder.getBindingAdapterPosition());
                List<SytebexDataModel.EUSytebexSentenceModel> sentences;
                int size = 0;
                if (model2 != null && (sentences = model2.sentences) != null) {
                    size = sentences.size();
                }
                // Settling again on the current sentence of a multi-sentence word hands over to the next word
                boolean pageFinished = size > 1 && isScrollIdle && isFromPageChanged && position == holder.getCurrentPosition();
                if (!pageFinished) {
                    // A settle on the already-current sentence without the finishing conditions
                    // changes nothing and notifies no one.
                    if (position != holder.getCurrentPosition()) {
                        holder.setCurrentPosition(position);
                        SentenceSelectListener listener = adapter.sentenceSelectListener;
                        if (listener != null) {
                            listener.onSentenceSelected(holder.getBindingAdapterPosition(), position, pageView);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Resetting to 0 means a later settle on sentence 0 is not reported again as a
                // change.
                holder.setCurrentPosition(0);
                adapter.onPageSelected.invoke(holder.getBindingAdapterPosition());
            }

            @Override
            public void onPageAttached(View view) {
                if (view == null) {
                    return;
                }
                holder.setCurrentPosition(pageManager.getCurrentPosition());
                SentenceSelectListener sentenceSelectListener = adapter.sentenceSelectListener;
                if (sentenceSelectListener != null) {
                    sentenceSelectListener.onSentenceSelected(holder.getBindingAdapterPosition(), pageManager.getCurrentPosition(), view);
                }
            }
        });
    }

    @Override
    @NotNull
    public SentenceViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(new byte[]{}, new byte[]{}));
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sytebex_word_pager, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new SentenceViewHolder(inflate, horizontalPageEnabled);
    }

    @Override
    public void onViewDetachedFromWindow(@NotNull SentenceViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.onViewDetachedFromWindow(holder);
        boundHolders.remove(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NotNull SentenceViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.onViewAttachedToWindow(holder);
        boundHolders.add(holder);
    }

    /**
     * Applies the shared offset from SytebexSentenceAdapter.Companion to the sentence_layout of
     * each child in every attached page. Layout params are reset only when OoooO0O differs, which
     * avoids needless layout requests.
     */
    public final void updateSentenceOffsets() {
        int offset = SytebexSentenceAdapter.Companion.getOffset();
        for (SentenceViewHolder holder : boundHolders) {
            RecyclerView recyclerView = holder.getRecyclerView();
            int childCount = recyclerView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = recyclerView.getChildAt(i);
                View sentenceLayout = child.findViewById(R.id.sentence_layout);
                if (sentenceLayout == null) {
                    continue;
                }
                ViewGroup.LayoutParams params = sentenceLayout.getLayoutParams();
                ConstraintLayout.LayoutParams constraintParams =
                        (params instanceof ConstraintLayout.LayoutParams)
                                ? (ConstraintLayout.LayoutParams) params
                                : null;
                // Children without a sentence_layout, or whose params are not ConstraintLayout
                // params, are skipped.
                if (constraintParams == null || constraintParams.OoooO0O == offset) {
                    continue;
                }
                constraintParams.OoooO0O = offset;
                // Setting the same params object again makes the view pick up the changed field on
                // its next layout.
                sentenceLayout.setLayoutParams(params);
            }
        }
    }

    /**
     * Asks the inner adapter of each attached page to refresh its favorite state; pages whose
     * adapter is not a SytebexSentenceAdapter are skipped.
     */
    public final void refreshSentences() {
        for (SentenceViewHolder holder : boundHolders) {
            RecyclerView.Adapter<?> adapter = holder.getRecyclerView().getAdapter();
            SytebexSentenceAdapter sentenceAdapter = adapter instanceof SytebexSentenceAdapter
                    ? (SytebexSentenceAdapter) adapter : null;
            if (sentenceAdapter == null) {
                continue;
            }
            sentenceAdapter.refreshFavoriteState();
        }
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * The binding position may be minus one for a holder that has no position; it is passed to
     * pageFilter unchanged.
     */
    private static final boolean canSelectAt(
            SytebexWordPagerAdapter adapter,
            SentenceViewHolder holder) {
        return ((Boolean) adapter.pageFilter.invoke(holder.getBindingAdapterPosition())).booleanValue();
    }

    /**
     * Owns the inner sentence list, the scroll listener from its latest bind (kept so that bind's
     * listener can be removed) and currentPosition, the last sentence index seen, where minus one
     * means none yet.
     */
    public static final class SentenceViewHolder
            extends RecyclerView.ViewHolder {

        @NotNull
        private final SytebexSentenceRecyclerView recyclerView;

        @Nullable
        private RecyclerView.OnScrollListener scrollListener;

        private int currentPosition;

        public SentenceViewHolder(@NotNull View view, boolean z) {
            super(view);
            Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            View findViewById = view.findViewById(R.id.sentence_recycler_view);
            Intrinsics.checkNotNullExpressionValue(findViewById, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            SytebexSentenceRecyclerView sentences = (SytebexSentenceRecyclerView) findViewById;
            this.recyclerView = sentences;
            // Horizontal paging is set once here and is not changed on later binds.
            sentences.setHorizontalPageEnabled(z);
            this.currentPosition = -1;
        }

        @NotNull
        public final SytebexSentenceRecyclerView getRecyclerView() {
            return this.recyclerView;
        }

        @Nullable
        public final RecyclerView.OnScrollListener getScrollListener() {
            return this.scrollListener;
        }

        public final void setScrollListener(@Nullable RecyclerView.OnScrollListener onScrollListener) {
            this.scrollListener = onScrollListener;
        }

        public final int getCurrentPosition() {
            return this.currentPosition;
        }

        public final void setCurrentPosition(int i) {
            this.currentPosition = i;
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
