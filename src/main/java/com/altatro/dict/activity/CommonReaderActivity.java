/*
 * Runs the book reader screen as an Android activity. It implements the reader event, reader host,
 * settings, word-list, audio-session and cached-view interfaces, so a BaseReaderFragment, playback
 * code and view lookups can all call back into it. Nearly all of its behavior is in native
 * methods. The Java side holds state fields, a main-thread Handler, a ServiceConnection for
 * EpubPlayService and a lazily built delegate. Public static onX methods forward to private native
 * $lambda bodies, and access$ methods let other classes read or write private fields directly.
 */
package com.altatro.dict.activity;

import android.app.Activity;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NativeUtil;

import app.ui.action.ReaderFinishRunnable;
import app.ui.action.ReaderInvokeFunction;

import annotations.NonNull;
import annotations.Nullable;

import app.ui.base.BaseActivity;

import app.epub.book.BookType;

import com.altatro.dict.service.EpubPlayService;
import com.altatro.teltano.model.FoliateCustomFontSource;
import com.altatro.teltano.model.FoliateLevelWordItem;
import com.altatro.reader.fragment.ImportantWordListFragment;
import com.altatro.reader.model.ReaderNativeLogEventModel;

import app.reader.listener.ReaderEventListener;

import app.reader.base.BaseReaderFragment;

import app.reader2.ReaderHost;

import androidx.core.view.WindowInsetsCompat;

import internal.DefaultConstructorMarker;
import internal.SourceDebugExtension;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.JvmStatic;

import app.util.VolumeKeyHandler;

import app.prefs.SettingsProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.speech3.ElapsedTimer;
import speech.PlayerEngine;

import app.callback.StringDecoder;

import viewcache.CachedViewHost;
import viewcache.ViewCache;
import viewcache.ViewCacheOwner;

@SourceDebugExtension("SMAP\nCommonReaderActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CommonReaderActivity.kt\ncom/altatro/dict/activity/CommonReaderActivity\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 4 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,1267:1\n1#2:1268\n1586#3:1269\n1661#3,3:1270\n1586#3:1273\n1661#3,3:1274\n157#4,8:1277\n*S KotlinDebug\n*F\n+ 1 CommonReaderActivity.kt\ncom/altatro/dict/activity/CommonReaderActivity\n*L\n706#1:1269\n706#1:1270,3\n710#1:1273\n710#1:1274,3\n332#1:1277,8\n*E\n")
public class CommonReaderActivity extends BaseActivity implements ReaderEventListener, ReaderHost, SettingsProvider,
        ImportantWordListFragment.Listener, PlayerEngine.AudioSessionManager, CachedViewHost {
    /**
     * Held in seconds, unlike sessionTimeoutMillis, so 5 here equals 5000 if it is ever compared
     * with a millisecond value.
     */
    private static final long retryIntervalSeconds = 5L;
    /**
     * 600000 ms is 10 minutes, which is 120 of the 5-second retry intervals.
     */
    private static final long sessionTimeoutMillis = 600000L;
    /**
     * Like the two constants after it, this is assigned once in the static initializer from
     * StringDecoder, so it stays fixed for the life of the process.
     */
    @NonNull
    public static final String sharedPrefKeyName;
    @NonNull
    public static final String sharedPrefFileName;
    @NonNull
    public static final String sharedPrefValueKey;
    /**
     * The single ReaderLauncher instance. The static initializer creates it through the
     * constructor that takes a DefaultConstructorMarker.
     */
    @NonNull
    public static final ReaderLauncher launcher;
    /**
     * No initializer, so this stays null until some code assigns it. The same holds for the other
     * view fields below.
     */
    private View overlayView;
    @Nullable
    private BaseReaderFragment readerCallback;
    /**
     * These primitive fields start at 0 or false until code sets them.
     */
    private int currentPageIndex;
    private boolean autoScrollEnabled;
    private long lastSyncTime;
    private int pageCount;
    private int readingProgress;
    private int fontSizeLevel;
    private boolean nightMode;
    private boolean ttsPlaying;
    private boolean bookLoaded;
    @Nullable
    private EpubPlayService playService;
    @Nullable
    private ImportantWordListFragment wordListFragment;
    @Nullable
    private String bookPath;
    @Nullable
    private ReaderNativeLogEventModel nativeLogModel;
    private boolean wordsVisible;
    private ConstraintLayout rootLayout;
    private View topBar;
    private View settingsPanel;
    private View contentView;
    @Nullable
    private PlayerEngine playerEngine;
    private View progressBar;
    private View bottomBar;
    /**
     * Set from outside through access$setPageTurnUseVolumeKey$p. It is a separate field from
     * pageTurnUseVolumeKeyNoNotify.
     */
    private boolean pageTurnUseVolumeKey;
    @Nullable
    private String bookId;
    @Nullable
    private String bookTitle;
    private boolean pageTurnUseVolumeKeyNoNotify;
    private View noteView;
    private ImageView pageImage;
    private int themeIndex;
    private ImageView toolbarIcon;
    /**
     * Defaults to EPUB until setReaderType changes it. WhenMappings gives TYPE_PDF its own switch
     * case.
     */
    @NonNull
    private BookType readerType = BookType.TYPE_EPUB;
    /**
     * Non-null from the start, so callers of getPendingOpenId need no null check.
     */
    @NonNull
    private String pendingOpenID = "";
    /**
     * Created eagerly with a name from StringDecoder. setElapsedTimer can swap in another
     * instance.
     */
    @NonNull
    private ElapsedTimer elapsedTimer = new ElapsedTimer(StringDecoder.decode(new byte[]{},
            new byte[]{}));
    @NonNull
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    @NonNull
    private final Runnable refreshRunnable = new Runnable() {
        static {
            NativeUtil.classes2Ini0(127);
        }

        @Override
        public native void run();
    };
    @NonNull
    private final ServiceConnection playServiceConnection = new ServiceConnection() {
        static {
            NativeUtil.classes2Ini0(1163);
        }

        @Override
        public native void onServiceConnected(ComponentName name, IBinder service);

        @Override
        public native void onServiceDisconnected(ComponentName name);
    };
    @NonNull
    private final Lazy readerDelegate = LazyKt.lazy(new ReaderInvokeFunction(this));
    @NonNull
    private final Runnable finishRunnable = new ReaderFinishRunnable(this);
    @NonNull
    private ArrayList<FoliateLevelWordItem> wordItems = new ArrayList<>();
    @NonNull
    private int[] scrollLocation = {0, 0};
    @NonNull
    private ViewCache viewCache = new ViewCache();

    static {
        // Runs before the string constants and the launcher are built, so any setup it performs
        // comes first.
        NativeUtil.classes2Ini0(231);
        sharedPrefKeyName = StringDecoder.decode(new byte[]{},
                new byte[]{});
        sharedPrefFileName = StringDecoder.decode(new byte[]{},
                new byte[]{});
        sharedPrefValueKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The null fills the DefaultConstructorMarker slot, whose only job is to reach the private
        // constructor.
        launcher = new ReaderLauncher(null);
    }

    /**
     * Each public static forwarder here passes its arguments unchanged, in the same order, to a
     * private native $lambda body. This gives listeners built elsewhere an entry point that takes
     * the activity explicitly.
     */
    public static void onToggleResult(boolean enabled, CommonReaderActivity activity) {
        onToggleResult$lambda(enabled, activity);
    }

    public static void onNightModeResult(CommonReaderActivity activity, boolean enabled) {
        onNightModeResult$lambda(activity, enabled);
    }

    public static void onBackClick(CommonReaderActivity activity, View view) {
        onBackClick$lambda(activity, view);
    }

    public static void onMenuClick(CommonReaderActivity activity, View view) {
        onMenuClick$lambda(activity, view);
    }

    public static void onDelayedRefresh(CommonReaderActivity activity) {
        onDelayedRefresh$lambda(activity);
    }

    public static void onWordsResult(CommonReaderActivity activity, ArrayList list) {
        onWordsResult$lambda(activity, list);
    }

    public static void onSettingsClick(CommonReaderActivity activity, View view) {
        onSettingsClick$lambda(activity, view);
    }

    public static void onServiceReady(CommonReaderActivity activity) {
        onServiceReady$lambda(activity);
    }

    public static void onLayoutReady(CommonReaderActivity activity) {
        onLayoutReady$lambda(activity);
    }

    public static void onWordListClick(CommonReaderActivity activity, View view) {
        onWordListClick$lambda(activity, view);
    }

    public static void onCloseClick(CommonReaderActivity activity, View view) {
        onCloseClick$lambda(activity, view);
    }

    public static void onNoteClick(CommonReaderActivity activity, View view) {
        onNoteClick$lambda(activity, view);
    }

    public static void onTextResult(CommonReaderActivity activity, String text) {
        onTextResult$lambda(activity, text);
    }

    public static void onTitleClick(CommonReaderActivity activity, View view) {
        onTitleClick$lambda(activity, view);
    }

    /**
     * All six values reach the native body in this order, matching the parameters of
     * onAnnotationAdded.
     */
    public static void onAnnotationResult(CommonReaderActivity activity, int index, int type, boolean flag, String text,
            String extra, String tag) {
        onAnnotationResult$lambda(activity, index, type, flag, text, extra, tag);
    }

    public static void onHideBars(CommonReaderActivity activity) {
        onHideBars$lambda(activity);
    }

    /**
     * Takes no activity, so its native body gets no instance through an argument.
     */
    public static void runDetached() {
        runDetached$lambda();
    }

    public static void onPlayClick(CommonReaderActivity activity, View view) {
        onPlayClick$lambda(activity, view);
    }

    public static void onLocationResult(CommonReaderActivity activity, String location) {
        onLocationResult$lambda(activity, location);
    }

    /**
     * The only forwarder that returns a value: the WindowInsetsCompat produced by the native body.
     */
    public static WindowInsetsCompat onApplyInsets(CommonReaderActivity activity, View view, WindowInsetsCompat insets) {
        return onApplyInsets$lambda(activity, view, insets);
    }

    /**
     * The access$ methods read or write private fields directly, with no checks. Writes through
     * them skip any logic the native setters may hold.
     */
    public static final void access$setNativeLogModel$p(CommonReaderActivity activity, ReaderNativeLogEventModel nativeLogModel) {
        activity.nativeLogModel = nativeLogModel;
    }

    public static final EpubPlayService access$getPlayService$p(CommonReaderActivity activity) {
        return activity.playService;
    }

    /**
     * Returns whatever buildLogModel builds without assigning nativeLogModel. To keep the result,
     * a caller must use access$setNativeLogModel$p.
     */
    public static final ReaderNativeLogEventModel access$buildLogModel(CommonReaderActivity activity) {
        return activity.buildLogModel();
    }

    /**
     * Forwards to the native factory. It is the static form of creating this activity's
     * VolumeKeyHandler.
     */
    public static VolumeKeyHandler createVolumeKeyHandler(CommonReaderActivity activity) {
        return createVolumeKeyHandler$lambda(activity);
    }

    public static final void access$clearWordHighlights(CommonReaderActivity activity) {
        activity.clearWordHighlights();
    }

    public static final String access$getBookPath$p(CommonReaderActivity activity) {
        return activity.bookPath;
    }

    public static final ReaderNativeLogEventModel access$getNativeLogModel$p(CommonReaderActivity activity) {
        return activity.nativeLogModel;
    }

    public static final View access$getNoteView$p(CommonReaderActivity activity) {
        return activity.noteView;
    }

    public static final void access$setBookLoaded$p(CommonReaderActivity activity, boolean bookLoaded) {
        activity.bookLoaded = bookLoaded;
    }

    public static final void access$setPlayService$p(CommonReaderActivity activity, EpubPlayService playService) {
        activity.playService = playService;
    }

    public static final void access$setPageTurnUseVolumeKey$p(CommonReaderActivity activity, boolean pageTurnUseVolumeKey) {
        activity.pageTurnUseVolumeKey = pageTurnUseVolumeKey;
    }

    // Default-argument bridge: bit 0 of mask means the message was left out
    static void showToolbarMessage$default(CommonReaderActivity activity, String message, int mask, Object marker) {
        // A non-null marker means the bridge was called in a way it does not support, so it throws
        // instead of showing anything.
        if (marker != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Only bit 0 is tested. With mask 1 the message becomes null, while mask 0 or mask 2
        // passes message through unchanged.
        activity.showToolbarMessage((mask & 1) != 0 ? null : message);
    }

    public static void onFinishDelayed(CommonReaderActivity activity) {
        onFinishDelayed$lambda(activity);
    }

    public static void onPageSettled(CommonReaderActivity activity) {
        onPageSettled$lambda(activity);
    }

    public static final Handler access$getMainHandler$p(CommonReaderActivity activity) {
        return activity.mainHandler;
    }

    public static final void access$setBookPath$p(CommonReaderActivity activity, String bookPath) {
        activity.bookPath = bookPath;
    }

    private final native void initView();

    private final native void setupViews();

    private final native void setupListeners();

    private static final native void onToggleResult$lambda(boolean enabled, CommonReaderActivity activity);

    private final native void updateTopBar();

    private final native void updateTtsState();

    private static final native void onBackClick$lambda(CommonReaderActivity activity, View view);

    private static final native void onTitleClick$lambda(CommonReaderActivity activity, View view);

    /**
     * Produces a ReaderNativeLogEventModel. Other classes reach it through access$buildLogModel.
     */
    private final native ReaderNativeLogEventModel buildLogModel();

    private static final native void onCloseClick$lambda(CommonReaderActivity activity, View view);

    private static final native void onServiceReady$lambda(CommonReaderActivity activity);

    private final native void updateProgressBar();

    private final native void setAutoHide(boolean enabled);

    private final native void sendLogEvent(ReaderNativeLogEventModel model);

    private final native void showTtsPanel();

    /**
     * Must accept null, because the default bridge passes null when bit 0 of the mask is set.
     */
    private final native void showToolbarMessage(String message);

    private static final native void onFinishDelayed$lambda(CommonReaderActivity activity);

    private final native void applyNightMode(boolean enabled);

    private final native VolumeKeyHandler getVolumeKeyHandler();

    private final native String getBookName();

    private final native int getNoteCount();

    private final native void refreshPage();

    private static final native VolumeKeyHandler createVolumeKeyHandler$lambda(CommonReaderActivity activity);

    private final native void showBookmarks();

    private static final native void onNightModeResult$lambda(CommonReaderActivity activity, boolean enabled);

    private static final native void onPlayClick$lambda(CommonReaderActivity activity, View view);

    private static final native void onPageSettled$lambda(CommonReaderActivity activity);

    private static final native void onMenuClick$lambda(CommonReaderActivity activity, View view);

    private static final native WindowInsetsCompat onApplyInsets$lambda(CommonReaderActivity activity, View view,
            WindowInsetsCompat insets);

    private static final native void onLayoutReady$lambda(CommonReaderActivity activity);

    private final native void hideBookmarks();

    private final native void saveReadingProgress();

    private final native void restoreState();

    private static final native void onLocationResult$lambda(CommonReaderActivity activity, String location);

    private static final native void onAnnotationResult$lambda(CommonReaderActivity activity, int index, int type,
            boolean flag, String text, String extra, String tag);

    private static final native void runDetached$lambda();

    private final native void resetProgress();

    private static final native void onHideBars$lambda(CommonReaderActivity activity);

    private final native void updateHeaderTitle();

    private static final native void onTextResult$lambda(CommonReaderActivity activity, String text);

    private static final native void onWordListClick$lambda(CommonReaderActivity activity, View view);

    private static final native void onSettingsClick$lambda(CommonReaderActivity activity, View view);

    private final native void startPlayService();

    private final native void stopPlayService();

    private final native void applyWordsVisibility(boolean visible);

    private static final native void onWordsResult$lambda(CommonReaderActivity activity, ArrayList list);

    private final native void logReaderEvent(ReaderNativeLogEventModel model, long elapsed);

    private final native void clearWordHighlights();

    private final native void showBookSummary();

    private static final native void onDelayedRefresh$lambda(CommonReaderActivity activity);

    @JvmStatic
    public static final native <T extends AppWidgetProvider> void updateAppWidgets(Activity activity, Class<T> providerClass);

    private final native int computeProgress();

    private final native void finishReader();

    private static final native void onNoteClick$lambda(CommonReaderActivity activity, View view);

    /**
     * Reader event callbacks from here on are native. Ids, locations and titles arrive as strings.
     */
    @Override
    public native void onHighlightAdded(String highlightId);

    @Override
    public native void onSelectionChanged(boolean selected);

    @Override
    public native void onBookOpened();

    @Override
    public native boolean canGoBack();

    @Override
    public native void onPageScrolled();

    /**
     * Receives a location string, a page string and a scroll int array together in one call.
     */
    @Override
    public native void onLocationChanged(String location, String page, int[] scroll);

    @Override
    public native void onNoteAdded(String noteId);

    @Override
    public native void onWordSelected(FoliateLevelWordItem word);

    @Override
    public native void setPageTitle(String type);

    /**
     * Declared non-null, so callers can add entries without a null check.
     */
    @Override
    @NonNull
    public native HashMap<String, String> getExtraParams();

    @Override
    public native void onTocChanged();

    /**
     * Builds a parameter map for an event from an int type and a value. The result is declared
     * non-null.
     */
    @Override
    @NonNull
    public native HashMap<String, String> getEventParams(int eventType, String value);

    @Override
    public native boolean isTtsAvailable();

    @Override
    @NonNull
    public native ArrayList<String> getHighlightList();

    @Override
    public native void onReaderReady();

    @Override
    public native void addNightThemeOverlay();

    /**
     * Returning true marks the touch event as consumed. Returning false lets normal dispatch go
     * on.
     */
    @Override
    public native boolean dispatchTouchEvent(MotionEvent event);

    /**
     * May return null, so callers must check. The Class argument fixes the returned view type T.
     */
    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(ViewCacheOwner owner, int id, Class<T> viewClass);

    @Override
    public native void onWordsLoaded(ArrayList<FoliateLevelWordItem> words);

    @Override
    public native void onChapterTitleChanged(String title);

    @Override
    public native void setLoading(boolean loading);

    @Override
    @NonNull
    public native String getPageName();

    @Override
    public native void onBack();

    @Override
    public native boolean isFullScreen();

    @Override
    public native void onReaderResumed();

    @Override
    public native void loadBook();

    @Override
    public native void onProgressChanged(int percent);

    @Override
    public native void onFullScreenChanged(boolean fullScreen);

    @Override
    public native void onPageSelected();

    @Override
    public native void onSettingsChanged(boolean fontChanged);

    @Override
    @NonNull
    public native String getPageTitle();

    @Override
    public native void onBookChanged();

    @Override
    public native boolean isBookReady();

    @Override
    public native void onBookLoaded();

    @Override
    public native void onTextChanged(String text);

    @Override
    public native void onSearchCleared();

    @Override
    public native void onAnnotationSaved(String source, String target, String annotationType);

    /**
     * Public final native accessors for the state fields above. Being final, subclasses cannot
     * change them.
     */
    @Nullable
    public final native BaseReaderFragment getReaderCallback();

    public final native void setFullScreen(boolean fullScreen);

    @NonNull
    public final native String getPendingOpenId();

    public final native int getCurrentPageIndex();

    @NonNull
    public final native BookType getReaderType();

    public final native boolean isAutoScrollEnabled();

    public final native int getPageCount();

    public final native int getReadingProgress();

    public final native boolean isWordsVisible();

    @Nullable
    public final native ImportantWordListFragment getWordListFragment();

    public final native int getFontSizeLevel();

    @Nullable
    public final native String getBookId();

    public final native long getLastSyncTime();

    @NonNull
    public final native int[] getScrollLocation();

    @NonNull
    public final native ElapsedTimer getElapsedTimer();

    @Nullable
    public final native String getBookTitle();

    public final native int getThemeIndex();

    /**
     * Public UI actions that other classes can call on this activity. Each one is native.
     */
    public final native void showSettingsPanel();

    public final native void showReaderUi();

    public final native void setCurrentPageIndex(int index);

    public final native void hideBottomBar();

    public final native void setPendingOpenId(String id);

    public final native void setReaderType(BookType type);

    public final native void setAutoScrollEnabled(boolean enabled);

    public final native void setPageCount(int count);

    public final native void setReaderCallback(BaseReaderFragment callback);

    public final native void setWordsVisible(boolean visible);

    public final native void setScrollLocation(int[] location);

    public final native void setReadingProgress(int progress);

    public final native void setBookId(String id);

    public final native void setLastSyncTime(long time);

    public final native void setFontSizeLevel(int level);

    public final native void setElapsedTimer(ElapsedTimer timer);

    public final native void setThemeIndex(int index);

    public final native void setBookTitle(String title);

    /**
     * Public operations on the note view and on word visibility.
     */
    public final native void clearNoteView();

    public final native void toggleWordsVisibility();

    @Override
    public native boolean isNightModeEnabled();

    @Override
    public native void onBookClosed();

    public final native void setWordListFragment(ImportantWordListFragment fragment);

    /**
     * Declared non-null, so readers get a list object even when there are no custom fonts.
     */
    @Override
    @NonNull
    public native ArrayList<FoliateCustomFontSource> getCustomFontSources();

    /**
     * Android calls this with the request code from the launching call and a result code. data may
     * be null.
     */
    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onBackPressed();

    @Override
    public native void onClose();

    /**
     * Called in place of recreating the activity only for configuration changes the manifest
     * declares as handled.
     */
    @Override
    public native void onConfigurationChanged(Configuration newConfig);

    /**
     * Android runs these in order: onCreate, onStart and onResume, then onPause, onStop and
     * onDestroy. Any state a later callback relies on must be set by an earlier one.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    /**
     * Returning true consumes the key so the system skips its default action, such as changing
     * volume. Returning false lets that action happen.
     */
    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    @Override
    protected native void onPause();

    @Override
    protected native void onResume();

    @Override
    protected native void onStart();

    @Override
    protected native void onStop();

    /**
     * Takes the same six values in the same order as the onAnnotationResult forwarder.
     */
    @Override
    public native void onAnnotationAdded(int index, int type, boolean flag, String text, String extra, String tag);

    /**
     * Receives the paragraph as an HTML string and passes no result back.
     */
    @Override
    public native void showAiParagraphExplain(String paragraphHtml);

    @Override
    public native void showLevelwordWindow(String wordsJson);

    /**
     * Entry points for opening a book. Each openBook variant takes a Context and a book path, and
     * some add a page index, book id, type or title.
     */
    public static final class ReaderLauncher {
        static {
            NativeUtil.classes2Ini0(550);
        }

        /**
         * The marker argument only tells this public constructor apart from the private one. Its
         * value is never read.
         */
        public ReaderLauncher(DefaultConstructorMarker marker) {
            this();
        }

        private ReaderLauncher() {}

        /**
         * Has the same signature as the outer class's static updateAppWidgets, so it can be
         * reached through the launcher instance.
         */
        @JvmStatic
        public final native <T extends AppWidgetProvider> void updateAppWidgets(Activity activity, Class<T> providerClass);

        public final native void openBook(Context context, String bookPath);

        public final native void openBookAtPage(Context context, String bookPath, int pageIndex);

        public final native void openBookAtPageWithId(Context context, String bookPath, int pageIndex, String bookId);

        public final native void openBookWithType(Context context, String bookPath, BookType readerType);

        public final native void openBookWithTitle(Context context, String bookPath, String bookTitle);

        /**
         * The widest form: a type, a page index and a book id together.
         */
        public final native void openBookWithTypeAtPage(Context context, String bookPath, BookType readerType, int pageIndex,
                String bookId);
    }

    /**
     * Turns BookType ordinals into switch case numbers. TYPE_PDF gets 1 and every other type keeps
     * 0, which a switch treats as its default branch.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$book$BookType;

        static {
            // Sized to the number of enum constants, so every ordinal is a valid index.
            int[] map = new int[BookType.values().length];
            // Catching NoSuchFieldError means that if TYPE_PDF is missing at run time, the table
            // is still built with no PDF case.
            try {
                map[BookType.TYPE_PDF.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$book$BookType = map;
        }
    }
}
