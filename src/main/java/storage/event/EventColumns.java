/*
 * Column order fixes the cursor indexes both event stores read.
 */
package storage.event;

public final class EventColumns {

    /** 查询时使用的列 */
    public static final String[] COLUMNS = {"id", "eventId", "data", "createTime", "monitorKey"};

}
