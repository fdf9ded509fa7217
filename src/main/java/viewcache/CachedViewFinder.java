package viewcache;

/** The view cache (viewcache.ViewCache) under the name that this package's hosts use. */
public class CachedViewFinder extends viewcache.ViewCache {
}
