/*
 * Stores EventRecords in the apm table of the SQLite database that SqliteStore opens. Each
 * operation first checks isDatabaseOpen. When the database is closed, or when an exception occurs,
 * it returns a fixed fallback of 0, -1, false or null and prints the stack trace instead of
 * throwing.
 */
package storage.event;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;

import java.util.ArrayList;

/**
 * 应用性能监控事件存储类
 * 继承自SqliteStore，用于处理与性能监控相关的事件数据
 */
public final class ApmEventStore extends SqliteStore<EventRecord> {

    /**
     * 构造函数
     *
     * @param context 应用上下文
     */
    public ApmEventStore(final Context context) {
        super(context);
    }

    /**
     * 计算数据库表中记录的数量
     *
     * @return 记录的总数，如果数据库未打开或发生异常则返回0
     */
    @Override
    public long countRecords() {
        if (!isDatabaseOpen()) return 0;
        try {
            // Counts every row in the apm table, not only the 100 that queryRecords returns.
            return DatabaseUtils.queryNumEntries(database, "apm");
        } catch (Exception exception) {
            exception.printStackTrace();
            return 0;
        }
    }

    /**
     * 插入一条新的记录到数据库中
     *
     * @param record 要插入的记录对象
     * @return 新插入记录的ID，如果数据库未打开或发生异常则返回-1
     */
    @Override
    public long insertRecord(final EventRecord record) {
        if (!isDatabaseOpen()) return -1;
        try {
            final ContentValues values = new ContentValues(4);
            values.put("eventId", record.eventId);
            values.put("data", record.data);
            // createTime is the moment of insertion in epoch milliseconds, not a value taken from
            // the record.
            values.put("createTime", System.currentTimeMillis());
            values.put("monitorKey", record.monitorKey);
            // Android's insert returns the new row id, or -1 when the insert fails.
            return database.insert("apm", null, values);
        } catch (Exception exception) {
            exception.printStackTrace();
            return -1;
        }
    }

    /**
     * 删除一组记录
     *
     * @param records 要删除的记录集合
     * @return 如果所有记录都成功删除，则返回true；否则返回false
     */
    @Override
    public boolean deleteRecords(final ArrayList<EventRecord> records) {
        if (!isDatabaseOpen()) return false;
        try {
            for (EventRecord r : records) {
                // Deletes one row per record by its numeric id; an empty list, or ids that match
                // no row, still produce true.
                database.delete("apm", "id = " + r.id, null);
            }
            return true;
        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }
    }

    /**
     * 查询并返回所有记录
     *
     * @return 记录的集合，如果数据库未打开或发生异常则返回null
     */
    @Override
    public ArrayList<EventRecord> queryRecords() {
        if (!isDatabaseOpen()) return null;
        // Rows come in ascending id order, at most 100 per call.
        try (final Cursor cursor = database.query("apm", EventColumns.COLUMNS, null,
                null, null, null, "id ASC LIMIT + 100")) {
            final ArrayList<EventRecord> records = new ArrayList<>();
            while (cursor.moveToNext()) {
                // Indexes follow EventColumns.COLUMNS: 0 is id, 1 eventId, 2 data and 4
                // monitorKey; createTime at index 3 is not read into the record.
                final EventRecord e = new EventRecord(cursor.getLong(0), cursor.getString(1), cursor.getBlob(2),
                        cursor.getString(4));
                records.add(e);
            }
            return records;
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

}
