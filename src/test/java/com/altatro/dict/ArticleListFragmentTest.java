/*
 * Makes a newArticleInstance fragment the only page of a ViewPager in a FragmentActivity, then
 * measures the pager so that the pager adapter adds the fragment and sets its visibility hint. The
 * binding after view creation throws a LinkageError, which the test catches and records. It then
 * checks that the hint is set, that the view's recycler has no item animator, that swipe refresh
 * is disabled, and that the error did occur.
 */
package com.altatro.dict;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The article list as the first page of a pager, which hands it the visibility hint before its view exists: the list
 * is bound once the view is created (the binding then reaches the start page's native content, which stops it here).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ArticleListFragmentTest {

    @Test
    public void firstPageHintedBeforeItsViewBindsTheList() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        // FragmentPagerAdapter adds pages into the container that has the pager's id, so the pager
        // needs a real id before the adapter is set.
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        ArticleListFragment fragment = ArticleListFragment.newArticleInstance();
        pager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragment;
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
        // ViewPager's measure pass populates its pages, so the fragment is added and its view
        // created inside this call, and the error is raised here.
        boolean stoppedAtNative = false;
        try {
            pager.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(740, View.MeasureSpec.EXACTLY));
        } catch (LinkageError e) {
            stoppedAtNative = true;
        }
        // FragmentPagerAdapter sets this hint to true for the primary item, which is the only page
        // here.
        assertTrue(fragment.getUserVisibleHint());
        View root = fragment.getView();
        RecyclerView list = root.findViewById(R.id.recycler_view);
        SwipeRefreshLayout refresh = root.findViewById(R.id.swipe_refresh);
        assertNull(list.getItemAnimator());
        assertFalse(refresh.isEnabled());
        // Asserting the caught error last shows the binding actually ran up to that point.
        assertTrue(stoppedAtNative);
    }
}
