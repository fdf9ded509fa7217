package app.dict.listeners;

import androidx.core.app.NativeUtil;

/**
 * Stateless mapper: it has no fields, so every instance behaves the same.
 */
public final class RequestHandler implements config.ConfigMapper {
    static {
        NativeUtil.classes2Ini0(823);
    }

    @Override // config.ConfigMapper
    public final native Object map(config.ThemeConfig themeConfig);

    public RequestHandler() {
    }
}
