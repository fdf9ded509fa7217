/*
 * Gives access to the platform's no-op TextClassifier.
 */
package app.dict.listeners;

import android.view.textclassifier.TextClassifier;

public final class TextClassifierProvider {

    public static TextClassifier getNoOpClassifier() {
        // NO_OP is a shared instance that classifies nothing, so every call returns the same
        // object.
        return TextClassifier.NO_OP;
    }
}
