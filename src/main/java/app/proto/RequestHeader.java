package app.proto;

import app.textdata.gu_2;
import app.textdata.pv_2;

public final class RequestHeader extends gu_2<RequestHeader, PolicyBuilder> implements pv_2 {
    static final RequestHeader DEFAULT_INSTANCE;
    private int bitField_;
    private FrameOptions header_;

    private RequestHeader() {
    }

    static {
        RequestHeader requestHeader = new RequestHeader();
        DEFAULT_INSTANCE = requestHeader;
        gu_2.OooOO0o(RequestHeader.class, requestHeader);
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
                    return new PolicyBuilder(null);
                }
                return new RequestHeader();
            }
            return gu_2.OooO(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        return (byte) 1;
    }
}
