package app.recite.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import u2bdu1d54.while_;

public class FragmentListPagerAdapter extends while_ {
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
        return titles[position];
    }
}
