package app.proto;

import app.textdata.gu_2;
import app.textdata.pv_2;

public final class ResponseHeader extends gu_2<ResponseHeader, FrameOptionsBuilder> implements pv_2 {
    static final ResponseHeader DEFAULT_INSTANCE;
    private int bitField_;
    private EmptyMessage header_;

    private ResponseHeader() {
    }

    static {
        ResponseHeader responseHeader = new ResponseHeader();
        DEFAULT_INSTANCE = responseHeader;
        gu_2.OooOO0o(ResponseHeader.class, responseHeader);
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
                    return new FrameOptionsBuilder(null);
                }
                return new ResponseHeader();
            }
            return gu_2.OooO(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        return (byte) 1;
    }
}
