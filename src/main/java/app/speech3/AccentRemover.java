/*
 * Strategy for stripping accents from a string; JniAccentRemover implements it.
 */
package app.speech3;

public interface AccentRemover {
    String removeAccent(String str);
}
