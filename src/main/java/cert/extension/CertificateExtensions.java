/*
 * Reads the subject and issuer alternative-name extensions of an X509Certificate and turns their
 * general names into Java lists. decodeAsn1Object parses the given bytes, casts the result to
 * ActivityAlive and parses that object's octets a second time. Both public getters fetch raw
 * extension bytes with getExtensionValue and pass them to parseGeneralNames, which relies on that
 * double parse. UriHelper without a package prefix is asn1.UriHelper, while the OID constants come
 * from x509.UriHelper.
 */
package cert.extension;

import java.io.IOException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import asn1.ActivityAlive;
import asn1.Asn1Object;
import asn1.DictActivity;
import asn1.UriHelper;

import x509.ModelOptions2;
import x509.X500NameParser;

/**
 * 证书扩展类
 *
 * 该类提供了处理证书扩展的静态方法，包括解析证书中的通用名称和获取主题与颁发者的通用名称。
 */
public class CertificateExtensions {

    /**
     * 解码ASN.1对象
     *
     * @param encoded 编码后的字节数组
     * @return 解码后的Asn1Object
     * @throws IOException 如果解码过程中出现错误
     */
    public static Asn1Object decodeAsn1Object(byte[] encoded) throws IOException {
        // 首先解析为ASN.1八位字节串对象
        ActivityAlive octs = (ActivityAlive) Asn1Object.fromByteArray(encoded);
        // 再次解析其内容字节为Asn1Object并返回
        return Asn1Object.fromByteArray(octs.getOctets());
    }

    /**
     * 解析通用名称
     *
     * @param vals 通用名称的字节数组
     * @return 解析后的通用名称集合
     * @throws CertificateParsingException 如果解析过程中出现错误
     */
    private static Collection parseGeneralNames(byte[] vals) throws CertificateParsingException {
        // A certificate without the extension gives null from getExtensionValue, so callers get an
        // immutable empty list instead of an exception.
        if (vals == null) {
            // 如果字节数组为空，返回空列表
            return Collections.EMPTY_LIST;
        }

        // Each element of the result is a two-item list: the Integer tag number first, then a
        // value whose type depends on the tag.
        try {
            // 初始化结果集合
            Collection temp = new ArrayList();
            // 解析通用名称集合
            DictActivity gns = DictActivity.getInstance(decodeAsn1Object(vals));

            // 遍历通用名称
            Enumeration en = gns.getObjects();
            // Entries keep the order in which the sequence enumerates them.
            while (en.hasMoreElements()) {
                // 解析每个名称
                ModelOptions2 gn = ModelOptions2.getInstance(en.nextElement());
                // 创建临时列表存储名称值
                List list = new ArrayList();
                // 将标签号转换为Integer并添加到列表中
                list.add(new Integer(gn.getTagNo()));
                // 根据标签号处理不同的逻辑
                switch (gn.getTagNo()) {
                    // Tags 0, 3 and 5 yield whatever getEncodedValue returns for the base object.
                    case 0:
                    case 3:
                    case 5:
                        // 添加编码后的值
                        list.add(gn.getBaseObject().getEncodedValue());
                        break;
                    // Tags 1, 2 and 6 require the base object to be asn1.ModelOptions2, not the
                    // imported x509.ModelOptions2, and yield its string; for example, tag 2 gives
                    // the list [2, that string].
                    case 1:
                    case 2:
                    case 6:
                        // 添加字符串值
                        list.add(((asn1.ModelOptions2 )gn.getBaseObject()).getString());
                        break;
                    // Tag 4 yields the text form of the parsed X500 name.
                    case 4:
                        // 使用X500NameParser解析后添加到列表中
                        list.add(X500NameParser.getInstance(gn.getBaseObject()).toString());
                        break;
                    // Tag 7 yields the raw octets.
                    case 7:
                        // 将其解析为ActivityAlive对象并添加字节数组
                        list.add((ActivityAlive.getInstance(gn.getBaseObject())).getOctets());
                        break;
                    // Tag 8 yields the identifier from asn1.UriHelper.getId.
                    case 8:
                        // 将其解析为UriHelper对象并添加标识值
                        list.add(UriHelper.getInstance(gn.getBaseObject()).getId());
                        break;
                    // Any other tag number aborts the whole parse, so no partial list is returned;
                    // the catch below turns this IOException into a CertificateParsingException
                    // with the same message.
                    default:
                        // 如果标签号不在预期范围内，则抛出IOException
                        throw new IOException("Bad tag number: " + gn.getTagNo());
                }
                // 将处理后的名称列表添加到结果集合中
                temp.add(list);
            }
            // 返回不可修改的结果集合
            return Collections.unmodifiableCollection(temp);
        } catch (Exception ex) {
            // 如果解析过程中出现异常，则抛出CertificateParsingException
            throw new CertificateParsingException(ex.getMessage());
        }
    }

    /**
     * 获取X.509证书的主题通用名称
     *
     * @param cert X.509证书对象
     * @return 主题通用名称的集合
     * @throws CertificateParsingException 如果解析过程中出现错误
     */
    public static Collection getSubjectAlternativeNames(X509Certificate cert) throws CertificateParsingException {
        // 从证书的扩展值中获取主题通用名称的OID
        byte[] altNames = cert.getExtensionValue(x509.UriHelper.subjectAltNameOid.getId());

        // 调用parseGeneralNames方法解析主题通用名称
        return parseGeneralNames(altNames);
    }

    /**
     * 获取证书的颁发者备用名称集合
     *
     * @param cert X.509证书对象
     * @return 颁发者备用名称的集合
     * @throws CertificateParsingException 如果解析过程中出现错误
     */
    public static Collection getIssuerAlternativeNames(X509Certificate cert) throws CertificateParsingException {
        // 从证书中获取颁发者备用名称的OID
        byte[] altNames = cert.getExtensionValue(x509.UriHelper.issuerAltNameOid.getId());

        // 调用parseGeneralNames方法解析并返回颁发者备用名称集合
        return parseGeneralNames(altNames);
    }
}
