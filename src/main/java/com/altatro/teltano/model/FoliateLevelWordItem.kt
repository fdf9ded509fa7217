package com.altatro.teltano.model

/**
 * variations 变形
 */
data class FoliateLevelWordItem(var word: String? = null, var exp: String? = null, var color: String? = null, var variations: ArrayList<String> = ArrayList())
