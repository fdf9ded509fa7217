/*
 * Holds one process-wide cache database helper, created lazily from the application context and
 * reused until close discards it. The store classes reach the database only through getHelper.
 */
package app.cache.db;

import com.altatro.dict.util.JniApi;

import app.callback.StringDecoder;

public class CacheDbManager {
	/**
	 * Shared by every caller; null means not yet opened, or closed since.
	 */
	private static CacheOpenHelper database = null;

	private static final int DB_VERSION = 2;
	private static final String DB_NAME = StringDecoder
			.decode(new byte[]{}, new byte[]{});

	/**
	 * Clear specific table
	 */
	public synchronized static void clearTable(Class<?> clazz) {
		if (database != null) {
			database.dropTable(clazz);
		}
	}

	
	/**
	 * open
	 */
	public static void open() {
		ensureCreated();
	}
	
	/**
	 * close
	 */
	public synchronized static void close() {
		if (database != null) {
			database.close();
			// Reset so the next open or getHelper builds a fresh helper.
			database = null;
		}
	}

	/**
	 * get helper
	 */
	public static CacheOpenHelper getHelper() throws CacheDbException {
		ensureCreated();

		// getHelper is not synchronized, so a close that runs between these two steps can leave
		// the field null.
		if (null == database) {
			throw new CacheDbException(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return database;
	}
	
	private synchronized static void ensureCreated(){
		if(null == database){
			database = new CacheOpenHelper(JniApi.getAppContext(), DB_NAME, null, DB_VERSION);
		}
	}
}
