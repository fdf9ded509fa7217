package app.proto;

import app.textdata.gu_2;
import app.textdata.pv_2;

public final class LongRangeOptions extends gu_2<LongRangeOptions, HeaderBuilder> implements pv_2 {
    static final LongRangeOptions DEFAULT_INSTANCE;
    private long begin_;
    private int bitField0_;
    private long stop_;

    private LongRangeOptions() {
    }

    static {
        LongRangeOptions longRangeOptions = new LongRangeOptions();
        DEFAULT_INSTANCE = longRangeOptions;
        gu_2.OooOO0o(LongRangeOptions.class, longRangeOptions);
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
                    return new HeaderBuilder(null);
                }
                return new LongRangeOptions();
            }
            return gu_2.OooO(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }
}
