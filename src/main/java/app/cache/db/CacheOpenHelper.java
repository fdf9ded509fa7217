/*
 * Connects ORMLite to an Android SQLite database that holds the HTTP cache table. The constructor
 * wraps the helper in a connection source that every DAO and table operation goes through. On
 * first creation the cache table is built, and on a version change it is dropped and rebuilt, so
 * upgrading discards all cached rows. getDao hands out DAOs for entity classes and reuses ones
 * already registered.
 */
package app.cache.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.altatro.topics.io.loopj.httpcache.entities.HttpCacheEntity;
import com.j256.ormlite.android.AndroidConnectionSource;
import com.j256.ormlite.android.AndroidDatabaseConnection;
import com.j256.ormlite.android.DatabaseTableConfigUtil;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.DatabaseConnection;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import app.callback.StringDecoder;

public class CacheOpenHelper extends SQLiteOpenHelper {

	protected AndroidConnectionSource connectionSource;

	public CacheOpenHelper(final Context context, final String databaseName,
			final SQLiteDatabase.CursorFactory factory, final int databaseVersion) {
		super(context, databaseName, factory, databaseVersion);
		connectionSource = new AndroidConnectionSource(this);
	}

	/**
	 * 创建表
	 * 
	 * @throws CacheDbException
	 */
	private void createTables() throws CacheDbException {
		try {
			StringDecoder.decode(new byte[]{}, new byte[]{});
			// SQL failures are rethrown as CacheDbException, so callers handle a single checked
			// type.
			TableUtils.createTable(connectionSource, HttpCacheEntity.class);
		} catch (final SQLException e) {
			StringDecoder.decode(new byte[]{}, new byte[]{});
			throw new CacheDbException(
					StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	private void upgradeTables(final int oldVersion, final int newVersion)
			throws CacheDbException {

		StringDecoder.decode(new byte[]{},
				new byte[]{});

		// Both version numbers are ignored: every upgrade drops the table, and dropTable recreates
		// it empty.
		dropTable(HttpCacheEntity.class);
	}

	/**
	 * clear specific table
	 */
	public void dropTable(Class<?> clazz) {
		try {
			// The true flag ignores errors, so a missing table does not block the recreate step.
			// Any failure after that is only printed.
			TableUtils.dropTable(connectionSource, clazz, true);
			createTables();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 当数据库创建的时候创建表
	 */
	@Override
	public void onCreate(final SQLiteDatabase db) {
		// 没有特殊连接时临时保存一个，用完再清除
		DatabaseConnection conn = connectionSource.getSpecialConnection();
		// SQLiteOpenHelper is already opening the database at this point, so ORMLite must use the
		// db passed in rather than ask the helper for it again. The flag records whether this
		// method installed that connection.
		boolean clearSpecial = false;
		if (conn == null) {
			clearSpecial = true;
			conn = new AndroidDatabaseConnection(db, true);
			try {
				connectionSource.saveSpecialConnection(conn);
			} catch (final SQLException e) {
				throw new IllegalStateException(
						StringDecoder.decode(new byte[]{}, new byte[]{}),
						e);
			}
		}
		try {
			createTables();
		} catch (CacheDbException e) {
			StringDecoder.decode(new byte[]{}, new byte[]{});
		} finally {
			// Only a connection that this method saved is cleared; one installed elsewhere stays
			// in place.
			if (clearSpecial) {
				connectionSource.clearSpecialConnection(conn);
			}
		}
	}

	/**
	 * 当数据库版本更新的时候更新表
	 */
	@Override
	public final void onUpgrade(final SQLiteDatabase db, final int oldVersion,
			final int newVersion) {
		// 没有特殊连接时临时保存一个，用完再清除
		DatabaseConnection conn = connectionSource.getSpecialConnection();
		// Same as in onCreate: the db passed in serves as the special connection for the duration
		// of the upgrade.
		boolean clearSpecial = false;
		if (conn == null) {
			clearSpecial = true;
			conn = new AndroidDatabaseConnection(db, true);
			try {
				connectionSource.saveSpecialConnection(conn);
			} catch (final SQLException e) {
				throw new IllegalStateException(
						StringDecoder.decode(new byte[]{}, new byte[]{}),
						e);
			}
		}
		try {
			upgradeTables(oldVersion, newVersion);
		} catch (CacheDbException e) {
			StringDecoder.decode(new byte[]{},
					new byte[]{});
		} finally {
			if (clearSpecial) {
				connectionSource.clearSpecialConnection(conn);
			}
		}
	}

	/**
	 * 获取dao 实例
	 */
	@SuppressWarnings("unchecked")
	public <D extends Dao<T, ?>, T> D getDao(final Class<T> clazz)
			throws SQLException {

		Dao<T, ?> dao = null;
		final Class<T> key = clazz;

		// DaoManager caches DAOs per connection source and class, so repeated calls return the
		// same instance.
		Dao<T, ?> daoDao = DaoManager.lookupDao(connectionSource, key);
		if (daoDao != null) {
			dao = daoDao;
		} else {
			// When no DAO is cached, a table config read from the class is used if one is found;
			// otherwise the DAO is built from the class alone.
			final DatabaseTableConfig<T> tableConfig = DatabaseTableConfigUtil
					.fromClass(connectionSource, clazz);
			daoDao = tableConfig == null ? DaoManager.createDao(connectionSource, clazz)
					: DaoManager.createDao(connectionSource, tableConfig);
			dao = daoDao;
		}

		// Unchecked cast: the DAO type declared at the call site must match what was built, or a
		// ClassCastException is thrown there.
		return (D) dao;
	}

	@Override
	public void close() {
		super.close();
	}
}
