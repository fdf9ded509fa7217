/*
 * Stand-in for the share SDK's share content (the share service is not rebuilt).
 */
package com.umeng.socialize;

import com.umeng.socialize.media.BaseMediaObject;

import java.io.File;

public class ShareContent {
    public String mText;
    public BaseMediaObject mMedia;
    public BaseMediaObject mExtra;
    public String mFollow;
    public File file;
    public BaseMediaObject app;
}
