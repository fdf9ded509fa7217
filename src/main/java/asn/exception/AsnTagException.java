package asn.exception;

/**
 * ASN TAG 异常
 *
 */
public class AsnTagException extends AsnParseException{
    /**
     * Extends AsnParseException, so any handler for parse errors also catches tag errors.
     */
    private static final long serialVersionUID = 2180764250839096628L;

    /**
	 * 构造函数
	 * @param message 异常信息
	 */
    public AsnTagException(String message) {
        super(message);
    }
}
