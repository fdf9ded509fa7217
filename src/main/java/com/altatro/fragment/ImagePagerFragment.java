/*
 * Pager that shows a list of images loaded with Universal Image Loader, one page per path, and
 * closes its activity when any page is tapped. onCreate builds default display options,
 * onCreateView creates the ViewPager and its adapter, and applyArguments reads the flags, an
 * optional path prefix, the path list and the start page from a Bundle. applyArguments refreshes
 * only an adapter and pager that already exist, so a call before onCreateView just stores the
 * values, and a call before onCreate has its stretched display options replaced by the defaults.
 * The adapter reads the fragment's fields each time it builds a page, so changes apply to pages
 * created afterwards.
 */
package com.altatro.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.altatro.R;

import java.util.ArrayList;

import app.util.AvatarManager;

import app.codec.Decryptor;

import app.speech3.ToastUtils;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class ImagePagerFragment extends Fragment {
    /**
     * Starts empty so getCount returns 0 before applyArguments runs; applyArguments replaces it
     * with the list from the bundle.
     */
    private ArrayList<String> imagePaths = new ArrayList<String>();
    private DisplayImageOptions displayOptions;
    private ImagePagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private boolean useDisplayOptions;
    /**
     * When true, each path is passed to the loader as given. When false, the URI is assembled from
     * fixed strings, pathPrefix and the path.
     */
    private boolean useAbsolutePaths;
    private String pathPrefix;
    /**
     * When true, each page shows an avatar through AvatarManager instead of loading its path.
     */
    private boolean hideImages;

    public void applyArguments(Bundle bundle, ViewPager.OnPageChangeListener pageListener) {
        useAbsolutePaths = bundle.getBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), false);
        useDisplayOptions = bundle.getBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), false);
        hideImages = bundle.getBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), false);
        // Replaces the onCreate defaults with options that also stretch images to fill the view
        // exactly. The placeholders, caching, RGB_565 config, EXIF handling and 300 ms fade stay
        // the same.
        if (useDisplayOptions) {
            displayOptions = new DisplayImageOptions.Builder()//
                    .showImageOnLoading(R.drawable.loadingPlaceholder).showImageOnFail(R.drawable.failPlaceholder)//
                    .cacheInMemory(true).cacheOnDisk(true)//
                    .imageScaleType(ImageScaleType.EXACTLY_STRETCHED).bitmapConfig(Bitmap.Config.RGB_565)//
                    .considerExifParams(true).displayer(new FadeInBitmapDisplayer(300)).build();
        }
        // With absolute paths the prefix is not read and keeps whatever value it had, either from
        // an earlier call or null.
        if (!useAbsolutePaths) {
            pathPrefix = bundle.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        imagePaths = bundle.getStringArrayList(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        // notifyDataSetChanged makes the pager re-read getCount from the new list; without it the
        // pager would keep the old page count.
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
        if (viewPager != null) {
            // The start page defaults to 0 when the bundle has no index. The new listener is
            // attached after setCurrentItem, so it is not told about this jump.
            viewPager.setCurrentItem(bundle.getInt(Decryptor.decrypt(new byte[]{}, new byte[]{}), 0));
            viewPager.setOnPageChangeListener(pageListener);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Subclasses may override this to inflate another layout, but it must still contain a
     * ViewPager with id viewPagerId, because onCreateView casts that view.
     */
    protected int getLayoutRes() {
        return R.layout.imagePagerLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Default options show placeholders while loading and on failure, cache in memory and on
        // disk, and decode to RGB_565, which uses 2 bytes per pixel instead of 4 for ARGB_8888.
        // They also respect EXIF orientation and fade images in over 300 ms.
        displayOptions = new DisplayImageOptions.Builder()//
                .showImageOnLoading(R.drawable.loadingPlaceholder).showImageOnFail(R.drawable.failPlaceholder)//
                .cacheInMemory(true).cacheOnDisk(true)//
                .bitmapConfig(Bitmap.Config.RGB_565)//
                .considerExifParams(true).displayer(new FadeInBitmapDisplayer(300)).build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutRes(), container, false);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewPagerId);
        // The adapter exists only from this point on, so an applyArguments call made earlier has
        // no adapter to notify.
        pagerAdapter = new ImagePagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        return rootView;
    }

    private class ImagePagerAdapter extends PagerAdapter {

        private LayoutInflater inflater;

        ImagePagerAdapter() {
            // The inflater is bound to the activity that is attached when onCreateView builds the
            // adapter.
            inflater = LayoutInflater.from(getActivity());
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view returned by instantiateItem, which also serves as the key
            // object that isViewFromObject compares.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return imagePaths.size();
        }

        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            // Each page inflates a fresh item layout, and destroyItem discards it when it leaves
            // the pager's window.
            View imageLayout = inflater.inflate(R.layout.imagePageItemLayout, view, false);
            ImageView imageView = (ImageView) imageLayout.findViewById(R.id.pagerImage);
            if (hideImages) {
                AvatarManager.refreshAvatar(imageView, false);
            } else {
                final ProgressBar loading = (ProgressBar) imageLayout.findViewById(R.id.pagerProgress);
                ImageLoader imageLoader = ImageLoader.getInstance();
                String imageString;

                if (useAbsolutePaths) {
                    imageString = (String) imagePaths.get(position);
                } else {
                    // In relative mode, a path with no prefix gets one fixed string in front of
                    // it. With a prefix, the URI is a fixed string, then the prefix, then another
                    // fixed string, then the path.
                    imageString = (TextUtils.isEmpty(pathPrefix) ? Decryptor.decrypt(new byte[]{}, new byte[]{})
                            : Decryptor.decrypt(new byte[]{}, new byte[]{}) + pathPrefix
                                    + Decryptor.decrypt(new byte[]{}, new byte[]{}))
                            + (imagePaths.get(position));
                }
                imageLoader.displayImage(imageString, imageView, displayOptions,
                        new SimpleImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, View view) {
                                loading.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                // Exceptions here, such as those from a null activity after the
                                // fragment detaches, are caught and ignored. If the toast throws,
                                // hiding the progress bar is skipped as well.
                                try {
                                    ToastUtils.showToast(getActivity(),
                                            getActivity().getString(R.string.loadImageFailed), Toast.LENGTH_SHORT);
                                    loading.setVisibility(View.GONE);
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                loading.setVisibility(View.GONE);
                            }
                        });
            }

            // The page must be added to the container before it is returned, because the returned
            // object is the view itself.
            view.addView(imageLayout, 0);
            // Tapping any page finishes the hosting activity, provided the fragment is still
            // attached.
            imageLayout.setOnClickListener(
                    (v) -> {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    });
            return imageLayout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page keys are the views themselves, and View does not override equals, so this
            // is an identity check.
            return view.equals(object);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        /**
         * No state is saved, so after recreation the pages are rebuilt only from the fragment's
         * current fields.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }
    }
}
