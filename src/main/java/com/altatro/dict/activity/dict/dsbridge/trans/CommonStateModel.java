/*
 * Holds the shared page state for the bridge: the current URL and three flags for which page kinds
 * exist. A single event-name constant is also defined.
 */
package com.altatro.dict.activity.dict.dsbridge.trans;

import app.util.Marker;

import app.callback.StringDecoder;

@Marker
public class CommonStateModel {
    /**
     * Computed once, when the class initializes.
     */
    public static final String NOTIFICATION_STATE_CHANGED = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 当前URL
     */
    public String urlString;
    /**
     * 是否存在单词页
     */
    public boolean isKeywordPage;
    /**
     * 是否存在整页翻译页
     */
    public boolean isAllTranslatePage;
    /**
     * 是否存在单词翻译页
     */
    public boolean isSingleTranslatePage;
}
