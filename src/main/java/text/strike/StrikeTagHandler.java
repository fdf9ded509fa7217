/*
 * Html tag handler that reacts to one tag name only. On the opening tag it appends a decoded
 * string to the output. On the closing tag it covers the last characters of the output, as many as
 * that string has, with a StrikeSpan.
 */
package text.strike;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;

import org.xml.sax.XMLReader;

import app.codec.Decryptor;

public class StrikeTagHandler implements Html.TagHandler {

    // The opening tag appends text; the closing tag covers that text with a StrikeSpan.
    private void applyStrike(boolean opening, Editable output) {
        Decryptor.decrypt(new byte[]{}, new byte[]{});
        if (opening) {
            output.insert(output.length(), Decryptor.decrypt(new byte[]{}, new byte[]{}));

        } else {
            // The span starts at the output length minus the decoded string's length, so it lands
            // on the inserted text only if nothing was appended between the opening and closing
            // tags.
            output.setSpan(
                    new StrikeSpan(),
                    output.length() - Decryptor.decrypt(new byte[]{}, new byte[]{}).length(),
                    output.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Tags with any other name are left untouched by this handler.
        if (tag.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            applyStrike(opening, output);
        }
    }

}
