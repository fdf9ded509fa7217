package g1;

import android.view.View;

/** The same host type under the name that files of the tree use (see try_). */
public interface CachedViewHost extends AudioSessionManager {
    /**
     * Like every overload here, passes this and the owner unchanged to dispatch.
     */
    default <T extends View> T findViewByIdCached(CachedViewHost owner, int id, Class<T> viewClass) {
        return viewcache.ViewCache.dispatch(this, owner, id, viewClass);
    }
}
