package com.altatro.teltano.model.locators;

import epub.EpubSearchHit;

/** A row of the book search list: the hit it leads to, the text it shows and what kind of row it is. */
public class SearchLocator {
    /**
     * The hit the row leads to; the type tells the list which row layout to use.
     */
    private final EpubSearchHit hit;
    private final String text;
    private final SearchItemType type;

    public SearchLocator(EpubSearchHit hit, String text, SearchItemType type) {
        this.hit = hit;
        this.text = text;
        this.type = type;
    }

    public EpubSearchHit getHit() {
        return hit;
    }

    public String getText() {
        return text;
    }

    public SearchItemType getType() {
        return type;
    }
}
