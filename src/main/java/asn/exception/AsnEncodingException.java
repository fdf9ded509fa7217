/*
 * Checked IOException subtype with only a message, so any IOException handler also catches
 * encoding failures.
 */
package asn.exception;

import java.io.IOException;

/**
 * ASN.1编码异常
 *
 */
public class AsnEncodingException extends IOException {
    private static final long serialVersionUID = -4333706268155063964L;

    /**
	 * 构造函数
	 * @param message 异常信息
	 */
	public AsnEncodingException(String message) {
        super(message);
    }
}
