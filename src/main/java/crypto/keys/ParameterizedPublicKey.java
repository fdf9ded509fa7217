package crypto.keys;

import java.math.BigInteger;
import java.security.PublicKey;

/**
 * 带参数的公钥
 */
public interface ParameterizedPublicKey extends HasParamSpec, PublicKey {
    /**
     * 获取公钥参数y的值
     * @return 公钥参数y的值
     */
    BigInteger getY();
}
