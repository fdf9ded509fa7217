package app.proto;

import app.textdata.gu_2;
import app.textdata.pv_2;

public final class RenderSettings extends gu_2
        implements pv_2 {
    private RenderSettings() {
    }

    private int flags_;
    private float threshold_ = 0.3F;
    static final RenderSettings DEFAULT_INSTANCE;
    private float brightness_ = 0.85F;
    private boolean smooth_ = true;

    private float decay_;
    private int maxIterations_ = 5;

    private int mode_ = -1;

    private float ratio_ = 0.5F;

    private boolean antialias_ = true;

    static {
        RenderSettings renderSettings = new RenderSettings();
        DEFAULT_INSTANCE = renderSettings;
        gu_2.OooOO0o(RenderSettings.class, renderSettings);
    }

    private int level_ = 1;

    @Override
    protected final Object OooOOOo(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objects = {
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        StateFilter.INSTANCE,
                        "",
                        "",
                        "",
                        "",
                };
                return gu_2.OooO(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new RenderSettings();
            case 5:
                return new RenderSettingsBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

}
