/*
 * Static accessors return typed child views of the daily sentence layout, found by resource id
 * through the host's findViewByIdCached. Each of the twelve ids gets three overloads: one for an
 * Activity, one for a Fragment and, privately, one for a CachedViewHost2 already in hand. A public
 * call passes the receiver to b_2.OooOOOo with the label "<this>", casts it to CachedViewHost2,
 * asks it for the id together with the expected class, and casts the answer to that class. Nothing
 * is stored in the class itself; any reuse of earlier lookups would sit in the host.
 */
package zenviro;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import annotations.NonNull;

import viewcache.CachedViewHost2;

import o8.b_2;

/* Cached view lookups for the daily sentence widget layout; the receiver must implement CachedViewHost2. */
public final class WidgetEldenorLightVivoKt {
    /**
     * Private host form of the root lookup: the caller already has a CachedViewHost2, so no
     * receiver cast or b_2.OooOOOo call is made before findViewByIdCached.
     */
    private static final RelativeLayout getRootLayout(CachedViewHost2 host) {
        return (RelativeLayout) host.findViewByIdCached(host, R.id.daily_sentence_root, RelativeLayout.class);
    }

    /**
     * An Activity that does not implement CachedViewHost2 fails the cast with ClassCastException
     * after b_2.OooOOOo has already run on it, so the title is never looked up for that activity.
     */
    public static final TextView getTitleText(@NonNull Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return (TextView) ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.daily_sentence_title, TextView.class);
    }

    /**
     * Casts the fragment itself to CachedViewHost2, not the activity it is attached to. An
     * activity that implements the interface therefore does not help a fragment that does not.
     */
    public static final TextView getTitleText(@NonNull Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return (TextView) ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.daily_sentence_title, TextView.class);
    }

    private static final TextView getTitleText(CachedViewHost2 host) {
        return (TextView) host.findViewByIdCached(host, R.id.daily_sentence_title, TextView.class);
    }

    /**
     * Content, footer and root are container lookups. The LinearLayout token and cast must match
     * the type the layout declares for daily_sentence_content, or the result cast throws
     * ClassCastException.
     */
    public static final LinearLayout getContentLayout(@NonNull Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return (LinearLayout) ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.daily_sentence_content, LinearLayout.class);
    }

    private static final LinearLayout getContentLayout(CachedViewHost2 host) {
        return (LinearLayout) host.findViewByIdCached(host, R.id.daily_sentence_content, LinearLayout.class);
    }

    public static final LinearLayout getContentLayout(@NonNull Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return (LinearLayout) ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.daily_sentence_content, LinearLayout.class);
    }

    public static final RelativeLayout getRootLayout(@NonNull Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return (RelativeLayout) ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.daily_sentence_root, RelativeLayout.class);
    }

    public static final RelativeLayout getRootLayout(@NonNull Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return (RelativeLayout) ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.daily_sentence_root, RelativeLayout.class);
    }

    public static final LinearLayout getFooterLayout(@NonNull Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return (LinearLayout) ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.daily_sentence_footer, LinearLayout.class);
    }

    public static final LinearLayout getFooterLayout(@NonNull Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return (LinearLayout) ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.daily_sentence_footer, LinearLayout.class);
    }

    private static final LinearLayout getFooterLayout(CachedViewHost2 host) {
        return (LinearLayout) host.findViewByIdCached(host, R.id.daily_sentence_footer, LinearLayout.class);
    }

    /**
     * Asks for plain View, so any view type under daily_sentence_divider passes the cast. Swapping
     * in a narrower class would make the result cast throw if the divider is not that type.
     */
    public static final View getDivider(@NonNull Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return (View) ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.daily_sentence_divider, View.class);
    }

    public static final View getDivider(@NonNull Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return (View) ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.daily_sentence_divider, View.class);
    }

    private static final View getDivider(CachedViewHost2 host) {
        return (View) host.findViewByIdCached(host, R.id.daily_sentence_divider, View.class);
    }

    /**
     * Returns an ImageView; an ImageButton, being an ImageView subclass, would also pass this
     * cast.
     */
    public static final ImageView getIconImage(@NonNull Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return (ImageView) ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.daily_sentence_icon, ImageView.class);
    }

    private static final ImageView getIconImage(CachedViewHost2 host) {
        return (ImageView) host.findViewByIdCached(host, R.id.daily_sentence_icon, ImageView.class);
    }

    public static final ImageView getIconImage(@NonNull Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return (ImageView) ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.daily_sentence_icon, ImageView.class);
    }

    public static final ImageView getLogoImage(@NonNull Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return (ImageView) ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.daily_sentence_logo, ImageView.class);
    }

    /**
     * Declared before the logo overloads, but declaration order has no effect: Java picks among
     * same-named overloads by the static type of the argument at each call site.
     */
    private static final TextView getSentenceText(CachedViewHost2 host) {
        return (TextView) host.findViewByIdCached(host, R.id.daily_sentence_text, TextView.class);
    }

    private static final ImageView getLogoImage(CachedViewHost2 host) {
        return (ImageView) host.findViewByIdCached(host, R.id.daily_sentence_logo, ImageView.class);
    }

    public static final ImageView getLogoImage(@NonNull Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return (ImageView) ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.daily_sentence_logo, ImageView.class);
    }

    /**
     * If findViewByIdCached returns null, this method returns null, since casting null to TextView
     * does not throw. A caller that dereferences the result directly then gets a
     * NullPointerException at its own call site.
     */
    public static final TextView getSentenceText(@NonNull Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return (TextView) ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.daily_sentence_text, TextView.class);
    }

    public static final TextView getSentenceText(@NonNull Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return (TextView) ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.daily_sentence_text, TextView.class);
    }

    /**
     * The meaning, pronunciation, example and time lookups repeat the same three-step shape. Only
     * the id differs, and each stays a TextView lookup.
     */
    public static final TextView getMeaningText(@NonNull Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return (TextView) ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.daily_sentence_meaning, TextView.class);
    }

    public static final TextView getMeaningText(@NonNull Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return (TextView) ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.daily_sentence_meaning, TextView.class);
    }

    private static final TextView getMeaningText(CachedViewHost2 host) {
        return (TextView) host.findViewByIdCached(host, R.id.daily_sentence_meaning, TextView.class);
    }

    public static final TextView getPronunciationText(@NonNull Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return (TextView) ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.daily_sentence_pronunciation, TextView.class);
    }

    public static final TextView getPronunciationText(@NonNull Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return (TextView) ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.daily_sentence_pronunciation, TextView.class);
    }

    private static final TextView getPronunciationText(CachedViewHost2 host) {
        return (TextView) host.findViewByIdCached(host, R.id.daily_sentence_pronunciation, TextView.class);
    }

    public static final TextView getExampleText(@NonNull Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return (TextView) ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.daily_sentence_example, TextView.class);
    }

    /**
     * A Fragment argument from outside this class always binds to this overload, even when its
     * class also implements CachedViewHost2, because the private host overload is not visible
     * there.
     */
    public static final TextView getTimeText(@NonNull Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return (TextView) ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.daily_sentence_time, TextView.class);
    }

    public static final TextView getExampleText(@NonNull Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return (TextView) ((CachedViewHost2) fragment).findViewByIdCached((CachedViewHost2) fragment, R.id.daily_sentence_example, TextView.class);
    }

    private static final TextView getExampleText(CachedViewHost2 host) {
        return (TextView) host.findViewByIdCached(host, R.id.daily_sentence_example, TextView.class);
    }

    public static final TextView getTimeText(@NonNull Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return (TextView) ((CachedViewHost2) activity).findViewByIdCached((CachedViewHost2) activity, R.id.daily_sentence_time, TextView.class);
    }

    /**
     * This is the last private overload. With no b_2.OooOOOo call in front, a null host fails only
     * when findViewByIdCached is invoked on it, raising NullPointerException.
     */
    private static final TextView getTimeText(CachedViewHost2 host) {
        return (TextView) host.findViewByIdCached(host, R.id.daily_sentence_time, TextView.class);
    }
}
