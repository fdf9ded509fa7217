/*
 * Checked failure raised when the cache database cannot be opened or its table cannot be created.
 */
package app.cache.db;

public class CacheDbException extends Exception {
	private static final long serialVersionUID = 5502128780973894350L;

	public CacheDbException(String message) {
		super(message);
	}
}
