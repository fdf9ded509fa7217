/*
 * Gives an Activity or Fragment typed access to eight views of a study list item: two images, a
 * content view, a check box, a container layout and three text views. Each public getter passes
 * its receiver to b_2.OooOOOo, casts it to try_ and delegates to one private finder per view. Each
 * finder calls findViewByIdCached with the host, a layout id and the expected class. Both
 * overloads of a getter reach the same finder, so each view has exactly one id-to-type mapping to
 * keep in step with the layout.
 */
package app.ui.bottomstudy;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import fx.final_;

import g1.try_;

import o8.b_2;

/* compiled from: ItemBottomStudyList.kt */
public final class ItemBottomStudyListKt {
    private static final ImageView findImageView(try_ cachedViewHost2) {
        // The requested class and the cast must name the same type. If one changes without the
        // other, the cast can fail at runtime.
        return (ImageView) cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.study_list_image, ImageView.class);
    }

    public static final View getContentView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        // The receiver must implement try_, or the cast throws ClassCastException. b_2.OooOOOo
        // runs first, before the cast.
        return findContentView((try_) activity);
    }

    public static final View getContentView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return findContentView((try_) fragment);
    }

    private static final View findContentView(try_ cachedViewHost2) {
        // This is the only finder here that returns a plain View, so no cast is applied. Any view
        // type found under this id is accepted.
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.study_list_content, View.class);
    }

    public static final CheckBox getCheckBox(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return findCheckBox((try_) activity);
    }

    private static final CheckBox findCheckBox(try_ cachedViewHost2) {
        // The result is a CheckBox, so callers can read or set its checked state directly without
        // casting again.
        return (CheckBox) cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.study_list_check_box, CheckBox.class);
    }

    public static final CheckBox getCheckBox(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return findCheckBox((try_) fragment);
    }

    public static final ImageView getImageView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return findImageView((try_) activity);
    }

    public static final ImageView getImageView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return findImageView((try_) fragment);
    }

    public static final LinearLayout getContainerLayout(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return findContainerLayout((try_) activity);
    }

    public static final LinearLayout getContainerLayout(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return findContainerLayout((try_) fragment);
    }

    private static final LinearLayout findContainerLayout(try_ cachedViewHost2) {
        // The result is cast to LinearLayout, so the layout must declare this id on a LinearLayout
        // or a subclass of it.
        return (LinearLayout) cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.study_list_container, LinearLayout.class);
    }

    public static final ImageView getSecondaryImageView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return findSecondaryImageView((try_) fragment);
    }

    public static final ImageView getSecondaryImageView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return findSecondaryImageView((try_) activity);
    }

    private static final ImageView findSecondaryImageView(try_ cachedViewHost2) {
        // This finder is separate from findImageView and uses its own id, so the two image getters
        // never return the same view.
        return (ImageView) cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.study_list_secondary_image, ImageView.class);
    }

    public static final TextView getPrimaryTextView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return findPrimaryTextView((try_) activity);
    }

    private static final TextView findPrimaryTextView(try_ cachedViewHost2) {
        // The primary, secondary and tertiary text finders differ only in their id. Swapping an id
        // would silently return a different text view of the same type.
        return (TextView) cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.study_list_primary_text, TextView.class);
    }

    public static final TextView getPrimaryTextView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return findPrimaryTextView((try_) fragment);
    }

    public static final TextView getSecondaryTextView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return findSecondaryTextView((try_) activity);
    }

    private static final TextView findTertiaryTextView(try_ cachedViewHost2) {
        // The tertiary finder appears before the secondary one here, but each getter names its
        // finder explicitly, so their order in the file has no effect.
        return (TextView) cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.study_list_tertiary_text, TextView.class);
    }

    private static final TextView findSecondaryTextView(try_ cachedViewHost2) {
        return (TextView) cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.study_list_secondary_text, TextView.class);
    }

    public static final TextView getSecondaryTextView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return findSecondaryTextView((try_) fragment);
    }

    public static final TextView getTertiaryTextView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return findTertiaryTextView((try_) activity);
    }

    /**
     * Like every Fragment overload here, this one uses the same finder as its Activity
     * counterpart.
     */
    public static final TextView getTertiaryTextView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return findTertiaryTextView((try_) fragment);
    }
}
