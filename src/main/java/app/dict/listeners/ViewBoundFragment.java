/*
 * ArticleListFragment subclass that also serves as a CachedViewHost, with its view lookup and its
 * onViewCreated callback both declared native.
 */
package app.dict.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;

import annotations.NonNull;
import annotations.Nullable;
import com.altatro.dict.ArticleListFragment;
import viewcache.CachedViewHost;
import viewcache.CachedViewOwner;
import viewcache.ViewCache;

public final class ViewBoundFragment extends ArticleListFragment implements CachedViewHost {

    /**
     * Created with each instance, so it is already non-null before the framework can call
     * onViewCreated.
     */
    @NonNull
    private ViewCache viewCache = new ViewCache();

    @Override // viewcache.CachedViewHost
    @Nullable
    public final native <T extends View> T findViewByIdCached(CachedViewOwner owner, int i, Class<T> cls);

    static {
        NativeUtil.classes2Ini0(687);
    }

    @Override
    public native void onViewCreated(View view, Bundle bundle);
}
