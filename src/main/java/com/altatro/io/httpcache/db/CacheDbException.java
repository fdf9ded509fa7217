/*
 * Checked exception raised when the cache database can't be created.
 */
package com.altatro.io.httpcache.db;

public class CacheDbException extends Exception {
    private static final long serialVersionUID = 5502128780973894350L;

    public CacheDbException(String str) {
        super(str);
    }
}
