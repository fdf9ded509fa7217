/*
 * Holds server and local timestamps, local_update and tombstone integers, meta, annotation color
 * and note, and text; extends FoliateSyncIdBase.
 */
package com.altatro.teltano.model

data class FoliateCustomizeItem(
    val server_timestamp: Long = 0,
    val local_timestamp: Long = 0,
    val local_update: Int = 0,
    val tombstone: Int = 0,
    val meta: String = "",
    val add_time: Long = 0,
    /** 注释颜色 */
    val anno_color: String? = null,
    /** 注释文本 */
    val anno_note: String? = null,
    val text: String = "",
) : FoliateSyncIdBase()
