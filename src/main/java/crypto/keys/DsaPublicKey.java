package crypto.keys;

import java.security.PublicKey;

import app.view.fragment.FutureResults;

/**
 * DSA公钥
 */
public interface DsaPublicKey extends HasParameters, PublicKey {
    /**
     * 获取Q值
     * @return Q值
     */
    FutureResults getQ();
}
