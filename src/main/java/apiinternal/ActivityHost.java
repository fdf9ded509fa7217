/*
 * Wraps an Activity so callers can test whether it is a plain Activity or a FragmentActivity and
 * get it back cast to that type. Only the Activity constructor builds a usable instance, and the
 * ContextWrapper constructor always throws.
 */
package apiinternal;

import android.app.Activity;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;

import app.annotation.InternalApi;
import app.internal.Preconditions2;
import app.meta.NonNull;

/**
 * Wrapper around the Activity hosting lifecycle callbacks.
 */
@InternalApi
public class ActivityHost {
    private final Object host;

	public ActivityHost(@NonNull Activity activity) {
		Preconditions2.checkNotNull(activity, "Activity must not be null");
		this.host = activity;
	}

	@InternalApi
	public ActivityHost(@NonNull ContextWrapper contextWrapper) {
		throw new UnsupportedOperationException();
	}

	@NonNull
    public final Activity getActivity() {
        return (Activity)this.host;
    }

	/**
	 * Casts without checking, so call isFragment first, since a plain Activity here throws
	 * ClassCastException.
	 */
	@NonNull
	public final FragmentActivity getFragment() {
        return (FragmentActivity)this.host;
    }

    public final boolean isActivity() {
        return this.host instanceof Activity;
    }

    public final boolean isFragment() {
        return this.host instanceof FragmentActivity;
    }
}
