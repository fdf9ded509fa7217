/*
 * Full-screen image viewer that hands the launching intent's extras, along with itself, to an
 * embedded image pager fragment. A boolean extra switches on selection mode. In that mode the
 * activity shows the action bar, a black status bar and a 1-based page label built from a string
 * list extra's size and a start index extra. As the page-change listener it keeps currentIndex up
 * to date, and in selection mode finish() returns that index with RESULT_CODE_CHANGED.
 */
package com.altatro.topics.album.imageloader;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.ViewPager;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.fragment.ImagePagerFragment;
import com.altatro.utils.EuUtil;

import app.callback.StringDecoder;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;

public class AlbumBrowseActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

	public static final int RESULT_CODE_CHANGED = 200;
	public static final int REQUEST_CODE_BROWSE = 300;

	private TextView pageIndexView;
	private int totalCount = 0;
	private int currentIndex = 0;
	private boolean fromSelection = false;

	@Override
	public void finish() {
		// Outside selection mode no result is set.
		if (fromSelection) {
			Intent intent = new Intent();
			intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), currentIndex);
			setResult(RESULT_CODE_CHANGED, intent);
		}
		super.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Lets the content draw behind the system bars.
		WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

		setContentView(R.layout.activity_album_browse);
		setEdgeToEdge(R.id.album_browse_root);
		final ActionBar actionBar = getSupportActionBar();
		// The back icon is tinted with the same color as the title text.
		toolbar.setNavigationIcon(EuUtil.tintDrawable(getDrawable(R.drawable.ic_navigation_back), ContextCompat.getColor(AlbumBrowseActivity.this, R.color.toolbar_tint)));
		toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.toolbar_tint));

		// The intent must carry extras, since getExtras() is used directly here and below.
		fromSelection = getIntent().getExtras().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

		if (actionBar != null) {
			actionBar.setTitle(getString(R.string.album_browse_title));
			if (fromSelection) {
				actionBar.show();
			}
		}

		if (fromSelection) {
			EuUtil.setStatusBarColor(this, Color.BLACK);
			pageIndexView = (TextView) findViewById(R.id.page_index);
			pageIndexView.setVisibility(View.VISIBLE);
			totalCount = getIntent().getExtras().getStringArrayList(StringDecoder.decode(new byte[]{}, new byte[]{})).size();
			currentIndex = getIntent().getExtras().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
			// Shown 1-based; for example, start index 0 with 5 paths reads as 1 and 5.
			pageIndexView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), currentIndex + 1, totalCount));

			EuUtil.setTextShadow(pageIndexView, Color.BLACK, 0.3f);
		}

		ImagePagerFragment imagePagerFragment = (ImagePagerFragment) getSupportFragmentManager().findFragmentById(R.id.image_pager_fragment);
		imagePagerFragment.applyArguments(getIntent().getExtras(), this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onPageScrollStateChanged(int arg) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int page) {
		// The index is tracked in both modes; only the label depends on selection mode.
		currentIndex = page;
		if (fromSelection) {
			pageIndexView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), (page + 1), totalCount));
		}
	}

}
