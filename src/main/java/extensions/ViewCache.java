package extensions;

/** The view cache (viewcache.ViewCache) under the name that this package's hosts use. */
public class ViewCache extends viewcache.ViewCache {
}
