/*
 * Persists EventRecords in the biz table of the shared SQLite database, matching ApmEventStore
 * except for the table name. Every method returns a fixed value of 0, -1, false or null when
 * isDatabaseOpen is false. It does the same after printing the stack trace when any exception is
 * caught.
 */
package storage.event;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;

import java.util.ArrayList;

/**
 * 业务事件存储类
 * 负责将业务事件记录到SQLite数据库中
 */
public final class BizEventStore extends SqliteStore<EventRecord> {

    /**
     * 构造函数
     *
     * @param context 应用上下文
     */
    public BizEventStore(final Context context) {
        super(context);
    }

    /**
     * 计算数据库表中记录的数量
     *
     * @return 记录的总数
     */
    @Override
    public long countRecords() {
        if (!isDatabaseOpen()) return 0;

        try {
            // Counts all rows in biz, which may exceed the 100 that one queryRecords call returns.
            return DatabaseUtils.queryNumEntries(database, "biz");
        } catch (Exception exception) {
            exception.printStackTrace();
            return 0;
        }
    }

    /**
     * 插入一条新的记录到数据库中
     *
     * @param record 要插入的记录对象
     * @return 新插入记录的ID，如果插入失败则返回-1
     */
    @Override
    public long insertRecord(final EventRecord record) {
        if (!isDatabaseOpen()) return -1;

        try {
            final ContentValues values = new ContentValues(4);
            values.put("eventId", record.eventId);
            values.put("data", record.data);
            // createTime is taken from the current clock in milliseconds, since EventRecord
            // carries no such field.
            values.put("createTime", System.currentTimeMillis());
            values.put("monitorKey", record.monitorKey);

            // Returns the row id from SQLiteDatabase.insert, which is -1 on failure.
            return database.insert("biz", null, values);
        } catch (Exception exception) {
            exception.printStackTrace();
            return -1;
        }
    }

    /**
     * 删除一组记录
     *
     * @param records 要删除的记录集合
     * @return 是否所有记录都已成功删除
     */
    @Override
    public boolean deleteRecords(final ArrayList<EventRecord> records) {
        if (!isDatabaseOpen()) return false;

        try {
            for (EventRecord record : records) {
                // Each record is deleted by its id alone; true is returned once the loop finishes,
                // even if some ids matched no row or the list was empty.
                database.delete("biz", "id = " + record.id, null);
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
     * @return 包含所有记录的集合，如果查询失败则返回null
     */
    @Override
    public ArrayList<EventRecord> queryRecords() {
        if (!isDatabaseOpen()) return null;

        // Ordered by ascending id and limited to 100 rows, so the lowest ids come first.
        try (final Cursor cursor = database.query("biz", EventColumns.COLUMNS, null,
                null, null, null, "id ASC LIMIT + 100")) {
            final ArrayList<EventRecord> records = new ArrayList<>();

            while (cursor.moveToNext()) {
                // Column positions come from EventColumns.COLUMNS; position 3, createTime, is
                // skipped.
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
