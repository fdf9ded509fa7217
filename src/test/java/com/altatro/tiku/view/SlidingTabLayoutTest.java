package com.altatro.tiku.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.altatro.dict.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The exam screen's tab row (SlidingTabLayout, set up as ExamActivity sets it): a tab a page titled from the pager,
 * spread evenly; a tap turns the pager and the selected tab follows; the indicator slides and blends its colour
 * toward the next tab during a swipe, and the last tab keeps its own bounds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SlidingTabLayoutTest {

    private static final String[] TITLES = {"Reading", "Listening", "Writing"};

    /** The indicator rectangles that the strip draws (left, top, right, bottom), with their colours. */
    private static final class Recorder extends Canvas {
        final List<float[]> rects = new ArrayList<>();
        final List<Integer> colors = new ArrayList<>();

        @Override
        public void drawRect(float left, float top, float right, float bottom, Paint paint) {
            rects.add(new float[]{left, top, right, bottom});
            colors.add(paint.getColor());
        }
    }

    private static Recorder draw(SlidingTabStrip strip) {
        Recorder canvas = new Recorder();
        strip.onDraw(canvas);
        return canvas;
    }

    @Test
    public void tabsFollowThePagerAndTheIndicatorSlidesBetweenThem() {
        Application app = RuntimeEnvironment.getApplication();
        ViewPager pager = new ViewPager(app);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(app);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        SlidingTabLayout tabs = new SlidingTabLayout(app);
        tabs.setSelectedIndicatorColors(Color.RED, Color.BLUE);
        tabs.setDistributeEvenly(true);
        tabs.setCustomTabView(R.layout.tab_item, android.R.id.text1);
        tabs.setViewPager(pager);
        tabs.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        tabs.layout(0, 0, 300, 100);

        SlidingTabStrip strip = (SlidingTabStrip) tabs.getChildAt(0);
        assertEquals(3, strip.getChildCount());
        assertEquals("Listening", ((TextView) strip.getChildAt(1)).getText().toString());
        assertEquals(100, strip.getChildAt(1).getLeft());
        assertEquals(200, strip.getChildAt(1).getRight());
        assertTrue(strip.getChildAt(0).isSelected());

        strip.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertFalse(strip.getChildAt(0).isSelected());
        assertTrue(strip.getChildAt(1).isSelected());
        Recorder settled = draw(strip);
        assertEquals(100f, settled.rects.get(0)[0], 0f);
        assertEquals(200f, settled.rects.get(0)[2], 0f);
        assertEquals(Color.BLUE, (int) settled.colors.get(0));

        // A quarter of the way from tab 0 (red) to tab 1 (blue).
        strip.setIndicatorPosition(0, 0.25f);
        Recorder swiping = draw(strip);
        assertEquals(25f, swiping.rects.get(0)[0], 0f);
        assertEquals(125f, swiping.rects.get(0)[2], 0f);
        assertEquals(Color.rgb(191, 0, 63), (int) swiping.colors.get(0));

        strip.setIndicatorPosition(2, 0.5f);
        Recorder last = draw(strip);
        assertEquals(200f, last.rects.get(0)[0], 0f);
        assertEquals(300f, last.rects.get(0)[2], 0f);
        assertEquals(Color.RED, (int) last.colors.get(0));
    }
}
