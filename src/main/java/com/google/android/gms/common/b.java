/*
 * Holds a fixed two-element instanceof_ array of c.OooO0OO and c.OooO0Oo.
 */
package com.google.android.gms.common;

@com.google.android.gms.common.util.abstract_
final class b {
  static final instanceof_[] OooO00o =
      new instanceof_[] {
        c.OooO0OO,
        c.OooO0Oo
      };
}
