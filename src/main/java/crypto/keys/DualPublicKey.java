package crypto.keys;

import java.security.PublicKey;

/**
 * 存储一对公钥
 */
public interface DualPublicKey extends PublicKey {
    /**
     * 获取主要公钥
     */
    PublicKey getPrimaryKey();

    /**
     * 获取次要公钥
     */
    PublicKey getSecondaryKey();
}
