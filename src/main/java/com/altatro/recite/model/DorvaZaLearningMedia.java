/*
 * Media item with a URL, a subtitle list and a type. timestamp() joins the first subtitle's first
 * timestamp and the last subtitle's last timestamp into one span string.
 */
package com.altatro.recite.model;

import com.altatro.utils.playcontrol.MediaSubtitle;

import java.util.ArrayList;
import java.util.List;

import app.util.Marker;

import app.callback.StringDecoder;

@Marker
public class DorvaZaLearningMedia {

    public String url;
    public ArrayList<MediaSubtitle> lrc;
    public int media_type;

    /**
     * 根据字幕算出来的时间戳
     */
    public String timestamp() {
        // An empty lrc returns null, and a null lrc or an empty timestamp list throws, which the
        // catch turns into null.
        try {
            if (lrc.size() >= 1) {
                String first = lrc.get(0).timestamps.get(0);
                List<String> lists = lrc.get(lrc.size() - 1).timestamps;
                String last = lists.get(lists.size() - 1);
                return first + StringDecoder.decode(new byte[]{}, new byte[]{}) + last;
            }
        } catch (Exception ignored) {
        }
        return null;
    }

}
