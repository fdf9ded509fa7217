package com.altatro.dict.sytebex;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import java.util.ArrayList;
import java.util.List;

import base.BaseAppActivity;

/**
 * The base of the word-video screens: a page a word (its word and explanation), paged sideways, and a player that
 * plays the example video of the word on the page. Subclasses give the title, the words and how the pages move
 * (PlayMode); with auto-advance on, the next page follows when a video ends.
 */
public abstract class SytebexVideoActivity extends BaseAppActivity {

    public enum PlayMode {
        DEFAULT,
        WORD_LIST
    }

    private final List<SytebexDataModel> dataModels = new ArrayList<>();
    private Pager pager;
    private VideoView videoPlayer;
    /** 0 while no page animation runs; -1 or 1 while one runs (AnimationEndListener resets it). */
    private int animationState;

    /**
     * Subclasses supply the title, the words, and the paging and playback policy; the base class
     * owns the pager and the player.
     */
    protected abstract int getTitleResId();

    protected abstract List<SytebexDataModel> loadDataModels();

    protected PlayMode getPlayMode() {
        return PlayMode.DEFAULT;
    }

    protected boolean isFullscreen() {
        return true;
    }

    protected boolean isShuffleAllowed() {
        return false;
    }

    protected boolean shouldAutoAdvance() {
        return true;
    }

    /** A screen started for a result reports the page it ended on. */
    protected boolean shouldSetResult() {
        // getCallingActivity is non-null only when this screen was started for a result.
        return getCallingActivity() != null;
    }

    /** Moves a page forward or back, stopping at either end. */
    protected void skipItem(boolean forward) {
        int current = pager.getCurrentItem();
        int target = forward ? current + 1 : current - 1;
        // Stops at either end without touching the player, so on the last page auto-advance does
        // nothing after the video ends.
        if (target < 0 || target >= dataModels.size()) {
            return;
        }
        // The old video is stopped before the smooth scroll, because the new one starts only when
        // the scroll settles.
        videoPlayer.stopPlayback();
        pager.scrollToItem(target, true);
    }

    public List<SytebexDataModel> getDataModels() {
        return dataModels;
    }

    public Pager getPager() {
        return pager;
    }

    public VideoView getVideoPlayer() {
        return videoPlayer;
    }

    static void setAnimationState(SytebexVideoActivity activity, int state) {
        activity.animationState = state;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFullscreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.r3dictact_sytebex_video);
        ((TextView) findViewById(R.id.r3dictact_video_title)).setText(getTitleResId());
        // videoPlayer must be set before the Pager is built, because the pager's scroll listener
        // calls playCurrent, which uses it.
        videoPlayer = findViewById(R.id.r3dictact_video_player);
        videoPlayer.setOnCompletionListener(mp -> {
            if (shouldAutoAdvance()) {
                skipItem(true);
            }
        });
        // The list is filled before the adapter is attached, and the adapter is never notified, so
        // words added later would not show.
        dataModels.addAll(loadDataModels());
        pager = new Pager(findViewById(R.id.r3dictact_video_pager));
        // playCurrent reads the item at the current index and would fail on an empty list.
        if (!dataModels.isEmpty()) {
            playCurrent();
        }
    }

    /** Plays the example video of the word on the current page, when it has one. */
    void playCurrent() {
        SytebexDataModel model = dataModels.get(pager.getCurrentItem());
        // Only the first sentence's video is played. A word with no sentences gets an empty url
        // and stays silent.
        String url = model.sentences == null || model.sentences.isEmpty() ? "" : model.sentences.get(0).playUrl();
        videoPlayer.stopPlayback();
        if (!TextUtils.isEmpty(url)) {
            videoPlayer.setVideoPath(url);
            videoPlayer.start();
        }
    }

    @Override
    protected void onDestroy() {
        // videoPlayer is null if onCreate did not reach the lookup.
        if (videoPlayer != null) {
            videoPlayer.stopPlayback();
        }
        super.onDestroy();
    }

    /** The sideways pages: one a word, snapping to whole pages; a settled move plays the new page's video. */
    public final class Pager {
        private final RecyclerView view;
        private final LinearLayoutManager layoutManager;
        private int currentItem;

        Pager(RecyclerView view) {
            this.view = view;
            // Horizontal and not reversed: page 0 is on the left.
            layoutManager = new LinearLayoutManager(SytebexVideoActivity.this, RecyclerView.HORIZONTAL, false);
            view.setLayoutManager(layoutManager);
            // The snap helper lets a fling or drag rest only on whole pages, so one page is fully
            // visible when scrolling stops.
            new PagerSnapHelper().attachToRecyclerView(view);
            view.setAdapter(new PageAdapter());
            view.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // Returns -1 when no page is fully visible, for example in the middle of a
                    // drag.
                    int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                    // The check against currentItem keeps a drag that snaps back to the same page
                    // from restarting its video.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && position >= 0 && position != currentItem) {
                        currentItem = position;
                        playCurrent();
                    }
                }
            });
        }

        public int getCurrentItem() {
            return currentItem;
        }

        /**
         * A smooth scroll updates currentItem only when the scroll listener sees it settle. A jump
         * sets it at once and plays right away.
         */
        public void scrollToItem(int position, boolean smooth) {
            if (smooth) {
                view.smoothScrollToPosition(position);
            } else {
                view.scrollToPosition(position);
                currentItem = position;
                playCurrent();
            }
        }
    }

    private final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView page = new TextView(parent.getContext());
            // MATCH_PARENT in both directions makes each page fill the pager, so one snap moves
            // exactly one word.
            page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            page.setGravity(Gravity.CENTER);
            page.setTextColor(0xFFFFFFFF);
            page.setTextSize(20);
            // RecyclerView.ViewHolder is abstract, so an empty subclass wraps the page.
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            SytebexDataModel model = dataModels.get(position);
            ((TextView) holder.itemView).setText(model.exp == null ? model.word : model.word + "\n\n" + model.exp);
        }

        @Override
        public int getItemCount() {
            return dataModels.size();
        }
    }
}
