package com.altatro.recite.util;

/** Kinds of the recite documents kept in the local document store (see AppInfo.makeDocId). */
public final class AppConfig {
    private AppConfig() {
    }

    public enum DocType {
        /**
         * makeDocId lowercases these names into document ids, so renaming a constant changes the
         * ids of its documents.
         */
        CONFIG, WORD, LOG
    }
}
