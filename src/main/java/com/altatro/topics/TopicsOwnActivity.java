/*
 * Shows one user's topics in swipeable tabs: topics they created, topics they replied to and, on
 * the current user's own page only, collected topics. onCreate takes the user from the user extra
 * or falls back to the current user, and must do so before setupViewPager, which sizes the tab
 * array from that user. The pager adapter builds each TopicsFragment on first request and stores
 * it in tabFragments, while tabTitles always holds three titles.
 */
package com.altatro.topics;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.altatro.dict.CheckInApi;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.topics.io.entities.UserSampleInfo;
import com.altatro.topics.ui.TopicsFragment;
import com.google.android.material.tabs.TabLayout;

public class TopicsOwnActivity extends BaseActivity {

    private class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabFragments.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 gets the created tab, 1 the replied tab and any other position the
            // collect tab; with two tabs position 2 is never asked for, since getCount returns the
            // array length.
            if (tabFragments[position] == null) {
                tabFragments[position] = new TopicsFragment();
                if (position == 0) {
                    tabFragments[position].setUserAndType(owner, TopicsFragment.TabType.CREATE);
                } else if (position == 1) {
                    tabFragments[position].setUserAndType(owner, TopicsFragment.TabType.REPLIED);
                } else {
                    tabFragments[position].setUserAndType(owner, TopicsFragment.TabType.COLLECT);
                }
            }
            return tabFragments[position];
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    private ViewPager pager;
    private TabLayout tabLayout;
    private String[] tabTitles;
    private TopicsFragment[] tabFragments;
    private UserSampleInfo owner;
    public static final String EXTRA_USER = "user";

    private void setupViewPager() {
        // Three titles are built even for two tabs; titles are only asked for positions below
        // getCount, so the third goes unused there.
        tabTitles = new String[]{getString(R.string.topic_own_create), getString(R.string.topic_own_rep), getString(R.string.topic_own_collect)};
        // Only the current user's own page gets the collect tab. Other users see two tabs. This
        // assumes CheckInApi.getCurrentUser() returns a user here.
        if(owner.userId.equals(CheckInApi.getCurrentUser().userId)) {
            tabFragments = new TopicsFragment[3];
        } else {
            tabFragments = new TopicsFragment[2];
        }

        pager = findViewById(R.id.pager);
        tabLayout = findViewById(R.id.tabs);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        // Linking after setAdapter lets the tab strip take its tab count and titles from this
        // adapter right away.
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.topics_activity_own);
        getSupportActionBar().hide();
        owner = getIntent().getParcelableExtra(EXTRA_USER);
        if(owner == null) {
            owner = CheckInApi.getCurrentUser();
        }
        setupViewPager();
    }
}
