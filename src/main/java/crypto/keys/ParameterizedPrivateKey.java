package crypto.keys;

import java.math.BigInteger;
import java.security.PrivateKey;

/**
 * 带参数的私钥
 */
public interface ParameterizedPrivateKey extends HasParamSpec, PrivateKey {
    /**
     * 获取私钥参数x的值
     * @return 私钥参数x的值
     */
    BigInteger getX();
}
