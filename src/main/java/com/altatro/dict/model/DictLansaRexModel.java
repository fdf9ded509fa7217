/*
 * Describes a bookmark entry with a name, URL, path, and remote and local icons, plus a
 * promotionOrder where -1 is the default. The tree checks (belongsToRoot, atRoot, parentPath) and
 * the choice of icon to load are all native.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

public class DictLansaRexModel {
    public String name;
    public String url;
    public String path;
    public String icon;
    public String iconLocal;

    /**
     * -1 为默认
     */
    public int promotionOrder = -1;

    static {
        NativeUtil.classes3Ini0(638);
    }

    public native boolean belongsToRoot();

    public native boolean atRoot();

    public native String parentPath();

    public native String getLoadIcon();


}
