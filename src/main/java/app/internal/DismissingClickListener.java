/*
 * Dialog click handler that runs a subclass action and then dismisses the dialog in every case.
 * Three factories pick a concrete subclass by what will start the intent: an activity, a support
 * fragment, or a lifecycle host. Each factory passes its intent through unchanged, and that intent
 * may be null.
 */
package app.internal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.Fragment;

import apiinternal.LifecycleFragment;

import app.meta.NonNull;
import app.meta.Nullable;

public abstract class DismissingClickListener implements DialogInterface.OnClickListener {

    public static DismissingClickListener forActivity(final Activity activity,
                                                      @Nullable final Intent intent, final int reqCode) {
        return new ActivityStarter(intent, activity, reqCode);
    }

    public static DismissingClickListener forFragment(@NonNull final Fragment fragment,
                                                      @Nullable final Intent intent, final int reqCode) {
        return new FragmentIntentStarter(intent, fragment, reqCode);
    }

    public static DismissingClickListener forHost(@NonNull final LifecycleFragment fragment,
                                                  @Nullable final Intent intent, final int reqCode) {
        // The request code passed here is always 2, whatever reqCode is.
        return new ActivityIntentStarter(intent, fragment, 2);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            performAction();
        } catch (ActivityNotFoundException e) {
            if (Build.FINGERPRINT.contains("generic")) {
            }
        } finally {
            // Runs in finally, so the dialog closes whether performAction returns, throws
            // ActivityNotFoundException or throws anything else.
            dialog.dismiss();
        }
    }

    /**
     * Subclasses start their intent here; onClick catches only ActivityNotFoundException, so other
     * exceptions still propagate after the dismiss.
     */
    protected abstract void performAction();
}
