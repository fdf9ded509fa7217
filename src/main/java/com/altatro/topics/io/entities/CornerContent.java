/*
 * Holds a text body and an optional summary, and getSummary falls back to the text when the
 * summary is null or empty.
 */
package com.altatro.topics.io.entities;

import android.text.TextUtils;

import app.meta.Entity;

@Entity
public class CornerContent {
    public String text;
    public String summary;

    public String getSummary() {
        return TextUtils.isEmpty(summary) ? text : summary;
    }
}
