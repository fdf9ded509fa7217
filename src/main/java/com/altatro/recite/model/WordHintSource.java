/*
 * Holds a single integer index as a public field.
 */
package com.altatro.recite.model;

import app.util.Marker;

@Marker
public class WordHintSource {
    public int idx;
}
