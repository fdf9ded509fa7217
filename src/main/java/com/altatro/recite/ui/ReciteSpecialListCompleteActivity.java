/*
 * Screen for a finished word list, with creation, clicks, back handling and finish all native.
 * adjustListHeight sets the RecyclerView height to the vertical screen distance from the title's
 * top to the top of whichever action button is shown.
 */
package com.altatro.recite.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.ui.widget.RoundTextView;

import app.callback.StringDecoder;

/**
 * 已完成列表
 */
public class ReciteSpecialListCompleteActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Public static strings, set once in the static initializer and shared by every instance.
     */
    public static String wordListTitle;
    public static String wordListSubtitle;
    private TextView titleView;
    private boolean exiting = false;

    static {
        NativeUtil.classes3Ini0(34);
        wordListTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
        wordListSubtitle = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    private native void o000o0oo();
    final native void o000o0o(BaseViewHolder baseViewHolder);
    public native int o000o0oO();
    @Override
    public native void finish();
    @Override
    public native void onBackPressed();
    @Override
    @SuppressLint({"StringFormatInvalid"})
    protected native void onCreate(Bundle savedInstanceState);
    @Override
    public native void onClick(View view);
    @Override
    protected native void setStatusColor();

    public static void adjustListHeight(ReciteSpecialListCompleteActivity reciteSpecialListCompleteActivity, RoundTextView roundTextView, RoundTextView roundTextView2, RecyclerView recyclerView) {
        int[] location = new int[2];
        roundTextView.getLocationOnScreen(location);
        int[] titleLocation = new int[2];
        reciteSpecialListCompleteActivity.titleView.getLocationOnScreen(titleLocation);
        // Uses the second button when it is visible, and otherwise the first.
        if (roundTextView2.getVisibility() == View.VISIBLE) {
            roundTextView2.getLocationOnScreen(location);
        } else {
            roundTextView.getLocationOnScreen(location);
        }
        // Uses screen y coordinates of top edges: a title at y=200 and a shown button at y=1500
        // give a height of 1300 pixels.
        int height = location[1] - titleLocation[1];
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        layoutParams.height = height;
        // Setting the params back makes the view request a new layout with the changed height.
        recyclerView.setLayoutParams(layoutParams);
    }
}
