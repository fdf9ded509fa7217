/*
 * Resolves the fragment container in a view tree. b_2.OooOOOo receives the view labelled "<this>",
 * and then ViewFinder.find fetches R.id.fragmentContainerView typed as FragmentContainerView.
 */
package app.ui.fragment;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.altatro.dict.R;

import fx.final_;

import g1.ViewFinder;

import o8.b_2;

public final class FragmentViewsKt {

  public static final FragmentContainerView findFragmentContainerView(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(
        view, R.id.fragmentContainerView, FragmentContainerView.class);
  }
}
