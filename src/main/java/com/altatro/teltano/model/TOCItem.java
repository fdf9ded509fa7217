package com.altatro.teltano.model;

import java.util.ArrayList;

/**
 * An EPUB table of contents entry as the reader's page reports it: its label, the href it opens and its
 * sub-entries.
 */
public class TOCItem extends Catalogue {

    private String label;

    private String href;

    private ArrayList<TOCItem> subitems;

    public String getHref() {
        return href;
    }

    @Override
    public String getTitle() {
        // The label reported by the page takes precedence over the inherited title.
        return label != null ? label : title;
    }

    public ArrayList<TOCItem> getSubitems() {
        return subitems;
    }

    /** This entry at the given depth, then its sub-entries one level deeper, in reading order. */
    public ArrayList<TOCItem> loadAllToc(int depth) {
        ArrayList<TOCItem> result = new ArrayList<>();
        // Overwrites this item's own level and title, so the latest call's depth is what the list
        // shows.
        level = depth;
        title = getTitle();
        result.add(this);
        // null subitems marks a leaf.
        if (subitems != null) {
            for (TOCItem child : subitems) {
                // Depth-first: root at depth 0 with children A (child A1) and B gives root(0),
                // A(1), A1(2), B(1).
                result.addAll(child.loadAllToc(depth + 1));
            }
        }
        return result;
    }
}
