/*
 * SQLite open helper that exposes its database through an ORMLite connection source, which is used
 * to create and drop tables and to look up DAOs. Android calls onCreate or onUpgrade while it
 * opens the file. Both hand the opening database to ORMLite as a special connection, then create
 * or rebuild the CacheEntry table.
 */
package com.altatro.io.httpcache.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.altatro.io.httpcache.entities.CacheEntry;
import com.j256.ormlite.android.AndroidConnectionSource;
import com.j256.ormlite.android.AndroidDatabaseConnection;
import com.j256.ormlite.android.DatabaseTableConfigUtil;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.DatabaseConnection;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

public class CacheDbHelper extends SQLiteOpenHelper {

    protected AndroidConnectionSource connectionSource = new AndroidConnectionSource(this);

    public CacheDbHelper(Context context, String name,
                                SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * 创建数据表
     *
     * @throws CacheDbException
     */
    private void createTables() throws CacheDbException {
        try {
        	// Only the CacheEntry table is built; an SQLException is rethrown as a
        	// CacheDbException that carries just a message.
        	TableUtils.createTable(connectionSource, CacheEntry.class);
        } catch (SQLException e) {
            throw new CacheDbException("Can't create database");
        }
    }

    /**
     * 更新数据库表
     *
     * @throws CacheDbException
     */
    private void upgradeTables(int oldVersion, int newVersion)
            throws CacheDbException {

        // Versions are not compared: any version change drops the cache table and recreates it
        // empty, discarding every cached entry.
        clearTable(CacheEntry.class);
    }

    public void clearTable(Class<?> tableClass) {
        try {
            // ignoreErrors is true, so a missing table doesn't stop the recreate; whichever class
            // is dropped, createTables recreates only CacheEntry.
            TableUtils.dropTable(connectionSource, tableClass, true);
            createTables();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取一个Dao
     *
     * @throws SQLException
     */
    public <D extends Dao<T, ?>, T> D getDao(Class<T> clazz) throws SQLException {
        // DaoManager caches DAOs per connection source and class, so repeat calls reuse one
        // instance.
        Dao dao = DaoManager.lookupDao(connectionSource, clazz);
        if (dao == null) {
            // Table config is read from the class's annotations; when none is found, createDao by
            // class is the fallback.
            DatabaseTableConfig<T> tableConfig = DatabaseTableConfigUtil.fromClass(connectionSource, clazz);
            if (tableConfig == null) {
                dao = DaoManager.createDao(connectionSource, clazz);
            } else {
                dao = DaoManager.createDao(connectionSource, tableConfig);
            }
        }
        return (D) dao;
    }

    @Override
    public void close() {
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        AndroidConnectionSource connectionSource = this.connectionSource;
        // Inside onCreate the database is still opening, so ORMLite must not ask this helper for
        // it again; the db passed in is saved as ORMLite's special connection for TableUtils to
        // use.
        DatabaseConnection conn = connectionSource.getSpecialConnection();
        // Set only when this method installed the connection, so a connection that already existed
        // is left in place afterwards.
        boolean clearSpecial = false;
        if (conn == null) {
            clearSpecial = true;
            conn = new AndroidDatabaseConnection(db, true);
            try {
                connectionSource.saveSpecialConnection(conn);
            } catch (SQLException e) {
                throw new IllegalStateException("Could not save special connection", e);
            }
        }
        try {
            createTables();
        } catch (CacheDbException e) {
            // Did not work.
        } finally {
            if (clearSpecial) {
                connectionSource.clearSpecialConnection(conn);
            }
        }

    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        AndroidConnectionSource connectionSource = this.connectionSource;
        // Same special-connection setup as onCreate, so the drop and recreate run on the database
        // being upgraded.
        DatabaseConnection conn = connectionSource.getSpecialConnection();
        boolean clearSpecial = false;
        if (conn == null) {
            clearSpecial = true;
            conn = new AndroidDatabaseConnection(db, true);
            try {
                connectionSource.saveSpecialConnection(conn);
            } catch (SQLException e) {
                throw new IllegalStateException("Could not save special connection", e);
            }
        }
        try {
            upgradeTables(oldVersion, newVersion);
        } catch (CacheDbException e) {
        } finally {
            if (clearSpecial) {
                connectionSource.clearSpecialConnection(conn);
            }
        }
    }
}
