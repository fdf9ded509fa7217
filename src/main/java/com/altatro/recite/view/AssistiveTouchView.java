/*
 * Puts a draggable floating button over an activity; tapping it toggles a popup of previous/next
 * and page up/down controls whose clicks go to an ActionListener. attachTo must run first, because
 * it sets the screen size, button size, overlay container and button that every other method
 * reads. The touch listener moves the button while dragging and, on release, may post a snap to
 * moveHandler; it then posts MSG_SAVE_POSITION to eventHandler. Each move sends MSG_PING, which
 * closes an open popup and sets pendingShow; the later save message reopens it and stores the
 * button's screen position in AppPrefs. The flags ignoreTouch, pendingShow, prefShown and prefMode
 * are static, so all instances share them.
 */
package com.altatro.recite.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import app.prefs.PrefKeys;
import com.altatro.recite.R;
import com.altatro.recite.util.AppPrefs;
import com.altatro.recite.util.DialogUtils;

public class AssistiveTouchView extends LinearLayout {
	public final static int MSG_TOGGLE_SHOW = 0;
	public final static int MSG_TOGGLE_HIDE = 1;
	public final static int MSG_DISMISS = 2;
	public final static int MSG_PING = 3;
	public final static int MSG_SAVE_POSITION = 4;
	private boolean dragging;
	/**
	 * The save message waits 5 ms longer than a snap message, so the position is read after the
	 * delayed snap has been laid out.
	 */
	private final int messageDelay = 100;
	private final int notifyDelay = 105;
	/**
	 * Set when a click opens the popup or when dismissPopup runs; moveHandler then skips one
	 * pending snap and clears the flag.
	 */
	private static boolean ignoreTouch = false;
	private int screenWidth;
	private int screenHeight;
	private int downX = 0;
	private int downY = 0;
	private long downTime = 0;
	private int bottomY;
	private ImageView button;
	private int buttonSize = 64;
	/**
	 * Set when a drag closes a showing popup; restoreButton reopens the popup and clears the flag.
	 */
	private static boolean pendingShow;
	private PopupWindow popup;
	private Context context;
	private AbsoluteLayout container = null;
	private ButtonMode buttonMode = ButtonMode.BOTH;
	private static boolean prefShown = true;
	/**
	 * Chosen by sendDelayedMessage: 0 makes showPopup store the shown state under POPUP_SHOWN, 1
	 * stores its inverse under POPUP_HIDDEN.
	 */
	private static int prefMode;

	private ActionListener listener;

	public enum ButtonMode {
		BOTH,
		PAGE,
		UP_DOWN
	}

	public AssistiveTouchView(Context context) {
		super(context);
		this.context = context;
	}

	public AssistiveTouchView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	View.OnTouchListener touchListener = new OnTouchListener() {
		// Holds the finger's offset inside the button; the edge values carry over from the last
		// move to the release.
		int touchOffset[] = { 0, 0 };
		int rightEdge = 0;
		int leftEdge = 0;

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			int action = event.getAction();
			try {
				int rawX = (int) event.getRawX();
				int rawY = (int) event.getRawY();
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					button.setImageDrawable(getResources().getDrawable(
							R.drawable.quick_btn_highlighted_fold));
					downTime = System.currentTimeMillis();
					dragging = true;
					downX = rawX;
					downY = rawY;
					touchOffset[0] = (int) event.getX();
					// Raw screen y minus the top within the container, so any offset of the
					// container from the screen top is kept and the button stays under the finger.
					touchOffset[1] = rawY - v.getTop();
					v.postInvalidate();
					break;
				case MotionEvent.ACTION_UP:
					button.setImageDrawable(getResources().getDrawable(
							R.drawable.quick_btn_normal_fold));
					// Dragged past the right edge: pull the button back inside
					if (rightEdge > screenWidth) {
						leftEdge = screenWidth - button.getWidth()-10;
						button.layout(leftEdge, (bottomY - buttonSize), leftEdge
								+ buttonSize, bottomY);
						button.postInvalidate();
						dragging = false;
						eventHandler.sendEmptyMessageDelayed(MSG_SAVE_POSITION, notifyDelay);
						break;
					}

					// Too close to the bottom: move it back to the middle height
					if (bottomY > (screenHeight - buttonSize / 2 - 20)) {
						bottomY = (screenHeight / 2 + buttonSize);
						leftEdge = Math.max(10, leftEdge);
						button.layout(leftEdge, (bottomY - buttonSize), leftEdge
								+ buttonSize, bottomY);
						button.postInvalidate();
						dragging = false;
						eventHandler.sendEmptyMessageDelayed(MSG_SAVE_POSITION, notifyDelay);
						break;
					}

					// A press shorter than 200 ms counts as a tap: the button snaps to the right
					// edge and dragging is cleared, so the click listener opens the popup.
					if (System.currentTimeMillis() - downTime < 200) {
						leftEdge = screenWidth - buttonSize;
						Message msg = new Message();
						msg.what = 1;
						msg.arg1 = leftEdge;
						msg.arg2 = bottomY;
						moveHandler.sendMessageDelayed(msg, messageDelay);
						dragging = false;
						eventHandler.sendEmptyMessageDelayed(MSG_SAVE_POSITION, notifyDelay);
						break;
					}
					// The click listener runs after this handler (onTouch returns false) and opens
					// the popup only if dragging is false, so any move of 2 px or more suppresses
					// the tap.
					if (Math.abs(downX - rawX) < 2
							&& Math.abs(downY - rawY) < 2) {
						dragging = false;
					} else {
						dragging = true;
					}
					// Snap to the right edge when released near it
					if ((rightEdge + 20) > screenWidth) {
						ignoreTouch = false;
						leftEdge = screenWidth - buttonSize;
						Message msg = new Message();
						msg.what = 1;
						msg.arg1 = leftEdge;
						msg.arg2 = bottomY;
						moveHandler.sendMessageDelayed(msg, messageDelay);
						eventHandler.sendEmptyMessageDelayed(MSG_SAVE_POSITION, notifyDelay);
						break;
					}
					if (screenWidth < (rawX + 100)) {
						ignoreTouch = false;
						leftEdge = screenWidth - buttonSize;
						Message msg = new Message();
						msg.what = 1;
						msg.arg1 = leftEdge;
						msg.arg2 = bottomY;
						moveHandler.sendMessageDelayed(msg, messageDelay);
						eventHandler.sendEmptyMessageDelayed(MSG_SAVE_POSITION, notifyDelay);
					} else if (Math.abs(screenWidth - rightEdge) < 100) {
						leftEdge = screenWidth - buttonSize;
						Message msg = new Message();
						msg.what = 1;
						msg.arg1 = leftEdge;
						msg.arg2 = bottomY;
						moveHandler.sendMessageDelayed(msg, messageDelay);
						eventHandler.sendEmptyMessageDelayed(MSG_SAVE_POSITION, notifyDelay);
					}

					eventHandler.sendEmptyMessageDelayed(MSG_SAVE_POSITION, notifyDelay);
					break;
				case MotionEvent.ACTION_MOVE:
					// Moves are applied only while the button's centre would stay on screen; the
					// ping closes an open popup.
					if (buttonSize / 2 + rawX <= screenWidth
							&& buttonSize / 2 + rawY <= screenHeight) {
						eventHandler.sendEmptyMessage(MSG_PING);
						dragging = true;
						leftEdge = rawX <= 0 ? 0 : rawX - touchOffset[0];
						int top;
						if (rawY <= 0) {
							top = 0;
						} else {
							top = rawY - touchOffset[1];
							if (rawY > screenHeight - buttonSize) {
								// While the finger is inside the bottom button-sized band, top is
								// fixed at 210 px above the screen bottom.
								top = screenHeight - 210;
							}
						}
						if (leftEdge < 0)
							leftEdge = 0;
						if (top < 0)
							top = 0;
						rightEdge = leftEdge + v.getWidth();
						bottomY = top + v.getHeight();
						if (Math.abs(downX - rawX) < 2
								&& Math.abs(downY - rawY) < 2) {
							button.setImageDrawable(getResources().getDrawable(
									R.drawable.quick_btn_normal_fold));
							break;
						}
						// Any move with less than 10 px of horizontal travel leaves the button
						// where it is, even after a long vertical move.
						if (Math.abs(downX - rawX) < 10) {
							button.setImageDrawable(getResources().getDrawable(
									R.drawable.quick_btn_normal_fold));
							break;
						}
						bottomY = top + v.getHeight();
						v.layout(leftEdge, top, rightEdge, bottomY);
						v.postInvalidate();
						System.gc();
					}
					break;
				default:
					button.setImageDrawable(getResources().getDrawable(
							R.drawable.quick_btn_normal_fold));
					break;
				}
			} catch (Resources.NotFoundException e) {
				e.printStackTrace();
			}
			// Returning false lets the view still deliver the click to the OnClickListener set in
			// attachTo.
			return false;
		}

	};

	/**
	 * Reopens a popup that MSG_PING closed during a drag; called when the position is saved.
	 */
	protected final void restoreButton() {
		try {
			if (pendingShow) {
				showPopup(button);
				pendingShow = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private Handler moveHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			try {
				// A what value of 1 carries the new left in arg1 and the new bottom in arg2; the
				// skip flag is always cleared, so it suppresses only one snap.
				if (msg.what == 1 && !ignoreTouch) {
					button.layout(msg.arg1, (msg.arg2 - buttonSize), msg.arg1
							+ buttonSize, msg.arg2);
					button.postInvalidate();
				}
				ignoreTouch = false;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
	public Handler eventHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Both toggle cases call showPopup, which closes a showing popup and otherwise opens
			// one; each acts only when its stored preference allows.
			case MSG_TOGGLE_SHOW:
				if (PreferenceManager.getDefaultSharedPreferences(context)
						.getBoolean(PrefKeys.POPUP_SHOWN, false)) {
					if (button != null) {
						button.postInvalidate();
					}
					showPopup(button);
				}
				return;
			case MSG_TOGGLE_HIDE:
				if (!PreferenceManager.getDefaultSharedPreferences(context)
						.getBoolean(PrefKeys.POPUP_HIDDEN, false)) {
					if (button != null) {
						button.postInvalidate();
					}
					showPopup(button);
				}
				return;
			case MSG_PING:
				break;
			case MSG_DISMISS:
				try {
					if (popup != null && popup.isShowing()) {
						popup.dismiss();
						popup = null;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case MSG_SAVE_POSITION:
				restoreButton(); // Reopen the popup if a drag closed it.

				// Save the x,y
				int[] coordinates = new int[2];
				// These are screen coordinates; attachTo later uses them as container offsets,
				// clamped to the screen.
				button.getLocationOnScreen(coordinates);
				AppPrefs.getInstance().put("ass_p_x", coordinates[0]);
				AppPrefs.getInstance().put("ass_p_y", coordinates[1]);
				return;
			default:
				return;
			}
			// Close a popup that is still showing and remember to reopen it
			try {
				if (popup != null && popup.isShowing()) {
					popup.dismiss();
					pendingShow = true;
				}
			} catch (Exception e) {
			}
		}

	};

	/**
	 * Clears prefShown and sets ignoreTouch, so the next delayed snap is skipped.
	 */
	private void dismissPopup() {
		try {
			if (popup != null) {
				popup.dismiss();
				popup = null;
				prefShown = false;
			}
			ignoreTouch = true;
			dragging = false;

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static void doNothing() {
	}

	/**
	 * Toggles the popup. Height is 4.65*35 = 162.75 dp for BOTH and PAGE and 2.5*35 = 87.5 dp for
	 * UP_DOWN; the width equals buttonSize. The result is then written to preferences according to
	 * prefMode.
	 */
	private void showPopup(View v) {
		try {
			prefShown = true;
			if (popup != null && popup.isShowing()) {
				popup.dismiss();
				popup = null;
				prefShown = false;
			} else {
				double popHeight = 4.65d;
				switch (buttonMode) {
				case UP_DOWN:
					popHeight = 2.5d;
					break;
				}
				int popupHeight = DialogUtils.dpToPx(context, popHeight * 35.0);
				popup = new PopupWindow(v, buttonSize, popupHeight);
				LayoutInflater layoutInflater = LayoutInflater.from(context);
				View pulize = layoutInflater.inflate(R.layout.dict_pop_layout, null);
				popup.setAnimationStyle(R.style.popwindow_up_anim_style);
				popup.setContentView(pulize);

				popup.setFocusable(false);
				popup.setOutsideTouchable(false);
				popup.setBackgroundDrawable(new BitmapDrawable());

				RelativeLayout prev = (RelativeLayout) pulize
						.findViewById(R.id.im_pre);
				RelativeLayout next = (RelativeLayout) pulize
						.findViewById(R.id.im_nex);
				RelativeLayout pageUp = (RelativeLayout) pulize
						.findViewById(R.id.page_up);
				RelativeLayout pageDown = (RelativeLayout) pulize
						.findViewById(R.id.page_down);

				// All four controls are hidden first, and each mode then shows its own subset.
				prev.setVisibility(View.GONE);
				next.setVisibility(View.GONE);
				pageUp.setVisibility(View.GONE);
				pageDown.setVisibility(View.GONE);
				switch (buttonMode) {
				case BOTH:
					prev.setVisibility(View.VISIBLE);
					next.setVisibility(View.VISIBLE);
					pageUp.setVisibility(View.VISIBLE);
					pageDown.setVisibility(View.VISIBLE);
					break;
				case UP_DOWN:
					prev.setVisibility(View.VISIBLE);
					next.setVisibility(View.VISIBLE);
					break;
				case PAGE:
					pageUp.setVisibility(View.VISIBLE);
					pageDown.setVisibility(View.VISIBLE);
					break;
				}

				// Clicks are forwarded to the listener that attachTo stored.
				prev.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						listener.onPrevClick();
					}
				});
				next.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						listener.onNextClick();
					}
				});
				pageUp.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						listener.onPageUpClick();
					}
				});
				pageDown.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						listener.onPageDownClick();
					}
				});
				int[] coordinates = new int[2];
				v.getLocationOnScreen(coordinates);
				// Show below the button when there is no room above it
				if (v.getTop() - popup.getHeight() < 0) {
					popup.setAnimationStyle(R.style.popwindow_down_anim_style);
					popup.showAtLocation(v, Gravity.NO_GRAVITY,
							coordinates[0] - (popup.getWidth() / 2 - v.getWidth() / 2),
							coordinates[1] + v.getHeight());
				} else {
					popup.showAtLocation(
							v,
							Gravity.NO_GRAVITY,
							coordinates[0] - (popup.getWidth() / 2 - v.getWidth() / 2),
							coordinates[1] - popup.getHeight() + 6);
				}
			}

			// For any other prefMode value the toggle is not stored.
			switch (prefMode) {
			case 0:
				PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(PrefKeys.POPUP_SHOWN, prefShown).commit();
				break;
			case 1:
				PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(PrefKeys.POPUP_HIDDEN, !prefShown).commit();
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Records which preference the next showPopup should write, then posts the toggle after 50 ms.
	 */
	private void sendDelayedMessage(int message) {
		prefMode = message;
		eventHandler.sendEmptyMessageDelayed(message, 50);
	}

	@SuppressWarnings("unused")
	private void sendMessage(int message) {
		eventHandler.sendEmptyMessage(message);
	}

	/**
	 * Receives the popup's control clicks.
	 */
	public interface ActionListener {
		public void onPrevClick();
		public void onNextClick();
		public void onPageUpClick();
		public void onPageDownClick();
		public void onHide();
	}

	public final void setButtonMode(ButtonMode buttonMode) {
		this.buttonMode = buttonMode;
	}

	/**
	 * Adds an overlay AbsoluteLayout of screen size minus 5 by 50 px to root and places the button
	 * in it, either at the saved position or at the right edge.
	 */
	public final void attachTo(Activity activity, ViewGroup root,
			ActionListener listener) {
		this.listener = listener;

		buttonSize = DialogUtils.dpToPx(activity, 64.0);

		screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
		screenHeight = activity.getWindowManager().getDefaultDisplay()
				.getHeight();
		container = new AbsoluteLayout(activity);
		container.setLayoutParams(new AbsoluteLayout.LayoutParams(
				screenWidth - 5, screenHeight - 50, 0, 0));
		root.addView(container);

		button = new ImageView(context);
		button.setImageDrawable(getResources().getDrawable(
				R.drawable.quick_btn_normal_fold));
		// Example: screenHeight 1920 and buttonSize 168 give 1128, used as the default top and as
		// the cap for a restored y.
		bottomY = screenHeight / 2 + buttonSize;

		try {
			int pXi = AppPrefs.getInstance().getInt("ass_p_x");
			int pYi = AppPrefs.getInstance().getInt("ass_p_y");
			// A saved x or y of zero or less falls back to the default right-edge spot, and so
			// does any exception while reading preferences.
			if (pXi > 0 && pYi > 0) {
				pXi = Math.min(pXi, screenWidth - buttonSize);
				pYi = Math.min(pYi, bottomY);
				AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(
						buttonSize, buttonSize, pXi, pYi);
				container.addView(button, layoutParams);
			} else {
				AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(
						buttonSize, buttonSize, screenWidth - buttonSize,
						bottomY);
				container.addView(button, layoutParams);
			}
		} catch (Exception e) {
			AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(
					buttonSize, buttonSize, screenWidth - buttonSize, bottomY);
			container.addView(button, layoutParams);
		}
		button.setVisibility(View.VISIBLE);
		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// After a real drag the click is ignored; dragging is reset afterwards so the next
				// tap works.
				if (!dragging) {
					try {
						showPopup(v);
						ignoreTouch = true;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				dragging = false;
			}
		});
		button.setOnTouchListener(touchListener);

		invalidate();
	}
}
