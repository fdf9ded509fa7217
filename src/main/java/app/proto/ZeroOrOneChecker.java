package app.proto;

import app.textdata.ku_2;

final class ZeroOrOneChecker implements ku_2 {
    static final ku_2 INSTANCE = new ZeroOrOneChecker();

    private ZeroOrOneChecker() {
    }

    @Override
    public final boolean OooO00o(int i) {
        return i == 0 || i == 1;
    }
}
