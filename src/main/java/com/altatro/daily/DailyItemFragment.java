/*
 * Shows one DailyPagersModel in a page whose layout the subclass chooses, and hands the inflated
 * root and the model to the subclass's setContent. For a fresh instance the model comes from
 * setData, which must run before the view is created. Across recreation, the model is written to
 * the instance-state bundle under MODEL_KEY and read back in onCreateView.
 */
package com.altatro.daily;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.altatro.daily.io.model.DailyPagersModel;

import app.util.CrashLog;

import app.callback.StringDecoder;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;

public abstract class DailyItemFragment extends Fragment {
    /**
     * Set by setData or restored in onCreateView, and possibly null, in which case subclasses
     * receive null in setContent.
     */
    private DailyPagersModel dailyPagersModel;
    private static final String MODEL_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutRes(), container, false);
        // When a saved state exists, its value replaces whatever setData stored; a bundle without
        // the key gives null.
        if (savedInstanceState != null) dailyPagersModel = (DailyPagersModel) savedInstanceState.getSerializable(MODEL_KEY);
        // A missing image is replaced with a fixed default before content is built, so subclasses
        // never see an empty img.
        if (dailyPagersModel != null && TextUtils.isEmpty(dailyPagersModel.img)) {
            dailyPagersModel.img = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        setContent((ViewGroup) view, dailyPagersModel);
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is stored for a null model, so a later restore yields null.
        if (dailyPagersModel != null) {
            outState.putSerializable(MODEL_KEY, dailyPagersModel);
        }
    }

    public void setData(DailyPagersModel model) {
        // A null model is logged and then rejected with an exception, leaving the current model
        // unchanged.
        if (model == null) {
            CrashLog.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        dailyPagersModel = model;
    }

    abstract int getLayoutRes();

    abstract void setContent(ViewGroup root, DailyPagersModel model);
}
