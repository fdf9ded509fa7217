package com.altatro.teltano.model;

/** A table-of-contents entry of the book with the depth it sits at in the contents. */
public class TOCLinkWrapper {
    private final TOCItem tocLink;
    /**
     * Depth in the contents, as loadAllToc counts it.
     */
    private final int indentation;

    public TOCLinkWrapper(TOCItem tocLink, int indentation) {
        this.tocLink = tocLink;
        this.indentation = indentation;
    }

    public TOCItem getTocLink() {
        return tocLink;
    }

    public int getIndentation() {
        return indentation;
    }
}
