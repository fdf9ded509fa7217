/*
 * Resolves view ids for a host object and remembers each found view weakly, per id. dispatch first
 * looks for a findViewByIdCached method declared in the host's class hierarchy and calls it.
 * Otherwise it gets or makes a ViewCache for the host in a weak map and asks that cache. A cache
 * is tied to the host's current root view or window decor: when that root changes, every cached id
 * is dropped and looked up again.
 */
package viewcache;

import android.app.Activity;
import android.app.Dialog;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The view cache behind the decompiled Kotlin synthetic view accessors: a host (activity, fragment,
 * dialog, view or holder) keeps one, and each id is looked up in the host's views once, until the
 * host's view tree changes.
 */
public class ViewCache {
    /**
     * Weak keys let a host be collected together with its cache; access is synchronized on the
     * map, since WeakHashMap is not thread-safe.
     */
    private static final Map<Object, ViewCache> SHARED = new WeakHashMap<>();
    /**
     * Weak values, so a cleared reference counts as a miss and the view is found again.
     */
    private final SparseArray<WeakReference<View>> views = new SparseArray<>();
    /**
     * The root the cached ids belong to, compared by identity.
     */
    private WeakReference<Object> root;

    public <T extends View> T findViewByIdCached(Object owner, int id, Class<T> viewClass) {
        Object current = rootOf(owner);
        // With no root yet, such as a fragment before its view exists, the result is null and the
        // cache is left as it is.
        if (current == null) {
            return null;
        }
        // For example, a fragment whose view is destroyed and recreated returns a new root, so all
        // ids are cleared and searched again in the new tree.
        if (root == null || current != root.get()) {
            views.clear();
            root = new WeakReference<>(current);
        }
        WeakReference<View> cached = views.get(id);
        View view = cached != null ? cached.get() : null;
        // Misses are not stored, so an absent id is searched for on every call.
        if (view == null) {
            view = find(owner, id);
            if (view != null) {
                views.put(id, new WeakReference<>(view));
            }
        }
        // Class.cast passes null through and throws ClassCastException for a view of another type.
        return viewClass.cast(view);
    }

    private static Object rootOf(Object owner) {
        if (owner instanceof Activity) {
            // peekDecorView does not create the decor. Until it exists the activity itself is the
            // root, and the later switch to the decor clears the cache.
            Object decor = ((Activity) owner).getWindow().peekDecorView();
            return decor != null ? decor : owner;
        }
        if (owner instanceof Fragment) {
            return ((Fragment) owner).getView();
        }
        if (owner instanceof Dialog) {
            return ((Dialog) owner).getWindow() != null ? ((Dialog) owner).getWindow().peekDecorView() : null;
        }
        if (owner instanceof RecyclerView.ViewHolder) {
            return ((RecyclerView.ViewHolder) owner).itemView;
        }
        return owner instanceof View ? owner : null;
    }

    private static View find(Object owner, int id) {
        // Activities and dialogs search through their own findViewById; every other owner searches
        // from its root view.
        if (owner instanceof Activity) {
            return ((Activity) owner).findViewById(id);
        }
        if (owner instanceof Dialog) {
            return ((Dialog) owner).findViewById(id);
        }
        Object root = rootOf(owner);
        return root instanceof View ? ((View) root).findViewById(id) : null;
    }

    /**
     * What a host interface's lookup runs: the host's own findViewByIdCached where its class writes
     * one (under whichever owner type it names), else a cache kept for the host.
     */
    public static <T extends View> T dispatch(Object host, Object owner, int id, Class<T> viewClass) {
        // Walks superclasses up to, but not including, Object, so an inherited findViewByIdCached
        // is found too.
        for (Class<?> c = host.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                Class<?>[] p = m.getParameterTypes();
                // A match needs an instance method named findViewByIdCached with three parameters,
                // an int second, and a first parameter that accepts this owner. Bridge methods are
                // skipped so the typed method itself is called.
                if (m.getName().equals("findViewByIdCached") && p.length == 3 && p[1] == int.class
                        && !m.isBridge() && !Modifier.isStatic(m.getModifiers()) && p[0].isInstance(owner)) {
                    // Lets the method be called even when it is private or package-private.
                    m.setAccessible(true);
                    try {
                        return viewClass.cast(m.invoke(host, owner, id, viewClass));
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so the method's own unchecked exceptions
                        // reach the caller unchanged; checked ones are wrapped in
                        // IllegalStateException.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new IllegalStateException(cause);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        ViewCache cache;
        synchronized (SHARED) {
            cache = SHARED.get(host);
            if (cache == null) {
                cache = new ViewCache();
                SHARED.put(host, cache);
            }
        }
        // Only getting or creating the cache is locked; the lookup itself runs outside the lock.
        return cache.findViewByIdCached(owner, id, viewClass);
    }

    /** The view with this id inside a view, as the given class (the accessors on views keep no cache). */
    public static <T extends View> T inView(View view, int id, Class<T> viewClass) {
        return viewClass.cast(view.findViewById(id));
    }
}
