/*
 * Abstract fragment base that applies the language locale to its host activity on attach, and
 * makes each subclass say whether it consumes back presses.
 */
package com.altatro.dict.activity;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.altatro.utils.UiUtils;

import annotation.NonNull;

public abstract class BaseFragment extends Fragment {

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        UiUtils.applyLanguageLocale(activity);
    }

    public abstract boolean consumesBackPress();

}
