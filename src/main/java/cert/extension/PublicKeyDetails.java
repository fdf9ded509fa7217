/*
 * Builds a PublicKeyStructure superclass from either wrapped bytes or a PublicKey; both
 * constructors hand an ActivityAlive to the superclass.
 */
package cert.extension;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.PublicKey;

import asn1.ActivityAlive;

import x509.PublicKeyStructure;
import x509.SubjectPublicKeyInfo;

/**
 * 公钥详细信息类
 * 该类扩展了PublicKeyStructure，提供了公钥结构的详细信息
 */
public class PublicKeyDetails extends PublicKeyStructure {

    /**
     * 构造函数，根据给定的公钥字节数组初始化公钥详细信息
     * @param encoded 公钥的字节数组
     * @throws IOException 当解析公钥字节数组时发生错误
     */
    public PublicKeyDetails(byte[] encoded) throws IOException {
        // The bytes are parsed twice by decodeAsn1Object, and the inner object must be an
        // ActivityAlive or the cast fails.
        super((ActivityAlive) CertificateExtensions.decodeAsn1Object(encoded));
    }

    /**
     * 构建一个基于给定公钥的公钥详细信息对象
     * @param key 公钥对象
     * @return 公钥详细信息对象
     * @throws InvalidKeyException 当公钥无效时抛出异常
     */
    private static ActivityAlive buildFromPublicKey(PublicKey key) throws InvalidKeyException {
        // The key's encoded form is parsed into a SubjectPublicKeyInfo, wrapped in a
        // PublicKeyStructure and converted back to an ActivityAlive.
        try {
            // 从公钥中提取SubjectPublicKeyInfo
            SubjectPublicKeyInfo subjectPublicKeyInfo = SubjectPublicKeyInfo.getInstance(key.getEncoded());

            // 创建并返回PublicKeyStructure对象
            return (ActivityAlive) new PublicKeyStructure(subjectPublicKeyInfo).toAsn1Object();
        } catch (Exception e) {
            // Any failure, including a failed cast, surfaces as InvalidKeyException carrying the
            // cause's text.
            throw new InvalidKeyException("Exception extracting key details: " + e.toString());
        }
    }

    /**
     * 构造函数，根据给定的公钥对象初始化公钥详细信息
     * @param key 公钥对象
     * @throws InvalidKeyException 当公钥无效时抛出异常
     */
    public PublicKeyDetails(PublicKey key) throws InvalidKeyException {
        super(buildFromPublicKey(key));
    }

}
