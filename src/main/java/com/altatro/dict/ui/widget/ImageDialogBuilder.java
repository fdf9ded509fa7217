/*
 * Fluent builder that collects a dialog's content (title, subtitle or spanned subtitle, an image
 * or Lottie animation, and up to three buttons) plus a layout id, then builds and sizes an
 * AlertDialog in showDialog. showDialog inflates the layout once into rootView, fills it through
 * init, shows the dialog and only then sets the window width and height from the stored options. A
 * layout must be chosen through setView or one of the default*Dialog methods before showDialog, or
 * the dialog gets no content view. Button text, listener and highlight flag sit in three parallel
 * arrays indexed by the BUTTON_ constants.
 */
package com.altatro.dict.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.altatro.R;
import com.altatro.utils.EuUtil;

import app.util.CrashLog;

import androidx.core.content.ContextCompat;

import app.codec.Decryptor;

import app.speech3.AppUtils;

public class ImageDialogBuilder {
	private static final int BUTTON_CENTER = 2;
	private static final int BUTTON_LEFT = 0;
	private static final int BUTTON_RIGHT = 1;
	private String animFileName;
	/**
	 * Slot 0 is left, 1 is right, 2 is center, matching the BUTTON_ constants.
	 */
	private View.OnClickListener[] buttonClickListener = new View.OnClickListener[3];
	private String[] buttonString = new String[3];
	private Dialog dialog;
	private int highLightColor;
	private boolean[] highLightText;
	private int imgResId;
	private boolean isDoubleButton;
	private boolean mCancelable;
	private int layoutId;
	private boolean needPadding;
	private ImageView.ScaleType scaleType;
	private int resizeWidth;
	/**
	 * Inflated once and reused, so a later showDialog on the same builder shows the same view and
	 * init values.
	 */
	private View rootView;
	private String subTitle;
	private int subTitleGravity;
	private SpannableString subTitleSpan;
	private String title;
	private boolean twoButtonShowSingle;
	private boolean vocabulary;

	public ImageDialogBuilder() {
		this.highLightColor = -16777216;
		this.buttonString = new String[3];
		this.buttonClickListener = new View.OnClickListener[3];
		this.highLightText = new boolean[3];
		this.twoButtonShowSingle = false;
		// 17 equals Gravity.CENTER, which init treats as "leave the layout's own gravity".
		this.subTitleGravity = 17;
		this.scaleType = null;
		this.resizeWidth = 0;
		this.needPadding = true;
		this.isDoubleButton = false;
		this.mCancelable = true;
		this.vocabulary = false;
	}

	private void bind(TextView button, int index) {
		button.setText(this.buttonString[index]);
		button.setOnClickListener(this.buttonClickListener[index]);
		// The highlight color is applied only when flagged; otherwise the layout's text color
		// stays.
		if (this.highLightText[index]) {
			button.setTextColor(this.highLightColor);
		}
	}

	private void init(View view) {
		// 图片如果没有可不设置
		if (imgResId > 0) {
			ImageView image = (ImageView) view.findViewById(R.id.image);
			if (image != null) {
				image.setVisibility(0);
				image.setImageResource(imgResId);
				// Margins are cleared only for two-button layouts built with
				// setNeedPadding(false).
				if (isDoubleButton && !needPadding) {
					FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) image.getLayoutParams();
					params.setMargins(0, 0, 0, 0);
					if (vocabulary) {
						Bitmap bitmap = EuUtil.toBitmap(ContextCompat.getDrawable(image.getContext(), imgResId));
						// The ratio is width over height, and the height is the target width
						// divided by it: a 600x300 bitmap gives 2, so a 300dp width gets a 150dp
						// height, in pixels.
						float radio = bitmap.getWidth() * 1f / bitmap.getHeight();
						int dp = resizeWidth > 0 ? resizeWidth : 300;
						params.height = (int) (EuUtil.dp2px(image.getContext(), dp) * 1f / radio);
						// The image is dimmed only on non-tablets, more strongly in night mode.
						if (!EuUtil.isTablet()) {
							if (EuUtil.isNightMode()) {
								image.setAlpha(0.5f);
							} else {
								image.setAlpha(0.7f);
							}
						}
					}
					image.setLayoutParams(params);
				}
				if (scaleType != null) {
					image.setScaleType(scaleType);
				}
			}
		}
		if (!TextUtils.isEmpty(animFileName)) {
			LottieAnimationView anim = (LottieAnimationView) view.findViewById(R.id.lottieView);
			if (anim != null) {
				// Any exception from loading or playing the animation is swallowed, so the dialog
				// still shows without it.
				try {
					anim.setVisibility(0);
					anim.loop(false);
					anim.setAnimation(animFileName);
					anim.playAnimation();
				} catch (Exception ignored) {
				}
			}
		}
		((TextView) view.findViewById(R.id.title)).setText(title);
		if (view.findViewById(R.id.subTitle) != null) {
			TextView subTitleView = (TextView) view.findViewById(R.id.subTitle);
			// A spanned subtitle takes precedence over the plain one.
			subTitleView.setText(subTitleSpan == null ? subTitle : subTitleSpan);
			if (subTitleGravity != Gravity.CENTER) {
				subTitleView.setGravity(subTitleGravity);
			}
		}
		// A center button wins: when set, it is bound alone and the left and right slots are
		// ignored.
		if (buttonString[BUTTON_CENTER] != null) {
			bind((TextView) view.findViewById(R.id.leftOrCenterButton), BUTTON_CENTER);
			return;
		}
		if (buttonString[BUTTON_LEFT] != null) {
			// With twoButtonShowSingle, the left view is hidden, but the right button is still
			// bound.
			if (twoButtonShowSingle) {
				view.findViewById(R.id.leftOrCenterButton).setVisibility(8);
			} else {
				bind((TextView) view.findViewById(R.id.leftOrCenterButton), BUTTON_LEFT);
			}
			bind((TextView) view.findViewById(R.id.rightButton), BUTTON_RIGHT);
		}
	}

	private ImageDialogBuilder setButton(String text, View.OnClickListener listener, int index, boolean highLight) {
		this.buttonString[index] = text;
		this.buttonClickListener[index] = listener;
		this.highLightText[index] = highLight;
		return this;
	}

	public ImageDialogBuilder centerButton(String text, View.OnClickListener listener, boolean highLight) {
		return setButton(text, listener, BUTTON_CENTER, highLight);
	}

	public ImageDialogBuilder defaultSingleButtonDialog() {
		return setView(R.layout.singleButtonDialog);
	}

	/**
	 * isDoubleButton enables the image margin and resize handling in init.
	 */
	public ImageDialogBuilder defaultTingTwoButtonDialog() {
		this.isDoubleButton = true;
		return setView(R.layout.tingTwoButtonDialog);
	}

	public ImageDialogBuilder defaultTwoButtonDialog() {
		this.isDoubleButton = true;
		return setView(R.layout.twoButtonDialog);
	}

	public void dismiss() {
		if (this.dialog != null) {
			this.dialog.dismiss();
		}
	}

	public ImageDialogBuilder highLightColor(int color) {
		this.highLightColor = color;
		return this;
	}

	/**
	 * Inflates once with no parent. On failure rootView stays null, a message with the activity
	 * class name is logged, and null is returned.
	 */
	public View inflate(Activity activity) {
		if (this.rootView == null) {
			try {
				this.rootView = activity.getLayoutInflater().inflate(this.layoutId, null);
			} catch (Exception e) {
				if (activity != null) {
					CrashLog.logMessage(String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), activity.getClass().getName()));
				}
			}
		}
		return this.rootView;
	}

	public ImageDialogBuilder leftButton(String text, View.OnClickListener listener, boolean highLight) {
		return setButton(text, listener, BUTTON_LEFT, highLight);
	}

	public ImageDialogBuilder rightButton(String text, View.OnClickListener listener, boolean highLight) {
		return setButton(text, listener, BUTTON_RIGHT, highLight);
	}

	public ImageDialogBuilder setAnimFileName(String animFileName) {
		this.animFileName = animFileName;
		return this;
	}

	public ImageDialogBuilder setCancelable(boolean cancelable) {
		this.mCancelable = cancelable;
		return this;
	}

	public ImageDialogBuilder setImage(int imgResId) {
		this.imgResId = imgResId;
		return this;
	}

	public ImageDialogBuilder setNeedPadding(boolean needPadding) {
		this.needPadding = needPadding;
		return this;
	}

	public ImageDialogBuilder setResizeWidth(int width) {
		this.resizeWidth = width;
		return this;
	}

	public ImageDialogBuilder setScaleType(ImageView.ScaleType scaleType) {
		this.scaleType = scaleType;
		return this;
	}

	public ImageDialogBuilder setSubTitle(String subTitle) {
		this.subTitle = subTitle;
		return this;
	}

	public ImageDialogBuilder setSubTitleGravity(int subTitleGravity) {
		this.subTitleGravity = subTitleGravity;
		return this;
	}

	public ImageDialogBuilder setSubTitleSpan(SpannableString subTitle) {
		this.subTitleSpan = subTitle;
		return this;
	}

	public ImageDialogBuilder setTitle(String title) {
		this.title = title;
		return this;
	}

	public ImageDialogBuilder setTwoButtonShowSingle(boolean twoButtonShowSingle) {
		this.twoButtonShowSingle = twoButtonShowSingle;
		return this;
	}

	public ImageDialogBuilder setView(int layoutId) {
		this.layoutId = layoutId;
		return this;
	}

	public ImageDialogBuilder setVocabulary(boolean vocabulary) {
		this.vocabulary = vocabulary;
		return this;
	}

	public Dialog showDialog(Activity activity) {
		return showDialog(activity, false);
	}

	/**
	 * Returns null when the activity is not alive, the window is missing or inflation fails;
	 * otherwise it returns the shown dialog.
	 */
	public Dialog showDialog(Activity activity, boolean needadapte) {
		if (!AppUtils.isActivityAlive(activity)) {
			return null;
		}
		AlertDialog dialog = new AlertDialog.Builder(activity).create();
		dialog.setCanceledOnTouchOutside(true);
		if (dialog.getWindow() == null) {
			return null;
		}
		boolean isNight = EuUtil.isNightMode();
		dialog.getWindow().setBackgroundDrawableResource(isNight ? R.drawable.dialogBackgroundNight : R.drawable.dialogBackground);

		// With layoutId 0, no custom view is set and init never runs.
		if (this.layoutId != 0) {
			if (this.rootView == null) {
				inflate(activity);
			}
			if (this.rootView == null) {
				return null;
			}
			init(this.rootView);
			dialog.setView(this.rootView);
		}
		View container = this.rootView == null ? null : this.rootView.findViewById(R.id.backgroundContainer);
		// On foldables the container gets a padded background, and the image gets a 1px inset.
		if (container != null && EuUtil.isFoldable()) {
			container.setBackgroundResource(R.drawable.dialogPaddingBackground);
			ImageView image = (ImageView) container.findViewById(R.id.image);
			if (image != null) {
				image.setPadding(1, 1, 1, 1);
			}
		}
		// Applied after setCanceledOnTouchOutside, so mCancelable decides the final cancelable
		// state.
		dialog.setCancelable(this.mCancelable);
		dialog.show();

		// The window size is set after show.
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		// The width defaults to 300dp unless setResizeWidth gave a positive value.
		int dp = resizeWidth > 0 ? resizeWidth : 300;
		params.width = EuUtil.dp2px(activity, dp);

		// The base height in dp is 380 when there is an image, an animation or needadapte, and 200
		// otherwise.
		int minHeight = needadapte || imgResId != 0 || !TextUtils.isEmpty(this.animFileName) ? 380 : 200;
		if (subTitle != null) {
			if (twoButtonShowSingle) {
				// 7dp of extra height for every 20 characters of subtitle
				float density = activity.getResources().getDisplayMetrics().density;
				// For example, 45 characters give h=2; at density 2 this adds 28 to minHeight,
				// truncated to an int by the compound assignment.
				int h = subTitle.length() / 20;
				minHeight += h * (density * 7);
			} else {
				// Each newline adds dp2px(7): "a\nb\nc" splits into 3 parts and adds 2 steps.
				int line = Math.max(0, subTitle.split("\n").length - 1);
				minHeight += EuUtil.dp2px(activity, 7) * line;
			}
		}
		if (subTitleSpan != null) {
			String[] split = subTitleSpan.toString().split("\n");
			// Unlike the plain subtitle, every line of the span counts, including the first.
			minHeight += split.length * EuUtil.dp2px(activity, 7);
		}
		// minHeight, with whatever was added, is converted from dp to pixels here.
		params.height = EuUtil.dp2px(activity, minHeight);
		dialog.getWindow().setAttributes(params);
		// Kept so dismiss can close it later.
		this.dialog = dialog;
		return this.dialog;
	}
}
