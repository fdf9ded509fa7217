/*
 * Passes a text span, its start and end indices and a locale list to the given TextClassifier's
 * classifyText, and returns that classification unchanged.
 */
package app.text.classify;

import android.os.LocaleList;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassifier;

public final class TextClassificationHelper {

    public static TextClassification classify(
        TextClassifier classifier,
        final CharSequence text,
        final int selectionStartIndex,
        final int selectionEndIndex,
        final LocaleList defaultLocales
    ) {
        return classifier.classifyText(
            text,
            selectionStartIndex,
            selectionEndIndex,
            defaultLocales
        );
    }
}
