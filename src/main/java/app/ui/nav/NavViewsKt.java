/*
 * Looks up children typed as Toolbar, BottomNavigationView, FragmentContainerView, SeekBar,
 * CardView, LinearLayout, ImageView, TextView or plain View. Each static method passes its
 * root-view argument to the not-null check labelled "<this>", then asks ViewFinder.findTypedView
 * for the child under one fixed id, typed by the class it passes. With no fields and no shared
 * state, the methods can be called in any order, and every call does its own lookup.
 */
package app.ui.nav;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;

import com.altatro.dict.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import annotations.NonNull;

import views.ViewFinder;

import checks.Intrinsics;

/**
 * 按资源 id 获取指定类型子视图的快捷方法
 */
public final class NavViewsKt {

    /**
     * findSeekBar uses ooooO0o and findSeekBar2 uses ooooO0Oo. The ids share their first six
     * characters, so confirm which bar a caller needs before wiring a listener.
     */
    public static final SeekBar findSeekBar(@NonNull View findSeekBar) {
        Intrinsics.checkParameterNotNull(findSeekBar, "<this>");
        return ViewFinder.findTypedView(findSeekBar, R.id.ooooO0o, SeekBar.class);
    }

    /**
     * This is the only CardView lookup here, using o0ooo, a prefix of findView's o0oooo.
     */
    public static final CardView findCardView(@NonNull View findCardView) {
        Intrinsics.checkParameterNotNull(findCardView, "<this>");
        return ViewFinder.findTypedView(findCardView, R.id.o0ooo, CardView.class);
    }

    /**
     * Returns a plain View under o0oooo. A static method named findView also exists in the home
     * and learn classes, so statically importing more than one of them forces qualified calls.
     */
    public static final View findView(@NonNull View findView) {
        Intrinsics.checkParameterNotNull(findView, "<this>");
        return ViewFinder.findTypedView(findView, R.id.o0oooo, View.class);
    }

    /**
     * Returns only the container view; the fragment shown inside it is not reached through this
     * method.
     */
    public static final FragmentContainerView findFragmentContainerView(@NonNull View findFragmentContainerView) {
        Intrinsics.checkParameterNotNull(findFragmentContainerView, "<this>");
        return ViewFinder.findTypedView(findFragmentContainerView, R.id.oO0o0O, FragmentContainerView.class);
    }

    public static final LinearLayout findLinearLayout(@NonNull View findLinearLayout) {
        Intrinsics.checkParameterNotNull(findLinearLayout, "<this>");
        return ViewFinder.findTypedView(findLinearLayout, R.id.oO0oooOO, LinearLayout.class);
    }

    /**
     * The two ImageView ids, oOOOoooo and oOOOoOO, share the prefix oOOOo and differ in length by
     * one character.
     */
    public static final ImageView findImageView(@NonNull View findImageView) {
        Intrinsics.checkParameterNotNull(findImageView, "<this>");
        return ViewFinder.findTypedView(findImageView, R.id.oOOOoooo, ImageView.class);
    }

    public static final ImageView findImageView2(@NonNull View findImageView2) {
        Intrinsics.checkParameterNotNull(findImageView2, "<this>");
        return ViewFinder.findTypedView(findImageView2, R.id.oOOOoOO, ImageView.class);
    }

    /**
     * The Material BottomNavigationView is returned as its own type, so callers can use its
     * navigation methods without casting.
     */
    public static final BottomNavigationView findBottomNavigationView(@NonNull View findBottomNavigationView) {
        Intrinsics.checkParameterNotNull(findBottomNavigationView, "<this>");
        return ViewFinder.findTypedView(findBottomNavigationView, R.id.oo0OOo0o, BottomNavigationView.class);
    }

    public static final SeekBar findSeekBar2(@NonNull View findSeekBar2) {
        Intrinsics.checkParameterNotNull(findSeekBar2, "<this>");
        return ViewFinder.findTypedView(findSeekBar2, R.id.ooooO0Oo, SeekBar.class);
    }

    /**
     * This is the androidx.appcompat Toolbar, not the platform android.widget.Toolbar; the import
     * fixes which one the return type and the class literal name.
     */
    public static final Toolbar findToolbar(@NonNull View findToolbar) {
        Intrinsics.checkParameterNotNull(findToolbar, "<this>");
        return ViewFinder.findTypedView(findToolbar, R.id.c2, Toolbar.class);
    }

    /**
     * The three TextView lookups use the ids W3, C4 and P4, each used once in this class.
     */
    public static final TextView findTextView(@NonNull View findTextView) {
        Intrinsics.checkParameterNotNull(findTextView, "<this>");
        return ViewFinder.findTypedView(findTextView, R.id.W3, TextView.class);
    }

    public static final TextView findTextView2(@NonNull View findTextView2) {
        Intrinsics.checkParameterNotNull(findTextView2, "<this>");
        return ViewFinder.findTypedView(findTextView2, R.id.C4, TextView.class);
    }

    public static final TextView findTextView3(@NonNull View findTextView3) {
        Intrinsics.checkParameterNotNull(findTextView3, "<this>");
        // As in every method here, the class literal is the only thing that sets the type of the
        // returned child.
        return ViewFinder.findTypedView(findTextView3, R.id.P4, TextView.class);
    }
}
