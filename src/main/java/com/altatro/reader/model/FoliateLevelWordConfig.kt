/*
 * Holds the level-word on/off switch and its per-level highlight items.
 */
package com.altatro.reader.model

import app.util.Marker

@Marker
data class FoliateLevelWordConfig(var enabled: Boolean = false, var items: ArrayList<FoliateLevelWordConfigItem> = ArrayList())
