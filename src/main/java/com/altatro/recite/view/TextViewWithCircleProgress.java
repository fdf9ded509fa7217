/*
 * Shows a text view and a circular progress bar from one inflated layout; showText sets the text,
 * makes it visible and hides the progress bar.
 */
package com.altatro.recite.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.altatro.recite.AppResources;

public class TextViewWithCircleProgress extends FrameLayout {

	private TextView textView;
	private ProgressBar progressBar;

	public TextViewWithCircleProgress(Context context) {
		this(context, null);
	}

	public TextViewWithCircleProgress(Context context, AttributeSet attrs) {

		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The child views are inflated here; the single-argument constructor
		// delegates to this one, so textView and progressBar are always set.
		inflater.inflate(AppResources.LayoutIds.view_textviewwithcircleprogress, this, true);
		textView = (TextView) findViewById(AppResources.ViewIds.c_v_text);
		progressBar = (ProgressBar) findViewById(AppResources.ViewIds.c_v_pro);

	}

	public final void showText(final String content) {
		textView.setText(content);
		textView.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
	}
	/**
	 * Returns the text as a String, or null when textView is null or reading its text throws; the
	 * exception is printed, not rethrown.
	 */
	public final String getText(){
		String result = null;
		try {
			if(textView != null){
				result = textView.getText().toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
		    
		}
		return result;
	}
}
