package app.text;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

import app.meta.LibraryGroupAnnotation;

/**
 * Shows the source text in upper case, using the locale of the context it was created with.
 */
@LibraryGroupAnnotation(LibraryGroupAnnotation.Scope.LIBRARY_GROUP_PREFIX) public class AllCapsTransformationMethod implements TransformationMethod {

    /**
     * Upper-casing depends on the locale: under a Turkish locale, for example, "i" becomes a
     * dotted capital I, not a plain "I".
     */
    private Locale locale;

    /**
     * Constructor. Needs a Context to access the current Locale.
     *
     * @param context The Context.
     */
    public AllCapsTransformationMethod(final Context context) {
        // Read once at construction. The instance keeps this locale even if the configuration
        // changes later.
        this.locale = context.getResources().getConfiguration().locale;
    }

    /**
     * Returns the source text converted to upper case, or null if the source is null.
     *
     * @param source The CharSequence
     * @param view   The View
     * @return the upper-case text.
     */
    @Override
    public CharSequence getTransformation(final CharSequence source, final View view) {

        // If the argument is null, return null.
        if (null == source) {
            // A null source gives null, not an empty string. Other text becomes a plain String, so
            // any spans it carried are dropped.
            return null;
        }

        // Return only the String representation of the source.
        return source.toString().toUpperCase(this.locale);
    }

    /**
     * Focus changes do not affect this transformation.
     *
     * @param view                  View that gained or lost focus.
     * @param sourceText            Text that is contained in <var>view</var>.
     * @param focused               Whether the view is focused.
     * @param direction             Direction focus moved when gaining focus, if known.
     * @param previouslyFocusedRect Local rectangle of previously focused view, if known.
     */
    @Override
    public void onFocusChanged(final View view, final CharSequence sourceText, final boolean focused, final int direction, final Rect previouslyFocusedRect) {

        // Nothing to do here.
    }
}
