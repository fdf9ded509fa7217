/*
 * Shared fields for an item that opens something: a source_url, an item_action code and extra
 * action_data. The ITEM_ACTION_* constants are known codes; for example, 4 opens a web URL and 5
 * an internal one.
 */
package com.altatro.dict.model;

public class DictBaseModel {
    public String source_url;
    public int item_action;
    public String action_data;

    public final static int ITEM_ACTION_OPEN_INTERNAL_URL = 5;
    public final static int ITEM_ACTION_OPEN_WEB_URL = 4;
    public final static int ITEM_ACTION_OPEN_APPSTORE_RATE = 89;
    public final static int ITEM_ACTION_RESUME_CHAT_URL = 94;
    public static final int ITEM_ACTION_OPEN_AI_CHAT_URL = 92;
}
