package viewcache;

import android.view.View;

/** The same host type under the name that files of the tree use (see CachedViewHost2). */
public interface ViewCacheHost extends AudioSessionManager {
    /**
     * The host class's own override wins, else a cache kept per host.
     */
    default <T extends View> T findViewByIdCached(ViewCacheHost owner, int id, Class<T> viewClass) {
        return ViewCache.dispatch(this, owner, id, viewClass);
    }
}
