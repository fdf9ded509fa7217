package vision.text.internal;

/**
 * Maps one element of a wrapped list to the element its view shows.
 */
interface ListTransformer {
    /**
     * The result need not have the element's type.
     */
    Object transform(Object element);
}
