/*
 * Mutable font entry: name, display name and url, each defaulting empty.
 */
package com.altatro.teltano.model

data class FoliateCustomFontSource(var name: String = "", var displayName: String = "", var url: String = "")
