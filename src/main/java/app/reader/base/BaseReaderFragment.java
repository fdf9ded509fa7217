/*
 * Abstract base for reader fragments. It inflates the layout id supplied by the subclass, then
 * calls setupListeners followed by initViews once the view exists. A few reader callbacks forward
 * to static ReaderHelper methods with this fragment, fullscreen changes go to a host activity that
 * implements ReaderHost, and most other callbacks are empty defaults. It also stores the book path
 * (initially empty), the book type (initially EPUB) and an optional close callback, which it holds
 * and returns but never invokes itself.
 */
package app.reader.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.epub.book.BookType;
import app.reader2.ReaderHelper;
import app.reader2.ReaderHost;
import app.reader.listener.ReaderEventListener;

import com.altatro.teltano.model.FoliateCustomFontSource;
import com.altatro.teltano.model.FoliateLevelWordItem;
import com.altatro.pdf.ICallBack;

import g1.break_;
import g1.new_;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Base fragment for the reader screens.
 */
public abstract class BaseReaderFragment extends Fragment implements ReaderEventListener, ReaderHost, new_ {

    @fx.final_
    private BookType bookType = BookType.TYPE_EPUB;
    @fx.final_
    private String bookPath = "";
    @org.jetbrains.annotations.Nullable
    private Function0<Unit> onCloseCallback;
    /**
     * Each fragment owns its own helper, so cached view lookups are not shared between fragment
     * instances.
     */
    @fx.final_
    private break_ viewHelper = new break_();

    @Override
    @org.jetbrains.annotations.Nullable
    public final <T extends View> T findViewByIdCached(@fx.final_ g1.try_ owner, int viewId, @fx.final_ Class<T> viewClass) {
        // Delegates entirely to this fragment's viewHelper instance.
        return viewHelper.findViewByIdCached(owner, viewId, viewClass);
    }


    @Override
    @org.jetbrains.annotations.Nullable
    public View onCreateView(@fx.final_ LayoutInflater inflater, @org.jetbrains.annotations.Nullable ViewGroup container,
                             @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // The view is inflated against the container for layout params, but attachToRoot is false
        // because the fragment manager adds it to the container itself.
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(@fx.final_ View view, @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are set up before initViews, so any view events triggered during
        // initialisation already have their handlers.
        setupListeners();
        initViews();
    }

    /**
     * Must return a valid layout resource, since onCreateView inflates it directly.
     */
    public abstract int getLayoutResId();

    public abstract void setupListeners();

    public abstract void initViews();

    @Override
    public void onReaderReady() {
        // Delegates to ReaderHelper, passing this fragment; subclasses that override this method
        // lose the call unless they invoke super.
        ReaderHelper.clearState(this);
    }

    @Override
    public void onReaderResumed() {
        ReaderHelper.refreshState(this);
    }

    @Override
    public void onBookOpened() {
    }

    @Override
    public void onBookClosed() {
    }

    @Override
    public void onProgressChanged(int progress) {
        // Passes the progress value through to ReaderHelper unchanged.
        ReaderHelper.applyIndexAction(this, progress);
    }

    @Override
    public void onSettingsChanged(boolean isNightMode) {
        // Forwards the night-mode flag to ReaderHelper; this is separate from the abstract
        // setNightMode, which the base class never calls.
        ReaderHelper.setFlagEnabled(this, isNightMode);
    }

    @Override
    public void onPageScrolled() {
    }

    @Override
    public void onPageSelected() {
    }

    @Override
    public void onSelectionChanged(boolean hasSelection) {
    }

    @Override
    public void onHighlightAdded(@fx.final_ String text) {
    }

    @Override
    public void onNoteAdded(@fx.final_ String text) {
    }

    @Override
    public void onSearchCleared() {
    }

    @Override
    public void onChapterTitleChanged(@fx.final_ String title) {
    }

    @Override
    public void onTocChanged() {
    }

    @Override
    public void onWordsLoaded(@fx.final_ ArrayList<FoliateLevelWordItem> words) {
    }

    // ==================== 基础抽象 API ====================

    public abstract void openBook(@fx.final_ String path, @fx.final_ BookType type);

    /**
     * The methods below form the reader API that each concrete reader must implement; the base
     * class calls none of them itself.
     */
    public abstract void refreshLayout();

    public abstract void showToolbar();

    public abstract void setNightMode(boolean isNightMode);

    public abstract void setPageSize(int width, int height);

    public abstract boolean isPageLoaded();

    public abstract boolean isPaginated();

    public abstract boolean isScrolling();

    public abstract float getReadingProgress();

    public abstract void loadBook();

    public abstract @fx.final_ String getCurrentChapterTitle();

    public abstract @fx.final_ String getBookId();

    public abstract void bindActivity(@fx.final_ Activity activity);

    public abstract void setCallback(@fx.final_ ICallBack callback);

    /**
     * Only stores the callback, which may be null; running it on close is left to whoever reads it
     * through getOnCloseCallback.
     */
    public final void setOnCloseCallback(@org.jetbrains.annotations.Nullable Function0<Unit> onCloseCallback) {
        this.onCloseCallback = onCloseCallback;
    }

    @Override
    public void onFullScreenChanged(boolean isFullScreen) {
        // A null activity, when the fragment is detached, fails the instanceof test, so the change
        // is simply dropped. It is also dropped when the activity does not implement ReaderHost.
        if (getActivity() instanceof ReaderHost) {
            FragmentActivity activity = getActivity();
            ((ReaderHost) activity).onFullScreenChanged(isFullScreen);
        }
    }

    @Override
    public void showAiParagraphExplain(@fx.final_ String text) {
        // The text is passed unchanged to ReaderHelper with this fragment.
        ReaderHelper.requireText(this, text);
    }

    @fx.final_
    @Override
    public ArrayList<String> getHighlightList() {
        // Returns whatever list ReaderHelper builds for this fragment.
        return ReaderHelper.getWordList(this);
    }

    @fx.final_
    @Override
    public ArrayList<FoliateCustomFontSource> getCustomFontSources() {
        return ReaderHelper.getFontSources(this);
    }

    @Override
    public boolean isTtsAvailable() {
        // Text-to-speech is reported unavailable unless a subclass overrides this.
        return false;
    }

    @Override
    public boolean isNightModeEnabled() {
        // The base class reports night mode as enabled regardless of the stored state; subclasses
        // override this to report it accurately.
        return true;
    }

    @Override
    public void onAnnotationSaved(@fx.final_ String cfi, @fx.final_ String text, @fx.final_ String type) {
    }

    @fx.final_
    public final String getBookPath() {
        return bookPath;
    }

    public final void setBookPath(@fx.final_ String bookPath) {
        this.bookPath = bookPath;
    }

    @fx.final_
    public final BookType getBookType() {
        return bookType;
    }

    public final void setBookType(@fx.final_ BookType bookType) {
        this.bookType = bookType;
    }

    @org.jetbrains.annotations.Nullable
    public final Function0<Unit> getOnCloseCallback() {
        return onCloseCallback;
    }
}
