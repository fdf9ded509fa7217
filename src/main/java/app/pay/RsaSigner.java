/*
 * Signs and verifies string content using a key algorithm, provider, signature algorithm and
 * charset held in static constants. Keys arrive as Base64 text: PKCS#8 for private keys and X.509
 * for public keys. Base64Codec decodes them and KeyFactory turns them into key objects. sign
 * returns a Base64 signature or null; verify returns false on any exception.
 */
package app.pay;

import android.os.Build;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import app.codec.Decryptor;
import app.util.CrashLog;

public class RsaSigner {

    /**
     * Computed once, when the class loads, and shared by both methods.
     */
    private static final String keyAlgorithm = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String keyProvider = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String signAlgorithm = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String charsetName = Decryptor.decrypt(new byte[]{}, new byte[]{});

    public static boolean verify(String content, String sign, String publicKey) {
        boolean verifyResult = false;
        try {
            // Unlike sign, verify always asks for the named provider, whatever the API level.
            KeyFactory keyFactory = KeyFactory.getInstance(keyAlgorithm, keyProvider);
            byte[] encodedKey = Base64Codec.decode(publicKey);
            PublicKey pubKey = keyFactory.generatePublic(new X509EncodedKeySpec(encodedKey));

            Signature signature = Signature.getInstance(signAlgorithm);

            signature.initVerify(pubKey);
            // Content is turned into bytes with the same charset as in sign, so both methods work
            // on identical bytes for the same text.
            signature.update(content.getBytes(charsetName));

            verifyResult = signature.verify(Base64Codec.decode(sign));

        } catch (Exception e) {
            e.printStackTrace();
        }

        return verifyResult;

    }

    public static String sign(String content, String privateKey) {
        try {
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(Base64Codec.decode(privateKey));

            KeyFactory keyFactory;
            // From API 28 the factory is requested without a provider, letting the platform choose
            // one; older versions use the named provider.
            if (Build.VERSION.SDK_INT >= 28) {
                keyFactory = KeyFactory.getInstance(keyAlgorithm);
            } else {
                keyFactory = KeyFactory.getInstance(keyAlgorithm, keyProvider);
            }

            PrivateKey priKey = keyFactory.generatePrivate(priPKCS8);

            Signature signature = Signature.getInstance(signAlgorithm);

            signature.initSign(priKey);
            signature.update(content.getBytes(charsetName));

            byte[] signed = signature.sign();

            return Base64Codec.encode(signed);
        } catch (Exception e) {
            // Failures such as a bad key or an unknown algorithm are logged, and the method
            // returns null to the caller.
            CrashLog.logException(e);
        }

        return null;
    }

}
