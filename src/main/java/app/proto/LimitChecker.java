package app.proto;

import app.textdata.ku_2;

final class LimitChecker implements ku_2 {
    static final ku_2 INSTANCE = new LimitChecker();

    private LimitChecker() {
    }

    @Override
    public final boolean OooO00o(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
