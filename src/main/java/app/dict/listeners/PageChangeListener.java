/*
 * ViewPager page listener bound to a DictSearchPanel. All three page callbacks are native.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;
import androidx.viewpager.widget.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    static {
        NativeUtil.classes2Ini0(46);
    }

    final DictSearchPanel panel;

    PageChangeListener(final DictSearchPanel panel) {
        this.panel = panel;
    }

    /**
     * offset is how far, as a fraction in the range 0 to 1 (not including 1), the view has moved
     * from page position toward the next page. offsetPixels gives the same distance in pixels.
     */
    @Override
    public native void onPageScrolled(int position, float offset, int offsetPixels);

    @Override
    public native void onPageScrollStateChanged(int state);

    @Override
    public native void onPageSelected(int position);
}
