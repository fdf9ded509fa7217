/*
 * Fills a ViewPager from the mDays list, which show() replaces as a whole and then moves the pager
 * to a given page. onCreate builds the pager and its adapter first, then fills mDays from storage
 * or, when storage has nothing, from the network on the UI thread. A search result later refills
 * the same list from DailySearchActivity.mAllData. The adapter keeps no data of its own, so every
 * page is built from whatever mDays holds at that moment.
 */
package com.altatro.daily;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.altatro.daily.io.model.DailyPagersModel;
import com.altatro.daily.widget.DailySearchActivity;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;

import java.util.ArrayList;

import callback.ResultCallback;

/**
 * The daily-sentence screen (opened from the home-screen widget): one DailyItemWebFragment page a day, newest first,
 * this month's days from DailyStorage or else from NewDailyApi. A page's search button opens DailySearchActivity,
 * whose pick (KEY_INDEX, an index into its mAllData) is shown here.
 */
public class NewDailyActivity extends BaseActivity {
    /**
     * The adapter's only source of pages; it changes only through show(), which always calls
     * notifyDataSetChanged afterwards.
     */
    private final ArrayList<DailyPagersModel> mDays = new ArrayList<>();
    private ViewPager mPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPager = new ViewPager(this);
        // A pager built in code has no id, and the fragment adapter needs one to attach its pages
        // to this container.
        mPager.setId(R.id.pullRefreshViewPager);
        setContentView(mPager);
        mPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                DailyItemWebFragment fragment = new DailyItemWebFragment();
                // Position indexes mDays directly, and index 0 is the newest day.
                fragment.setData(mDays.get(position));
                fragment.setItemIndex(position);
                return fragment;
            }

            @Override
            public int getCount() {
                return mDays.size();
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes notifyDataSetChanged rebuild every page, so pages never keep
                // a day from the list that show() replaced.
                return POSITION_NONE;
            }
        });
        // Offset 0 gives the month id, and the same id is sent to the server below.
        ArrayList<DailyPagersModel> local = DailyStorage.getMonthById(getContentResolver(), DailyUtil.getNextMonth(0));
        if (!local.isEmpty()) {
            // Stored days are shown in the order storage returns them, starting at page 0.
            show(local, 0);
            return;
        }
        NewDailyApi.ShareInstance().getMonthData(DailyUtil.getNextMonth(0), new ResultCallback<DailyPagersModel[]>() {
            @Override
            public void onFailure(int code, Exception e) {
            }

            @Override
            public void onResult(final DailyPagersModel[] days) {
                // The callback can run off the main thread, and the adapter and pager must only be
                // touched on the UI thread.
                runOnUiThread(() -> {
                    ArrayList<DailyPagersModel> newestFirst = new ArrayList<>(days.length);
                    // The array is reversed, so [d1, d2, d3] becomes [d3, d2, d1] and page 0 shows
                    // the array's last entry.
                    for (int idx = days.length - 1; idx >= 0; idx--) newestFirst.add(days[idx]);
                    show(newestFirst, 0);
                });
            }
        });
    }

    private void show(ArrayList<DailyPagersModel> days, int index) {
        mDays.clear();
        mDays.addAll(days);
        // The count is refreshed before setCurrentItem, so the pager checks the index against the
        // new list and not the old one.
        mPager.getAdapter().notifyDataSetChanged();
        mPager.setCurrentItem(index, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) return;
        // A missing extra gives -1, which fails the bounds check below.
        int index = data.getIntExtra(DailySearchActivity.KEY_INDEX, -1);
        // With three entries, only the indexes 0 to 2 are shown; any other value is ignored.
        if (index >= 0 && index < DailySearchActivity.mAllData.size()) {
            show(new ArrayList<>(DailySearchActivity.mAllData), index);
        }
    }
}
