/*
 * Checked IOException subtype with only a message; AsnTagException extends it, so catching this
 * type also covers tag errors.
 */
package asn.exception;

import java.io.IOException;

/**
 * ASN.1解析异常
 * 
 */
public class AsnParseException extends IOException {
    private static final long serialVersionUID = -2319614911517026938L;

    /**
	 * 构造函数
	 * @param message 异常信息
	 */
	public AsnParseException(String message) {
        super(message);
    }
}
