/*
 * Stores one cached HTTP response per URL as a row of the ORMLite "cache" table. The url column is
 * the primary key, and the payload is kept as a raw byte array. Each row also holds an update time
 * and an indexed type string. Both public constructors stamp updateTime with the current
 * wall-clock milliseconds, so an entity built afresh always looks newly cached.
 */
package com.altatro.topics.io.loopj.httpcache.entities;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import app.callback.StringDecoder;

@DatabaseTable(tableName = "cache")
public class HttpCacheEntity {

    public static final String TARGET_URL = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String UPDATETIME = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});

    public byte[] getJson() {
        return json;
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

    public void setJson(byte[] json) {
        this.json = json;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{}) + json;
    }

    /**
     * Primary key, so the table holds at most one row per url.
     */
    @DatabaseField(columnName = "url", id = true)
    private String url;

    /**
     * Stored as a blob rather than text, so any response bytes survive unchanged whatever their
     * encoding.
     */
    @DatabaseField(dataType = DataType.BYTE_ARRAY)
    private byte[] json;

    @DatabaseField(columnName = "updateTime")
    private long updateTime;

    /**
     * Indexed so that rows can be filtered by type without scanning the whole table.
     */
    @DatabaseField(columnName = "type", index = true)
    private String type;



    /**
     * 务必留一个空的构造函数，否则框架无法实例化类对象
     */
    HttpCacheEntity() {
    }

    /**
     * Unlike the three-argument form, this one sets type from a decoded constant rather than from
     * the caller.
     */
    public HttpCacheEntity(String url, byte[] json) {
        this.url = url;
        this.json = json;
        this.updateTime = System.currentTimeMillis();
        this.type = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public HttpCacheEntity(String url, byte[] json, String type) {
        this.url = url;
        this.json = json;
        this.updateTime = System.currentTimeMillis();
        this.type = type;
    }
}
