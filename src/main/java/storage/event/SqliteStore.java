/*
 * Base class for event stores; it opens a writable SQLite database once per instance and exposes
 * it to subclasses through the public database field. Every instance gets its database from one
 * shared EventDatabaseHelper.instance, which is created lazily. Subclasses guard each operation
 * with isDatabaseOpen.
 */
package storage.event;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * SQLite存储抽象类
 * 提供对SQLite数据库的基本操作
 * 子类需要实现具体的存储逻辑
 *
 * @param <T> 存储的对象类型
 */
public abstract class SqliteStore<T> {

    public final Context context;

    public SQLiteDatabase database;

    /**
     * Set by the first open attempt and reset only when that attempt throws, so a failed open can
     * be retried by calling openDatabase again.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * 构造函数
     *
     * @param context 应用上下文
     */
    public SqliteStore(Context context) {
        this.context = context;
        // Because the database is opened in the constructor, subclasses find it already set, or
        // still null if opening failed.
        openDatabase();
    }

    /**
     * 尝试打开数据库
     * 如果数据库未打开且未初始化，则进行初始化并打开
     */
    public final void openDatabase() {
        try {
            if (isDatabaseOpen()) return;

            // getAndSet lets only one caller per instance go on to open; later calls return
            // without opening while the flag stays true.
            if (!initialized.getAndSet(true)) {
                // 双重检查锁定创建数据库帮助类单例
                if (EventDatabaseHelper.instance == null) {
                    synchronized (EventDatabaseHelper.class) {
                        if (EventDatabaseHelper.instance == null) {
                            // The shared helper receives the application context rather than the
                            // context that was passed in.
                            EventDatabaseHelper.instance = new EventDatabaseHelper(context.getApplicationContext());
                        }
                    }
                }
                database = EventDatabaseHelper.instance.getWritableDatabase();
                // Write-ahead logging lets reads proceed while a write is in progress.
                database.enableWriteAheadLogging();
            }
        } catch (Exception e) {
            initialized.set(false);
        }
    }

    /**
     * 检查数据库是否已打开
     *
     * @return 如果数据库已打开，则返回true；否则返回false
     */
    public final boolean isDatabaseOpen() {
        return database != null && database.isOpen();
    }

    /**
     * 查询所有存储的记录
     *
     * @return 存储的记录列表，如果发生错误或数据库未打开，则返回null
     */
    public abstract ArrayList<T> queryRecords();

    /**
     * 插入一条记录
     *
     * @param record 需要插入的记录
     * @return 新插入记录的ID，如果发生错误或数据库未打开，则返回-1
     */
    public abstract long insertRecord(EventRecord record);

    /**
     * 删除一组记录
     *
     * @param records 需要删除的记录列表
     * @return 如果所有记录都成功删除，则返回true；否则返回false
     */
    public abstract boolean deleteRecords(ArrayList<T> records);

    /**
     * 计算存储的记录数量
     *
     * @return 存储的记录数量，如果发生错误或数据库未打开，则返回0
     */
    public abstract long countRecords();
}
