/*
 * Connects Android's SQLiteOpenHelper lifecycle to an ORMLite connection source built on the same
 * helper. onCreate creates the CacheRecord table, and onUpgrade drops and recreates it. While each
 * runs, it registers the SQLiteDatabase it receives as the source's special connection. getDao
 * hands out DAOs on that source, either cached ones or newly built ones.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.j256.ormlite.android.AndroidConnectionSource;
import com.j256.ormlite.android.AndroidDatabaseConnection;
import com.j256.ormlite.android.DatabaseTableConfigUtil;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.support.DatabaseConnection;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import app.callback.StringDecoder;

import app.cache2.CacheRecord;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Wraps this helper, so ORMLite gets its databases from it. It is created in the constructor,
     * before any DAO call can happen.
     */
    protected AndroidConnectionSource connectionSource;

    public DatabaseHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory factory, int databaseVersion) {
        super(context, databaseName, factory, databaseVersion);
        connectionSource = new AndroidConnectionSource(this);
    }

    /**
     * A creation failure becomes a DatabaseException, which the lifecycle callbacks catch.
     */
    private void createTables() throws DatabaseException {
        try {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            TableUtils.createTable(connectionSource, CacheRecord.class);

        } catch (SQLException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});

            throw new DatabaseException( StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Ignores both version numbers, so any upgrade discards the stored CacheRecord rows by
     * dropping and recreating the table.
     */
    private void upgradeTables(int oldVersion, int newVersion) throws DatabaseException {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        dropTable( CacheRecord.class );
    }

    /**
     * Drops with ignoreErrors set to true, so a missing table does not stop the createTables call
     * that follows. Any failure is printed, not thrown.
     */
    public void dropTable(Class<?> clazz) {
        try {
            TableUtils.dropTable( connectionSource, clazz, true );
            createTables();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses a DAO already registered with DaoManager for this source. Otherwise it builds one
     * from a table config when DatabaseTableConfigUtil can derive one from the class, and from the
     * class annotations when it cannot. The cast to D is unchecked.
     */
    public <D extends Dao<T, ?>, T> D getDao(Class<T> clazz) throws SQLException {
        Dao dao = DaoManager.lookupDao(connectionSource, clazz);
        if( dao == null ) {
            DatabaseTableConfig tableConfig = DatabaseTableConfigUtil.fromClass(connectionSource, clazz );
            if( tableConfig == null ) {
                dao = DaoManager.createDao( connectionSource, clazz);
            } else {
                dao = DaoManager.createDao( connectionSource, tableConfig );
            }
        }

	    return (D) dao;
	}

	@Override
	public void close() {
		super.close();
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
	    // Tracks whether this call created the special connection, so that finally clears only a
	    // connection made here and leaves an existing one to its owner.
	    boolean createdSpecialConnection = false;
        ConnectionSource connectionSource = this.connectionSource;
	    // The helper's own database is still being opened during onCreate, so the database passed
	    // in is saved as the special connection. ORMLite then uses it instead of opening the
	    // helper's database again.
	    DatabaseConnection specialConnection = connectionSource.getSpecialConnection();
	    if (specialConnection == null) {
	        createdSpecialConnection = true;
        specialConnection = new AndroidDatabaseConnection( database, true );
        try {
            connectionSource.saveSpecialConnection( specialConnection );
            } catch (java.sql.SQLException e) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            }
	    }
        try {
	        createTables();
	    } catch (DatabaseException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
	    } finally {
	        if( createdSpecialConnection ) {
	            connectionSource.clearSpecialConnection( specialConnection );
	        }
        }
	}

	@Override
	public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
	    // Same special-connection handling as onCreate, with the flag inverted: it records whether
	    // a connection already existed, and the connection is cleared only when none did.
	    boolean hadSpecialConnection = true;
        ConnectionSource connectionSource = this.connectionSource;
	    DatabaseConnection specialConnection = connectionSource.getSpecialConnection();
        if (specialConnection == null) {
	        hadSpecialConnection = false;
	        specialConnection = new AndroidDatabaseConnection( database, true);
            try {
	            connectionSource.saveSpecialConnection( specialConnection );
	        } catch ( java.sql.SQLException e ) {
                throw new IllegalStateException( StringDecoder.decode(new byte[]{}, new byte[]{}), e);
	        }
	    }
	    try {
		    upgradeTables(oldVersion, newVersion);
		} catch (DatabaseException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
		} finally {
	    	if( !hadSpecialConnection ) {
		        connectionSource.clearSpecialConnection( specialConnection );
		    }
	    }
	}

}
