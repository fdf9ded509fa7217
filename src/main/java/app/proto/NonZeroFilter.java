/*
 * Implements ku_2's OooO00o as a test that FilterHelper.forNumber(i) is non-zero; the trailing "!=
 * false" leaves that result unchanged.
 */
package app.proto;

import app.textdata.ku_2;

final class NonZeroFilter implements ku_2 {
    static final ku_2 INSTANCE = new NonZeroFilter();


    @Override
    public final boolean OooO00o(int i) {
        return (FilterHelper.forNumber(i) != 0) != false;
    }

    private NonZeroFilter() {
    }
}
