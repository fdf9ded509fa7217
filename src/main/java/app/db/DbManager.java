/*
 * Holds one lazily created DatabaseHelper built from the app context, DB_NAME and DB_VERSION. open
 * and getHelper create it on demand. close releases it, so the next call builds a new one.
 */
package app.db;

import com.altatro.dict.util.JniApi;

import app.callback.StringDecoder;

public class DbManager {

    private static final String DB_NAME = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Raising this value makes onUpgrade run, which drops and recreates the CacheRecord table.
     */
    private static final int DB_VERSION = 2;

    private static DatabaseHelper helper = null;

    //clear all cache

    public static synchronized void dropTable(Class<?> clzz) {
        if (helper != null)
            helper.dropTable(clzz);
    }


    public static void open() {
        ensureHelper();
    }

    public static synchronized void close() {
        if (null != helper) {
            helper.close();
            helper = null;
        }
    }

    public static DatabaseHelper getHelper() throws DatabaseException {
        ensureHelper();

        // getHelper itself is not synchronized, so a close on another thread between ensureHelper
        // and this check leaves helper null.
        if (null == helper) {
            throw new DatabaseException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return helper;
    }

    private static synchronized void ensureHelper() {
        if (null == helper) {
            helper = new DatabaseHelper(JniApi.getAppContext(), DB_NAME, null, DB_VERSION);
        }
    }

}
