/*
 * Gives code that holds a layout's root view one static method per child it needs, each returning
 * that child already typed as TextView, EditText, FrameLayout, LinearLayout or plain View. Every
 * method runs the same two steps. It passes the root to a not-null check labelled "<this>", then
 * hands the root, a fixed id constant and the expected class to ViewFinder.findTypedView and
 * returns that result unchanged. No state is kept, so calls may come in any order and each call
 * looks the child up again.
 */
package app.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import annotations.NonNull;

import views.ViewFinder;

import checks.Intrinsics;

/**
 * 按资源 id 获取指定类型子视图的快捷方法
 */
public final class HomeViewsKt {

    /**
     * The parameter is named after the method, but only the view passed matters; the id b4 alone
     * decides which child comes back.
     */
    public static final TextView findTextView(@NonNull View findTextView) {
        // The check receives the literal "<this>" as its label, not the parameter name; every
        // method in this class passes the same literal.
        Intrinsics.checkParameterNotNull(findTextView, "<this>");
        // The class argument and the declared return type are kept in step, so changing one
        // without the other breaks the typed result this method returns.
        return ViewFinder.findTypedView(findTextView, R.id.b4, TextView.class);
    }

    public static final TextView findTextView2(@NonNull View findTextView2) {
        Intrinsics.checkParameterNotNull(findTextView2, "<this>");
        return ViewFinder.findTypedView(findTextView2, R.id.oooOO0, TextView.class);
    }

    /**
     * The result is typed only as View, so callers get no subtype methods from it.
     */
    public static final View findView(@NonNull View findView) {
        Intrinsics.checkParameterNotNull(findView, "<this>");
        return ViewFinder.findTypedView(findView, R.id.o0oooOo0, View.class);
    }

    /**
     * The id o0oooOo differs from findView's o0oooOo0 only by the trailing 0, so an edit here can
     * easily pick the wrong child.
     */
    public static final View findView2(@NonNull View findView2) {
        Intrinsics.checkParameterNotNull(findView2, "<this>");
        return ViewFinder.findTypedView(findView2, R.id.o0oooOo, View.class);
    }

    /**
     * findEditText and findEditText2 share a return type and differ only in id (oO0OOoOo versus
     * oO00o000); the suffix keeps the names apart and says nothing about layout order.
     */
    public static final EditText findEditText(@NonNull View findEditText) {
        Intrinsics.checkParameterNotNull(findEditText, "<this>");
        return ViewFinder.findTypedView(findEditText, R.id.oO0OOoOo, EditText.class);
    }

    public static final FrameLayout findFrameLayout(@NonNull View findFrameLayout) {
        Intrinsics.checkParameterNotNull(findFrameLayout, "<this>");
        return ViewFinder.findTypedView(findFrameLayout, R.id.oO0OO00, FrameLayout.class);
    }

    public static final EditText findEditText2(@NonNull View findEditText2) {
        Intrinsics.checkParameterNotNull(findEditText2, "<this>");
        return ViewFinder.findTypedView(findEditText2, R.id.oO00o000, EditText.class);
    }

    /**
     * The two LinearLayout lookups are told apart only by their ids, oOoOoo0 here and oooO0o00 in
     * findLinearLayout2.
     */
    public static final LinearLayout findLinearLayout(@NonNull View findLinearLayout) {
        Intrinsics.checkParameterNotNull(findLinearLayout, "<this>");
        return ViewFinder.findTypedView(findLinearLayout, R.id.oOoOoo0, LinearLayout.class);
    }

    public static final LinearLayout findLinearLayout2(@NonNull View findLinearLayout2) {
        Intrinsics.checkParameterNotNull(findLinearLayout2, "<this>");
        return ViewFinder.findTypedView(findLinearLayout2, R.id.oooO0o00, LinearLayout.class);
    }

    /**
     * TextView lookups 3 through 6 use the short ids m6, n6, R8 and C9. Each id appears once in
     * this class, so no two methods here return the same child.
     */
    public static final TextView findTextView3(@NonNull View findTextView3) {
        Intrinsics.checkParameterNotNull(findTextView3, "<this>");
        return ViewFinder.findTypedView(findTextView3, R.id.m6, TextView.class);
    }

    public static final TextView findTextView4(@NonNull View findTextView4) {
        Intrinsics.checkParameterNotNull(findTextView4, "<this>");
        return ViewFinder.findTypedView(findTextView4, R.id.n6, TextView.class);
    }

    public static final TextView findTextView5(@NonNull View findTextView5) {
        Intrinsics.checkParameterNotNull(findTextView5, "<this>");
        return ViewFinder.findTypedView(findTextView5, R.id.R8, TextView.class);
    }

    public static final TextView findTextView6(@NonNull View findTextView6) {
        Intrinsics.checkParameterNotNull(findTextView6, "<this>");
        return ViewFinder.findTypedView(findTextView6, R.id.C9, TextView.class);
    }
}
