/*
 * Groups four static accessors that each take a View, pass it to NullChecks.checkNotNullParameter,
 * and then return the result of ViewFinder.find for one fixed R.id value and the class matching
 * the return type. The three TextView accessors read leftText, rightText and centerText, and the
 * fourth asks for containerRow as a LinearLayout. The methods share no state and can be called in
 * any order.
 */
package app.view.footer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import annotations.NeverNull;

import viewlookup.ViewFinder;

import checks.NullChecks;

public final class FooterViewsKt {
    public static final TextView getLeftText(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.leftText, TextView.class);
    }

    public static final TextView getRightText(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.rightText, TextView.class);
    }

    public static final TextView getCenterText(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.centerText, TextView.class);
    }

    public static final LinearLayout getContainerRow(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.containerRow, LinearLayout.class);
    }
}
