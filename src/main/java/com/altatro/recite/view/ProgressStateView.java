/*
 * Stacks a progress view, an error view and the caller's content in one FrameLayout and switches
 * which of them shows. The constructor appends the progress and error views, and findChildViews
 * then reads children 0, 1 and 2 into the fields. It must run after the content child exists and
 * before showProgress, which dereferences all three fields. Each show method sets visibility at
 * once, fades alpha over the platform short animation time, and sets visibility again when the
 * fade ends.
 */
package com.altatro.recite.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.altatro.recite.AppResources;

/**
 * 实现自定义view 进度
 */
public class ProgressStateView extends FrameLayout {

	private View progressView;
	private View contentView;
	private View errorView;

	public ProgressStateView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(AppResources.LayoutIds.progress_layout, this, true);

		// The TypedArray is recycled once both layout ids are read; an absent attribute falls back
		// to the default progress or error layout.
		TypedArray a = context.obtainStyledAttributes(attrs, AppResources.StyleableIds.ProgressLayout);

		int progressViewId = a.getResourceId(AppResources.StyleableIds.ProgressStateView_progressLayout, AppResources.LayoutIds.progress_default);
		// Inflated without attaching and then added, so the progress view comes before the error
		// view; findChildViews expects progress at index 0 and error at 1.
		addView(inflater.inflate(progressViewId, this, false));

		int errorViewId = a.getResourceId(AppResources.StyleableIds.ProgressStateView_errorLayout, AppResources.LayoutIds.error_default);
		addView(inflater.inflate(errorViewId, this, false));
	
		a.recycle();
	}

	/**
	 * Indices are fixed: 0 progress, 1 error, 2 content, and any later child is ignored; without a
	 * third child, getChildAt returns null and contentView stays null.
	 */
	public final void findChildViews() {
		
		progressView = getChildAt(0);
		errorView = getChildAt(1);
		contentView = getChildAt(2);
	}

	/**
	 * 显示进度效果
	 * @param show 是否显示进度
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
	public final void showProgress(final boolean show) {
		// On API 13 and up the views fade, otherwise only visibility changes; with show true,
		// content goes GONE at alpha 0, progress VISIBLE at alpha 1, and the error view is hidden
		// whatever show is.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

			// Set before the fade and again in onAnimationEnd, so the final visibility matches
			// show once the animation finishes.
			contentView.setVisibility(show ? View.GONE : View.VISIBLE);
			contentView.animate().setDuration(shortAnimTime).alpha(show ? 0 : 1).setListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					contentView.setVisibility(show ? View.GONE : View.VISIBLE);
				}
			});

			progressView.setVisibility(show ? View.VISIBLE : View.GONE);
			progressView.animate().setDuration(shortAnimTime).alpha(show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					progressView.setVisibility(show ? View.VISIBLE : View.GONE);
				}
			});

			errorView.setVisibility(View.GONE);
			errorView.animate().setDuration(shortAnimTime).alpha(0).setListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					errorView.setVisibility(View.GONE);
				}
			});
		} else {
			// The ViewPropertyAnimator APIs are not available, so simply show
			// and hide the relevant UI components.
			progressView.setVisibility(show ? View.VISIBLE : View.GONE);
			contentView.setVisibility(show ? View.GONE : View.VISIBLE);
			errorView.setVisibility(View.GONE);
		}
	}


	/**
	 * 进度错误界面
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
	private void showError() {
		// Error state: content and progress go to GONE at alpha 0 and the error view to VISIBLE at
		// alpha 1, fading only on API 13 and up.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

			contentView.setVisibility(View.GONE);
			contentView.animate().setDuration(shortAnimTime).alpha(0).setListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					contentView.setVisibility(View.GONE);
				}
			});

			progressView.setVisibility(View.GONE);
			progressView.animate().setDuration(shortAnimTime).alpha(0).setListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					progressView.setVisibility(View.GONE);
				}
			});

			errorView.setVisibility(View.VISIBLE);
			errorView.animate().setDuration(shortAnimTime).alpha(1).setListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					errorView.setVisibility(View.VISIBLE);
				}
			});
		} else {
			// The ViewPropertyAnimator APIs are not available, so simply show
			// and hide the relevant UI components.
			progressView.setVisibility(View.GONE);
			contentView.setVisibility(View.GONE);
			errorView.setVisibility(View.VISIBLE);
		}
	}
}
