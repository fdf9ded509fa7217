package app.proto;

import app.textdata.gu_2;
import app.textdata.ou_2;
import app.textdata.pv_2;

public final class MapOptions extends gu_2<MapOptions, DetailBuilder> implements pv_2 {
    static final MapOptions DEFAULT_INSTANCE;
    private ou_2<LongRangeOptions> map_ = gu_2.OooOoo0();

    private MapOptions() {
    }

    static {
        MapOptions mapOptions = new MapOptions();
        DEFAULT_INSTANCE = mapOptions;
        gu_2.OooOO0o(MapOptions.class, mapOptions);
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
                    return new DetailBuilder(null);
                }
                return new MapOptions();
            }
            return gu_2.OooO(DEFAULT_INSTANCE, "", new Object[]{"", LongRangeOptions.class});
        }
        return (byte) 1;
    }
}
