package com.altatro.utils.push;

/**
 * A push message's action, as its JSON payload or its extras carry it: what to open (item_action, item_type and the
 * item's uuid or its parent's), a page's address, and the action's data.
 */
public class PushModel {
    /**
     * Every field starts null and stays null unless the payload or extras supply it.
     */
    public String item_action;
    public String item_type;
    public String uuid;
    public String parent_uuid;
    public String source_url;
    public String action_data;
}
