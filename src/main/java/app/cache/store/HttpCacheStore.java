/*
 * Static operations on the HTTP cache table: saving, removing, querying by key or URL, and pruning
 * old rows. Each call fetches the DAO afresh through the shared database manager, which opens the
 * database when needed. Errors are printed and swallowed, so writes fail silently and reads return
 * null.
 */
package app.cache.store;

import com.altatro.topics.io.loopj.httpcache.entities.HttpCacheEntity;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.DatabaseConnection;

import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.callback.StringDecoder;

import app.speech3.ListPrefs;

import app.cache.db.CacheDbException;

import app.cache.db.CacheDbManager;

public class HttpCacheStore {
	private static final int QUERY_LIMIT = 10;
	private static final int RECENT_DAYS = 3;

	private static Dao<HttpCacheEntity, String> getDao() throws SQLException,
			CacheDbException {
		return CacheDbManager.getHelper().getDao(HttpCacheEntity.class);
	}

	public static void clearAll() {
		try {
			CacheDbManager.getHelper().dropTable(HttpCacheEntity.class);
		} catch (CacheDbException e1) {
			e1.printStackTrace();
		}
	}

	public static void deleteOlderThanDays(int days) {
		Date ago = daysAgo(days);
		deleteExpired(ago);
	}

	public static void deleteExpired(Date date) {
		// Pruning runs in two steps. It first collects the keys of the matching rows, then deletes
		// them by key in one raw statement.
		List<String> keys = ListPrefs.createArrayList();

		try {
			Dao<HttpCacheEntity, String> dao = getDao();
			// The cutoff is passed as epoch milliseconds, together with QUERY_LIMIT, as format
			// arguments.
			String query = String.format(
					StringDecoder
							.decode(new byte[]{},
									new byte[]{}), date.getTime(),
					QUERY_LIMIT);
			GenericRawResults<String[]> rawResults = dao.queryRaw(query);
			for (String[] results : rawResults.getResults()) {
				// The first column of each result row is taken as the key.
				keys.add(results[0]);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// If the lookup failed or matched nothing, the delete is skipped.
		if (ListPrefs.isNotEmpty(keys)) {
			try {
				Dao<HttpCacheEntity, String> dao = getDao();
				String query = String
						.format(StringDecoder
								.decode(new byte[]{},
										new byte[]{}), ListPrefs
								.formatCollection(keys));
				dao.executeRawNoArgs(query);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static void deleteStale() {
		try {
			// A three-day cutoff; any failure is printed and not rethrown.
			deleteOlderThanDays(RECENT_DAYS);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Moves back whole calendar days and keeps the time of day. At 14:00 on the 10th, a count of 3
	 * gives 14:00 on the 7th. A negative count gives a future date.
	 */
	private static Date daysAgo(int days) {
		Calendar time = Calendar.getInstance();
		time.add(Calendar.DATE, -days);
		return time.getTime();
	}

	public static void save(HttpCacheEntity entity) {
		try {
			// Inserts the entity, or updates the existing row that has the same id.
			getDao().createOrUpdate(entity);
		} catch (final SQLException e) {
			e.printStackTrace();
		} catch (CacheDbException e) {
			e.printStackTrace();
		}
	}

	public static void remove(HttpCacheEntity entity) {

		try {
			// The delete runs between startThreadConnection and endThreadConnection on one DAO,
			// because each getDao call returns the instance that DaoManager has registered.
			DatabaseConnection conn = getDao().startThreadConnection();
			getDao().delete(entity);
			getDao().endThreadConnection(conn);
		} catch (final SQLException e) {
			e.printStackTrace();
		} catch (CacheDbException e) {
			e.printStackTrace();
		}
	}

	public static void removeAll(List<HttpCacheEntity> entities) {

		try {
			DatabaseConnection conn = getDao().startThreadConnection();
			// Same thread-connection bracketing as remove, applied to the whole list in a single
			// delete call.
			getDao().delete(entities);
			getDao().endThreadConnection(conn);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static List<HttpCacheEntity> queryOrderedLimit(String key,
			int limitCount) {
		try {

			final QueryBuilder<HttpCacheEntity, String> builder = getDao()
					.queryBuilder();
			builder.where().eq(
					StringDecoder.decode(new byte[]{}, new byte[]{}), key);
			// Passing false sorts in descending order, so the largest values of that column come
			// first; at most limitCount rows are returned.
			builder.orderBy(
					StringDecoder.decode(new byte[]{},
							new byte[]{}),
					false).limit(limitCount);

			final PreparedQuery<HttpCacheEntity> preparedQuery = builder
					.prepare();
			List<HttpCacheEntity> result = getDao().query(preparedQuery);
			return result;
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (CacheDbException e) {
			e.printStackTrace();
		}
		// On an error this returns null rather than an empty list; a query with no match returns
		// an empty list.
		return null;
	}

	public static byte[] getCachedJson(String url) {
		try {
			List<HttpCacheEntity> list = getDao().queryForEq(
					StringDecoder.decode(new byte[]{}, new byte[]{}), url);
			if (ListPrefs.isNotEmpty(list)) {
				HttpCacheEntity entity = list.get(0);
				if (null != entity) {
					// On a hit, the first entity's update time is set to now and the entity is
					// saved before its bytes are returned.
					entity.setUpdateTime(System.currentTimeMillis());
					save(entity);
					return entity.getJson();
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (CacheDbException e) {
			e.printStackTrace();
		}
		// null covers both a cache miss and a database error.
		return null;
	}
}
