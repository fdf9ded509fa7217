/*
 * Enumerates four kinds of search list rows, and getEntries returns a list of them built once from
 * values(), in declaration order.
 */
package com.altatro.teltano.model.locators;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SearchItemType {
    UNKNOWN_ITEM,

    SEARCH_COUNT_ITEM,

    RESOURCE_TITLE_ITEM,

    SEARCH_RESULT_ITEM;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SearchItemType> getEntries() {
        return $ENTRIES;
    }
}
