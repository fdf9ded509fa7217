package viewcache;

/** The owner type that viewcache.ViewFinder hosts pass to findViewByIdCached. */
public interface ViewIdentifier {
}
