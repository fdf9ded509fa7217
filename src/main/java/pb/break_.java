/*
 * Converts between java.time.Instant and native_ by carrying epoch seconds and the nanosecond part
 * across in both directions.
 */
package pb;

import fx.final_;

import java.time.Instant;

import kotlin.SinceKotlin;
import kotlin.WasExperimental;

import o8.b_2;

import ob.native_;
import ob.while_;

/* Conversions between java.time.Instant and native_. */
public final class break_ {
    @SinceKotlin(version = "2.3")
    @WasExperimental(markerClass = while_.class)
    @final_
    public static final native_ OooO0O0(@final_ Instant instant) {
        b_2.OooOOOo(instant, "<this>");
        // getNano is 0 to 999,999,999, so seconds 10 and nano 500 reach native_.o0O0oO0O.OooO0O0
        // as (10, 500).
        return native_.o0O0oO0O.OooO0O0(instant.getEpochSecond(), instant.getNano());
    }

    @SinceKotlin(version = "2.3")
    @WasExperimental(markerClass = while_.class)
    @final_
    public static final Instant OooO00o(@final_ native_ value) {
        b_2.OooOOOo(value, "<this>");
        // ofEpochSecond folds out-of-range nanos into seconds and throws DateTimeException beyond
        // Instant's limits.
        Instant instantOfEpochSecond = Instant.ofEpochSecond(value.OooO0o(), value.OooO0oO());
        b_2.OooOOOO(instantOfEpochSecond, "ofEpochSecond(...)");
        return instantOfEpochSecond;
    }
}
