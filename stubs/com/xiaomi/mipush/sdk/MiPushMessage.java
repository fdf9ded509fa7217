/*
 * Stand-in for Xiaomi's push SDK message (a notification's extra key/value pairs), which only Xiaomi's push
 * service hands over: none is here.
 */
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MiPushMessage implements Serializable {
    private final Map<String, String> extra = new HashMap<>();

    public Map<String, String> getExtra() {
        return extra;
    }
}
