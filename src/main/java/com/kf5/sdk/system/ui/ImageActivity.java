/*
 * Shows a swipeable gallery of the image URLs passed in the launching intent, with one fragment
 * per image and an indicator text formatted from the 1-based page number and the page count.
 * onCreate picks the start index, builds the pager adapter, attaches the page listener and only
 * then jumps to the start page. onSaveInstanceState stores the visible page so a recreated
 * activity reopens there.
 */
package com.kf5.sdk.system.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.kf5.sdk.R;

import java.util.List;

import viewer.FragmentFactory;

public class ImageActivity extends FragmentActivity {
    private static final String STATE_POSITION_KEY = "STATE_POSITION";
    private ViewPager viewPager;
    private int currentIndex;
    private TextView pageIndicator;
    private List<String> imageUrls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_browser);
        // A saved position takes precedence over the intent extra, so recreation returns to the
        // last viewed page rather than the one first requested.
        if (savedInstanceState != null) {
            currentIndex = savedInstanceState.getInt(STATE_POSITION_KEY);
        } else {
            currentIndex = getIntent().getIntExtra("image_index", 0);
        }
        // The launching intent must supply "image_urls", since the list is turned into an array
        // right below.
        imageUrls = getIntent().getStringArrayListExtra("image_urls");
        viewPager = findViewById(R.id.image_view_pager);
        pageIndicator = findViewById(R.id.image_page_indicator);
        viewPager.setAdapter(new ImageActivity.ImagePagerAdapter(getSupportFragmentManager(), imageUrls.toArray(new String[imageUrls.size()])));
        // The text starts at page 1; if currentIndex differs, setCurrentItem below fires
        // onPageSelected, which rewrites it.
        CharSequence text = getString(R.string.image_page_indicator_format, 1, viewPager.getAdapter().getCount());
        pageIndicator.setText(text);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Positions are 0-based, so selecting position 2 of 5 images formats 3 and 5.
                CharSequence text = getString(R.string.image_page_indicator_format, i + 1, viewPager.getAdapter().getCount());
                pageIndicator.setText(text);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        viewPager.setCurrentItem(currentIndex);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_POSITION_KEY, viewPager.getCurrentItem());
    }

    /**
     * Builds each image fragment on demand from its URL, and reports a count of 0 when given a
     * null array.
     */
    private static class ImagePagerAdapter extends FragmentStatePagerAdapter {
        private final String[] imageUrls;

        private ImagePagerAdapter(FragmentManager fm, String[] imageUrls) {
            super(fm);
            this.imageUrls = imageUrls;
        }

        @Override
        public int getCount() {
            return imageUrls != null ? imageUrls.length : 0;
        }

        @Override
        public Fragment getItem(int position) {
            return FragmentFactory.newInstance(imageUrls[position]);
        }

    }
}
