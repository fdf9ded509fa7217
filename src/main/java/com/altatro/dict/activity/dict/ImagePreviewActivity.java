/*
 * Previews a list of CornerAttachment images through ImagePagerAdapter, a PagerAdapter over that
 * list that records the screen size when it is built. onCreate, the menu methods and all four
 * paging methods are native.
 */
package com.altatro.dict.activity.dict;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.altatro.dict.model.CornerAttachment;

import java.util.List;

import base.BaseAppActivity;

/**
 * 图片预览Activity，支持左右滑动浏览图片
 */
public class ImagePreviewActivity extends BaseAppActivity {

    static {
        NativeUtil.classes2Ini0(607);
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    /**
     * As a static nested class it holds no activity reference and uses the Context it is given
     * instead.
     */
    private static class ImagePagerAdapter extends PagerAdapter {
        private Context context;
        private List<CornerAttachment> attachments;
        private int screenWidth;
        private int screenHeight;

        static {
            NativeUtil.classes2Ini0(680);
        }

        public ImagePagerAdapter(Context context, List<CornerAttachment> attachments) {
            this.context = context;
            // The list is stored by reference, not copied.
            this.attachments = attachments;
            // Width and height are read once here, in pixels. These fields are set only in the
            // constructor, so a later rotation leaves them unchanged.
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            this.screenWidth = dm.widthPixels;
            this.screenHeight = dm.heightPixels;
        }

        @Override
        public native boolean isViewFromObject(View view, Object object);

        @Override
        public native Object instantiateItem(ViewGroup container, int position);

        @Override
        public native void destroyItem(ViewGroup container, int position, Object object);

        @Override
        public native int getCount();
    }
}
