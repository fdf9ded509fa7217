/*
 * Parses the raw result string from PayTask.pay into a status, a result and a memo. The
 * constructor splits the string into segments; each segment that starts with one of three keys
 * goes to gatValue, which cuts out the text between the key plus a separator and the last closing
 * marker. A null or empty input leaves all three fields null.
 */
package app.pay;

import android.text.TextUtils;

import app.codec.Decryptor;

public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {

        if (TextUtils.isEmpty(rawResult))
            return;

        byte[] parseBytes = new byte[1];
        parseBytes[0] = (byte) 0x9e ;

        // String.split treats the separator as a regular expression, not as literal text.
        String[] resultParams = rawResult.split(Decryptor.decrypt(parseBytes, new byte[]{}));
        // A later segment with the same prefix overwrites an earlier value; segments matching none
        // of the three prefixes are ignored.
        for (String resultParam : resultParams) {
            if (resultParam.startsWith(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                resultStatus = gatValue(resultParam, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            if (resultParam.startsWith(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                memo = gatValue(resultParam, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            if (resultParam.startsWith(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                result = gatValue(resultParam, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * If the closing marker is absent, lastIndexOf gives -1 and substring throws
     * StringIndexOutOfBoundsException out of the constructor. If the prefix is absent, indexOf
     * gives -1, so extraction starts at prefix.length() - 1.
     */
    private String gatValue(String content, String key) {
        String prefix = key + Decryptor.decrypt(new byte[]{}, new byte[]{});
        return content.substring(content.indexOf(prefix) + prefix.length(), content.lastIndexOf(Decryptor.decrypt(new byte[]{}, new byte[]{})));
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        return Decryptor.decrypt(new byte[]{}, new byte[]{}) + resultStatus + Decryptor.decrypt(new byte[]{}, new byte[]{}) + result
                + Decryptor.decrypt(new byte[]{}, new byte[]{}) + memo
                + Decryptor.decrypt(new byte[]{}, new byte[]{});
    }
}
