/*
 * Shared base for fragments whose host injects a title view and a container; titles and swapped-in
 * layouts are applied only once those are set, and otherwise the calls do nothing.
 */
package com.altatro.recite.activity.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;

public class BaseFragment extends SherlockFragment {
	private TextView titleView;
	private ViewGroup container;

	public final void setTitleView(TextView titleView) {
		this.titleView = titleView;
	}

	public final void setTitle(String title) {
		if (titleView != null) {
			titleView.setText(title);
		}
	}

	public final void setContainer(ViewGroup container) {
		this.container = container;
	}

	/**
	 * Replaces whatever the container held with a freshly inflated layout and shows it; the click
	 * listener is attached even when no container is set.
	 */
	public final void showLayout(int resId, View.OnClickListener listener) {
		View layout = this.getSherlockActivity().getLayoutInflater()
				.inflate(resId, null);

		if (layout != null) {
			if (container != null) {
				container.removeAllViews();
				container.addView(layout);
				container.setVisibility(View.VISIBLE);
			}

			layout.setOnClickListener(listener);
		}

	}

	public final void hideContainer() {
		if (container != null) {
			container.setVisibility(View.GONE);
		}
	}
}
