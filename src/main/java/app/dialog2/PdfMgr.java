/*
 * Manages one PDF document for a reader screen as a single shared object: it renders pages into
 * cached bitmaps, collects text-annotation notes, and runs a keyword search. Rendering opens its
 * own core lazily from the stored path and context. It draws each page once at 300x400 and keeps
 * scaled copies per size key. Notes and searches run on a separate executor and report results
 * page by page through a callback whose Boolean is true only for the first batch. Both take the
 * instance lock, so one waits for the other. openDocument resets caches and notes, and release
 * stops rendering and frees every core.
 */
package app.dialog2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.SparseArray;

import com.altatro.pdf.Annotation;
import com.altatro.pdf.MuPDFCore;
import com.altatro.pdf.TextChar;
import com.altatro.pdf.TextWord;
import com.altatro.reader.model.PdfNote;

import app.codec.Decryptor;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * PdfMgr - PDF 文档处理单例
 *
 * 职责：
 * 1. 文档生命周期管理（open/release）
 * 2. 页面渲染与位图缓存
 * 3. 文本注释收集（扫描所有页面）
 * 4. 全文关键词搜索
 */
public final class PdfMgr {

    /**
     * The only instance; callers reach all state through it, including from the lambdas below.
     */
    public static final PdfMgr INSTANCE = new PdfMgr();

    private PdfMgr() { }

    // ========== 文档状态 ==========
    @Nullable private MuPDFCore document;
    /**
     * Together with context, read by openRenderCore to open the render core on first draw; both
     * are cleared by releaseCores.
     */
    @Nullable private String filePath;
    @Nullable private Context context;

    // ========== 渲染缓存 ==========
    @Nullable private MuPDFCore renderCore;  // 渲染专用实例
    /**
     * Only stored and returned by the key-prefix accessors; nothing else in this class reads it.
     */
    @NonNull private String keyPrefix = "";
    /**
     * Runs renderPage tasks on up to eight threads, but getScaledPage is synchronized on this
     * instance, so the actual drawing and scaling happen one at a time.
     */
    @NonNull private ExecutorService renderExecutor = Executors.newFixedThreadPool(8);
    /**
     * Page number to raw bitmap drawn at the fixed 300x400 size by loadCachedPage, shared by every
     * scaled size.
     */
    @NonNull private SparseArray<Bitmap> bitmapCache = new SparseArray<>();
    /**
     * Maps a size key to its own page-number-to-scaled-bitmap cache.
     */
    @NonNull private Map<String, SparseArray<Bitmap>> scaledBitmaps = new LinkedHashMap<>();
    /**
     * Volatile because it is written by callers and read by render tasks on pool threads.
     */
    private volatile boolean renderEnabled = true;

    // ========== 扫描控制 ==========
    private volatile boolean notesActive = true;
    /**
     * Runs both note scans and searches; since collectNotes and searchDocument are synchronized, a
     * second task blocks until the first returns.
     */
    @NonNull private ExecutorService searchExecutor = Executors.newCachedThreadPool();
    /**
     * Null means no scan has started; otherwise it holds notes from pages 0 to notePage-1 and is
     * reused on later scans.
     */
    @Nullable private List<PdfNote> notes;
    /**
     * Next page to scan; equal to the page count once every page has been scanned.
     */
    private int notePage;
    private volatile boolean searchActive = true;
    /**
     * Last query passed to runSearch, compared there to skip repeated starts.
     */
    @NonNull private String searchQuery = "";

    // ========== 文档管理 ==========

    /**
     * 打开PDF文档（记录上下文与路径）
     */
    public synchronized void openDocument(@NonNull Context context, @NonNull String filePath) {
        // Keeping the application context means the singleton does not hold on to the caller's own
        // component.
        this.context = context.getApplicationContext();
        this.filePath = filePath;

        // 释放旧渲染实例
        if (renderCore != null) {
            // The old core was opened on the previous path; dropping it makes openRenderCore
            // reopen on the new path at the next draw.
            renderCore.onDestroy();
            renderCore = null;
        }
        // 丢弃旧文档的页面缓存与注释
        recycleBitmaps();
        clearNotes();
    }

    /**
     * 停止渲染并释放所有资源
     */
    public void release() {
        // Set before releasing the cores so render tasks still in the queue answer with null
        // instead of drawing.
        renderEnabled = false;
        releaseCores();
    }

    // ========== 注释收集 ==========

    /**
     * 扫描所有页面，收集文本注释
     * @param callback 回调（是否首批, 注释列表）
     */
    public void scanNotes(@NonNull Function2<? super Boolean, ? super List<PdfNote>, Unit> callback) {
        // Reset so a stop requested earlier does not end this new scan at its first page.
        notesActive = true;
        searchExecutor.execute(() -> collectNotes(callback));
    }

    public void stopNotes() {
        // The scan checks this before each page and saves the page it reached in notePage, so the
        // next scanNotes resumes there.
        notesActive = false;
    }

    /**
     * 内部扫描逻辑，每页有注释时触发回调
     */
    private synchronized void collectNotes(Function2<? super Boolean, ? super List<PdfNote>, Unit> callback) {
        // Without a document the callback still gets one first batch, which is empty.
        if (document == null) {
            ((Function2) callback).invoke(true, Collections.EMPTY_LIST);
            return;
        }
        // A finished scan is replayed as a single first batch holding the live notes list itself.
        if (notes != null && notePage == document.countPages()) {
            callback.invoke(true, notes);
            return;
        }
        if (notes == null) {
            notes = new ArrayList<>();
            notePage = 0;
        }
        if (document != null) {
            boolean first = true;
            // Resumes from notePage; for example, with notePage 3 and 10 pages, it visits pages 3
            // through 9.
            for (int pageNumber : RangesKt.until(notePage, document.countPages())) {
                if (!notesActive) {
                    // That page has not been processed yet, so it becomes the resume point.
                    notePage = pageNumber;
                    return;
                }

                // An annotation's position in this array is the index passed to getAnnotationText
                // and stored in the PdfNote.
                Annotation annotationsInternal[] = document.getAnnotationsInternal(pageNumber);
                if (annotationsInternal != null) {
                    TextChar[][][][] textChars = document.textChars(pageNumber);
                    if (textChars != null) {
                        ArrayList<PdfNote> pageNotes = new ArrayList<>();
                        int index = 0;
                        for (Annotation annotation : annotationsInternal) {
                            // Counts every annotation, not only text ones, so i stays aligned with
                            // the document's own annotation index even when other types are
                            // skipped.
                            int i = index++;// 每个i开始+1
                            if (annotation.type == Annotation.Type.TEXT) {
                                String annotationText = document.getAnnotationText(pageNumber, i);
                                if (annotationText == null) {
                                    annotationText = "";
                                }
                                pageNotes.add(new PdfNote("", annotationText, pageNumber, annotation, Color.BLACK, i));
                            }
                        }

                        // One builder per note, keyed by the note's position in pageNotes, not by
                        // the annotation index i.
                        SparseArray<StringBuilder> builders = new SparseArray<>();
                        for (int j : RangesKt.until(0, pageNotes.size())) {
                            builders.put(j, new StringBuilder());
                        }

                        //遍历收集
                        for (TextChar[][][] textBlock : textChars) {
                            if (textBlock != null && textBlock.length != 0) {
                                for (TextChar[][] textLine : textBlock) {
                                    if (textLine != null && textLine.length != 0) {
                                        for (TextChar[] textWord : textLine) {
                                            if (textWord == null || textWord.length == 0) {
                                                continue;
                                            }
                                            for (TextChar textChar : textWord) {
                                                int index2 = 0;
                                                for (PdfNote note : pageNotes) {
                                                    int i2 = index2++;// 每个i开始+1
                                                    // i2 can only be negative after the int counter
                                                    // wraps around.
                                                    if (i2 < 0) {
                                                        CollectionsKt.throwIndexOverflow();
                                                    }
                                                    // 字符完全落在注释框内才计入
                                                    if (textChar.top >= note.getAnnotation().top && textChar.right <= note.getAnnotation().right && textChar.bottom <= note.getAnnotation().bottom && textChar.left >= note.getAnnotation().left) {
                                                        StringBuilder stringBuilder = builders.get(i2);
                                                        stringBuilder.append(textChar.c);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // 收集完后赋值
                        int index2 = 0;
                        // Second pass, after all characters are seen: each note gets the text
                        // gathered in its builder, which may be empty.
                        for (PdfNote note : pageNotes) {
                            int i2 = index2++;// 每个i开始+1
                            if (i2 < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            PdfNote pdfNote = pageNotes.get(i2);
                            String stringBuilder = builders.get(i2).toString();
                            pdfNote.setWord(stringBuilder);
                        }
                        // Pages without text notes give no callback; first stays true until the
                        // first page that has some.
                        if (!pageNotes.isEmpty()){
                            if (notes != null) {
                                notes.addAll(pageNotes);
                            }
                            callback.invoke(first, pageNotes);
                            first = false;
                        }
                    }

                }
            }
            // Marks the scan complete so the next call replays notes.
            notePage = document.countPages();
            // If no page had notes, the caller still gets exactly one empty first batch.
            if (first) {
                ((Function2) callback).invoke(true, Collections.EMPTY_LIST);
            }
        }
    }

    // ========== 页面渲染 ==========

    /**
    * 渲染页面（指定宽高）
    * @param page 页码
    * @param width 渲染宽度
    * @param height 渲染高度
    * @param callback 回调 (页码, Bitmap) - 可在后台线程执行
    */
    public void renderPage(int page, int width, int height, @NonNull Function2<? super Integer, ? super Bitmap, Unit> callback) {
        // Turns rendering back on, so a request after disableRender is served.
        renderEnabled = true;
        renderExecutor.execute(() -> {
            // Checked when the task runs, not when it is queued, so tasks queued before
            // disableRender or release return null.
            if (!renderEnabled) {
                callback.invoke(page, null);
                return;
            }
            Bitmap bitmap = null;
            try {
                // Any failure is swallowed and reported as a null bitmap.
                bitmap = PdfMgr.INSTANCE.getScaledPage(page, width, height);
            } catch (Throwable ignored) {}
            // Runs on the render pool thread, not the caller's thread.
            callback.invoke(page, bitmap);
        });
    }

    /**
     * 停止渲染
     */
    public void disableRender() {
        renderEnabled = false;
    }

    /**
     * 获取渲染线程池
     */
    @NonNull
    public ExecutorService getRenderExecutor() {
        return renderExecutor;
    }

    /**
     * 获取键前缀
     */
    @NonNull
    public String getKeyPrefix() {
        return keyPrefix;
    }

    /**
     * 设置键前缀
     */
    public void setKeyPrefix(@NonNull String prefix) {
        this.keyPrefix = prefix;
    }

    // ========== 单次渲染 ==========
    /**
     * 打开指定文档，将首页渲染到给定 Bitmap 后关闭
     * @return 成功返回 true，失败返回 false
     */
    public synchronized boolean renderToBitmap(@NonNull Context context, @NonNull Bitmap bitmap, @NonNull String filePath) {
        // Uses a separate core, independent of document and renderCore, opened only for this call.
        try {
            MuPDFCore core = new MuPDFCore(context, filePath);
            core.countPages();
            // Draws page 0 at the bitmap's full size, with the patch starting at the origin and
            // covering the whole bitmap.
            core.drawPage(bitmap, 0,
                    bitmap.getWidth(), bitmap.getHeight(),
                    0, 0, bitmap.getWidth(), bitmap.getHeight(),
                    core.new Cookie());
            core.onDestroy();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // ========== 全文搜索 ==========

    /**
     * 启动全文关键词搜索
     * @param query 搜索关键词
     * @param callback 回调 (是否首批, 文本区域列表)
     */
    public void runSearch(@NonNull String query, @NonNull Function2<? super Boolean, ? super List<TextRegion>, Unit> callback) {
        // The check ignores whether an earlier search was stopped, so asking again with the same
        // query after stopSearch does nothing.
        if (Intrinsics.areEqual(searchQuery, query)) return;  // 同一查询不重复启动
        searchQuery = query;
        searchActive = true;
        // searchDocument is synchronized, so this task waits behind any scan or search already
        // running.
        searchExecutor.execute(() -> searchDocument(query, callback));
    }

    /**
     * 停止搜索线程
     */
    public void stopSearch() {
        searchActive = false;
    }

    /**
     * 内部搜索逻辑（后台线程）
     * 遍历所有页面，匹配关键词，收集与每个匹配重叠的 TextWord
     */
    public synchronized void searchDocument(@NonNull String keyword,
                                              @NonNull Function2<? super Boolean, ? super List<TextRegion>, Unit> callback) {
        // An empty keyword gives one empty first batch without touching the document.
        if (keyword.length() == 0) {
            ((Function2) callback).invoke(true, Collections.EMPTY_LIST);
            return;
        }
        if (document != null) {
            boolean first = true;
            for (int pageNumber : RangesKt.until(0, document.countPages())) {
                if (!searchActive) return;
                ArrayList<TextRegion> pageRegions = new ArrayList<>();

                // Match boxes for this page; boxIndex consumes them in order as matches are found
                // in the text lines.
                RectF[] searchBoundingBoxes = document.searchPage(pageNumber, keyword);
                if (searchBoundingBoxes.length > 0) {
                    int boxIndex = 0;
                    int lineNo = 0;
                    TextWord[][] textLines = document.textLines(pageNumber);
                    TextWord[][] textLines2 = textLines;
                    int length2 = textLines2.length;
                    int lineIdx = 0;
                    boolean shouldInvoke = false;
                    while (true) {
                        if (lineIdx >= length2) {
                            break;
                        }

                        TextWord[] lineWords = textLines2[lineIdx];
                        int lineNoLocal = lineNo + 1;
                        TextWord[] textWordArr = lineWords;
                        int length3 = textWordArr.length;
                        Collection<String> wordTexts = new ArrayList<>(length3);
                        for (TextWord textWord : textWordArr) {
                            wordTexts.add(textWord.w);
                        }
                        // Words are joined by single spaces, and -1 means no truncation, so each
                        // word starts at the previous word's end plus one.
                        String lineText = CollectionsKt.joinToString(wordTexts, " ", "", "", -1, "...", null);
                        Locale locale = Locale.getDefault();
                        String lineTextLower = lineText.toLowerCase(locale);
                        Locale locale2 = Locale.getDefault();
                        // Both sides are lowercased with the default locale, which makes the
                        // case-sensitive indexOf below match case-insensitively.
                        String keywordLower = keyword.toLowerCase(locale2);
                        int offset = 0;
                        while (true) {
                            offset = StringsKt.indexOf(lineTextLower, keywordLower, offset, false);
                            if (offset == -1) {
                                break;
                            }

                            // 扫描词，找到横跨 [offset, offset+keyword.length) 的所有词
                            ArrayList overlapping = new ArrayList();
                            // charPos is where the current word starts in lineText. For example,
                            // with the words "foo" and "barbaz" and keyword "bar" at offset 4,
                            // "foo" spans 0 to 3 and fails offset < 3, while "barbaz" spans 4 to
                            // 10 and overlaps.
                            int charPos = 0;
                            for (TextWord tw : lineWords) {
                                int wordEnd = charPos + tw.w.length();
                                if (offset + keywordLower.length() > charPos && offset < wordEnd) {
                                    overlapping.add(tw);
                                }
                                charPos = wordEnd + 1;  // +1 for space
                            }
                            // A match found after all boxes are used has no box to pair with and
                            // is skipped.
                            if (!overlapping.isEmpty() && boxIndex < searchBoundingBoxes.length) {
                                RectF box = searchBoundingBoxes[boxIndex];
                                RectF edgeWord = (TextWord) CollectionsKt.last(overlapping);
                                // The box is accepted only if its top and bottom equal those of
                                // the last overlapping word, which ties the box to this line.
                                boolean boxIntersectsLast = box.top == edgeWord.top && box.bottom == edgeWord.bottom;
                                if (boxIntersectsLast) {
                                    // The words are RectF instances themselves, so their bounds
                                    // are used directly as the highlight areas.
                                    RectF[] words = (RectF[]) overlapping.toArray(new RectF[0]);
                                    // lineNoLocal - 1 equals lineNo, the line's zero-based index
                                    // on the page.
                                    pageRegions.add(new TextRegion(pageNumber, lineNoLocal - 1, lineText, keyword, words));
                                    boxIndex++;
                                    // Boxes sharing this box's bottom are taken as the same line
                                    // and skipped, so later matches on this line are compared with
                                    // a box from another line.
                                    while (boxIndex < searchBoundingBoxes.length && searchBoundingBoxes[boxIndex].bottom == box.bottom) {
                                        boxIndex++;
                                    }
                                    if (boxIndex >= searchBoundingBoxes.length) {
                                        // All boxes are consumed, so no later line on this page
                                        // can match; the flag also leaves the outer loop.
                                        shouldInvoke = true;
                                        break;
                                    }
                                }
                            }
                            // Advancing by one finds overlapping matches; for example, "aa" in
                            // "aaa" is found at 0 and at 1.
                            offset++;  // 继续找同一行的下一个匹配
                        }
                        // 所有匹配框已用完，结束本页
                        if (shouldInvoke) {
                            break;
                        }
                        lineNo++;
                        lineIdx++;
                    }
                    // Pages whose matches paired with no box give no callback.
                    if (pageRegions.isEmpty()) {
                        continue;
                    }
                    callback.invoke(first, pageRegions);
                    first = false;
                }
            }
            // One empty first batch when no page produced regions.
            if (first) {
                ((Function2) callback).invoke(true, Collections.EMPTY_LIST);
            }
        }
    }

    // ========== 内部方法 ==========

    @Nullable
    private synchronized MuPDFCore openRenderCore() {
        // Opens at most one core and reuses it; returns null when no document is open or opening
        // throws.
        if (renderCore == null) {
            if (context == null || filePath == null) return null;
            try {
                MuPDFCore core = new MuPDFCore(context, filePath);
                core.countPages();
                renderCore = core;
            } catch (Exception e) {
                return null;
            }
        }
        return renderCore;
    }

    /**
     * Bitmaps are recycled first, then both cores are destroyed; with path and context cleared,
     * openRenderCore returns null until openDocument runs again.
     */
    private synchronized void releaseCores() {
        // 清理缓存位图
        recycleBitmaps();

        if (document != null) {
            document.onDestroy();
            document = null;
        }
        if (renderCore != null) {
            renderCore.onDestroy();
            renderCore = null;
        }
        filePath = null;
        context = null;
    }

    /**
     * Always draws at 300x400 whatever size is requested, so one raw bitmap per page serves every
     * scaled size.
     */
    private synchronized Bitmap loadCachedPage(int page) {
        Bitmap bitmap = bitmapCache.get(page);
        if (bitmap == null) {
            // Null only when no core is available; a failed draw still returns and caches the
            // undrawn bitmap.
            bitmap = drawPageBitmap(page, 300, 400);
            if (bitmap == null) return null;
            bitmapCache.put(page, bitmap);
        }
        return bitmap;
    }

    /**
     * Two-level lookup: the size key picks a page cache, and a missing page is scaled from the
     * 300x400 raw bitmap, so 600x800 is a 2x upscale.
     */
    @Nullable
    public synchronized Bitmap getScaledPage(int page, int width, int height) {
        String key = String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), width, height);
        // Each new key gets an empty page cache on first use, which stays in the map until
        // recycleBitmaps.
        SparseArray<Bitmap> scaledCache = scaledBitmaps.get(key);
        if (scaledCache == null) {
            scaledCache = new SparseArray<>();
            scaledBitmaps.put(key, scaledCache);
        }
        Bitmap scaledBitmap = scaledCache.get(page);
        if (scaledBitmap == null) {
            Bitmap rawBitmap = loadCachedPage(page);
            if (rawBitmap == null) return null;
            // The true flag applies filtering while scaling.
            scaledBitmap = Bitmap.createScaledBitmap(rawBitmap, width, height, true);
            scaledCache.put(page, scaledBitmap);
        }
        return scaledBitmap;
    }

    /**
     * Creates a new bitmap on each call. The draw is skipped if the core is destroyed, and
     * exceptions are swallowed, so the result can be left undrawn.
     */
    @Nullable
    public synchronized Bitmap drawPageBitmap(int page, int width, int height) {
        MuPDFCore core = openRenderCore();
        if (core == null) return null;
        // ARGB_8888 uses four bytes per pixel; at 300x400 that is 480,000 bytes per raw page.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        try {
            if (!core.isDestroyed()) {
                core.drawPage(bitmap, page,
                        bitmap.getWidth(), bitmap.getHeight(),
                        0, 0, bitmap.getWidth(), bitmap.getHeight(),
                        core.new Cookie());
            }
        } catch (Throwable ignored) {}
        return bitmap;
    }

    // ========== 位图缓存管理 ==========

    /**
     * 回收所有缓存的 Bitmap，释放内存
     */
    public void recycleBitmaps() {
        // Recycling affects bitmaps already handed to callers, which become unusable for drawing
        // after this.
        for (int i = 0, size = bitmapCache.size(); i < size; i++) {
            int key = bitmapCache.keyAt(i);
            Bitmap bitmap = bitmapCache.valueAt(i);
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        bitmapCache.clear();
        
        // Same for every size-key cache, after which the key map itself is emptied.
        for (Map.Entry<String, SparseArray<Bitmap>> entry : scaledBitmaps.entrySet()) {
            SparseArray<Bitmap> cache = entry.getValue();
            for (int i = 0, size = cache.size(); i < size; i++) {
                int key = cache.keyAt(i);
                Bitmap bitmap = cache.valueAt(i);
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
            cache.clear();
        }
        scaledBitmaps.clear();
    }

    // Getters for global access
    @Nullable
    public MuPDFCore getDocument() { return document; }

    /**
     * Returns the live list, the same object cleared by clearNotes.
     */
    @Nullable
    public List<PdfNote> getNotes() { return notes; }

    public boolean isNotesActive() { return notesActive; }

    public int getNotePage() { return notePage; }

    /**
     * The live cache; changes made by callers are seen by loadCachedPage.
     */
    @NonNull
    public SparseArray<Bitmap> getBitmapCache() { return bitmapCache; }

    @NonNull
    public Map<String, SparseArray<Bitmap>> getScaledBitmaps() { return scaledBitmaps; }

    public boolean isRenderEnabled() { return renderEnabled; }

    @NonNull
    public ExecutorService getSearchExecutor() { return searchExecutor; }

    public boolean isSearchActive() { return searchActive; }

    @NonNull
    public String getSearchQuery() { return searchQuery; }

    // Setters
    public void setDocument(@Nullable MuPDFCore doc) { this.document = doc; }

    public void setNotes(@Nullable List<PdfNote> n) { this.notes = n; }

    public void setNotesActive(boolean active) { this.notesActive = active; }

    public void setNotePage(int page) { this.notePage = page; }

    /**
     * Clearing the list also empties any reference a callback got from a replayed scan, since that
     * batch was the live list.
     */
    public void clearNotes() {
        if (notes != null) {
            notes.clear();
        }
        notes = null;
        notePage = 0;
    }

    /**
     * recycleBitmaps and the lookups work on whatever cache is set here.
     */
    public void setBitmapCache(@NonNull SparseArray<Bitmap> cache) { this.bitmapCache = cache; }

    public void setScaledBitmaps(@NonNull Map<String, SparseArray<Bitmap>> scaled) { this.scaledBitmaps = scaled; }

    public void setRenderEnabled(boolean enabled) { this.renderEnabled = enabled; }

    /**
     * Tasks already queued stay on the executor they were submitted to.
     */
    public void setRenderExecutor(@NonNull ExecutorService executor) { this.renderExecutor = executor; }

    public void setSearchExecutor(@NonNull ExecutorService executor) { this.searchExecutor = executor; }

    public void setSearchActive(boolean active) { this.searchActive = active; }

    /**
     * runSearch compares against this value, so setting it to a query makes the next runSearch
     * with that query do nothing.
     */
    public void setSearchQuery(@NonNull String query) { this.searchQuery = query; }
}
