package com.altatro.reader.model

import app.util.Marker

/** One of the user's word lists in the highlight settings: chosen or not, its id and its name. */
@Marker
data class FoliateCustomizeWordConfigItem(var enabled: Boolean = false, var cat_id: String = "", var name: String = "")
