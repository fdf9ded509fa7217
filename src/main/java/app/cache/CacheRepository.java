/*
 * Stores CacheRecord rows through an ORMLite DAO that it gets from the shared DbManager helper,
 * and looks them up by URL. Writes go through save. Reads go through loadContent or queryRecent.
 * Rows are removed by delete, deleteAll, or the age-based path cleanup → deleteOlderThan →
 * deleteBefore. Each public method catches its database exceptions and prints them, so callers get
 * null, an unchanged table or nothing at all rather than an exception.
 */
package app.cache;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.DatabaseConnection;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.callback.StringDecoder;

import app.speech3.ListPrefs;

import app.db.DatabaseException;
import app.db.DbManager;

import app.cache2.CacheRecord;

public class CacheRepository {

    /**
     * Retention window, in days, that cleanup passes to deleteOlderThan.
     */
    private static final int DAYS_TO_KEEP = 3;
    /**
     * The second value formatted into the age-based select template in deleteBefore.
     */
    private static final int MAX_DELETE_BATCH = 10;

    /**
     * Moves the current local time back by whole calendar days; with days 3 the result is the same
     * time of day three calendar days earlier.
     */
    private static Date daysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return calendar.getTime();
    }

    /**
     * createOrUpdate inserts the record when its id is not stored yet and updates the existing row
     * otherwise.
     */
    public  static void save( CacheRecord cache ) {

        try {
            getDao().createOrUpdate(cache);
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (DatabaseException e) {
            e.printStackTrace();
        }
    }


    public  static void deleteOlderThan(int days) {
        Date date = daysAgo(days);
        deleteBefore(date);
    }

    /**
     * Runs two statements. A raw select, built from the cutoff in epoch milliseconds and
     * MAX_DELETE_BATCH, collects the first column of each returned row. A raw statement, built
     * from those values joined by ListPrefs.formatCollection, then removes them. If the select
     * fails or returns no rows, the second statement does not run.
     */
    public static void deleteBefore(Date date) {
        ArrayList<String> list = ListPrefs.createArrayList();
        try {

            GenericRawResults<String[]> squery = getDao().queryRaw(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), date.getTime() ,MAX_DELETE_BATCH) );
            List<String[]> results = squery.getResults();

            for (String[] resultColumns : results) {
                list.add(resultColumns[0]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if ( ListPrefs.isNotEmpty(list) ) {

            try {
                getDao().executeRawNoArgs(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), ListPrefs.formatCollection(list)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Entry point for age-based pruning, with a cutoff DAYS_TO_KEEP days before now.
     */
    public static void cleanup() {

            try {
                deleteOlderThan(DAYS_TO_KEEP);
            } catch (Exception e) {
                e.printStackTrace();
            }

    }


    public static void delete( CacheRecord cache ) {

        try {
            // Binds one connection to the calling thread so the delete runs on it, then ends it.
            DatabaseConnection connection = getDao().startThreadConnection();
            getDao().delete(cache);
            getDao().endThreadConnection(connection);
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (DatabaseException e) {
            e.printStackTrace();
        }
    }

    public  static void deleteAll( List<CacheRecord> caches ) {

            try {
                DatabaseConnection connection = getDao().startThreadConnection();
                getDao().delete(caches);
                getDao().endThreadConnection(connection);
            } catch (SQLException e) {
                e.printStackTrace();
            } catch (DatabaseException e) {
                e.printStackTrace();
            }
    }


    /**
     * Returns the content of the first record whose decoded-named field equals url, or null when
     * nothing matches or the lookup fails. Before it returns, a hit gets its update time set to
     * now and is saved again.
     */
    public  static byte[] loadContent( String url ) {

        try {
            List<CacheRecord> record = getDao().queryForEq(StringDecoder.decode(new byte[]{}, new byte[]{}), url );
            if (ListPrefs.isNotEmpty(record)) {
                CacheRecord cache = record.get(0);
                if (cache != null) {
                    cache.setUpdateTime(System.currentTimeMillis());
                    CacheRepository.save(cache);
                    return cache.getContent();

                }
            }
        }catch (SQLException e) {
            e.printStackTrace();
        } catch (DatabaseException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Resolves the DAO on each call through DbManager.getHelper, which creates the helper on first
     * use.
     */
    private static Dao<CacheRecord, String> getDao() throws SQLException, DatabaseException {
        return DbManager.getHelper().getDao(CacheRecord.class);
    }

    /**
     * Filters on url, sorts descending (false in orderBy) by a second decoded column, and keeps at
     * most limit rows. Returns null on a database error.
     */
    public static List<CacheRecord> queryRecent(String url,int limit) {

        try {
            QueryBuilder<CacheRecord, String> queryBuilder = getDao().queryBuilder();
                queryBuilder.where().eq(StringDecoder.decode(new byte[]{}, new byte[]{}), url);

            queryBuilder.orderBy(StringDecoder.decode(new byte[]{},
                    new byte[]{}), false).limit(limit);

            return getDao().query(queryBuilder.prepare());
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (DatabaseException e) {
            e.printStackTrace();
        }

        return null;
    }
}
