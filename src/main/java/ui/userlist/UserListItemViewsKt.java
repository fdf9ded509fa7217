/*
 * Gives Activity and Fragment callers typed access to five views of a user list item: two
 * ImageViews, two TextViews and a LinearLayout container. Each public method passes its receiver
 * and the label "<this>" to b_2.OooOOOo, casts the receiver to try_, and hands off to the private
 * overload of the same name. That overload calls findViewByIdCached on the host with one fixed
 * R.id constant and the view class that sets its return type. No state is kept in this class, so
 * every call goes back to the host.
 */
package ui.userlist;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import fx.final_;

import g1.try_;

import o8.b_2;
import kotlin.jvm.internal.SourceDebugExtension;

/* compiled from: UserListFragmentItem.kt */
@SourceDebugExtension("SMAP\nUserListFragmentItem.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UserListFragmentItem.kt\nkotlinx/android/synthetic/main/user_list_fragment_item/UserListFragmentItemKt\n*L\n1#1,43:1\n9#1:44\n9#1:45\n16#1:46\n16#1:47\n23#1:48\n23#1:49\n30#1:50\n30#1:51\n37#1:52\n37#1:53\n*S KotlinDebug\n*F\n+ 1 UserListFragmentItem.kt\nkotlinx/android/synthetic/main/user_list_fragment_item/UserListFragmentItemKt\n*L\n11#1:44\n13#1:45\n18#1:46\n20#1:47\n25#1:48\n27#1:49\n32#1:50\n34#1:51\n39#1:52\n41#1:53\n*E\n")
public final class UserListItemViewsKt {
    /**
     * Common target of both public findPrimaryImageView overloads. The host appears twice in the
     * call, as receiver and as first argument, and ImageView.class ties the result type to
     * R.id.user_item_primary_image.
     */
    private static final ImageView findPrimaryImageView(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.user_item_primary_image, ImageView.class);
    }

    /**
     * Same lookup shape as the image finder, with R.id.user_item_primary_text and TextView.class.
     */
    private static final TextView findPrimaryTextView(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.user_item_primary_text, TextView.class);
    }

    private static final ImageView findSecondaryImageView(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.user_item_secondary_image, ImageView.class);
    }

    /**
     * Differs from findPrimaryTextView only in its id, R.id.user_item_secondary_text.
     */
    private static final TextView findSecondaryTextView(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.user_item_secondary_text, TextView.class);
    }

    /**
     * The only finder in this class typed as LinearLayout; its id is R.id.user_item_container.
     */
    private static final LinearLayout findLinearLayoutContainer(try_ cachedViewHost2) {
        return cachedViewHost2.findViewByIdCached(cachedViewHost2, R.id.user_item_container, LinearLayout.class);
    }

    /**
     * The Activity must itself be a try_, or the cast below throws ClassCastException. b_2.OooOOOo
     * gets the receiver before that cast, so whatever it does with the argument happens first.
     */
    public static final ImageView findPrimaryImageView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return findPrimaryImageView(cachedViewHost2);
    }

    public static final TextView findPrimaryTextView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return findPrimaryTextView(cachedViewHost2);
    }

    /**
     * Follows the same steps as the other Activity overloads: first b_2.OooOOOo, then the cast to
     * try_, then the call to the private finder.
     */
    public static final ImageView findSecondaryImageView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return findSecondaryImageView(cachedViewHost2);
    }

    public static final TextView findSecondaryTextView(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return findSecondaryTextView(cachedViewHost2);
    }

    /**
     * Returns whatever the private finder yields for R.id.user_item_container, typed as
     * LinearLayout.
     */
    public static final LinearLayout findLinearLayoutContainer(@final_ Activity activity) {
        b_2.OooOOOo(activity, "<this>");
        try_ cachedViewHost2 = (try_) activity;
        return findLinearLayoutContainer(cachedViewHost2);
    }

    /**
     * Fragment counterpart of the Activity overloads. The cast targets the Fragment object itself,
     * not its Activity, so the Fragment class must be a try_ even when its Activity already is
     * one.
     */
    public static final ImageView findPrimaryImageView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return findPrimaryImageView(cachedViewHost2);
    }

    public static final TextView findPrimaryTextView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return findPrimaryTextView(cachedViewHost2);
    }

    public static final ImageView findSecondaryImageView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return findSecondaryImageView(cachedViewHost2);
    }

    public static final TextView findSecondaryTextView(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return findSecondaryTextView(cachedViewHost2);
    }

    /**
     * Last of the Fragment overloads. Like the rest, it adds nothing to the private finder's
     * result beyond the check and the cast.
     */
    public static final LinearLayout findLinearLayoutContainer(@final_ Fragment fragment) {
        b_2.OooOOOo(fragment, "<this>");
        try_ cachedViewHost2 = (try_) fragment;
        return findLinearLayoutContainer(cachedViewHost2);
    }
}
