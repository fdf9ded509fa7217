package audio;

import android.view.View;

/**
 * A host of the Kotlin synthetic view accessors under the name that audio's finder files use:
 * each lookup goes through the host's own findViewByIdCached.
 */
public interface AudioSessionManager {
    /**
     * This uses the same dispatch as the other hosts, passing this object and the owner through.
     */
    default <T extends View> T findViewByIdCached(AudioSessionManager owner, int id, Class<T> viewClass) {
        return viewcache.ViewCache.dispatch(this, owner, id, viewClass);
    }
}
