/*
 * Checked exception for chat errors that carries only a message; the two static strings hold
 * shared error title and detail texts.
 */
package app.speech3;

import app.callback.StringDecoder;

public class ChatException extends Exception {
    public static String errorTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String errorDetail = StringDecoder.decode(new byte[]{}, new byte[]{});

    public ChatException(String msg) {
        super(msg);
    }
}
