/*
 * Turns touches on a RecyclerView into per-item tap and long-press callbacks. A GestureDetector
 * watches the event stream, and its listener hit-tests the gesture position to find the item's
 * ViewHolder. Subclasses supply onItemClick and onItemLongPress.
 */
package com.altatro.pdfkit.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {
	private RecyclerView recyclerView;
	private GestureDetectorCompat gestureDetector;

	public RecyclerItemTouchListener(RecyclerView recyclerView) {
		this.recyclerView = recyclerView;
		this.gestureDetector = new GestureDetectorCompat(recyclerView.getContext(),
				new GestureListener());
	}

	@Override
	public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
		gestureDetector.onTouchEvent(e);
		// Returning false leaves scrolling and child touch handling to the RecyclerView; the
		// detector still sees each event first.
		return false;
	}

	@Override
	public void onTouchEvent(RecyclerView rv, MotionEvent e) {
		gestureDetector.onTouchEvent(e);
	}

	@Override
	public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
	}

	private class GestureListener extends
			GestureDetector.SimpleOnGestureListener {

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			// Null when the tap falls between items or past the last one, in which case no
			// callback fires.
			View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
			if (child != null) {
				RecyclerView.ViewHolder vh = recyclerView
						.getChildViewHolder(child);
				RecyclerItemTouchListener.this.onItemClick(vh);
			}
			// The tap counts as handled even when no item was under it.
			return true;
		}

		@Override
		public void onLongPress(MotionEvent e) {
			View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
			if (child != null) {
				RecyclerView.ViewHolder vh = recyclerView
						.getChildViewHolder(child);
				RecyclerItemTouchListener.this.onItemLongPress(vh);
			}
		}
	}

	public abstract void onItemClick(RecyclerView.ViewHolder vh);
	public abstract void onItemLongPress(RecyclerView.ViewHolder vh);
}
