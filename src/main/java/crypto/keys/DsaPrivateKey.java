package crypto.keys;

import java.math.BigInteger;
import java.security.PrivateKey;

/**
 * DSA私钥接口
 */
public interface DsaPrivateKey extends HasKeyParameters, PrivateKey {
    /**
     * 获取私钥x
     * @return 私钥x
     */
    BigInteger getX();
}
