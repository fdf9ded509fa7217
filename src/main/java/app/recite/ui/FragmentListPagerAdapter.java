/*
 * Supplies a ViewPager with pages from a fixed fragment list, taking each tab title from a
 * parallel array at the same position.
 */
package app.recite.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import androidx.fragment.app.FragmentPagerAdapter;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    private List<? extends Fragment> fragments;
    private String[] titles;

    public FragmentListPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }
    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position){
        // titles must be at least as long as fragments, or the title lookup for a later page
        // throws.
        return titles[position];
    }
}
