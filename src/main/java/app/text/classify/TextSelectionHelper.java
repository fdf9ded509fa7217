/*
 * Asks the given TextClassifier to suggest a selection around the start and end indices within the
 * text, and returns its TextSelection as is.
 */
package app.text.classify;

import android.os.LocaleList;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextSelection;

public final class TextSelectionHelper {

    public static TextSelection suggest(
        TextClassifier classifier,
        final CharSequence text,
        final int selectionStartIndex,
        final int selectionEndIndex,
        final LocaleList defaultLocales
    ) {
        return classifier.suggestSelection(
            text,
            selectionStartIndex,
            selectionEndIndex,
            defaultLocales
        );
    }
}
