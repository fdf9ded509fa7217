/*
 * TranslateFragment subclass that also implements CachedViewHost, keeping a ViewCache, a list of
 * string pairs, a keyword, a show flag and one SearchEnterPressListener bound to itself. Every
 * instance method, including the TranslateFragment overrides and the lifecycle methods
 * onViewCreated and onStop, is native. Only the two static helpers have Java bodies, and both
 * forward to native members: dispatchRefresh to the private static o00O0Ooo, and
 * searchWordWithDefaults to o00O0o0o after resolving its flag from a bit mask.
 */
package app.dict.listeners;

import android.os.Bundle;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;

import androidx.core.app.NativeUtil;

import app.annotation.NonNull;
import app.annotation.Nullable;
import app.viewcache.CachedViewHost;
import app.viewcache.ViewCache;
import app.viewcache.ViewContainer;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.topics.io.loopj.httpcache.entities.HttpCacheEntity;

import java.util.ArrayList;
import java.util.List;

public final class SearchListFragment extends TranslateFragment implements CachedViewHost {
    /**
     * Starts as a fresh ViewCache for each instance and, unlike the other reference fields, is not
     * final, so it can be replaced.
     */
    @NonNull
    private ViewCache state = new ViewCache();

    /**
     * Starts empty; the list reference is final, but its contents can still change.
     */
    @NonNull
    private final List<Pair<String, String>> history = new ArrayList<>();

    /**
     * Built during field initialization with this, so each fragment owns exactly one listener
     * pointing back at itself.
     */
    @NonNull
    private final SearchEditText.EnterPressListener enterPressListener = new SearchEnterPressListener(this);

    /**
     * Starts as an empty string rather than null, matching its NonNull mark.
     */
    @NonNull
    private String keyword = "";
    /**
     * Defaults to false until set.
     */
    private boolean show;

    static {
        NativeUtil.classes2Ini0(797);
    }

    /**
     * Public static entry point that does nothing but pass the fragment to the private native
     * o00O0Ooo.
     */
    public static void dispatchRefresh(SearchListFragment fragment) {
        o00O0Ooo(fragment);
    }

    private static final native void o00O0Ooo(SearchListFragment fragment);

    public static boolean searchWordWithDefaults(SearchListFragment fragment, String keyword, boolean flag, int mask, Object extra) {
        // Bit value 2 of mask forces flag to true; other bits leave it alone. Example: mask 3
        // gives 3 & 2 = 2, so flag becomes true; mask 1 gives 1 & 2 = 0, so the caller's flag is
        // kept.
        if ((mask & 2) != 0) {
            flag = true;
        }
        // The result is exactly what o00O0o0o returns for the keyword and the resolved flag.
        return fragment.o00O0o0o(keyword, flag);
    }

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(ViewContainer container, int id, Class<T> viewClass);

    @Override
    protected native void setHistoryData(List<HttpCacheEntity> entities);

    @Override
    protected native void saveTranslation(String first, String second);

    @Override
    @Nullable
    protected native String getInputText();

    @Override
    protected native boolean hasInput();

    @Override
    @NonNull
    protected native SearchEditText.EnterPressListener createEnterPressListener();

    @Override
    @Nullable
    protected native String getSearchText();

    @Override
    protected native boolean isTranslating();

    @Override
    protected native boolean isValidQuery(String text);

    @Override
    protected native void resetInput();

    @Override
    protected native void setInputText(String text);

    public final native boolean o00O0o0();

    public final native void o00O0o00(String text);

    @NonNull
    public final native List<Pair<String, String>> o00O0o0O();

    public final native void o00O0oO(String text);

    public final native void o00O0oOO(boolean enabled);

    @NonNull
    public final native String o00oOOo();

    @Override
    protected native boolean handleQuery(String text);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native void onStop();

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    public final native boolean o00O0o0o(String word, boolean flag);
}
