/*
 * Shows a full-screen, swipeable gallery of images with optional captions, starting at a chosen
 * index. startWithArrays packs the start index, URL array and caption array into the intent;
 * onCreate reads them back, switches the window to full screen and builds the pager. Pages are
 * inflated lazily and cached by position, and each loads its image with Glide twice: first as a
 * bitmap painted on white, then as a second request that uses that bitmap as its placeholder.
 * Tapping an image or pressing back closes the screen with a fade.
 */
package com.altatro.common.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.callback.StringDecoder;
import app.env.EnvironmentCheck;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.model.WikiModel;
import com.altatro.utils.EuUtil;

import java.util.List;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import annotation.NonNull;
import annotation.Nullable2;

/**
 * Picture gallery browsing.
 *
 */
public class BrowsePictureActivity extends BaseActivity {

    /**
     * Page shown first; read from the intent with a default of 0 and applied after the adapter is
     * set.
     */
    int currentIndex;

    private ViewPager viewPager;
    private LayoutInflater inflater;
	private String[] imageUrls;
	private String[] captions;

	// Pages inflated so far, by position.
	SparseArray<View> viewCache;

	private void setupViewPager() {
        inflater = LayoutInflater.from(getApplicationContext());

        viewPager = findViewById(com.altatro.dict.R.id.picture_pager);
	    // Margin between pages is 15 dp converted to pixels, e.g. density 2.0 gives 30 px.
	    viewPager.setPageMargin((int)(getResources().getDisplayMetrics().density * 15));
        viewPager.setVisibility(View.VISIBLE);
        viewPager.setPageMargin((int)(getResources().getDisplayMetrics().density * 15));
        viewPager.setAdapter(new PagerAdapter()
        {

            @Override
            public void destroyItem(ViewGroup container, int position, Object object)
            {
                // The view leaves the container but stays in viewCache, so instantiateItem re-adds
                // the same view when the page returns.
                container.removeView((View)object);
            }

            @Override
            public int getCount()
            {
                // Page count follows the URL array, so that extra must be present.
                return imageUrls.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position)
            {
	            // A cached page skips inflation and image loading and is only re-attached below.
	            View view = viewCache.get(position);
	            if (view == null) {
		            view = inflater.inflate(com.altatro.dict.R.layout.item_browse_picture, container, false);
		            viewCache.put(position, view);
		            final PhotoView photoView = view.findViewById(com.altatro.dict.R.id.photo_view);
		            TextView textView = view.findViewById(com.altatro.dict.R.id.caption_text);
		            final TextView progress = view.findViewById(com.altatro.dict.R.id.index_text);

		            // The counter shows the one-based position, a separator string and the total,
		            // e.g. position 2 of 5 shows "3", separator, "5", over a translucent
		            // background.
		            if (EnvironmentCheck.hasMarkerStringE(getApplicationContext())) {
			            progress.setVisibility(View.VISIBLE);
			            progress.setText((position + 1) + StringDecoder.decode(new byte[]{}, new byte[]{}) + imageUrls.length);
			            EuUtil.applyTranslucentBackground(progress, -16777216, 0.3f);
		            } else {
			            progress.setVisibility(View.GONE);
		            }

		            // The caption is hidden when no caption array was passed or this position's
		            // caption is empty.
		            if (captions == null || TextUtils.isEmpty(captions[position])) {
			            textView.setVisibility(View.GONE);
		            } else {
			            textView.setVisibility(View.VISIBLE);
			            textView.setText(captions[position]);
		            }

		            photoView.setOnClickListener(new View.OnClickListener() {
			            @Override
			            public void onClick(View v) {
				            onBackPressed();
			            }
		            });

		            String imageUrl;
		            // URLs starting with a prefix string are used as they are; any other URL gets
		            // that prefix prepended.
		            if (imageUrls[position].startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			            imageUrl = imageUrls[position];
		            } else {
			            imageUrl = StringDecoder.decode(new byte[]{}, new byte[]{}) + imageUrls[position];
		            }

		            final String url = imageUrl;
		            Glide.with(BrowsePictureActivity.this).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {

			            @Override
			            public void onResourceReady(@NonNull Bitmap resource, @Nullable2 Transition<? super Bitmap> transition) {
				            // Paint the image onto a white background.
				            Bitmap bitmap = Bitmap.createBitmap(resource.getWidth(), resource.getHeight(), Bitmap.Config.ARGB_8888);
				            Canvas canvas = new Canvas(bitmap);
				            canvas.drawRGB(255, 255, 255);
				            canvas.drawBitmap(resource, 0, 0, null);
				            BitmapDrawable placeHolder = new BitmapDrawable(bitmap);
				            photoView.setImageDrawable(placeHolder);

				            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
				            photoView.enable();

				            try {
					            // Prefixed URLs load the image from WikiModel.getOriginImageUrl;
					            // others reload the same URL, both with the white-backed bitmap as
					            // placeholder.
					            if (imageUrls[position].startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
						            String originImageUrl = WikiModel.getOriginImageUrl(imageUrls[position]);
						            Glide.with(getApplicationContext()).load(originImageUrl).placeholder(placeHolder).into(photoView);
					            } else {
						            Glide.with(getApplicationContext()).load(url).placeholder(placeHolder).into(photoView);
					            }
				            } catch (Exception e) {
				            }
			            }
		            });
	            }
                // Runs for both newly inflated and cached views, matching the removeView in
                // destroyItem.
                container.addView(view);
                return view;
            }

            @Override
            public boolean isViewFromObject(View view, Object object)
            {
                return view == object;
            }
        });
        viewPager.setCurrentItem(currentIndex);
    }

	private void setFullScreen(boolean arg) {
		Window window = getWindow();
		final WindowManager.LayoutParams attrs = window.getAttributes();
		// The full-screen bit is set with OR or cleared with AND-NOT, leaving the other window
		// flags as they were, and the attributes are applied again.
		if (arg) {
			attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
		} else {
			attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		window.setAttributes(attrs);
	}

    //region Static helpers

	/**
	 * @param activity
	 * @param images
	 * @param captions Optional sub-fields. Could be null.
	 * @param selectedPosition
	 * @param transitionTarget Unused now
	 */
	public static void start(Activity activity, List<String> images, List<String> captions, int selectedPosition, View transitionTarget) {
		// Converts the lists to arrays; a null caption list stays null, and the screen then hides
		// every caption.
		String[] urls = new String[images.size()];
		images.toArray(urls);
		String[] descs = captions != null ? new String[captions.size()] : null;
		if (descs != null) { descs = captions.toArray(descs); }
		startWithArrays(activity, urls, descs, selectedPosition, transitionTarget);
	}

	public static void startWithArrays(Activity activity, String[] images, String[] captions, int selectedPosition, View transitionTarget) {
        Intent intent = new Intent(activity, BrowsePictureActivity.class);

		intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), selectedPosition);
		intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), images);
		intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), captions);
        activity.startActivity(intent);
	}


	//endregion

	@Override
	public void onBackPressed() {
		// Closes with no enter animation for the next screen and a fade-out for this one.
		finish();
		overridePendingTransition(0, android.R.anim.fade_out);
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(com.altatro.dict.R.layout.activity_browse_picture);

        Intent intent = getIntent();
        currentIndex = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

	    imageUrls = intent.getStringArrayExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
	    captions = intent.getStringArrayExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
	    // Created before setupViewPager because instantiateItem reads and fills it.
	    viewCache = new SparseArray<>();

	    setFullScreen(true);

        setupViewPager();
    }
}
