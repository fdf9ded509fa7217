package com.altatro.teltano;

import com.altatro.teltano.model.TOCLinkWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The open EPUB book's table of contents as the earlier reader flattened it; the bookmark list uses it to name the
 * section of a bookmark kept from that reader. Empty until a reader hands its contents over.
 */
public final class EpubReaderManager {
    public static final EpubReaderManager INSTANCE = new EpubReaderManager();

    private List<TOCLinkWrapper> tocList = new ArrayList<>();

    private EpubReaderManager() {
    }

    public List<TOCLinkWrapper> getTocList() {
        return tocList;
    }

    public void setTocList(List<TOCLinkWrapper> tocList) {
        // null is stored as an empty list, so getTocList never returns null. A given list is held
        // as is, not copied.
        this.tocList = tocList != null ? tocList : new ArrayList<>();
    }
}
