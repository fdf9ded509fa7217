package com.altatro.reader.model

import app.util.Marker

/** The user's own word lists that the book page highlights: whether it is on, and the lists to take words from. */
@Marker
data class FoliateCustomizeWordConfig(var enabled: Boolean = false, var categoryList: ArrayList<FoliateCustomizeWordConfigItem> = ArrayList())
