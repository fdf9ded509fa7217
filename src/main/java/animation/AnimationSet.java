/*
 * Groups view property animators so they are configured, started and cancelled together and
 * reported to one listener as a single animation. Duration, interpolator and listener are stored
 * until start, which applies them to each animator and starts it. The duration is applied only
 * when zero or more, and the interpolator only when set. A proxy listener forwards only the first
 * start callback and, once end callbacks equal the animator count, one end callback, both with a
 * null view, then resets its counters and clears the started flag. While started, add and the
 * three setters ignore their calls.
 */
package animation;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import app.meta.LibraryGroupAnnotation;

@LibraryGroupAnnotation(LibraryGroupAnnotation.Scope.LIBRARY_GROUP_PREFIX)
public class AnimationSet {
	final ArrayList<ViewPropertyAnimatorCompat> animations = new ArrayList<>();
	/**
	 * -1 means no shared duration, so each animator keeps its own.
	 */
	private long duration = -1;
	private Interpolator interpolator;
	private boolean started;
	ViewPropertyAnimatorListener listener;
	private final ViewPropertyAnimatorListener proxyListener = new ViewPropertyAnimatorListenerAdapter() {
		private boolean startNotified = false;
		private int endedCount = 0;

		@Override
		public void onAnimationEnd(View view) {
			// With three animators, the third end callback makes endedCount 3, equal to the size,
			// and only then does the listener get onAnimationEnd.
			if (++endedCount == animations.size()) {
				if (listener != null) {
					listener.onAnimationEnd(null);
				}
				reset();
			}
		}

		@Override
		public void onAnimationStart(View view) {
			if (!startNotified) {
				startNotified = true;
				if (listener != null) {
					listener.onAnimationStart(null);
				}
			}
		}

		void reset() {
			endedCount = 0;
			startNotified = false;
			onAnimationsEnded();
		}
	};

	public void cancel() {
		if (!started) {
			return;
		}

		for (ViewPropertyAnimatorCompat animation : animations) {
			animation.cancel();
		}
		started = false;
	}

	void onAnimationsEnded() {
		started = false;
	}

	public AnimationSet add(ViewPropertyAnimatorCompat animation) {
		if (!started) {
			animations.add(animation);
		}
		return this;
	}

	public AnimationSet playAfter(ViewPropertyAnimatorCompat first, ViewPropertyAnimatorCompat next) {
		animations.add(first);
		// Chains next after first: a first animator with start delay 100 and duration 300 gives
		// next a start delay of 400, so it begins as first finishes.
		next.setStartDelay(first.getStartDelay() + first.getDuration());
		animations.add(next);
		return this;
	}

	public AnimationSet setInterpolator(Interpolator interpolator) {
		if (!started) {
			this.interpolator = interpolator;
		}
		return this;
	}

	public AnimationSet setDuration(long duration) {
		if (!started) {
			this.duration = duration;
		}
		return this;
	}

	public AnimationSet setListener(ViewPropertyAnimatorListener listener) {
		if (!started) {
			this.listener = listener;
		}

		return this;
	}

	public void start() {
		if (started) {
			return;
		}

		for (ViewPropertyAnimatorCompat animation : animations) {
			if (duration >= 0) {
				animation.setDuration(duration);
			}
			if (interpolator != null) {
				animation.setInterpolator(interpolator);
			}
			if (listener != null) {
				// The proxy, not the user listener, is attached so that per-animator callbacks are
				// merged into one start and one end.
				animation.setListener(proxyListener);
			}

			animation.start();
		}

		started = true;
	}
}
