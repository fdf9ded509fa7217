package app.proto;

import app.textdata.gu_2;
import app.textdata.pv_2;

public final class FrameOptions extends gu_2<FrameOptions, ChannelBuilder> implements pv_2 {
    static final FrameOptions DEFAULT_INSTANCE;
    private int bitField;
    private String label_ = "";

    private FrameOptions() {
    }

    static {
        FrameOptions frameOptions = new FrameOptions();
        DEFAULT_INSTANCE = frameOptions;
        gu_2.OooOO0o(FrameOptions.class, frameOptions);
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
                    return new ChannelBuilder(null);
                }
                return new FrameOptions();
            }
            return gu_2.OooO(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        return (byte) 1;
    }
}
