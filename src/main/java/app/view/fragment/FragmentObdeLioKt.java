/*
 * Finds the FragmentContainerView with id fragment_container inside a given view through
 * ViewFinder, after rejecting a null receiver view.
 */
package app.view.fragment;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentObdeLioKt {
    public static final FragmentContainerView findFragmentContainer(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.fragment_container, FragmentContainerView.class);
    }
}
