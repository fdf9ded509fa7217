package views.search;

import android.app.Activity;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.R;

import viewcache.ViewCacheHost;

/**
 * Cached view lookups for the search layout. The activity or fragment passed in
 * has to implement {@link ViewCacheHost}.
 */
public final class SearchLayoutKt {
    public static final ProgressBar findProgressBar(Activity activity) {
        // The cast throws ClassCastException when the activity does not implement ViewCacheHost,
        // so this lookup only works from activities that do. The host is both the receiver and the
        // cache argument, so the cached entry belongs to this activity.
        ViewCacheHost host = (ViewCacheHost) activity;
        return host.findViewByIdCached(host, R.id.progress_bar, ProgressBar.class);
    }

    public static final ProgressBar findProgressBar(Fragment fragment) {
        // The fragment has to implement ViewCacheHost itself; otherwise the cast throws
        // ClassCastException.
        ViewCacheHost host = (ViewCacheHost) fragment;
        return host.findViewByIdCached(host, R.id.progress_bar, ProgressBar.class);
    }

    /**
     * This takes the host directly and skips the cast, for callers that already hold a
     * ViewCacheHost.
     */
    private static final ProgressBar findProgressBar(ViewCacheHost host) {
        return host.findViewByIdCached(host, R.id.progress_bar, ProgressBar.class);
    }

    /**
     * The id comes from com.altatro.R, not the dict package's R, so it has to exist in that
     * resource set.
     */
    public static final RecyclerView findRecyclerView(Activity activity) {
        ViewCacheHost host = (ViewCacheHost) activity;
        return host.findViewByIdCached(host, R.id.recycler_view, RecyclerView.class);
    }

    private static final RecyclerView findRecyclerView(ViewCacheHost host) {
        return host.findViewByIdCached(host, R.id.recycler_view, RecyclerView.class);
    }

    public static final RecyclerView findRecyclerView(Fragment fragment) {
        ViewCacheHost host = (ViewCacheHost) fragment;
        return host.findViewByIdCached(host, R.id.recycler_view, RecyclerView.class);
    }
}
