/*
 * Holds one shared CacheDbHelper for "cache.db", created on demand from JniApi.appcontext.
 * getHelper creates it if needed and throws CacheDbException if it is still null. close shuts it
 * and clears the reference, so the next getHelper or init call opens a new helper. clearTable does
 * nothing until a helper exists.
 */
package com.altatro.io.httpcache.db;

import com.altatro.dict.util.JniApi;

public class CacheDatabase {

    private static CacheDbHelper helper;

    /**
     * Raising this makes SQLite run onUpgrade, which drops and recreates the cache table.
     */
    private static final int DB_VERSION = 2;
    private final static String DB_NAME = "cache.db";


    public static synchronized void clearTable(Class<?> tableClass) {
        if (helper != null) {
            helper.clearTable(tableClass);
        }
    }

    public static void init() {
        ensureCreated();
    }

    public static synchronized void close() {
        if (helper != null) {
            helper.close();
            helper = null;
        }
    }

    public static CacheDbHelper getHelper() throws CacheDbException {
        ensureCreated();

        if (helper == null) {
            throw new CacheDbException("DB not created.");
        }

        return helper;
    }

    private synchronized static void ensureCreated() {
        if (helper == null) {
            helper = new CacheDbHelper(JniApi.appcontext, DB_NAME, null, DB_VERSION);
        }
    }
}
