/*
 * Describes one word level with its number, text fields, bufStart and bufEnd values, colour,
 * enabled flag and word set, whose default set keeps insertion order.
 */
package com.altatro.reader.model

import app.util.Marker
import java.util.LinkedHashSet

@Marker
data class LevelWordDBItem(
    var level: String = "",
    var levelNum: Int = 0,
    var info: String = "",
    var bufStart: Int = 0,
    var bufEnd: Int = 0,
    var wordSet: Set<String> = LinkedHashSet(),
    var enabled: Boolean = false,
    var color: String = "",
    var desc: String = ""

)
