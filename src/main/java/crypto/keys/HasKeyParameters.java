package crypto.keys;

/**
 * 拥有钥匙参数的接口
 */
public interface HasKeyParameters {
    /**
     * 获取钥匙参数
     */
    CurveParameters getParameters();
}
