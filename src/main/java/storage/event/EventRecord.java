package storage.event;

/**
 * 事件记录类，用于存储事件的相关信息。
 * 该类不可变，即其实例的状态一旦初始化就无法被修改。
 */
public final class EventRecord {

    /** 事件的唯一标识符，不可变的长整型。 */
    public final long id;

    /** 事件的唯一标识字符串，不可变的字符串类型。 */
    public final String eventId;

    /** 事件携带的数据，以字节数组形式存储。 */
    public final byte[] data;

    /** 用于监控事件的键，不可变的字符串类型。 */
    public final String monitorKey;

    /**
     * 构造函数，用于创建事件记录实例。
     *
     * @param id 事件的唯一标识符
     * @param eventId 事件的唯一标识字符串
     * @param data 事件携带的数据
     * @param monitorKey 用于监控事件的键
     */
    public EventRecord(long id, String eventId, byte[] data, String monitorKey) {
        // id comes from the table row when read back; insertRecord does not use it.
        this.id = id;
        this.eventId = eventId;
        // The array is kept as given; final fixes only the reference, not the array contents.
        this.data = data;
        this.monitorKey = monitorKey;
    }
}
