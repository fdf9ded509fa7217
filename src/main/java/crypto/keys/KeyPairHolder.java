package crypto.keys;

import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * 密钥对持有者
 */
public interface KeyPairHolder extends Key {
    /**
     * 获取私钥
     * @return 返回私钥实例
     */
    PrivateKey getPrivateKey();

    /**
     * 获取公钥
     * @return 返回公钥实例
     */
    PublicKey getPublicKey();
}
