/*
 * Adds to class_ three methods: OooO0Oo, which returns a boolean; OooO0o0, which takes a boolean;
 * and OooO0oo.
 */
package com.lowagie.text;

public interface abstract_ extends class_ {
    boolean OooO0Oo();

    void OooO0o0(boolean flag);

    void OooO0oo();
}
