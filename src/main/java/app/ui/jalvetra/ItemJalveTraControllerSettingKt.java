/*
 * Gives an Activity or Fragment typed access to five views of a recite setting item: a label, a
 * description, an icon, an action image and a container layout. Each public getter passes its
 * receiver to b_2.OooOOOo, casts it to try_ and delegates to one private finder per view. Each
 * finder calls findViewByIdCached with the host, the view's id and its expected class, then casts
 * the result. The Activity and Fragment overloads of each getter share that finder.
 */
package app.ui.jalvetra;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import fx.final_;

import g1.try_;

import o8.b_2;

/* compiled from: ItemJalveTraControllerSetting.kt */
public final class ItemJalveTraControllerSettingKt {
    private static final TextView findLabelTextView(try_ cachedViewHost2) {
        // The host is both the call target and the first argument. A null result stays null
        // through the cast.
        return (TextView) cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.recite_setting_label, TextView.class);
    }

    public static final ImageView getIconImageView(@final_ Activity activity) {
        // The receiver must implement try_, or this cast throws ClassCastException before the
        // lookup.
        b_2.OooOOOo(activity, "<this>");
        return findIconImageView((try_) activity);
    }

    public static final ImageView getIconImageView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return findIconImageView((try_) fragment);
    }

    private static final ImageView findIconImageView(try_ cachedViewHost2) {
        // The icon and action images are both ImageViews with different ids. The id alone decides
        // which one is returned.
        return (ImageView) cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.recite_setting_icon, ImageView.class);
    }

    public static final LinearLayout getContainerLayout(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return findContainerLayout((try_) activity);
    }

    private static final LinearLayout findContainerLayout(try_ cachedViewHost2) {
        // The requested class is LinearLayout, so the view under this id must be a LinearLayout or
        // a subclass for the cast to hold.
        return (LinearLayout) cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.recite_setting_container, LinearLayout.class);
    }

    public static final LinearLayout getContainerLayout(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return findContainerLayout((try_) fragment);
    }

    public static final TextView getLabelTextView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return findLabelTextView((try_) activity);
    }

    public static final TextView getLabelTextView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return findLabelTextView((try_) fragment);
    }

    public static final TextView getDescriptionTextView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return findDescriptionTextView((try_) activity);
    }

    public static final TextView getDescriptionTextView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return findDescriptionTextView((try_) fragment);
    }

    private static final TextView findDescriptionTextView(try_ cachedViewHost2) {
        // The description and label finders differ only in their id. Both return a TextView.
        return (TextView) cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.recite_setting_description, TextView.class);
    }

    public static final ImageView getActionImageView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        return findActionImageView((try_) fragment);
    }

    public static final ImageView getActionImageView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        return findActionImageView((try_) activity);
    }

    private static final ImageView findActionImageView(try_ cachedViewHost2) {
        // This is the action image's only lookup path. Both overloads above reach it, so changing
        // the id here affects both.
        return (ImageView) cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.recite_setting_action, ImageView.class);
    }
}
