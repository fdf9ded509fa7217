package crypto.keys;

import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * 拆分私钥接口
 */
public interface SplitPrivateKey extends PrivateKey {
    /**
     * 获取签名密钥
     * @return 返回签名密钥
     */
    PrivateKey getSigningKey();

    /**
     * 获取协商密钥
     * @return 返回协商密钥
     */
    PrivateKey getKeyAgreementKey();

    /**
     * 获取加密密钥
     * @return 返回加密密钥
     */
    PublicKey getEncryptionKey();
}
