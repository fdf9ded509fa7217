/*
 * Describes one app update notice: a title, a list of items (each with a title, image and
 * description), a button, a uuid, a version string and a type number. Every nested type is also
 * Serializable, so a whole notice can be put into a Bundle or Intent as one object.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import java.io.Serializable;
import java.util.List;

public class AppUpdateNoticeModel implements Serializable {

    public String title;
    public List<Item> items;
    public String uuid;
    public Button button;
    public String version;
    public int type;

    static {
        NativeUtil.classes3Ini0(537);
    }

    public native boolean showButton();

    public static class Item implements Serializable {
        public String title;
        public String image;
        public String description;
    }

    /**
     * The button target is given as an item_action code plus a source_url, the same pair of fields
     * that DictBaseModel uses.
     */
    public static class Button implements Serializable {
        public String text;
        public int item_action;
        public String source_url;
    }

}
