package app.proto;

import app.textdata.ku_2;

final class StateFilter implements ku_2 {
    static final ku_2 INSTANCE = new StateFilter();

    @Override
    public final boolean OooO00o(int i) {
        return i == 0 || i == 1 || i == 2;
    }

    private StateFilter() {
    }
}
