package vision.text.internal;

/**
 * ForwardingIterator, as its users in this package name it. Its users extend it or hold it, and call no member of it.
 */
public class ForwardingIterator {
}
