/*
 * Builds a certificate-detail structure, held in the X509CertificateStructure superclass, from raw
 * bytes, an ApiException body, an X509Certificate or a bare PublicKey. All four constructors end
 * in the superclass constructor that takes a DictActivity. The certificate and key constructors
 * use static builders: each assembles a temporary X509CertificateStructure and converts it with
 * toAsn1Object. Builder failures are rethrown as the checked exception each constructor declares.
 */
package cert.extension;

import certutil.IndexedListIterator;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.PublicKey;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;

import asn1.ActivityAlive;
import asn1.DictActivity;
import asn1.IntValueBuilder;

import x509.ApiException;
import x509.LogEventStats;
import x509.ModelOptions2;
import x509.SubjectPublicKeyInfo;
import x509.UriHelper;
import x509.X509CertificateStructure;

/**
 * 证书详情类，继承自X509CertificateStructure
 * 该类提供了从X509证书、公钥或证书字节数组中提取证书详情的功能
 */
public class CertificateDetails extends X509CertificateStructure {

    /**
     * 构造函数，根据证书字节数组创建证书详情
     *
     * @param certificateBytes 证书的字节数组
     * @throws IOException 当读取或解析证书时发生IO异常
     */
    public CertificateDetails(byte[] certificateBytes) throws IOException {
        // decodeAsn1Object parses an outer object and then parses its octets, so the bytes must be
        // a wrapped encoding whose inner object is a DictActivity; otherwise the cast throws an
        // unchecked ClassCastException.
        super((DictActivity) CertificateExtensions.decodeAsn1Object(certificateBytes));
    }

    /**
     * 私有方法，从X509证书中提取证书详情
     *
     * @param certificate X509证书
     * @return 证书详情的DictActivity表示
     * @throws CertificateParsingException 当解析证书时发生异常
     */
    private static DictActivity buildFromCertificate(X509Certificate certificate) throws CertificateParsingException {
        try {
            // Any version other than 3 skips the extension lookup and describes the certificate by
            // its encoded public key.
            if (certificate.getVersion() != 3) {
                LogEventStats certEntry;
                ModelOptions2 issuer;

                // The ModelOptions2 is built from the result of IndexedListIterator.extractSubject
                // and wrapped in a LogEventStats; both branches below do the same.
                issuer = new ModelOptions2(IndexedListIterator.extractSubject(certificate));
                // The key's encoded bytes go through IntValueBuilder.toAsn1Object and must yield a
                // DictActivity for SubjectPublicKeyInfo to accept.
                SubjectPublicKeyInfo pubkey = new SubjectPublicKeyInfo((DictActivity)
                        new IntValueBuilder(certificate.getPublicKey().getEncoded()).toAsn1Object());

                certEntry = new LogEventStats(issuer);

                return (DictActivity) new X509CertificateStructure(pubkey, certEntry, certificate.getSerialNumber()).
                        toAsn1Object();
            } else {
                ModelOptions2 issuer;

                issuer = new ModelOptions2(IndexedListIterator.extractSubject(certificate));
                // getExtensionValue returns null when the certificate lacks this extension, which
                // selects the public-key fallback below.
                byte[] extBytes = certificate.getExtensionValue(
                        UriHelper.keyIdOid.getId());

                if (extBytes != null) {
                    // The extension value is unwrapped by decodeAsn1Object, and the parsed inner
                    // object must itself be an ActivityAlive; its octets, not the public key,
                    // identify the certificate in this branch.
                    ActivityAlive octs = (ActivityAlive) CertificateExtensions.decodeAsn1Object(extBytes);

                    LogEventStats certEntry = new LogEventStats(issuer);

                    return (DictActivity) new X509CertificateStructure(octs.getOctets(),
                            certEntry, certificate.getSerialNumber()).toAsn1Object();
                } else {
                    // Same public-key description as the non-version-3 branch, used when a version
                    // 3 certificate has no such extension.
                    SubjectPublicKeyInfo pubkey = new SubjectPublicKeyInfo((DictActivity)
                            new IntValueBuilder(certificate.getPublicKey().getEncoded()).toAsn1Object());

                    LogEventStats certEntry = new LogEventStats(issuer);

                    return (DictActivity) new X509CertificateStructure(pubkey, certEntry, certificate.getSerialNumber()).
                            toAsn1Object();
                }
            }
        } catch (Exception e) {
            // Every failure in either branch, including a ClassCastException from the casts,
            // becomes a CertificateParsingException carrying only the original exception's
            // toString text; the original is not attached as a cause.
            throw new CertificateParsingException("Exception extracting certificate details: " + e.toString());
        }
    }

    /**
     * 私有方法，从PublicKey中提取证书详情
     *
     * @param publicKey PublicKey
     * @return 证书详情的DictActivity表示
     * @throws InvalidKeyException 当公钥无效时发生异常
     */
    private static DictActivity buildFromPublicKey(PublicKey publicKey) throws InvalidKeyException {
        try {
            SubjectPublicKeyInfo pubkey = new SubjectPublicKeyInfo((DictActivity)
                    new IntValueBuilder(publicKey.getEncoded()).toAsn1Object());
            // Uses the single-argument X509CertificateStructure constructor, so no issuer entry or
            // serial number is passed.
            return (DictActivity) new X509CertificateStructure(pubkey).toAsn1Object();
        } catch (Exception e) {
            // Failures are reported as InvalidKeyException with the cause's text appended.
            throw new InvalidKeyException("can't process key: " + e);
        }
    }

    /**
     * 构造函数，根据ApiException创建证书详情
     *
     * @param exception ApiException
     */
    public CertificateDetails(ApiException exception) {
        // The exception body is cast directly; a body that is not a DictActivity throws
        // ClassCastException here.
        super((DictActivity) exception.getBody());
    }

    /**
     * 构造函数，根据X509证书创建证书详情
     *
     * @param certificate X509证书
     * @throws CertificateParsingException 当解析证书时发生异常
     */
    public CertificateDetails(X509Certificate certificate) throws CertificateParsingException {
        super(buildFromCertificate(certificate));
    }

    /**
     * 构造函数，根据PublicKey创建证书详情
     *
     * @param publicKey PublicKey
     * @throws InvalidKeyException 当公钥无效时发生异常
     */
    public CertificateDetails(PublicKey publicKey) throws InvalidKeyException {
        super(buildFromPublicKey(publicKey));
    }
}
