/*
 * Forwards diagnostic text or an exception to UMCrash.generateCustomLog. Each call passes, as the
 * second argument, a string produced by Decryptor.decrypt.
 */
package app.util;

import com.umeng.umcrash.UMCrash;

import app.codec.Decryptor;

public class CrashLog {

    /**
     * lineCount is never read. Every line is followed by a newline, so ("a", "b") is sent as
     * "a\nb\n".
     */
    public static void logLines(int lineCount, String... lines)
    {
        StringBuilder sb = new StringBuilder();
        for (String line: lines)
        {
            sb.append(line);
            sb.append("\n");
        }
        UMCrash.generateCustomLog(sb.toString(), Decryptor.decrypt(new byte[] {}, new byte[] {}));
    }

    public static void logMessage(String message)
    {
        UMCrash.generateCustomLog(message, Decryptor.decrypt(new byte[] {}, new byte[] {}));
    }

    public static void logException(Exception e)
    {
        UMCrash.generateCustomLog(e, Decryptor.decrypt(new byte[] {}, new byte[] {}));
    }

}
