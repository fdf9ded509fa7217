package app.proto;

import app.textdata.gu_2;
import app.textdata.pv_2;

public final class ConstOptions extends gu_2<ConstOptions, ClassBuilder> implements pv_2 {
    static final ConstOptions DEFAULT_INSTANCE;
    private int bitField0_;
    private int type_;
    private String key_ = "";

    private ConstOptions() {
    }

    static {
        ConstOptions constOptions = new ConstOptions();
        DEFAULT_INSTANCE = constOptions;
        gu_2.OooOO0o(ConstOptions.class, constOptions);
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
                    return new ClassBuilder(null);
                }
                return new ConstOptions();
            }
            return gu_2.OooO(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }
}
