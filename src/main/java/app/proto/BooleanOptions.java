package app.proto;

import app.textdata.gu_2;
import app.textdata.pv_2;

public final class BooleanOptions extends gu_2<BooleanOptions, RequestBuilder> implements pv_2 {
    static final BooleanOptions DEFAULT_INSTANCE;
    private int bitField_;
    private boolean valuedata_;

    private BooleanOptions() {
    }

    static {
        BooleanOptions booleanOptions = new BooleanOptions();
        DEFAULT_INSTANCE = booleanOptions;
        gu_2.OooOO0o(BooleanOptions.class, booleanOptions);
    }

    @Override
    protected final Object OooOOOo(int i, Object obj, Object obj2) {
        int methodIndex = i - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex == 5) {
                            return DEFAULT_INSTANCE;
                        }
                        return null;
                    }
                    return new RequestBuilder(null);
                }
                return new BooleanOptions();
            }
            return gu_2.OooO(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        return (byte) 1;
    }
}
