/*
 * ORMLite-mapped row of the "cache" table that stores raw response bytes for a URL, with a
 * millisecond timestamp and a type label. The public constructors stamp updateTime with the
 * current time; the two-argument one sets the type to "default". The package-private no-argument
 * constructor lets ORMLite build rows and fill the fields.
 */
package com.altatro.io.httpcache.entities;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "cache")
public class CacheEntry {
    public static final String COLUMN_URL = "url";
    public static final String COLUMN_UPDATE_TIME = "updateTime";
    public static final String COLUMN_TYPE = "type";
    
    /**
     * The URL is the primary key, so the table holds at most one row per URL.
     */
    @DatabaseField(id = true, columnName = COLUMN_URL)
    private String url;
    /**
     * No column name is given, so ORMLite names this column after the field; the bytes are stored
     * as a blob.
     */
    @DatabaseField(dataType = DataType.BYTE_ARRAY)
    private byte[] data;
    @DatabaseField(columnName = COLUMN_UPDATE_TIME)
    private long updateTime;
    @DatabaseField(columnName = COLUMN_TYPE)
    private String type;
    
	public byte[] getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUrl() {
        return url;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Concatenating the byte array prints its type and identity hash, not its contents.
        return " url: " + url + " json: " + data;
    }


    CacheEntry() {
        // needed by ormlite

    }

    public CacheEntry(String url, byte[] data) {
        this.url = url;
        this.data = data;
        // Milliseconds since the epoch, taken when the entry is built, not when it is saved.
        this.updateTime = System.currentTimeMillis();
        this.type = "default";
    }
    
    public CacheEntry(String url, byte[] data, String type) {
        this.url = url;
        this.data = data;
        this.updateTime = System.currentTimeMillis();
        this.type = type;
    }
    
}
