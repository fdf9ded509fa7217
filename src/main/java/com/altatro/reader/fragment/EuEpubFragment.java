package com.altatro.reader.fragment;

import app.reader.base.BaseReaderFragment;

import text.model.TextEntry;

/**
 * The epub reader page of CommonReaderActivity (its foliate web view), as EpubPlayService reaches it through
 * CommonReaderActivity.getReaderCallback(). The page's own body is not in the tree and nothing in the Java code creates
 * it (the activity's native onCreate picks the reader fragment), so only the two calls that the read-aloud service makes
 * are declared here.
 */
public abstract class EuEpubFragment extends BaseReaderFragment {
    /** Hands the read-aloud state to the page: the item read, whether it goes on, and the sleep timer left (seconds or
     * items, null when unset). */
    public abstract void sendWordConfigUpdate(TextEntry item, boolean playing, Integer remainingSeconds,
            Integer remainingItems);

    /** Tells the page how reading the given text ended. */
    public abstract void notifyStringFlag(String text, boolean success);
}
