package com.altatro.dict.activity.dict;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

/**
 * Translation home page, missing from the tree: written from its callers in its plainest form. The
 * listeners in app.dict.listeners (TransHome*) and TransMenuProvider hold it and keep their native
 * bodies; its layout holds the views that TransHomeFragment.kt's view accessors
 * (app.ui.home2.HomeViewFinderKt) look up.
 */
public class TransHomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself. Attaching it here would add it twice.
        return inflater.inflate(R.layout.trans_home_fragment, container, false);
    }
}
