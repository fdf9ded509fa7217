package push.config;

/**
 * vivo推送配置类
 * 
 * 该类定义了vivo推送的基本配置信息，包括包名和构建类型等
 */
public final class VivoPushConfig {
    /** 包名，定义mixpush的vivo通道包名 */
    public static final String PACKAGE_NAME = "com.mixpush.vivo";
    /** 构建类型，release表示为发布版本 */
    public static final String BUILD_TYPE = "release";
    /** 调试开关，true表示开启调试 */
    public static final boolean DEBUG_ENABLED = false;
}
