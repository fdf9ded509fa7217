/*
 * Shows a tab strip over a pager of three list pages for the user sample info fetched when the
 * fragment attaches. onAttach stores that info, then onViewCreated builds the tab titles, a slot
 * array of the same length and a pager adapter on the child fragment manager, and links the tabs
 * to the pager. If no sample info was available, the view stays without adapter or tabs. The
 * adapter builds each page lazily on its first request and keeps it in the slot array, so each
 * position is created once per view creation.
 */
package app.grammar;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.altatro.dict.CheckInApi;
import com.altatro.dict.R;
import com.altatro.topics.io.entities.UserSampleInfo;
import com.google.android.material.tabs.TabLayout;

import androidx.fragment.app.FragmentPagerAdapter;

import app.annotation.Nullable2;

import app.callback.StringDecoder;
import app.ui.action.BaseToolbarFragment;

public class GrammarTabsFragment extends BaseToolbarFragment {

    private UserSampleInfo sampleInfo;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private FollowListFragment[] fragments;
    private String[] tabTitles;

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read once on attach; onViewCreated depends on this value and does nothing while it is
        // null.
        sampleInfo = CheckInApi.getUserSampleInfo();
    }

    @Nullable2
    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                             @Nullable2 ViewGroup container,
                             @Nullable2 Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.o000o00O, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable2 Bundle savedInstanceState) {
        UserSampleInfo userSampleinfo = this.sampleInfo;

        // Returning here leaves viewPager, tabLayout, fragments and tabTitles null, but no adapter
        // exists yet, so nothing reads them.
        if (userSampleinfo == null) {
            return;
        }

        this.tabTitles = new String[] {
                getString(R.string.oO0o0Ooo),
                getString(R.string.oO0o0OoO),
                getString(R.string.o0O0oOO),
        };
        // The slot count follows the title count, so adding a title adds a page, and getItem's
        // position branches decide what that page becomes.
        this.fragments = new FollowListFragment[this.tabTitles.length];

        this.viewPager = ((ViewPager) view.findViewById(R.id.oo0ooO00));
        this.tabLayout = ((TabLayout) view.findViewById(R.id.B));
        // The child fragment manager makes the pages belong to this fragment, so they follow its
        // lifecycle.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        this.viewPager.setAdapter(pagerAdapter);
        this.tabLayout.setupWithViewPager(this.viewPager);
    }


    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // fragments is already set here, because the adapter is only created after the array.
            return fragments.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // A page is built only for an empty slot: positions 0 and 1 get a FollowListFragment
            // with one string argument each, and any other position gets a UserSampleFragment.
            if (fragments[position] == null) {
                FollowListFragment followListFragment;

                if (position == 0) {
                    followListFragment = new FollowListFragment();

                    Bundle args = new Bundle();
                    args.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    followListFragment.setArguments(args);
                } else if (position == 1) {
                    followListFragment = new FollowListFragment();

                    Bundle args = new Bundle();
                    args.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    followListFragment.setArguments(args);
                } else {
                    followListFragment = new UserSampleFragment();
                }

                // Every page, whatever its type, receives the same sample info that was stored at
                // attach.
                followListFragment.setUser(sampleInfo);
                fragments[position] = followListFragment;
            }

            return fragments[position];
        }
    }


}
