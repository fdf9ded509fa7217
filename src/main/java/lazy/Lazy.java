package lazy;

/**
 * A value computed on first use (kotlin.Lazy under the name that its holders import).
 */
public interface Lazy<T> extends kotlin.Lazy<T> {
}
