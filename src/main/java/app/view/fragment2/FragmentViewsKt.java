/*
 * Holds a single static accessor that null-checks the passed View and returns what ViewFinder.find
 * gives for R.id.fragmentContainer as a FragmentContainerView.
 */
package app.view.fragment2;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.altatro.dict.R;

import annotations.NeverNull;

import viewlookup.ViewFinder;

import checks.NullChecks;

public final class FragmentViewsKt {
    /**
     * ToolbarViewsKt.getContentContainer requests this same id and class, so both accessors look
     * up the same id under whatever root they are given.
     */
    public static final FragmentContainerView getFragmentContainer(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.fragmentContainer, FragmentContainerView.class);
    }
}
