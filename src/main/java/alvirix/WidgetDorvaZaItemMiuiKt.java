/*
 * Static accessors return typed child views of the recite word item, found by resource id through
 * the host's findViewByIdCached. Each of the ten ids has three overloads: one taking an Activity,
 * one taking a Fragment, and a private one taking a CachedViewHost2 directly. A public form passes
 * the receiver to b_2.OooOOOo with the label "<this>", casts it to CachedViewHost2, asks it for
 * the id and the expected view class, then casts the answer to that class. The class holds no
 * fields, so any state a lookup depends on belongs to the host.
 */
package alvirix;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import annotations.NonNull;

import viewcache.CachedViewHost2;

import o8.b_2;

/* Cached view lookups for the recite word item layout; the receiver must implement CachedViewHost2. */
public final class WidgetDorvaZaItemMiuiKt {
    /**
     * Takes the host already typed, so neither the b_2.OooOOOo call nor the receiver cast happens
     * here. The host is both the call target and the first argument, because findViewByIdCached
     * takes the host it searches as a parameter.
     */
    private static final LinearLayout getHeaderLayout(CachedViewHost2 host) {
        return (LinearLayout) host.findViewByIdCached(host, R.id.recite_word_header, LinearLayout.class);
    }

    /**
     * Steps run in a fixed order: b_2.OooOOOo sees the activity first, then the cast to
     * CachedViewHost2 runs. That cast throws ClassCastException if the activity class does not
     * implement the interface, so no lookup is attempted for such an activity.
     */
    public static final RelativeLayout getRootLayout(@NonNull Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        // The class token and the outer cast must both name the type of the recite_word_root view.
        // If the lookup yields a view of another type, the cast throws ClassCastException; a null
        // result passes through the cast and is returned as null.
        return (RelativeLayout) ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.recite_word_root, RelativeLayout.class);
    }

    /**
     * The fragment object itself is cast to CachedViewHost2, not its hosting activity or its root
     * view, so the fragment class has to implement the interface for this overload to work.
     */
    public static final RelativeLayout getRootLayout(@NonNull Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return (RelativeLayout) ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.recite_word_root, RelativeLayout.class);
    }

    private static final RelativeLayout getRootLayout(CachedViewHost2 host) {
        return (RelativeLayout) host.findViewByIdCached(host, R.id.recite_word_root, RelativeLayout.class);
    }

    /**
     * Returns whatever findViewByIdCached yields for recite_word_word, cast to TextView; a
     * subclass of TextView also passes the cast.
     */
    public static final TextView getWordText(@NonNull Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return (TextView) ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.recite_word_word, TextView.class);
    }

    private static final TextView getWordText(CachedViewHost2 host) {
        return (TextView) host.findViewByIdCached(host, R.id.recite_word_word, TextView.class);
    }

    public static final TextView getWordText(@NonNull Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return (TextView) ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.recite_word_word, TextView.class);
    }

    /**
     * Uses the same id and type as the private header overload at the top of the class. If the
     * header view in the layout changes type, all three header overloads and their class tokens
     * must change together.
     */
    public static final LinearLayout getHeaderLayout(@NonNull Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return (LinearLayout) ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.recite_word_header, LinearLayout.class);
    }

    public static final LinearLayout getHeaderLayout(@NonNull Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return (LinearLayout) ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.recite_word_header, LinearLayout.class);
    }

    public static final TextView getPhoneticText(@NonNull Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return (TextView) ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.recite_word_phonetic, TextView.class);
    }

    public static final TextView getPhoneticText(@NonNull Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return (TextView) ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.recite_word_phonetic, TextView.class);
    }

    private static final TextView getPhoneticText(CachedViewHost2 host) {
        return (TextView) host.findViewByIdCached(host, R.id.recite_word_phonetic, TextView.class);
    }

    /**
     * Overloads are chosen at compile time by the argument's static type, not by declaration
     * order. A Fragment argument binds here and an Activity argument binds to the next method,
     * whatever order they are written in.
     */
    public static final TextView getDefinitionText(@NonNull Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return (TextView) ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.recite_word_definition, TextView.class);
    }

    public static final TextView getDefinitionText(@NonNull Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return (TextView) ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.recite_word_definition, TextView.class);
    }

    private static final TextView getDefinitionText(CachedViewHost2 host) {
        return (TextView) host.findViewByIdCached(host, R.id.recite_word_definition, TextView.class);
    }

    /**
     * Private overloads are visible only inside this class, so outside callers always go through
     * the Activity or Fragment form and its receiver cast.
     */
    private static final TextView getPosText(CachedViewHost2 host) {
        return (TextView) host.findViewByIdCached(host, R.id.recite_word_pos, TextView.class);
    }

    public static final TextView getPosText(@NonNull Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return (TextView) ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.recite_word_pos, TextView.class);
    }

    public static final TextView getPosText(@NonNull Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return (TextView) ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.recite_word_pos, TextView.class);
    }

    public static final TextView getExampleText(@NonNull Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return (TextView) ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.recite_word_example, TextView.class);
    }

    private static final TextView getTranslationText(CachedViewHost2 host) {
        return (TextView) host.findViewByIdCached(host, R.id.recite_word_translation, TextView.class);
    }

    private static final TextView getExampleText(CachedViewHost2 host) {
        return (TextView) host.findViewByIdCached(host, R.id.recite_word_example, TextView.class);
    }

    public static final TextView getExampleText(@NonNull Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return (TextView) ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.recite_word_example, TextView.class);
    }

    public static final TextView getTranslationText(@NonNull Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return (TextView) ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.recite_word_translation, TextView.class);
    }

    public static final TextView getTranslationText(@NonNull Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return (TextView) ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.recite_word_translation, TextView.class);
    }

    public static final TextView getNoteText(@NonNull Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return (TextView) ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.recite_word_note, TextView.class);
    }

    public static final TextView getNoteText(@NonNull Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return (TextView) ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.recite_word_note, TextView.class);
    }

    private static final TextView getNoteText(CachedViewHost2 host) {
        return (TextView) host.findViewByIdCached(host, R.id.recite_word_note, TextView.class);
    }

    /**
     * Footer lookups return a LinearLayout, while the root lookups return a RelativeLayout. The
     * class token and the cast in each overload have to name the type the layout declares for that
     * id.
     */
    public static final LinearLayout getFooterLayout(@NonNull Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return (LinearLayout) ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.recite_word_footer, LinearLayout.class);
    }

    public static final LinearLayout getFooterLayout(@NonNull Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return (LinearLayout) ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.recite_word_footer, LinearLayout.class);
    }

    /**
     * Like the other private forms, this skips b_2.OooOOOo and the receiver cast, so a null host
     * reaches the findViewByIdCached call directly and throws NullPointerException there.
     */
    private static final LinearLayout getFooterLayout(CachedViewHost2 host) {
        return (LinearLayout) host.findViewByIdCached(host, R.id.recite_word_footer, LinearLayout.class);
    }
}
