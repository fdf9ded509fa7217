package app.proto;

import app.textdata.gu_2;
import app.textdata.pv_2;

public final class TimeoutOptions extends gu_2<TimeoutOptions, TrackBuilder> implements pv_2 {
    static final TimeoutOptions DEFAULT_INSTANCE;
    private int bitField0_;
    private long timeout_;
    private float ratio_ = 0.5f;

    private TimeoutOptions() {
    }

    static {
        TimeoutOptions timeoutOptions = new TimeoutOptions();
        DEFAULT_INSTANCE = timeoutOptions;
        gu_2.OooOO0o(TimeoutOptions.class, timeoutOptions);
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
                    return new TrackBuilder(null);
                }
                return new TimeoutOptions();
            }
            return gu_2.OooO(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }
}
