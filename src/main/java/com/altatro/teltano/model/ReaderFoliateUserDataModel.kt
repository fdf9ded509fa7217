/*
 * Groups bookmarks, annotations and the current location; oldBookId sits outside the constructor,
 * so equals, hashCode and copy ignore it.
 */
package com.altatro.teltano.model

data class ReaderFoliateUserDataModel(
    val bookmarkList: ArrayList<FoliateBookmarkModel>? = ArrayList(),
    val annotationList: ArrayList<FoliateCustomizeItem>? = ArrayList(),
    val currentLocation: FoliateBookmarkModel? = null,
) {
    var oldBookId: String = ""
}
