package crypto.keys;

import java.math.BigInteger;
import java.security.PrivateKey;

/**
 * 扩展的私钥接口
 */
public interface ExtendedPrivateKey extends HasParameters, PrivateKey {
    /**
     * 获取私钥指数
     * @return 私钥指数
     */
    BigInteger getPrivateExponent();
}
