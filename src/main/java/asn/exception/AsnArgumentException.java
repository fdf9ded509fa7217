/*
 * Unchecked exception carrying only a message, so methods that throw it need no throws clause.
 */
package asn.exception;

/**
 * ASN.1参数异常
 * 
 */
public class AsnArgumentException extends IllegalArgumentException {
    private static final long serialVersionUID = -643024246596031671L;

    /**
	 * 构造函数
	 * @param message 异常信息
	 */
	public AsnArgumentException(String message) {
        super(message);
    }
}
