/*
 * Returns the text unchanged; the context and config are never read.
 */
package app.reader.text;

import android.content.Context;

import com.altatro.teltano.Config;

public final class TextLocalizer {
  public static String localize(Context context, String text, Config config) {
    return text;
  }
}
