package push.config;

/**
 * 不可实例化的类
 */
public final class PushConstants {
    /**
     * 私有构造函数，防止实例化
     */
    private PushConstants() {
    }
}
