/*
 * An ORMLite-mapped row of the "cache" table that stores a byte payload keyed by its url, with a
 * type string and the millisecond time the record was built. The two public constructors stamp
 * updateTime from the system clock. The package-private no-arg constructor lets ORMLite create
 * instances for rows it reads back.
 */
package app.cache2;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import app.callback.StringDecoder;

@DatabaseTable(tableName = "cache")
public class CacheRecord {

    public static final String PREFIX_LABEL = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String SEPARATOR_LABEL = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String CONTENT_LABEL = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Stored as a raw BYTE_ARRAY column; the constructors and setContent keep the given array
     * reference without copying, so later changes to that array show up in the record.
     */
    @DatabaseField(dataType = DataType.BYTE_ARRAY) private byte[] content;
    @DatabaseField(columnName = "type") private String type;
    @DatabaseField(columnName = "updateTime") private long updateTime;
    /**
     * url is the id column, so two records with the same url address the same row.
     */
    @DatabaseField(columnName = "url", id = true) private String url;

    CacheRecord() {
    }

    public byte[] getContent() {
        return this.content;
    }

    public String getType() {
        return this.type;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public String getUrl() {
        return this.url;
    }

    public void setType(String str) {
        this.type = str;
    }

    public void setContent(byte[] bArr) {
        this.content = bArr;
    }

    public void setUpdateTime(long j) {
        this.updateTime = j;
    }

    public void setUrl(String str) {
        this.url = str;
    }

    @Override
    public String toString() {
        // The content array is concatenated directly, so the text shows the array's default object
        // string rather than its bytes.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.content;
    }

    public CacheRecord(String str, byte[] bArr) {
        this.url = str;
        this.content = bArr;
        // Set once here in epoch milliseconds; afterwards it changes only through setUpdateTime.
        this.updateTime = System.currentTimeMillis();
        // Without an explicit type, the record gets a fixed decoded default type.
        this.type = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public CacheRecord(String str, byte[] bArr, String str2) {
        this.url = str;
        this.content = bArr;
        this.updateTime = System.currentTimeMillis();
        this.type = str2;
    }
}
