/*
 * A seek bar that draws a strip of page thumbnails for a document, with a larger frame over the
 * entry that matches the current progress. On each draw it computes fixed dp sizes once and picks
 * which pages to show from the measured width. It then asks PdfMgr to render any missing
 * thumbnail, or the current full page, asynchronously. Results come back through onBitmapLoaded,
 * which posts to the UI thread, stores the bitmap and redraws. A generation counter, incremented
 * by setPageMaxSize, makes callbacks from an earlier document drop their results.
 */
package com.altatro.reader.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.codec.Decryptor;

import app.dialog2.PdfMgr;

import kotlin.Unit;

/**
 * 页面缩略图进度条控件
 */
public class ThumbnailBar extends AppCompatSeekBar {

    /**
     * Number of pages in the document. While it is 0, updateDisplayPages does nothing and the bar
     * draws nothing.
     */
    private int pageCount = 0;

    /** 缩略图 Bitmap，Key 是显示位置 index（0-based） */
    SparseArray<Bitmap> thumbnailBitmaps = new SparseArray<>();

    /** 当前显示的页码列表 */
    List<Integer> displayPages = new ArrayList<>();

    /** 正在加载的缩略图位置 */
    Set<Integer> loadingPages = new HashSet<>();

    /** 世代号，页面变化时递增，丢弃过期的加载结果 */
    int generation = 0;

    /** 完整页 Bitmap 缓存，Key 是页码 */
    SparseArray<Bitmap> fullBitmaps = new SparseArray<>();

    /** 正在加载完整页的页码 */
    Set<Integer> loadingFullPages = new HashSet<>();

    /** 缩略图块矩形缓存，Key 是位置 index */
    SparseArray<Rect> thumbRects = new SparseArray<>();

    /** 当前放大页矩形缓存，Key 是显示位置 index */
    SparseArray<Rect> currentRects = new SparseArray<>();

    Paint bitmapPaint = new Paint();
    /**
     * Stroke paint for the frames around each thumbnail and around the current page. Its color is
     * set in initPaint.
     */
    Paint borderPaint = new Paint();

    // 缓存的尺寸
    int thumbWidth = 0;
    int thumbHeight = 0;
    int currentWidth = 0;
    int currentHeight = 0;
    int spacing = 0;
    int paddingHorizontal = 0;
    /**
     * Vertical offsets that center the thumbnail frames and the current frame in the measured
     * height. They are clamped to 0 when the view is shorter than the frame.
     */
    int thumbTop = 0;
    int currentTop = 0;

    /**
     * Rounds to the nearest pixel. For example, at density 2.75, 17 dp gives 17*2.75+0.5 = 47.25,
     * which casts to 47.
     */
    public static int dpToPx(Context context, double dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    void initPaint(Context context) {
        borderPaint.setColor(Color.parseColor(Decryptor.decrypt(new byte[]{},new byte[]{})));
        borderPaint.setStrokeWidth(2.0f);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    void computeSizes() {
        // A thumbWidth of 0 marks the sizes as not yet computed. Since the sizes are set here only
        // once, thumbTop and currentTop use the measured height at the first draw.
        if (thumbWidth == 0) {
            paddingHorizontal = dpToPx(getContext(), 15);
            spacing = dpToPx(getContext(), 3);
            thumbHeight = dpToPx(getContext(), 22);
            thumbWidth = dpToPx(getContext(), 17);
            currentWidth = dpToPx(getContext(), 26);
            currentHeight = dpToPx(getContext(), 33);
            thumbTop = Math.max(0, (getMeasuredHeight() - thumbHeight) / 2);
            currentTop = Math.max(0, (getMeasuredHeight() - currentHeight) / 2);
        }
    }

    /**
     * 按需加载尚未加载的缩略图
     */
    void loadVisibleThumbnails() {
        // The generation is captured before any request, so a callback for an earlier document can
        // be recognised and ignored.
        int gen = generation;
        for (int i = 0; i < displayPages.size(); i++) {
            // A position is skipped while it already has a bitmap or a pending request, so
            // repeated draws issue no duplicate renders.
            if (thumbnailBitmaps.get(i) == null && !loadingPages.contains(i)) {
                int page = displayPages.get(i);
                loadingPages.add(i);
                final int position = i;
                PdfMgr.INSTANCE.renderPage(page, thumbWidth, thumbHeight, (pageNum, bitmap) -> {
                    // Thumbnails are cached by display position rather than page number, so
                    // position is passed instead of pageNum.
                    onBitmapLoaded(gen, loadingPages, thumbnailBitmaps, position, bitmap);
                    return Unit.INSTANCE;
                });
            }
        }
    }

    /**
     * 获取完整页 Bitmap（用于当前放大页），缓存未命中时触发异步加载
     */
    Bitmap getPageBitmap(int page) {
        Bitmap bmp = fullBitmaps.get(page);
        if (bmp != null && !bmp.isRecycled()) return bmp;
        // Set.add returns false when the page is already loading, so this one call both tests and
        // marks the request. Nothing is requested before the sizes exist.
        if (currentWidth != 0 && currentHeight != 0 && loadingFullPages.add(page)) {
            int gen = generation;
            PdfMgr.INSTANCE.renderPage(page, currentWidth, currentHeight, (pageNum, bitmap) -> {
                onBitmapLoaded(gen, loadingFullPages, fullBitmaps, pageNum, bitmap);
                return Unit.INSTANCE;
            });
        }
        // Returns null on a miss. After the load callback calls invalidate, the next draw finds
        // the cached bitmap.
        return null;
    }

    /**
     * 获取缓存的 Rect 或创建新的
     */
    Rect getPageRect(int index, boolean current) {
        SparseArray<Rect> cache = current ? currentRects : thumbRects;
        Rect r = cache.get(index);
        if (r != null) return r;
        if (current) {
            // The current frame starts at the thumbnail's left edge but is clamped so its right
            // edge stays paddingHorizontal inside the view. For example, at density 1 and width
            // 300, index 10 gives 15+20*10 = 215, which is kept. Index 13 gives 275, which is
            // clamped to 300-26-15 = 259.
            int left = Math.min(paddingHorizontal + (spacing + thumbWidth) * index,
                    getMeasuredWidth() - currentWidth - paddingHorizontal);
            r = new Rect(left, currentTop, left + currentWidth, currentTop + currentHeight);
        } else {
            int left = paddingHorizontal + (spacing + thumbWidth) * index;
            r = new Rect(left, thumbTop, left + thumbWidth, thumbTop + thumbHeight);
        }
        // Each cached rect is reused on later draws, so it keeps the sizes and offsets from when
        // it was first built.
        cache.put(index, r);
        return r;
    }

    void onBitmapLoaded(int gen, Set<Integer> loading, SparseArray<Bitmap> cache, int position, Bitmap bitmap) {
        // post runs the update on the UI thread, where onDraw reads the same caches and sets.
        post(() -> {
            // A result started under an older generation is dropped without touching the loading
            // set, which setPageMaxSize has already cleared.
            if (gen != generation) {
                return;
            }
            loading.remove(position);
            // A null or recycled bitmap only clears the loading mark, so a later draw requests
            // that entry again.
            if (bitmap != null && !bitmap.isRecycled()) {
                cache.put(position, bitmap);
                invalidate();
            }
        });
    }

    void updateDisplayPages() {
        if (pageCount == 0 || thumbWidth == 0 || thumbHeight == 0) return;
        if (displayPages.isEmpty()) {
            int visibleWidth = getMeasuredWidth() - paddingHorizontal * 2;
            // Counts how many thumbnails fit. n thumbnails need n*thumbWidth+(n-1)*spacing of
            // width, hence one spacing is added before dividing. For example, at density 1 and
            // width 300, the visible width is 270, and (270+3)/20 = 13.
            int count = (visibleWidth + spacing) / (spacing + thumbWidth);
            if (count <= 0) return;
            if (count >= pageCount) {
                for (int i = 0; i < pageCount; i++) {
                    displayPages.add(i);
                }
            } else if (pageCount / count >= 2) {
                int every = pageCount / count;
                for (int i = 0; i < pageCount; i += every) {
                    displayPages.add(i);
                    if (displayPages.size() == count) break;
                }
            } else {
                // With fewer than twice as many pages as slots, only the first count pages are
                // shown.
                for (int i = 0; i < count; i++) {
                    displayPages.add(i);
                }
            }
            // Progress runs from 0 to pageCount and is used as the page number shown in the
            // current frame.
            setMax(pageCount);
            // requestLayout lets onMeasure shrink the width to fit the chosen thumbnails.
            requestLayout();
        }
        loadVisibleThumbnails();
    }

    int getCurrentDisplayIndex() {
        if (getMax() == 0 || displayPages.isEmpty()) return 0;
        // Maps progress to a display position proportionally. For example, progress 50 of max 100
        // with 13 entries gives 6. Progress equal to max gives 13, which is clamped to 12.
        int i = (int) (getProgress() * 1.0f / getMax() * displayPages.size());
        return i >= displayPages.size() ? displayPages.size() - 1 : i;
    }

    public ThumbnailBar(Context context) {
        super(context);
        initPaint(context);
    }

    public ThumbnailBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public ThumbnailBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        computeSizes();
        // The sizes and the page list depend on the measured size, so they are set up during
        // drawing rather than in the constructors.
        updateDisplayPages();
        if (displayPages.isEmpty()) {
            return;
        }

        for (int i = 0; i < displayPages.size(); i++) {
            canvas.drawRect(getPageRect(i, false), borderPaint);
            try {
                Bitmap thumb = thumbnailBitmaps.get(i);
                if (thumb != null && !thumb.isRecycled()) {
                    // Uses the same left edge that getPageRect gives the thumbnail frame at this
                    // index.
                    int l = paddingHorizontal + (spacing + thumbWidth) * i;
                    canvas.drawBitmap(thumb, l, thumbTop, bitmapPaint);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        int currentPage = getProgress();
        canvas.drawRect(getPageRect(getCurrentDisplayIndex(), true), borderPaint);

        // The current frame shows the page given by progress itself. When pages are sampled, this
        // can differ from the page listed at that display position.
        Bitmap current = getPageBitmap(currentPage);
        if (current != null && !current.isRecycled()) {
            int left = Math.min(paddingHorizontal + getCurrentDisplayIndex() * (spacing + thumbWidth),
                    getMeasuredWidth() - currentWidth - paddingHorizontal);
            canvas.drawBitmap(current, left, currentTop, bitmapPaint);
        }
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (displayPages.size() > 0) {
            // The width is exactly the thumbnails plus the gaps plus the padding on both sides.
            // The height keeps what the superclass measured.
            setMeasuredDimension(
                    paddingHorizontal * 2 + displayPages.size() * thumbWidth + (displayPages.size() - 1) * spacing,
                    getMeasuredHeightAndState());
        }
    }

    /**
     * 设置新文档的页数，清除缩略图、位图缓存及加载状态
     */
    public void setPageMaxSize(int pageCount) {
        this.pageCount = pageCount;
        // Incrementing the generation makes renders still running for the previous document
        // discard their results.
        generation++;
        thumbnailBitmaps.clear();
        displayPages.clear();
        loadingPages.clear();
        fullBitmaps.clear();
        loadingFullPages.clear();
        invalidate();
    }

    /**
     * Empty implementations of all three callbacks, so a subclass can override only the ones it
     * uses.
     */
    public static class SeekBarAdapter implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

}
