/*
 * Base activity that lets the user close the screen by swiping in from the left edge, delegating
 * to a SwipeBackHelper. The helper is created and set up in onCreate after the superclass,
 * finishes its setup in onPostCreate, and is null until then, so the swipe methods and the
 * findViewById fallback need onCreate to have run.
 */
package com.altatro.dict.ui.widget;

import android.os.Bundle;
import android.view.View;

import com.altatro.dict.activity.BaseActivity;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

import swipeback.SwipeBackable;
import swipeback.SwipeBackHelper;

public abstract class SwipeBackSherlockActivity extends BaseActivity implements SwipeBackable {
    private SwipeBackHelper mHelper;

    @Override
    public View findViewById(int id) {
        // Views missing from the activity's own hierarchy are looked up through the helper.
        View v = super.findViewById(id);
        if (v != null) {
            return v;
        }
        return mHelper.findViewById(id);
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return mHelper.getSwipeBackLayout();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHelper = new SwipeBackHelper(this);
        mHelper.onActivityCreate();
        mHelper.getSwipeBackLayout().setEdgeTrackingEnabled(
                SwipeBackLayout.EDGE_LEFT);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mHelper.onPostCreate();
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }

    @Override
    public void scrollToFinishActivity() {
        getSwipeBackLayout().scrollToFinishActivity();
    }

}
